/*
 * Binds 29 views of the timer layout to final fields of one object: buttons, the custom MyTimer,
 * hour, minute and second texts, and ten number texts. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up every view by ID, stops at the first missing one and
 * throws with its resource name. If all are found, bind passes them with the root, cast to
 * LinearLayout, to the private constructor. Nothing is changed after construction.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;
import com.android.myapplication.ui.view.MyTimer;

public final class FragmentTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout action;

  @NonNull
  public final TextView btnAdd1Minute;

  @NonNull
  public final ImageView btnDeleteTime;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnQuick;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnRing;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final RelativeLayout btnStartLlyt;

  @NonNull
  public final RelativeLayout btnStartLlyt2;

  @NonNull
  public final TextView btnStartStop;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final LinearLayout lnSetupTime;

  @NonNull
  public final RelativeLayout relTime;

  @NonNull
  public final MyTimer timer;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  /**
   * tvNumber0 to tvNumber9 are ten separate fields with no array, so code that loops over the
   * digits must list each field itself.
   */
  @NonNull
  public final TextView tvNumber0;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  @NonNull
  public final TextView tvNumber8;

  @NonNull
  public final TextView tvNumber9;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final View viewCenter;

  /**
   * Stores the root and the 29 views unchanged; bind is the only caller.
   */
  private FragmentTimeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout action,
      @NonNull TextView btnAdd1Minute, @NonNull ImageView btnDeleteTime, @NonNull TextView btnEdit,
      @NonNull TextView btnQuick, @NonNull TextView btnReset, @NonNull TextView btnRing,
      @NonNull TextView btnStart, @NonNull RelativeLayout btnStartLlyt,
      @NonNull RelativeLayout btnStartLlyt2, @NonNull TextView btnStartStop,
      @NonNull TextView btnStop, @NonNull LinearLayout lnSetupTime,
      @NonNull RelativeLayout relTime, @NonNull MyTimer timer, @NonNull TextView tvHour,
      @NonNull TextView tvMin, @NonNull TextView tvNumber0, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumber3, @NonNull TextView tvNumber4,
      @NonNull TextView tvNumber5, @NonNull TextView tvNumber6, @NonNull TextView tvNumber7,
      @NonNull TextView tvNumber8, @NonNull TextView tvNumber9, @NonNull TextView tvSecond,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.action = action;
    this.btnAdd1Minute = btnAdd1Minute;
    this.btnDeleteTime = btnDeleteTime;
    this.btnEdit = btnEdit;
    this.btnQuick = btnQuick;
    this.btnReset = btnReset;
    this.btnRing = btnRing;
    this.btnStart = btnStart;
    this.btnStartLlyt = btnStartLlyt;
    this.btnStartLlyt2 = btnStartLlyt2;
    this.btnStartStop = btnStartStop;
    this.btnStop = btnStop;
    this.lnSetupTime = lnSetupTime;
    this.relTime = relTime;
    this.timer = timer;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvNumber0 = tvNumber0;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvNumber8 = tvNumber8;
    this.tvNumber9 = tvNumber9;
    this.tvSecond = tvSecond;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the value passed to bind is the layout root. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id naming the view just tried. If
    // tv_number5 were missing, the 22 lookups before it succeed, id then equals R.id.tv_number5,
    // the return is skipped and the throw names that ID.
    missingId: {
      id = R.id.action;
      // findViewById also tests rootView's own ID, so an ID placed on the root itself would
      // satisfy a lookup.
      FrameLayout action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.btn_add_1_minute;
      TextView btnAdd1Minute = rootView.findViewById(id);
      if (btnAdd1Minute == null) {
        break missingId;
      }

      id = R.id.btn_delete_time;
      ImageView btnDeleteTime = rootView.findViewById(id);
      if (btnDeleteTime == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.btn_quick;
      TextView btnQuick = rootView.findViewById(id);
      if (btnQuick == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_ring;
      TextView btnRing = rootView.findViewById(id);
      if (btnRing == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_start_llyt;
      RelativeLayout btnStartLlyt = rootView.findViewById(id);
      if (btnStartLlyt == null) {
        break missingId;
      }

      id = R.id.btn_start_llyt2;
      RelativeLayout btnStartLlyt2 = rootView.findViewById(id);
      if (btnStartLlyt2 == null) {
        break missingId;
      }

      id = R.id.btn_start_stop;
      TextView btnStartStop = rootView.findViewById(id);
      if (btnStartStop == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.btn_stop;
      TextView btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.ln_setup_time;
      LinearLayout lnSetupTime = rootView.findViewById(id);
      if (lnSetupTime == null) {
        break missingId;
      }

      id = R.id.rel_time;
      RelativeLayout relTime = rootView.findViewById(id);
      if (relTime == null) {
        break missingId;
      }

      id = R.id.timer;
      MyTimer timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      // Each digit view is required on its own. If any one of the ten is missing, bind throws even
      // when the other nine are present.
      id = R.id.tv_number0;
      TextView tvNumber0 = rootView.findViewById(id);
      if (tvNumber0 == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = rootView.findViewById(id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number3;
      TextView tvNumber3 = rootView.findViewById(id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number4;
      TextView tvNumber4 = rootView.findViewById(id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_number5;
      TextView tvNumber5 = rootView.findViewById(id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number6;
      TextView tvNumber6 = rootView.findViewById(id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tv_number7;
      TextView tvNumber7 = rootView.findViewById(id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tv_number8;
      TextView tvNumber8 = rootView.findViewById(id);
      if (tvNumber8 == null) {
        break missingId;
      }

      id = R.id.tv_number9;
      TextView tvNumber9 = rootView.findViewById(id);
      if (tvNumber9 == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      // This is typed as plain View, so any widget with this ID is accepted. The typed lookups
      // above throw ClassCastException when the view found is of another class.
      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Most of them are TextViews, so a swap would
      // compile but point fields at the wrong views.
      return new FragmentTimeBinding((LinearLayout) rootView, action, btnAdd1Minute, btnDeleteTime,
          btnEdit, btnQuick, btnReset, btnRing, btnStart, btnStartLlyt, btnStartLlyt2, btnStartStop,
          btnStop, lnSetupTime, relTime, timer, tvHour, tvMin, tvNumber0, tvNumber1, tvNumber2,
          tvNumber3, tvNumber4, tvNumber5, tvNumber6, tvNumber7, tvNumber8, tvNumber9, tvSecond,
          viewCenter);
    }
    // The numeric ID becomes its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
