/*
 * Binds the alarm_recycler_view_card layout: a RelativeLayout row with TextViews for an alarm's
 * days, name and time, plus a Switch. With a RecyclerView, the three-argument inflate is called
 * with attachToParent false, because the RecyclerView adds item views itself while the parent
 * still supplies layout params. bind then resolves the four views by ID, or throws a
 * NullPointerException naming the first one that is absent.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

public final class AlarmRecyclerViewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmCardDaysTextView;

  @NonNull
  public final TextView alarmCardNameTextView;

  @NonNull
  public final Switch alarmCardSwitch;

  @NonNull
  public final TextView alarmCardTimeTextView;

  private AlarmRecyclerViewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmCardDaysTextView, @NonNull TextView alarmCardNameTextView,
      @NonNull Switch alarmCardSwitch, @NonNull TextView alarmCardTimeTextView) {
    this.rootView = rootView;
    this.alarmCardDaysTextView = alarmCardDaysTextView;
    this.alarmCardNameTextView = alarmCardNameTextView;
    this.alarmCardSwitch = alarmCardSwitch;
    this.alarmCardTimeTextView = alarmCardTimeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmRecyclerViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmRecyclerViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate, optional step, so root is
    // always this row's RelativeLayout.
    View root = inflater.inflate(R.layout.alarm_recycler_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmRecyclerViewCardBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup so the error path knows which one failed; the order is
    // days, name, switch, time.
    missingId: {
      id = R.id.alarm_card_days_text_view;
      TextView alarmCardDaysTextView = (TextView) rootView.findViewById(id);
      if (alarmCardDaysTextView == null) {
        break missingId;
      }

      id = R.id.alarm_card_name_text_view;
      TextView alarmCardNameTextView = (TextView) rootView.findViewById(id);
      if (alarmCardNameTextView == null) {
        break missingId;
      }

      id = R.id.alarm_card_switch;
      // Cast to android.widget.Switch; if the layout declares an unrelated widget class under this
      // ID, the cast throws ClassCastException.
      Switch alarmCardSwitch = (Switch) rootView.findViewById(id);
      if (alarmCardSwitch == null) {
        break missingId;
      }

      id = R.id.alarm_card_time_text_view;
      TextView alarmCardTimeTextView = (TextView) rootView.findViewById(id);
      if (alarmCardTimeTextView == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new AlarmRecyclerViewCardBinding((RelativeLayout) rootView, alarmCardDaysTextView,
          alarmCardNameTextView, alarmCardSwitch, alarmCardTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
