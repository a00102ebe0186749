/*
 * Gives typed access to the views of the fragment_weathers layout, so callers don't repeat
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * required view by id, wraps three included sub-layouts in their own binding classes, and hands
 * everything to the private constructor. If a view is absent, bind stops at the first missing one
 * and throws a NullPointerException that names that id. Every field is assigned once in the
 * constructor and never changes.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.myapplication.R;
import com.melnykov.fab.FloatingActionButton;
import com.melnykov.fab.ObservableScrollView;

public final class FragmentWeathersBinding implements ViewBinding {
/**
 * Root of the inflated tree and the value getRoot returns. bind casts the view it receives to
 * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final LottieAnimationView animationNetwork;

@NonNull
public final Button btnTurnOnNetwork;

@NonNull
public final LinearLayout car1;

@NonNull
public final ConstraintLayout constTitle;

@NonNull
public final FloatingActionButton fab;

/**
 * Binding of the included layout found under item_air_quality, built by
 * ItemAirQuarityBinding.bind, so that layout's children are reached through this object rather
 * than directly.
 */
@NonNull
public final ItemAirQuarityBinding itemAirQuality;

@NonNull
public final ItemWeatherLocationBinding itemWeatherLocation;

@NonNull
public final ConstraintLayout layoutNetwork;

/**
 * Holds the binding of the included view found under rl_charts1, built with
 * ItemWeatherDailyHourBinding.bind, not the view itself.
 */
@NonNull
public final ItemWeatherDailyHourBinding rlCharts1;

@NonNull
public final RecyclerView rlDailyForecast;

@NonNull
public final ObservableScrollView scrollWeather;

@NonNull
public final TextView tvContentNetwork;

@NonNull
public final TextView tvLocationTitle;

/**
 * Only bind calls this, and only after all thirteen lookups have succeeded, so none of these
 * fields can hold null.
 */
private FragmentWeathersBinding(@NonNull LinearLayout rootView,
    @NonNull LottieAnimationView animationNetwork, @NonNull Button btnTurnOnNetwork,
    @NonNull LinearLayout car1, @NonNull ConstraintLayout constTitle,
    @NonNull FloatingActionButton fab, @NonNull ItemAirQuarityBinding itemAirQuality,
    @NonNull ItemWeatherLocationBinding itemWeatherLocation,
    @NonNull ConstraintLayout layoutNetwork, @NonNull ItemWeatherDailyHourBinding rlCharts1,
    @NonNull RecyclerView rlDailyForecast, @NonNull ObservableScrollView scrollWeather,
    @NonNull TextView tvContentNetwork, @NonNull TextView tvLocationTitle) {
  this.rootView = rootView;
  this.animationNetwork = animationNetwork;
  this.btnTurnOnNetwork = btnTurnOnNetwork;
  this.car1 = car1;
  this.constTitle = constTitle;
  this.fab = fab;
  this.itemAirQuality = itemAirQuality;
  this.itemWeatherLocation = itemWeatherLocation;
  this.layoutNetwork = layoutNetwork;
  this.rlCharts1 = rlCharts1;
  this.rlDailyForecast = rlDailyForecast;
  this.scrollWeather = scrollWeather;
  this.tvContentNetwork = tvContentNetwork;
  this.tvLocationTitle = tvLocationTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentWeathersBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent the root gets no layout params from a container and is left unattached.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentWeathersBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false and adding the view afterwards lets parent supply layout
  // params while root stays the inflated view itself. When attachToParent is true, parent must be
  // non-null or addView throws.
  View root = inflater.inflate(R.layout.fragment_weathers, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentWeathersBinding bind(@NonNull View rootView) {
  // Each lookup records its id so a missing view can be reported by name.
  int id;
  // A break leaves this block with id still holding the lookup that failed. The return at the end
  // of the block is the only successful way out.
  missingId: {
    id = R.id.animationNetwork;
    LottieAnimationView animationNetwork = rootView.findViewById(id);
    if (animationNetwork == null) {
      break missingId;
    }

    id = R.id.btnTurnOnNetwork;
    Button btnTurnOnNetwork = rootView.findViewById(id);
    if (btnTurnOnNetwork == null) {
      break missingId;
    }

    id = R.id.car1;
    LinearLayout car1 = rootView.findViewById(id);
    if (car1 == null) {
      break missingId;
    }

    id = R.id.const_title;
    ConstraintLayout constTitle = rootView.findViewById(id);
    if (constTitle == null) {
      break missingId;
    }

    id = R.id.fab;
    FloatingActionButton fab = rootView.findViewById(id);
    if (fab == null) {
      break missingId;
    }

    id = R.id.item_air_quality;
    // Included layouts are found as plain View and then bound. The nested bind checks the included
    // layout's own children and throws with their id if one is missing, even when this lookup
    // succeeded.
    View itemAirQuality = rootView.findViewById(id);
    if (itemAirQuality == null) {
      break missingId;
    }
    ItemAirQuarityBinding binditemAirQuality = ItemAirQuarityBinding.bind(itemAirQuality);

    id = R.id.item_weather_location;
    View itemWeatherLocation = rootView.findViewById(id);
    if (itemWeatherLocation == null) {
      break missingId;
    }
    ItemWeatherLocationBinding binditemWeatherLocation = ItemWeatherLocationBinding.bind(itemWeatherLocation);

    id = R.id.layoutNetwork;
    ConstraintLayout layoutNetwork = rootView.findViewById(id);
    if (layoutNetwork == null) {
      break missingId;
    }

    id = R.id.rl_charts1;
    View rlCharts1 = rootView.findViewById(id);
    if (rlCharts1 == null) {
      break missingId;
    }
    ItemWeatherDailyHourBinding binditemWeatherDailyHour = ItemWeatherDailyHourBinding.bind(rlCharts1);

    id = R.id.rl_daily_forecast;
    RecyclerView rlDailyForecast = rootView.findViewById(id);
    if (rlDailyForecast == null) {
      break missingId;
    }

    id = R.id.scroll_weather;
    ObservableScrollView scrollWeather = rootView.findViewById(id);
    if (scrollWeather == null) {
      break missingId;
    }

    id = R.id.tvContentNetwork;
    TextView tvContentNetwork = rootView.findViewById(id);
    if (tvContentNetwork == null) {
      break missingId;
    }

    id = R.id.tvLocationTitle;
    TextView tvLocationTitle = rootView.findViewById(id);
    if (tvLocationTitle == null) {
      break missingId;
    }

    return new FragmentWeathersBinding((LinearLayout) rootView, animationNetwork,
        btnTurnOnNetwork, car1, constTitle, fab, binditemAirQuality, binditemWeatherLocation,
        layoutNetwork, binditemWeatherDailyHour, rlDailyForecast, scrollWeather, tvContentNetwork,
        tvLocationTitle);
  }
  // getResourceName turns the numeric id into its package:type/entry form, giving a message such
  // as "Missing required view with ID: <package>:id/fab". Lookups after the first missing view are
  // never tried, so only one absent view is reported per call.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
