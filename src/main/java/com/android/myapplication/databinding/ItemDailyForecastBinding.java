/*
 * Gives typed access to the views of the item_daily_forecast layout: a ConstraintLayout root
 * holding a LinearLayout, six text views and one plain View. inflate builds the tree and passes it
 * to bind, which looks up all eight children in field order and builds the binding only if none is
 * missing. Otherwise it throws a NullPointerException that names the first id not found. Fields
 * are final and set once in the private constructor.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

public final class ItemDailyForecastBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LinearLayout llRain;

@NonNull
public final TextView tvDailyDescription;

@NonNull
public final TextView tvDay;

@NonNull
public final TextView tvMax;

@NonNull
public final TextView tvMin;

@NonNull
public final TextView tvPercentRain;

@NonNull
public final TextView tvTh;

/**
 * Typed only as View, so no widget-specific methods are available without a cast; any view type
 * with this id passes the lookup.
 */
@NonNull
public final View viewForecast;

/**
 * Called only from bind once every lookup has succeeded, so none of these fields is null.
 */
private ItemDailyForecastBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llRain,
    @NonNull TextView tvDailyDescription, @NonNull TextView tvDay, @NonNull TextView tvMax,
    @NonNull TextView tvMin, @NonNull TextView tvPercentRain, @NonNull TextView tvTh,
    @NonNull View viewForecast) {
  this.rootView = rootView;
  this.llRain = llRain;
  this.tvDailyDescription = tvDailyDescription;
  this.tvDay = tvDay;
  this.tvMax = tvMax;
  this.tvMin = tvMin;
  this.tvPercentRain = tvPercentRain;
  this.tvTh = tvTh;
  this.viewForecast = viewForecast;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent true requires a non-null parent; otherwise parent only supplies layout params
  // and the caller decides where the row is added.
  View root = inflater.inflate(R.layout.item_daily_forecast, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemDailyForecastBinding bind(@NonNull View rootView) {
  // Each lookup records its id so a missing view can be reported by name.
  int id;
  // Each failing lookup breaks here with id still set, which lets the code after the block report
  // which view was missing.
  missingId: {
    id = R.id.ll_rain;
    LinearLayout llRain = rootView.findViewById(id);
    if (llRain == null) {
      break missingId;
    }

    id = com.alarm.myapplication.R.id.tvDailyDescription;
    TextView tvDailyDescription = rootView.findViewById(id);
    if (tvDailyDescription == null) {
      break missingId;
    }

    id = com.alarm.myapplication.R.id.tvDay;
    TextView tvDay = rootView.findViewById(id);
    if (tvDay == null) {
      break missingId;
    }

    id = com.alarm.myapplication.R.id.tv_max;
    TextView tvMax = rootView.findViewById(id);
    if (tvMax == null) {
      break missingId;
    }

    id = com.alarm.myapplication.R.id.tv_min;
    TextView tvMin = rootView.findViewById(id);
    if (tvMin == null) {
      break missingId;
    }

    id = com.alarm.myapplication.R.id.tv_percent_rain;
    TextView tvPercentRain = rootView.findViewById(id);
    if (tvPercentRain == null) {
      break missingId;
    }

    id = com.alarm.myapplication.R.id.tvTh;
    TextView tvTh = rootView.findViewById(id);
    if (tvTh == null) {
      break missingId;
    }

    id = com.alarm.myapplication.R.id.view_forecast;
    // Found as plain View, so this check passes for any view carrying the id, whatever its class.
    View viewForecast = rootView.findViewById(id);
    if (viewForecast == null) {
      break missingId;
    }

    // The cast requires a ConstraintLayout root; another root type throws ClassCastException here
    // rather than the missing-view error.
    return new ItemDailyForecastBinding((ConstraintLayout) rootView, llRain, tvDailyDescription,
        tvDay, tvMax, tvMin, tvPercentRain, tvTh, viewForecast);
  }
  // Lookups after the first missing one are skipped, so fixing one reported id may reveal the
  // next.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
