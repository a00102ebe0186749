/*
 * Wraps the alarm list layout, whose root is a ConstraintLayout, and gives typed, non-null
 * references to its children. These include the list, the empty-state text, two clocks and two
 * image buttons. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * each child by id in a fixed order and builds the instance only if none is missing. Otherwise it
 * reports the first missing id.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;
import com.github.florent37.arclayout.ArcLayout;

public final class FragmentAlarmsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allAlarmsNotFoundText;

  @NonNull
  public final RecyclerView allAlarmsRecyclerView;

  @NonNull
  public final ArcLayout arc;

  @NonNull
  public final ImageView ivAddAlarm;

  @NonNull
  public final ImageView ivSettingAlarm;

  @NonNull
  public final TextView labelNewAlarm;

  /**
   * This field and textDateId are both TextClock widgets. What each one displays is set by the
   * layout, not here.
   */
  @NonNull
  public final TextClock textClockId;

  @NonNull
  public final TextClock textDateId;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private FragmentAlarmsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allAlarmsNotFoundText, @NonNull RecyclerView allAlarmsRecyclerView,
      @NonNull ArcLayout arc, @NonNull ImageView ivAddAlarm, @NonNull ImageView ivSettingAlarm,
      @NonNull TextView labelNewAlarm, @NonNull TextClock textClockId,
      @NonNull TextClock textDateId) {
    this.rootView = rootView;
    this.allAlarmsNotFoundText = allAlarmsNotFoundText;
    this.allAlarmsRecyclerView = allAlarmsRecyclerView;
    this.arc = arc;
    this.ivAddAlarm = ivAddAlarm;
    this.ivSettingAlarm = ivSettingAlarm;
    this.labelNewAlarm = labelNewAlarm;
    this.textClockId = textClockId;
    this.textDateId = textDateId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_alarms_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups in order and stops at the first miss. The missing id is then turned into
   * the exception message below.
   */
  @NonNull
  public static FragmentAlarmsListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the exact view
      // that was absent.
      id = R.id.all_alarms_not_found_text;
      TextView allAlarmsNotFoundText = rootView.findViewById(id);
      if (allAlarmsNotFoundText == null) {
        break missingId;
      }

      id = R.id.all_alarms_recycler_view;
      RecyclerView allAlarmsRecyclerView = rootView.findViewById(id);
      if (allAlarmsRecyclerView == null) {
        break missingId;
      }

      id = R.id.arc;
      ArcLayout arc = rootView.findViewById(id);
      if (arc == null) {
        break missingId;
      }

      // This id and the next one are read from com.alarm.myapplication.R rather than the imported
      // R. The lookup finds a view only if that class's value matches an id in the inflated
      // layout.
      id = com.alarm.myapplication.R.id.iv_add_alarm;
      ImageView ivAddAlarm = rootView.findViewById(id);
      if (ivAddAlarm == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.iv_setting_alarm;
      ImageView ivSettingAlarm = rootView.findViewById(id);
      if (ivSettingAlarm == null) {
        break missingId;
      }

      id = R.id.label_new_alarm;
      TextView labelNewAlarm = rootView.findViewById(id);
      if (labelNewAlarm == null) {
        break missingId;
      }

      id = R.id.text_clock_id;
      TextClock textClockId = rootView.findViewById(id);
      if (textClockId == null) {
        break missingId;
      }

      id = R.id.text_date_id;
      TextClock textDateId = rootView.findViewById(id);
      if (textDateId == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child was found, so a root of another
      // type fails here with ClassCastException.
      return new FragmentAlarmsListBinding((ConstraintLayout) rootView, allAlarmsNotFoundText,
          allAlarmsRecyclerView, arc, ivAddAlarm, ivSettingAlarm, labelNewAlarm, textClockId,
          textDateId);
    }
    // The name comes from the root's resources. An id unknown to them makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
