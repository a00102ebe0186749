/*
 * Holds typed references to the 24 views of the notification_expanded layout, a LinearLayout root
 * with six numbered slots. Each slot is made of one ImageView and three TextViews named for hour,
 * rain and temperature. inflate creates the tree and passes its root to bind, which looks every
 * view up by ID and builds the immutable binding through the private constructor. Fields,
 * constructor parameters and lookups share one order: the six icons, then the hour, rain and
 * temperature texts, each group running from 1 to 6.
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
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

public final class NotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Suffixes 1 to 6 tie the views together: ivTemp1, tvHour1, tvRain1 and tvTemp1 all belong to
   * the first slot, matching the numbered IDs in bind.
   */
  @NonNull
  public final ImageView ivTemp1;

  @NonNull
  public final ImageView ivTemp2;

  @NonNull
  public final ImageView ivTemp3;

  @NonNull
  public final ImageView ivTemp4;

  @NonNull
  public final ImageView ivTemp5;

  @NonNull
  public final ImageView ivTemp6;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvHour3;

  @NonNull
  public final TextView tvHour4;

  @NonNull
  public final TextView tvHour5;

  @NonNull
  public final TextView tvHour6;

  @NonNull
  public final TextView tvRain1;

  @NonNull
  public final TextView tvRain2;

  @NonNull
  public final TextView tvRain3;

  @NonNull
  public final TextView tvRain4;

  @NonNull
  public final TextView tvRain5;

  @NonNull
  public final TextView tvRain6;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvTemp3;

  @NonNull
  public final TextView tvTemp4;

  @NonNull
  public final TextView tvTemp5;

  @NonNull
  public final TextView tvTemp6;

  /**
   * Parameters are positional and share a type within each group. Swapping two arguments of the
   * same kind still compiles but binds views to the wrong fields, so keep this order in line with
   * the call at the end of bind.
   */
  private NotificationExpandedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTemp1,
      @NonNull ImageView ivTemp2, @NonNull ImageView ivTemp3, @NonNull ImageView ivTemp4,
      @NonNull ImageView ivTemp5, @NonNull ImageView ivTemp6, @NonNull TextView tvHour1,
      @NonNull TextView tvHour2, @NonNull TextView tvHour3, @NonNull TextView tvHour4,
      @NonNull TextView tvHour5, @NonNull TextView tvHour6, @NonNull TextView tvRain1,
      @NonNull TextView tvRain2, @NonNull TextView tvRain3, @NonNull TextView tvRain4,
      @NonNull TextView tvRain5, @NonNull TextView tvRain6, @NonNull TextView tvTemp1,
      @NonNull TextView tvTemp2, @NonNull TextView tvTemp3, @NonNull TextView tvTemp4,
      @NonNull TextView tvTemp5, @NonNull TextView tvTemp6) {
    this.rootView = rootView;
    this.ivTemp1 = ivTemp1;
    this.ivTemp2 = ivTemp2;
    this.ivTemp3 = ivTemp3;
    this.ivTemp4 = ivTemp4;
    this.ivTemp5 = ivTemp5;
    this.ivTemp6 = ivTemp6;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvHour3 = tvHour3;
    this.tvHour4 = tvHour4;
    this.tvHour5 = tvHour5;
    this.tvHour6 = tvHour6;
    this.tvRain1 = tvRain1;
    this.tvRain2 = tvRain2;
    this.tvRain3 = tvRain3;
    this.tvRain4 = tvRain4;
    this.tvRain5 = tvRain5;
    this.tvRain6 = tvRain6;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTemp3 = tvTemp3;
    this.tvTemp4 = tvTemp4;
    this.tvTemp5 = tvTemp5;
    this.tvTemp6 = tvTemp6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. Attaching happens through addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandedBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it identifies the first
    // missing view.
    int id;
    missingId: {
      id = R.id.iv_temp_1;
      // Each lookup searches rootView and its descendants with findViewById and stops at the first
      // null. A layout missing both iv_temp_3 and tv_rain_1 reports only iv_temp_3, since icons
      // are checked before rain texts.
      ImageView ivTemp1 = rootView.findViewById(id);
      if (ivTemp1 == null) {
        break missingId;
      }

      id = R.id.iv_temp_2;
      ImageView ivTemp2 = rootView.findViewById(id);
      if (ivTemp2 == null) {
        break missingId;
      }

      id = R.id.iv_temp_3;
      ImageView ivTemp3 = rootView.findViewById(id);
      if (ivTemp3 == null) {
        break missingId;
      }

      id = R.id.iv_temp_4;
      ImageView ivTemp4 = rootView.findViewById(id);
      if (ivTemp4 == null) {
        break missingId;
      }

      id = R.id.iv_temp_5;
      ImageView ivTemp5 = rootView.findViewById(id);
      if (ivTemp5 == null) {
        break missingId;
      }

      id = R.id.iv_temp_6;
      ImageView ivTemp6 = rootView.findViewById(id);
      if (ivTemp6 == null) {
        break missingId;
      }

      // Hour texts are checked only after all six icons were found.
      id = R.id.tv_hour_1;
      TextView tvHour1 = rootView.findViewById(id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour_2;
      TextView tvHour2 = rootView.findViewById(id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_hour_3;
      TextView tvHour3 = rootView.findViewById(id);
      if (tvHour3 == null) {
        break missingId;
      }

      id = R.id.tv_hour_4;
      TextView tvHour4 = rootView.findViewById(id);
      if (tvHour4 == null) {
        break missingId;
      }

      id = R.id.tv_hour_5;
      TextView tvHour5 = rootView.findViewById(id);
      if (tvHour5 == null) {
        break missingId;
      }

      id = R.id.tv_hour_6;
      TextView tvHour6 = rootView.findViewById(id);
      if (tvHour6 == null) {
        break missingId;
      }

      // Rain texts follow the hours, so a missing tv_rain_n is reported only if every icon and
      // hour view exists.
      id = R.id.tv_rain_1;
      TextView tvRain1 = rootView.findViewById(id);
      if (tvRain1 == null) {
        break missingId;
      }

      id = R.id.tv_rain_2;
      TextView tvRain2 = rootView.findViewById(id);
      if (tvRain2 == null) {
        break missingId;
      }

      id = R.id.tv_rain_3;
      TextView tvRain3 = rootView.findViewById(id);
      if (tvRain3 == null) {
        break missingId;
      }

      id = R.id.tv_rain_4;
      TextView tvRain4 = rootView.findViewById(id);
      if (tvRain4 == null) {
        break missingId;
      }

      id = R.id.tv_rain_5;
      TextView tvRain5 = rootView.findViewById(id);
      if (tvRain5 == null) {
        break missingId;
      }

      id = R.id.tv_rain_6;
      TextView tvRain6 = rootView.findViewById(id);
      if (tvRain6 == null) {
        break missingId;
      }

      // Temperature texts are checked last, so the constructor call below runs only after all 24
      // views are non-null.
      id = R.id.tv_temp_1;
      TextView tvTemp1 = rootView.findViewById(id);
      if (tvTemp1 == null) {
        break missingId;
      }

      id = R.id.tv_temp_2;
      TextView tvTemp2 = rootView.findViewById(id);
      if (tvTemp2 == null) {
        break missingId;
      }

      id = R.id.tv_temp_3;
      TextView tvTemp3 = rootView.findViewById(id);
      if (tvTemp3 == null) {
        break missingId;
      }

      id = R.id.tv_temp_4;
      TextView tvTemp4 = rootView.findViewById(id);
      if (tvTemp4 == null) {
        break missingId;
      }

      id = R.id.tv_temp_5;
      TextView tvTemp5 = rootView.findViewById(id);
      if (tvTemp5 == null) {
        break missingId;
      }

      id = R.id.tv_temp_6;
      TextView tvTemp6 = rootView.findViewById(id);
      if (tvTemp6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The argument order must match the
      // constructor's parameter order exactly.
      return new NotificationExpandedBinding((LinearLayout) rootView, ivTemp1, ivTemp2, ivTemp3,
          ivTemp4, ivTemp5, ivTemp6, tvHour1, tvHour2, tvHour3, tvHour4, tvHour5, tvHour6, tvRain1,
          tvRain2, tvRain3, tvRain4, tvRain5, tvRain6, tvTemp1, tvTemp2, tvTemp3, tvTemp4, tvTemp5,
          tvTemp6);
    }
    // getResourceName converts the remaining id to its package:type/entry name for the message,
    // for example one ending in id/tv_hour_4 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
