/*
 * Binds the activity_timer_on_time layout, whose RelativeLayout root holds two TextView buttons, a
 * custom MyTimer view and a delay TextView. inflate creates the tree and hands it to bind, and
 * bind can also wrap a tree built elsewhere. In both cases bind checks that all four views exist
 * before it constructs the binding.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;
import com.android.myapplication.ui.view.MyTimer;

public final class ActivityTimerOnTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd1Minute;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final MyTimer myTimer;

  @NonNull
  public final TextView timerDelay;

  private ActivityTimerOnTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAdd1Minute, @NonNull TextView btnStop, @NonNull MyTimer myTimer,
      @NonNull TextView timerDelay) {
    this.rootView = rootView;
    this.btnAdd1Minute = btnAdd1Minute;
    this.btnStop = btnStop;
    this.myTimer = myTimer;
    this.timerDelay = timerDelay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerOnTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and has no parent-derived layout params until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerOnTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own RelativeLayout; only the explicit addView below
    // attaches it.
    View root = inflater.inflate(R.layout.activity_timer_on_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerOnTimeBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each lookup, so the error path below can report exactly which of
    // the four views returned null.
    missingId: {
      id = R.id.btn_add_1_minute;
      TextView btnAdd1Minute = (TextView) rootView.findViewById(id);
      if (btnAdd1Minute == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.btn_stop;
      TextView btnStop = (TextView) rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.my_timer;
      // The cast succeeds only if the view with this ID is a MyTimer or a subclass of it; a
      // different type throws ClassCastException instead of taking the missing-ID branch.
      MyTimer myTimer = (MyTimer) rootView.findViewById(id);
      if (myTimer == null) {
        break missingId;
      }

      id = R.id.timer_delay;
      TextView timerDelay = (TextView) rootView.findViewById(id);
      if (timerDelay == null) {
        break missingId;
      }

      return new ActivityTimerOnTimeBinding((RelativeLayout) rootView, btnAdd1Minute, btnStop,
          myTimer, timerDelay);
    }
    // Reached only after a break, so id holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
