/*
 * Wraps the alarm setup layout, whose root is a ScrollView, and gives typed, non-null references
 * to its child views. Both inflate methods end in bind. A caller can also pass an already inflated
 * view straight to bind. bind looks up every child by id under the root and calls the private
 * constructor only when all of them are found. Any instance that exists therefore holds a
 * reference for every field.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing which
 * layout it came from.
 */
public final class FragmentAlarmSetupBinding implements ViewBinding {
  /**
   * The root handed to bind. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alarmSetupDaysFriday;

  @NonNull
  public final LinearLayout alarmSetupDaysLayout;

  @NonNull
  public final TextView alarmSetupDaysMonday;

  @NonNull
  public final TextView alarmSetupDaysSaturday;

  @NonNull
  public final TextView alarmSetupDaysSunday;

  @NonNull
  public final TextView alarmSetupDaysThursday;

  @NonNull
  public final TextView alarmSetupDaysTuesday;

  @NonNull
  public final TextView alarmSetupDaysWednesday;

  @NonNull
  public final Button alarmSetupDeleteButton;

  @NonNull
  public final EditText alarmSetupName;

  /**
   * Typed as a LinearLayout despite its name, so only LinearLayout and View methods are available
   * on it without a cast.
   */
  @NonNull
  public final LinearLayout alarmSetupRingtoneButton;

  @NonNull
  public final TextView alarmSetupRingtoneSummary;

  @NonNull
  public final Button alarmSetupSaveButton;

  @NonNull
  public final CheckBox alarmSetupSingleAlarmCheckbox;

  @NonNull
  public final LinearLayout alarmSetupTime;

  @NonNull
  public final TextView alarmSetupTimeTextSummary;

  @NonNull
  public final LinearLayout alarmSetupUnlockType;

  @NonNull
  public final TextView alarmSetupUnlockTypeSummary;

  @NonNull
  public final CheckBox alarmSetupVibrateCheckbox;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * arguments as given and does not check them.
   */
  private FragmentAlarmSetupBinding(@NonNull ScrollView rootView,
      @NonNull TextView alarmSetupDaysFriday, @NonNull LinearLayout alarmSetupDaysLayout,
      @NonNull TextView alarmSetupDaysMonday, @NonNull TextView alarmSetupDaysSaturday,
      @NonNull TextView alarmSetupDaysSunday, @NonNull TextView alarmSetupDaysThursday,
      @NonNull TextView alarmSetupDaysTuesday, @NonNull TextView alarmSetupDaysWednesday,
      @NonNull Button alarmSetupDeleteButton, @NonNull EditText alarmSetupName,
      @NonNull LinearLayout alarmSetupRingtoneButton, @NonNull TextView alarmSetupRingtoneSummary,
      @NonNull Button alarmSetupSaveButton, @NonNull CheckBox alarmSetupSingleAlarmCheckbox,
      @NonNull LinearLayout alarmSetupTime, @NonNull TextView alarmSetupTimeTextSummary,
      @NonNull LinearLayout alarmSetupUnlockType, @NonNull TextView alarmSetupUnlockTypeSummary,
      @NonNull CheckBox alarmSetupVibrateCheckbox) {
    this.rootView = rootView;
    this.alarmSetupDaysFriday = alarmSetupDaysFriday;
    this.alarmSetupDaysLayout = alarmSetupDaysLayout;
    this.alarmSetupDaysMonday = alarmSetupDaysMonday;
    this.alarmSetupDaysSaturday = alarmSetupDaysSaturday;
    this.alarmSetupDaysSunday = alarmSetupDaysSunday;
    this.alarmSetupDaysThursday = alarmSetupDaysThursday;
    this.alarmSetupDaysTuesday = alarmSetupDaysTuesday;
    this.alarmSetupDaysWednesday = alarmSetupDaysWednesday;
    this.alarmSetupDeleteButton = alarmSetupDeleteButton;
    this.alarmSetupName = alarmSetupName;
    this.alarmSetupRingtoneButton = alarmSetupRingtoneButton;
    this.alarmSetupRingtoneSummary = alarmSetupRingtoneSummary;
    this.alarmSetupSaveButton = alarmSetupSaveButton;
    this.alarmSetupSingleAlarmCheckbox = alarmSetupSingleAlarmCheckbox;
    this.alarmSetupTime = alarmSetupTime;
    this.alarmSetupTimeTextSummary = alarmSetupTimeTextSummary;
    this.alarmSetupUnlockType = alarmSetupUnlockType;
    this.alarmSetupUnlockTypeSummary = alarmSetupUnlockTypeSummary;
    this.alarmSetupVibrateCheckbox = alarmSetupVibrateCheckbox;
  }

  /**
   * Returns the same object that was passed to bind, with the return type narrowed from View to
   * ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. It is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentAlarmSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, and bind needs that
    // root. A non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_alarm_setup, parent, false);
    // Attaching by hand gives the same tree as attachToRoot true while keeping root as the value
    // passed to bind. parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 19 children in a fixed order and builds the binding from them. It throws
   * NullPointerException naming the first id not found.
   */
  @NonNull
  public static FragmentAlarmSetupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the view that was
      // missing. For example, if Friday is found but the days layout is not, id holds
      // R.id.alarm_setup_days_layout when control leaves the block.
      id = R.id.alarm_setup_days_friday;
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // TextView here. A view that has this id but a different type throws ClassCastException
      // instead of being reported as missing.
      TextView alarmSetupDaysFriday = rootView.findViewById(id);
      if (alarmSetupDaysFriday == null) {
        break missingId;
      }

      id = R.id.alarm_setup_days_layout;
      LinearLayout alarmSetupDaysLayout = rootView.findViewById(id);
      if (alarmSetupDaysLayout == null) {
        break missingId;
      }

      id = R.id.alarm_setup_days_monday;
      TextView alarmSetupDaysMonday = rootView.findViewById(id);
      if (alarmSetupDaysMonday == null) {
        break missingId;
      }

      id = R.id.alarm_setup_days_saturday;
      TextView alarmSetupDaysSaturday = rootView.findViewById(id);
      if (alarmSetupDaysSaturday == null) {
        break missingId;
      }

      id = R.id.alarm_setup_days_sunday;
      TextView alarmSetupDaysSunday = rootView.findViewById(id);
      if (alarmSetupDaysSunday == null) {
        break missingId;
      }

      id = R.id.alarm_setup_days_thursday;
      TextView alarmSetupDaysThursday = rootView.findViewById(id);
      if (alarmSetupDaysThursday == null) {
        break missingId;
      }

      id = R.id.alarm_setup_days_tuesday;
      TextView alarmSetupDaysTuesday = rootView.findViewById(id);
      if (alarmSetupDaysTuesday == null) {
        break missingId;
      }

      id = R.id.alarm_setup_days_wednesday;
      TextView alarmSetupDaysWednesday = rootView.findViewById(id);
      if (alarmSetupDaysWednesday == null) {
        break missingId;
      }

      id = R.id.alarm_setup_delete_button;
      Button alarmSetupDeleteButton = rootView.findViewById(id);
      if (alarmSetupDeleteButton == null) {
        break missingId;
      }

      id = R.id.alarm_setup_name;
      EditText alarmSetupName = rootView.findViewById(id);
      if (alarmSetupName == null) {
        break missingId;
      }

      id = R.id.alarm_setup_ringtone_button;
      LinearLayout alarmSetupRingtoneButton = rootView.findViewById(id);
      if (alarmSetupRingtoneButton == null) {
        break missingId;
      }

      id = R.id.alarm_setup_ringtone_summary;
      TextView alarmSetupRingtoneSummary = rootView.findViewById(id);
      if (alarmSetupRingtoneSummary == null) {
        break missingId;
      }

      id = R.id.alarm_setup_save_button;
      Button alarmSetupSaveButton = rootView.findViewById(id);
      if (alarmSetupSaveButton == null) {
        break missingId;
      }

      id = R.id.alarm_setup_single_alarm_checkbox;
      CheckBox alarmSetupSingleAlarmCheckbox = rootView.findViewById(id);
      if (alarmSetupSingleAlarmCheckbox == null) {
        break missingId;
      }

      id = R.id.alarm_setup_time;
      LinearLayout alarmSetupTime = rootView.findViewById(id);
      if (alarmSetupTime == null) {
        break missingId;
      }

      id = R.id.alarm_setup_time_text_summary;
      TextView alarmSetupTimeTextSummary = rootView.findViewById(id);
      if (alarmSetupTimeTextSummary == null) {
        break missingId;
      }

      id = R.id.alarm_setup_unlock_type;
      LinearLayout alarmSetupUnlockType = rootView.findViewById(id);
      if (alarmSetupUnlockType == null) {
        break missingId;
      }

      id = R.id.alarm_setup_unlock_type_summary;
      TextView alarmSetupUnlockTypeSummary = rootView.findViewById(id);
      if (alarmSetupUnlockTypeSummary == null) {
        break missingId;
      }

      id = R.id.alarm_setup_vibrate_checkbox;
      CheckBox alarmSetupVibrateCheckbox = rootView.findViewById(id);
      if (alarmSetupVibrateCheckbox == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeeded. The root is cast only at this point, so a
      // non-ScrollView root that contains every id fails here with ClassCastException.
      return new FragmentAlarmSetupBinding((ScrollView) rootView, alarmSetupDaysFriday,
          alarmSetupDaysLayout, alarmSetupDaysMonday, alarmSetupDaysSaturday, alarmSetupDaysSunday,
          alarmSetupDaysThursday, alarmSetupDaysTuesday, alarmSetupDaysWednesday,
          alarmSetupDeleteButton, alarmSetupName, alarmSetupRingtoneButton, alarmSetupRingtoneSummary,
          alarmSetupSaveButton, alarmSetupSingleAlarmCheckbox, alarmSetupTime,
          alarmSetupTimeTextSummary, alarmSetupUnlockType, alarmSetupUnlockTypeSummary,
          alarmSetupVibrateCheckbox);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
