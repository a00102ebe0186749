/*
 * Wraps one inflated item_weather_daily_hour view tree and gives typed, non-null references to its
 * LineChart and to two sets of 24 TextViews each, indexed 0 to 23. A caller can pass an inflater
 * to inflate, which inflates the layout, optionally adds it to a parent, and then calls bind. A
 * caller can instead pass an already inflated view straight to bind. bind looks up every required
 * child by id in a fixed order and builds the binding only once all of them are found; otherwise
 * it throws a NullPointerException naming the first id it could not find. The instance holds
 * nothing but these final references.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ItemWeatherDailyHourBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a root of any other type fails before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.line_char and looked up first in bind, so a layout without it reports this id
   * whichever TextViews are also absent.
   */
  @NonNull
  public final LineChart lineChar;

  /**
   * The tvHour fields run from 0 to 23 with no gaps; their declaration order is string order of
   * the names (0, 1, 10 to 19, 2, 20 to 23, 3 to 9), which is also the order bind looks them up.
   */
  @NonNull
  public final TextView tvHour0;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour10;

  @NonNull
  public final TextView tvHour11;

  @NonNull
  public final TextView tvHour12;

  @NonNull
  public final TextView tvHour13;

  @NonNull
  public final TextView tvHour14;

  @NonNull
  public final TextView tvHour15;

  @NonNull
  public final TextView tvHour16;

  @NonNull
  public final TextView tvHour17;

  @NonNull
  public final TextView tvHour18;

  @NonNull
  public final TextView tvHour19;

  @NonNull
  public final TextView tvHour2;

  @NonNull
  public final TextView tvHour20;

  @NonNull
  public final TextView tvHour21;

  @NonNull
  public final TextView tvHour22;

  @NonNull
  public final TextView tvHour23;

  @NonNull
  public final TextView tvHour3;

  @NonNull
  public final TextView tvHour4;

  @NonNull
  public final TextView tvHour5;

  @NonNull
  public final TextView tvHour6;

  @NonNull
  public final TextView tvHour7;

  @NonNull
  public final TextView tvHour8;

  @NonNull
  public final TextView tvHour9;

  /**
   * The tvRain fields mirror tvHour index for index, each found under the matching tv_rain_N id,
   * so index N in one set pairs by name with index N in the other.
   */
  @NonNull
  public final TextView tvRain0;

  @NonNull
  public final TextView tvRain1;

  @NonNull
  public final TextView tvRain10;

  @NonNull
  public final TextView tvRain11;

  @NonNull
  public final TextView tvRain12;

  @NonNull
  public final TextView tvRain13;

  @NonNull
  public final TextView tvRain14;

  @NonNull
  public final TextView tvRain15;

  @NonNull
  public final TextView tvRain16;

  @NonNull
  public final TextView tvRain17;

  @NonNull
  public final TextView tvRain18;

  @NonNull
  public final TextView tvRain19;

  @NonNull
  public final TextView tvRain2;

  @NonNull
  public final TextView tvRain20;

  @NonNull
  public final TextView tvRain21;

  @NonNull
  public final TextView tvRain22;

  @NonNull
  public final TextView tvRain23;

  @NonNull
  public final TextView tvRain3;

  @NonNull
  public final TextView tvRain4;

  @NonNull
  public final TextView tvRain5;

  @NonNull
  public final TextView tvRain6;

  @NonNull
  public final TextView tvRain7;

  @NonNull
  public final TextView tvRain8;

  @NonNull
  public final TextView tvRain9;

  /**
   * Private, so instances come only from bind, which passes only views it has already found. The
   * arguments are positional and 48 of them share the TextView type, so swapping two in bind's
   * call would still compile and bind the wrong views; keep this parameter list and that call in
   * the same order.
   */
  private ItemWeatherDailyHourBinding(@NonNull LinearLayout rootView, @NonNull LineChart lineChar,
      @NonNull TextView tvHour0, @NonNull TextView tvHour1, @NonNull TextView tvHour10,
      @NonNull TextView tvHour11, @NonNull TextView tvHour12, @NonNull TextView tvHour13,
      @NonNull TextView tvHour14, @NonNull TextView tvHour15, @NonNull TextView tvHour16,
      @NonNull TextView tvHour17, @NonNull TextView tvHour18, @NonNull TextView tvHour19,
      @NonNull TextView tvHour2, @NonNull TextView tvHour20, @NonNull TextView tvHour21,
      @NonNull TextView tvHour22, @NonNull TextView tvHour23, @NonNull TextView tvHour3,
      @NonNull TextView tvHour4, @NonNull TextView tvHour5, @NonNull TextView tvHour6,
      @NonNull TextView tvHour7, @NonNull TextView tvHour8, @NonNull TextView tvHour9,
      @NonNull TextView tvRain0, @NonNull TextView tvRain1, @NonNull TextView tvRain10,
      @NonNull TextView tvRain11, @NonNull TextView tvRain12, @NonNull TextView tvRain13,
      @NonNull TextView tvRain14, @NonNull TextView tvRain15, @NonNull TextView tvRain16,
      @NonNull TextView tvRain17, @NonNull TextView tvRain18, @NonNull TextView tvRain19,
      @NonNull TextView tvRain2, @NonNull TextView tvRain20, @NonNull TextView tvRain21,
      @NonNull TextView tvRain22, @NonNull TextView tvRain23, @NonNull TextView tvRain3,
      @NonNull TextView tvRain4, @NonNull TextView tvRain5, @NonNull TextView tvRain6,
      @NonNull TextView tvRain7, @NonNull TextView tvRain8, @NonNull TextView tvRain9) {
    // Plain assignments with no checks of their own; the null checks have already run in bind
    // before this constructor is reached.
    this.rootView = rootView;
    this.lineChar = lineChar;
    this.tvHour0 = tvHour0;
    this.tvHour1 = tvHour1;
    this.tvHour10 = tvHour10;
    this.tvHour11 = tvHour11;
    this.tvHour12 = tvHour12;
    this.tvHour13 = tvHour13;
    this.tvHour14 = tvHour14;
    this.tvHour15 = tvHour15;
    this.tvHour16 = tvHour16;
    this.tvHour17 = tvHour17;
    this.tvHour18 = tvHour18;
    this.tvHour19 = tvHour19;
    this.tvHour2 = tvHour2;
    this.tvHour20 = tvHour20;
    this.tvHour21 = tvHour21;
    this.tvHour22 = tvHour22;
    this.tvHour23 = tvHour23;
    this.tvHour3 = tvHour3;
    this.tvHour4 = tvHour4;
    this.tvHour5 = tvHour5;
    this.tvHour6 = tvHour6;
    this.tvHour7 = tvHour7;
    this.tvHour8 = tvHour8;
    this.tvHour9 = tvHour9;
    this.tvRain0 = tvRain0;
    this.tvRain1 = tvRain1;
    this.tvRain10 = tvRain10;
    this.tvRain11 = tvRain11;
    this.tvRain12 = tvRain12;
    this.tvRain13 = tvRain13;
    this.tvRain14 = tvRain14;
    this.tvRain15 = tvRain15;
    this.tvRain16 = tvRain16;
    this.tvRain17 = tvRain17;
    this.tvRain18 = tvRain18;
    this.tvRain19 = tvRain19;
    this.tvRain2 = tvRain2;
    this.tvRain20 = tvRain20;
    this.tvRain21 = tvRain21;
    this.tvRain22 = tvRain22;
    this.tvRain23 = tvRain23;
    this.tvRain3 = tvRain3;
    this.tvRain4 = tvRain4;
    this.tvRain5 = tvRain5;
    this.tvRain6 = tvRain6;
    this.tvRain7 = tvRain7;
    this.tvRain8 = tvRain8;
    this.tvRain9 = tvRain9;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout root, which is the view a caller adds to a
   * hierarchy when it did not ask inflate to attach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent, LayoutInflater does not turn the
   * root's layout width and height attributes into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static ItemWeatherDailyHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is then called
   * on it directly.
   */
  @NonNull
  public static ItemWeatherDailyHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always passes false for attaching. The root still gets layout params from
    // parent, and inflate returns the inflated root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.item_weather_daily_hour, parent, false);
    // Attaching happens only after inflating. bind searches beneath root, not parent, so whether
    // the root is attached does not change what the lookups find.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only for a LinearLayout whose subtree holds every required id,
   * since findViewById searches the view itself and all its descendants. The lookups run in a
   * fixed order: line_char first, then tv_hour_N, then tv_rain_N, with N in string order.
   */
  @NonNull
  public static ItemWeatherDailyHourBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Worked order: if tv_hour_2 and tv_hour_15 are both absent, tv_hour_15 is checked first,
      // right after tv_hour_14, and ends the block. The exception then names tv_hour_15, and
      // tv_hour_2 is never tried.
      id = R.id.line_char;
      LineChart lineChar = rootView.findViewById(id);
      if (lineChar == null) {
        break missingId;
      }

      id = R.id.tv_hour_0;
      TextView tvHour0 = rootView.findViewById(id);
      if (tvHour0 == null) {
        break missingId;
      }

      id = R.id.tv_hour_1;
      TextView tvHour1 = rootView.findViewById(id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour_10;
      TextView tvHour10 = rootView.findViewById(id);
      if (tvHour10 == null) {
        break missingId;
      }

      id = R.id.tv_hour_11;
      TextView tvHour11 = rootView.findViewById(id);
      if (tvHour11 == null) {
        break missingId;
      }

      id = R.id.tv_hour_12;
      TextView tvHour12 = rootView.findViewById(id);
      if (tvHour12 == null) {
        break missingId;
      }

      id = R.id.tv_hour_13;
      TextView tvHour13 = rootView.findViewById(id);
      if (tvHour13 == null) {
        break missingId;
      }

      id = R.id.tv_hour_14;
      TextView tvHour14 = rootView.findViewById(id);
      if (tvHour14 == null) {
        break missingId;
      }

      id = R.id.tv_hour_15;
      TextView tvHour15 = rootView.findViewById(id);
      if (tvHour15 == null) {
        break missingId;
      }

      id = R.id.tv_hour_16;
      TextView tvHour16 = rootView.findViewById(id);
      if (tvHour16 == null) {
        break missingId;
      }

      id = R.id.tv_hour_17;
      TextView tvHour17 = rootView.findViewById(id);
      if (tvHour17 == null) {
        break missingId;
      }

      id = R.id.tv_hour_18;
      TextView tvHour18 = rootView.findViewById(id);
      if (tvHour18 == null) {
        break missingId;
      }

      id = R.id.tv_hour_19;
      TextView tvHour19 = rootView.findViewById(id);
      if (tvHour19 == null) {
        break missingId;
      }

      id = R.id.tv_hour_2;
      TextView tvHour2 = rootView.findViewById(id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_hour_20;
      TextView tvHour20 = rootView.findViewById(id);
      if (tvHour20 == null) {
        break missingId;
      }

      id = R.id.tv_hour_21;
      TextView tvHour21 = rootView.findViewById(id);
      if (tvHour21 == null) {
        break missingId;
      }

      id = R.id.tv_hour_22;
      TextView tvHour22 = rootView.findViewById(id);
      if (tvHour22 == null) {
        break missingId;
      }

      id = R.id.tv_hour_23;
      TextView tvHour23 = rootView.findViewById(id);
      if (tvHour23 == null) {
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

      id = R.id.tv_hour_7;
      TextView tvHour7 = rootView.findViewById(id);
      if (tvHour7 == null) {
        break missingId;
      }

      id = R.id.tv_hour_8;
      TextView tvHour8 = rootView.findViewById(id);
      if (tvHour8 == null) {
        break missingId;
      }

      id = R.id.tv_hour_9;
      TextView tvHour9 = rootView.findViewById(id);
      if (tvHour9 == null) {
        break missingId;
      }

      id = R.id.tv_rain_0;
      TextView tvRain0 = rootView.findViewById(id);
      if (tvRain0 == null) {
        break missingId;
      }

      id = R.id.tv_rain_1;
      TextView tvRain1 = rootView.findViewById(id);
      if (tvRain1 == null) {
        break missingId;
      }

      id = R.id.tv_rain_10;
      TextView tvRain10 = rootView.findViewById(id);
      if (tvRain10 == null) {
        break missingId;
      }

      id = R.id.tv_rain_11;
      TextView tvRain11 = rootView.findViewById(id);
      if (tvRain11 == null) {
        break missingId;
      }

      id = R.id.tv_rain_12;
      TextView tvRain12 = rootView.findViewById(id);
      if (tvRain12 == null) {
        break missingId;
      }

      id = R.id.tv_rain_13;
      TextView tvRain13 = rootView.findViewById(id);
      if (tvRain13 == null) {
        break missingId;
      }

      id = R.id.tv_rain_14;
      TextView tvRain14 = rootView.findViewById(id);
      if (tvRain14 == null) {
        break missingId;
      }

      id = R.id.tv_rain_15;
      TextView tvRain15 = rootView.findViewById(id);
      if (tvRain15 == null) {
        break missingId;
      }

      id = R.id.tv_rain_16;
      TextView tvRain16 = rootView.findViewById(id);
      if (tvRain16 == null) {
        break missingId;
      }

      id = R.id.tv_rain_17;
      TextView tvRain17 = rootView.findViewById(id);
      if (tvRain17 == null) {
        break missingId;
      }

      id = R.id.tv_rain_18;
      TextView tvRain18 = rootView.findViewById(id);
      if (tvRain18 == null) {
        break missingId;
      }

      id = R.id.tv_rain_19;
      TextView tvRain19 = rootView.findViewById(id);
      if (tvRain19 == null) {
        break missingId;
      }

      id = R.id.tv_rain_2;
      TextView tvRain2 = rootView.findViewById(id);
      if (tvRain2 == null) {
        break missingId;
      }

      id = R.id.tv_rain_20;
      TextView tvRain20 = rootView.findViewById(id);
      if (tvRain20 == null) {
        break missingId;
      }

      id = R.id.tv_rain_21;
      TextView tvRain21 = rootView.findViewById(id);
      if (tvRain21 == null) {
        break missingId;
      }

      id = R.id.tv_rain_22;
      TextView tvRain22 = rootView.findViewById(id);
      if (tvRain22 == null) {
        break missingId;
      }

      id = R.id.tv_rain_23;
      TextView tvRain23 = rootView.findViewById(id);
      if (tvRain23 == null) {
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

      id = R.id.tv_rain_7;
      TextView tvRain7 = rootView.findViewById(id);
      if (tvRain7 == null) {
        break missingId;
      }

      id = R.id.tv_rain_8;
      TextView tvRain8 = rootView.findViewById(id);
      if (tvRain8 == null) {
        break missingId;
      }

      id = R.id.tv_rain_9;
      TextView tvRain9 = rootView.findViewById(id);
      if (tvRain9 == null) {
        break missingId;
      }

      // Reached only when all 49 lookups have succeeded. The cast is not checked against the
      // layout, so a root of another type throws ClassCastException here even though every child
      // was found.
      return new ItemWeatherDailyHourBinding((LinearLayout) rootView, lineChar, tvHour0, tvHour1,
          tvHour10, tvHour11, tvHour12, tvHour13, tvHour14, tvHour15, tvHour16, tvHour17, tvHour18,
          tvHour19, tvHour2, tvHour20, tvHour21, tvHour22, tvHour23, tvHour3, tvHour4, tvHour5,
          tvHour6, tvHour7, tvHour8, tvHour9, tvRain0, tvRain1, tvRain10, tvRain11, tvRain12,
          tvRain13, tvRain14, tvRain15, tvRain16, tvRain17, tvRain18, tvRain19, tvRain2, tvRain20,
          tvRain21, tvRain22, tvRain23, tvRain3, tvRain4, tvRain5, tvRain6, tvRain7, tvRain8,
          tvRain9);
    }
    // Reached only through a break. getResourceName turns the integer id into the
    // package:type/entry form, for example a name ending in :id/tv_rain_7, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the absent view can be found by name rather
    // than by its integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
