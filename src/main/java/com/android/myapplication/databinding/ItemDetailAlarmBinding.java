/*
 * Holds direct references to the views of the item_detail_alarm layout so callers can reach them
 * without repeated lookups. Callers get an instance in one of two ways: through an inflate
 * overload, which builds the view tree and hands it to bind, or by calling bind on a tree they
 * already have. bind finds each of the seventeen child views by id in a fixed order. It then
 * either passes them all to the private constructor or throws on the first one that is absent. The
 * instance keeps no state beyond these final references, and getRoot gives back the top view to
 * attach or display.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

public final class ItemDetailAlarmBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot exposes it with that narrower type, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentDetail;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMorningNight;

  @NonNull
  public final LinearLayout llDayDetal;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final SwitchCompat switchDetail;

  @NonNull
  public final TextView timeDetail;

  @NonNull
  public final TextView timeStartAlarm;

  @NonNull
  public final TextView tv3Day;

  @NonNull
  public final TextView tv4Day;

  @NonNull
  public final TextView tv5Day;

  @NonNull
  public final TextView tv6Day;

  @NonNull
  public final TextView tv7Day;

  @NonNull
  public final TextView tv8Day;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvMorningOrNight;

  @NonNull
  public final View viewDetal;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemDetailAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentDetail, @NonNull ImageView ivCancel,
      @NonNull ImageView ivMorningNight, @NonNull LinearLayout llDayDetal,
      @NonNull LinearLayout llDetail, @NonNull SwitchCompat switchDetail,
      @NonNull TextView timeDetail, @NonNull TextView timeStartAlarm, @NonNull TextView tv3Day,
      @NonNull TextView tv4Day, @NonNull TextView tv5Day, @NonNull TextView tv6Day,
      @NonNull TextView tv7Day, @NonNull TextView tv8Day, @NonNull TextView tvMonday,
      @NonNull TextView tvMorningOrNight, @NonNull View viewDetal) {
    this.rootView = rootView;
    this.contentDetail = contentDetail;
    this.ivCancel = ivCancel;
    this.ivMorningNight = ivMorningNight;
    this.llDayDetal = llDayDetal;
    this.llDetail = llDetail;
    this.switchDetail = switchDetail;
    this.timeDetail = timeDetail;
    this.timeStartAlarm = timeStartAlarm;
    this.tv3Day = tv3Day;
    this.tv4Day = tv4Day;
    this.tv5Day = tv5Day;
    this.tv6Day = tv6Day;
    this.tv7Day = tv7Day;
    this.tv8Day = tv8Day;
    this.tvMonday = tvMonday;
    this.tvMorningOrNight = tvMorningOrNight;
    this.viewDetal = viewDetal;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, which is allowed as a
   * covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * layout_ attributes are not applied until something else attaches it.
   */
  @NonNull
  public static ItemDetailAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent is used only so the inflater can generate
    // matching layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_detail_alarm, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; bind still receives the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all these ids; findViewById searches
   * the whole subtree, so the views need not be direct children.
   */
  @NonNull
  public static ItemDetailAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return, so reaching the code after this block always means a lookup
    // failed, with id still holding that failing id. Lookups run in field order, so if both
    // iv_cancel and time_detail are absent, only iv_cancel is reported.
    missingId: {
      id = com.alarm.myapplication.R.id.content_detail;
      TextView contentDetail = rootView.findViewById(id);
      if (contentDetail == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.iv_morning_night;
      ImageView ivMorningNight = rootView.findViewById(id);
      if (ivMorningNight == null) {
        break missingId;
      }

      id = R.id.ll_day_detal;
      LinearLayout llDayDetal = rootView.findViewById(id);
      if (llDayDetal == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.switch_detail;
      SwitchCompat switchDetail = rootView.findViewById(id);
      if (switchDetail == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.time_detail;
      TextView timeDetail = rootView.findViewById(id);
      if (timeDetail == null) {
        break missingId;
      }

      id = R.id.time_start_alarm;
      TextView timeStartAlarm = rootView.findViewById(id);
      if (timeStartAlarm == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv3Day;
      TextView tv3Day = rootView.findViewById(id);
      if (tv3Day == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv4Day;
      TextView tv4Day = rootView.findViewById(id);
      if (tv4Day == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv5Day;
      TextView tv5Day = rootView.findViewById(id);
      if (tv5Day == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv6Day;
      TextView tv6Day = rootView.findViewById(id);
      if (tv6Day == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv7Day;
      TextView tv7Day = rootView.findViewById(id);
      if (tv7Day == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv8Day;
      TextView tv8Day = rootView.findViewById(id);
      if (tv8Day == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tvMonday;
      TextView tvMonday = rootView.findViewById(id);
      if (tvMonday == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tvMorningOrNight;
      TextView tvMorningOrNight = rootView.findViewById(id);
      if (tvMorningOrNight == null) {
        break missingId;
      }

      // Looked up as a plain View, so a widget of any type with this id satisfies it.
      id = com.alarm.myapplication.R.id.view_detal;
      View viewDetal = rootView.findViewById(id);
      if (viewDetal == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemDetailAlarmBinding((ConstraintLayout) rootView, contentDetail, ivCancel,
          ivMorningNight, llDayDetal, llDetail, switchDetail, timeDetail, timeStartAlarm, tv3Day,
          tv4Day, tv5Day, tv6Day, tv7Day, tv8Day, tvMonday, tvMorningOrNight, viewDetal);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
