/*
 * Binds the nine views of the stopwatch layout, including the StopwatchCustomVectorView, to final
 * fields of one object. inflate creates the view tree and passes its root to bind. bind looks each
 * view up by ID and throws on the first one missing; otherwise it constructs the binding. The root
 * must be a LinearLayout for the final cast to succeed.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;
import com.android.myapplication.ui.view.StopwatchCustomVectorView;

public final class FragmentStopWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionListNap;

  @NonNull
  public final TextView btnQuick;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final RelativeLayout btnStartLlyt;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final RelativeLayout stopWatchLayout;

  @NonNull
  public final StopwatchCustomVectorView swview;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private FragmentStopWatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionListNap, @NonNull TextView btnQuick, @NonNull TextView btnReset,
      @NonNull TextView btnStart, @NonNull RelativeLayout btnStartLlyt, @NonNull TextView btnStop,
      @NonNull TextView counterText, @NonNull RelativeLayout stopWatchLayout,
      @NonNull StopwatchCustomVectorView swview) {
    this.rootView = rootView;
    this.actionListNap = actionListNap;
    this.btnQuick = btnQuick;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.btnStartLlyt = btnStartLlyt;
    this.btnStop = btnStop;
    this.counterText = counterText;
    this.stopWatchLayout = stopWatchLayout;
    this.swview = swview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the inflated layout root rather than the parent.
    // If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_stop_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopWatchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out here with id holding that view's ID. For example, if btn_reset is
    // absent, action_list_nap and btn_quick pass, and the message names btn_reset.
    missingId: {
      id = com.alarm.myapplication.R.id.action_list_nap;
      ImageView actionListNap = rootView.findViewById(id);
      if (actionListNap == null) {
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

      id = com.alarm.myapplication.R.id.btn_stop;
      TextView btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.counter_text;
      TextView counterText = rootView.findViewById(id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.stop_watch_layout;
      RelativeLayout stopWatchLayout = rootView.findViewById(id);
      if (stopWatchLayout == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.swview;
      StopwatchCustomVectorView swview = rootView.findViewById(id);
      if (swview == null) {
        break missingId;
      }

      // Argument order must match the constructor. btnQuick, btnReset, btnStart and btnStop are
      // all TextViews, so swapping them would compile yet wire up the wrong views.
      return new FragmentStopWatchBinding((LinearLayout) rootView, actionListNap, btnQuick, btnReset,
          btnStart, btnStartLlyt, btnStop, counterText, stopWatchLayout, swview);
    }
    // The ID is turned into its resource name for the message. Throwing here keeps inflate from
    // ever returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
