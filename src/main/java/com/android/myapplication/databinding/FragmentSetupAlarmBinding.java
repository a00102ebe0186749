/*
 * Holds direct references to the views in the setup-alarm layout, so callers can use them without
 * looking each one up. Either inflate overload turns the layout resource into a view tree and
 * passes its root to bind. bind finds each required view by ID and only then builds an instance
 * through the private constructor. If any lookup returns null, bind throws instead of returning,
 * so a returned binding never holds a null field. Every field is final and set once, so an
 * instance never changes after bind returns it.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.android.myapplication.R;
import com.github.florent37.arclayout.ArcLayout;

public final class FragmentSetupAlarmBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. bind casts the view it receives to ConstraintLayout,
   * so a root of any other type fails with ClassCastException, and only after all lookups have
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox alarmSetupSingleAlarmCheckbox;

  @NonNull
  public final ArcLayout arc;

  @NonNull
  public final ConstraintLayout constraintDay;

  @NonNull
  public final TextView contentAlarmType;

  @NonNull
  public final TextView contentSound;

  @NonNull
  public final TextView d2;

  @NonNull
  public final TextView d3;

  @NonNull
  public final TextView d4;

  @NonNull
  public final TextView d5;

  @NonNull
  public final TextView d6;

  @NonNull
  public final TextView d7;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final WheelPicker hourWheel;

  @NonNull
  public final TextView labelNewAlarm;

  @NonNull
  public final CardView llWheelPicker;

  @NonNull
  public final WheelPicker minWheel;

  @NonNull
  public final RelativeLayout rlSingleAlarm;

  @NonNull
  public final SwitchCompat shakeId;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView titleAlarmType;

  @NonNull
  public final TextView titleShake;

  @NonNull
  public final TextView titleSound;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view8;

  private FragmentSetupAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox alarmSetupSingleAlarmCheckbox, @NonNull ArcLayout arc,
      @NonNull ConstraintLayout constraintDay, @NonNull TextView contentAlarmType,
      @NonNull TextView contentSound, @NonNull TextView d2, @NonNull TextView d3,
      @NonNull TextView d4, @NonNull TextView d5, @NonNull TextView d6, @NonNull TextView d7,
      @NonNull EditText edtContent, @NonNull WheelPicker hourWheel, @NonNull TextView labelNewAlarm,
      @NonNull CardView llWheelPicker, @NonNull WheelPicker minWheel,
      @NonNull RelativeLayout rlSingleAlarm, @NonNull SwitchCompat shakeId, @NonNull TextView sun,
      @NonNull TextView titleAlarmType, @NonNull TextView titleShake, @NonNull TextView titleSound,
      @NonNull TextView tvDone, @NonNull TextView tvRepeat, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view5, @NonNull View view8) {
    this.rootView = rootView;
    this.alarmSetupSingleAlarmCheckbox = alarmSetupSingleAlarmCheckbox;
    this.arc = arc;
    this.constraintDay = constraintDay;
    this.contentAlarmType = contentAlarmType;
    this.contentSound = contentSound;
    this.d2 = d2;
    this.d3 = d3;
    this.d4 = d4;
    this.d5 = d5;
    this.d6 = d6;
    this.d7 = d7;
    this.edtContent = edtContent;
    this.hourWheel = hourWheel;
    this.labelNewAlarm = labelNewAlarm;
    this.llWheelPicker = llWheelPicker;
    this.minWheel = minWheel;
    this.rlSingleAlarm = rlSingleAlarm;
    this.shakeId = shakeId;
    this.sun = sun;
    this.titleAlarmType = titleAlarmType;
    this.titleShake = titleShake;
    this.titleSound = titleSound;
    this.tvDone = tvDone;
    this.tvRepeat = tvRepeat;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so the whole inflated tree stays reachable
    // from the binding.
    return rootView;
  }

  @NonNull
  public static FragmentSetupAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent to build layout
    // parameters from, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. The returned
    // view is then the layout root and not the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_setup_alarm, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupAlarmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block acts as an early exit. Each failed lookup breaks out with id still holding
    // the ID it just tried, and only falling through to the return avoids the throw below.
    missingId: {
      // Lookup order only decides which missing view is reported. If both hour_wheel and tvDone
      // were absent, the first twelve lookups would pass and id would be left at R.id.hour_wheel.
      // That name is what the message would show.
      id = R.id.alarm_setup_single_alarm_checkbox;
      // findViewById checks rootView and then its descendants and returns the first match, so a
      // duplicated ID resolves to whichever view the search meets first.
      CheckBox alarmSetupSingleAlarmCheckbox = rootView.findViewById(id);
      if (alarmSetupSingleAlarmCheckbox == null) {
        break missingId;
      }

      id = R.id.arc;
      ArcLayout arc = rootView.findViewById(id);
      if (arc == null) {
        break missingId;
      }

      id = R.id.constraint_day;
      ConstraintLayout constraintDay = rootView.findViewById(id);
      if (constraintDay == null) {
        break missingId;
      }

      id = R.id.content_alarm_type;
      TextView contentAlarmType = rootView.findViewById(id);
      if (contentAlarmType == null) {
        break missingId;
      }

      id = R.id.content_sound;
      TextView contentSound = rootView.findViewById(id);
      if (contentSound == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView d2 = rootView.findViewById(id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d3;
      TextView d3 = rootView.findViewById(id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.d4;
      TextView d4 = rootView.findViewById(id);
      if (d4 == null) {
        break missingId;
      }

      id = R.id.d5;
      TextView d5 = rootView.findViewById(id);
      if (d5 == null) {
        break missingId;
      }

      id = R.id.d6;
      TextView d6 = rootView.findViewById(id);
      if (d6 == null) {
        break missingId;
      }

      id = R.id.d7;
      TextView d7 = rootView.findViewById(id);
      if (d7 == null) {
        break missingId;
      }

      id = R.id.edt_content;
      EditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.hour_wheel;
      WheelPicker hourWheel = rootView.findViewById(id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.label_new_alarm;
      TextView labelNewAlarm = rootView.findViewById(id);
      if (labelNewAlarm == null) {
        break missingId;
      }

      id = R.id.ll_wheel_picker;
      CardView llWheelPicker = rootView.findViewById(id);
      if (llWheelPicker == null) {
        break missingId;
      }

      id = R.id.min_wheel;
      WheelPicker minWheel = rootView.findViewById(id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.rl_single_alarm;
      RelativeLayout rlSingleAlarm = rootView.findViewById(id);
      if (rlSingleAlarm == null) {
        break missingId;
      }

      id = R.id.shake_id;
      SwitchCompat shakeId = rootView.findViewById(id);
      if (shakeId == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = rootView.findViewById(id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.title_alarm_type;
      TextView titleAlarmType = rootView.findViewById(id);
      if (titleAlarmType == null) {
        break missingId;
      }

      id = R.id.title_shake;
      TextView titleShake = rootView.findViewById(id);
      if (titleShake == null) {
        break missingId;
      }

      id = R.id.title_sound;
      TextView titleSound = rootView.findViewById(id);
      if (titleSound == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      // view1 through view8 are bound as plain View, so only View methods are available without a
      // cast. The binding has no fields for view4, view6 or view7.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // This is reached only if no lookup broke out of the block. Arguments must stay in the
      // constructor's parameter order, because many share the TextView type and a swap would
      // compile but bind the wrong views.
      return new FragmentSetupAlarmBinding((ConstraintLayout) rootView, alarmSetupSingleAlarmCheckbox,
          arc, constraintDay, contentAlarmType, contentSound, d2, d3, d4, d5, d6, d7, edtContent,
          hourWheel, labelNewAlarm, llWheelPicker, minWheel, rlSingleAlarm, shakeId, sun,
          titleAlarmType, titleShake, titleSound, tvDone, tvRepeat, view1, view2, view3, view5,
          view8);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of yielding null, so callers get either a complete binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
