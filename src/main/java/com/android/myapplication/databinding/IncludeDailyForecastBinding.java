/*
 * Binding for the include_daily_forecast layout, which exposes only its root. bind does no child
 * lookups: it checks for null and casts the root to LinearLayout.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

public final class IncludeDailyForecastBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

private IncludeDailyForecastBinding(@NonNull LinearLayout rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static IncludeDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static IncludeDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.include_daily_forecast, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static IncludeDailyForecastBinding bind(@NonNull View rootView) {
  // With no lookups, this null check is the only validation. A root that is not a LinearLayout
  // throws ClassCastException at the cast below.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new IncludeDailyForecastBinding((LinearLayout) rootView);
}
}
