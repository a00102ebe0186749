/*
 * Holds typed references to a SeekBar and a title TextView inside the LinearLayout root of the
 * preference_seekbar layout. inflate builds the tree, and bind looks both views up, throwing when
 * either is missing.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

public final class PreferenceSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar preferenceSeekbar;

  @NonNull
  public final TextView title;

  private PreferenceSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar preferenceSeekbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.preferenceSeekbar = preferenceSeekbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater. The parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.preference_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preference_seekbar;
      SeekBar preferenceSeekbar = rootView.findViewById(id);
      if (preferenceSeekbar == null) {
        break missingId;
      }

      // This is the platform's android.R.id.title, not an app ID, so a missing title is reported
      // with the android package prefix, as android:id/title.
      id = android.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The SeekBar is looked up before the title, so a
      // layout lacking both reports preference_seekbar.
      return new PreferenceSeekbarBinding((LinearLayout) rootView, preferenceSeekbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
