/*
 * Holds typed references to the eight views of the item_weather_notification layout, whose root
 * must be a RelativeLayout. Either inflate overload builds the tree and hands its root to bind,
 * which finds each view by ID and builds the immutable binding. bind can also be applied to a tree
 * inflated elsewhere. A missing view ends in an exception, never in a partial binding.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

public final class ItemWeatherNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final ImageView ivTypeWeather;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvTempDescription;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUv;

  private ItemWeatherNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTemp,
      @NonNull ImageView ivTypeWeather, @NonNull TextView tvHumidity, @NonNull TextView tvMax,
      @NonNull TextView tvMin, @NonNull TextView tvTempDescription,
      @NonNull TextView tvTemperature, @NonNull TextView tvUv) {
    this.rootView = rootView;
    this.ivTemp = ivTemp;
    this.ivTypeWeather = ivTypeWeather;
    this.tvHumidity = tvHumidity;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTempDescription = tvTempDescription;
    this.tvTemperature = tvTemperature;
    this.tvUv = tvUv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_weather_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the latest lookup, so after a break the message names the first missing
    // view in field order.
    missingId: {
      id = R.id.iv_temp;
      ImageView ivTemp = rootView.findViewById(id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.iv_type_weather;
      ImageView ivTypeWeather = rootView.findViewById(id);
      if (ivTypeWeather == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = rootView.findViewById(id);
      if (tvHumidity == null) {
        break missingId;
      }

      // The IDs for tv_max and tv_min come from com.alarm.myapplication.R rather than the imported
      // R, so the views must carry those values to be found.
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

      id = R.id.tv_temp_description;
      TextView tvTempDescription = rootView.findViewById(id);
      if (tvTempDescription == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      TextView tvUv = rootView.findViewById(id);
      if (tvUv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new ItemWeatherNotificationBinding((RelativeLayout) rootView, ivTemp, ivTypeWeather,
          tvHumidity, tvMax, tvMin, tvTempDescription, tvTemperature, tvUv);
    }
    // getResourceName gives the package:type/entry form, so a missing humidity view yields a
    // message ending in id/tv_humidity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
