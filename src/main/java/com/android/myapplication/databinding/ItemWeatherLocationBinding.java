/*
 * Wraps one inflated item_weather_location view tree and gives non-null references to a
 * LottieAnimationView, a ConstraintLayout, an ImageView and thirteen TextViews inside it. inflate
 * inflates the layout, optionally adds it to the given parent, and hands the result to bind. bind
 * finds each required child by id and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The instance keeps only these final references.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.myapplication.R;

public final class ItemWeatherLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Found under R.id.content. Because bind searches the whole tree from the root, the views held
   * by the later fields can sit inside this container or anywhere else under the root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivCerius;

  @NonNull
  public final TextView tvContentQuality;

  @NonNull
  public final TextView tvDewpoint;

  @NonNull
  public final TextView tvFeelsLike;

  @NonNull
  public final TextView tvForesight;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureR;

  @NonNull
  public final TextView tvTwoDot;

  @NonNull
  public final TextView tvTypeWeather;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Private, so the only way to get an instance is through bind, after all sixteen lookups
   * succeed. Thirteen parameters share the TextView type, so the order here and the order in
   * bind's call must match, or views are swapped with no compile error.
   */
  private ItemWeatherLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ConstraintLayout content,
      @NonNull ImageView ivCerius, @NonNull TextView tvContentQuality, @NonNull TextView tvDewpoint,
      @NonNull TextView tvFeelsLike, @NonNull TextView tvForesight, @NonNull TextView tvHumidity,
      @NonNull TextView tvMaxTemp, @NonNull TextView tvMinTemp, @NonNull TextView tvQuality,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureR,
      @NonNull TextView tvTwoDot, @NonNull TextView tvTypeWeather, @NonNull TextView tvWindSpeed) {
    this.rootView = rootView;
    this.animation = animation;
    this.content = content;
    this.ivCerius = ivCerius;
    this.tvContentQuality = tvContentQuality;
    this.tvDewpoint = tvDewpoint;
    this.tvFeelsLike = tvFeelsLike;
    this.tvForesight = tvForesight;
    this.tvHumidity = tvHumidity;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvQuality = tvQuality;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureR = tvTemperatureR;
    this.tvTwoDot = tvTwoDot;
    this.tvTypeWeather = tvTypeWeather;
    this.tvWindSpeed = tvWindSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because addView is called on it
   * directly. parent is passed to inflate with false, so the root gets layout params from parent,
   * and inflate returns the root itself, which bind requires.
   */
  @NonNull
  public static ItemWeatherLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weather_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in this order: animation, content and iv_cerius, then the TextViews; when
   * several views are missing, only the earliest in that order is reported. The R.id names mix
   * styles (tv_feels_like, tvMaxTemp, tvTemperature_R) while the fields are all camel case, so
   * trace a failure by its R.id name, not by the field name.
   */
  @NonNull
  public static ItemWeatherLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_cerius;
      ImageView ivCerius = rootView.findViewById(id);
      if (ivCerius == null) {
        break missingId;
      }

      id = R.id.tv_content_quality;
      TextView tvContentQuality = rootView.findViewById(id);
      if (tvContentQuality == null) {
        break missingId;
      }

      id = R.id.tv_dewpoint;
      TextView tvDewpoint = rootView.findViewById(id);
      if (tvDewpoint == null) {
        break missingId;
      }

      id = R.id.tv_feels_like;
      TextView tvFeelsLike = rootView.findViewById(id);
      if (tvFeelsLike == null) {
        break missingId;
      }

      id = R.id.tv_foresight;
      TextView tvForesight = rootView.findViewById(id);
      if (tvForesight == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = rootView.findViewById(id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvMaxTemp;
      TextView tvMaxTemp = rootView.findViewById(id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tvMinTemp;
      TextView tvMinTemp = rootView.findViewById(id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvTemperature_R;
      TextView tvTemperatureR = rootView.findViewById(id);
      if (tvTemperatureR == null) {
        break missingId;
      }

      id = R.id.tv_two_dot;
      TextView tvTwoDot = rootView.findViewById(id);
      if (tvTwoDot == null) {
        break missingId;
      }

      id = R.id.tv_type_weather;
      TextView tvTypeWeather = rootView.findViewById(id);
      if (tvTypeWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = rootView.findViewById(id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // Runs only after all sixteen views are found. The cast to LinearLayout still throws
      // ClassCastException if the view passed to bind has another type.
      return new ItemWeatherLocationBinding((LinearLayout) rootView, animation, content, ivCerius,
          tvContentQuality, tvDewpoint, tvFeelsLike, tvForesight, tvHumidity, tvMaxTemp, tvMinTemp,
          tvQuality, tvTemperature, tvTemperatureR, tvTwoDot, tvTypeWeather, tvWindSpeed);
    }
    // Reached only through a break. The message carries the full package:type/entry name from
    // getResourceName, for example one ending in :id/tv_wind_speed if that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
