/*
 * Wraps the lap list layout, whose root is a LinearLayout. It gives typed, non-null references to
 * a back image, a line chart, the lap RecyclerView and six summary text views. inflate produces
 * the root and passes it to bind. bind finds each child by id and builds the instance only when
 * all are present. lnListNap is not looked up: it is the root itself, so it and getRoot refer to
 * the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentListLapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBack;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final RecyclerView listLap;

  /**
   * Holds the same object as rootView, because bind fills it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final LinearLayout lnListNap;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvFastest;

  @NonNull
  public final TextView tvSlowest;

  @NonNull
  public final TextView tvTimeAverage;

  @NonNull
  public final TextView tvTimeFastest;

  @NonNull
  public final TextView tvTimeSlowest;

  /**
   * Private, so every instance comes from bind with all nine looked-up views already found.
   */
  private FragmentListLapBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBack,
      @NonNull LineChart chart, @NonNull RecyclerView listLap, @NonNull LinearLayout lnListNap,
      @NonNull TextView tvAverage, @NonNull TextView tvFastest, @NonNull TextView tvSlowest,
      @NonNull TextView tvTimeAverage, @NonNull TextView tvTimeFastest,
      @NonNull TextView tvTimeSlowest) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.chart = chart;
    this.listLap = listLap;
    this.lnListNap = lnListNap;
    this.tvAverage = tvAverage;
    this.tvFastest = tvFastest;
    this.tvSlowest = tvSlowest;
    this.tvTimeAverage = tvTimeAverage;
    this.tvTimeFastest = tvTimeFastest;
    this.tvTimeSlowest = tvTimeSlowest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent. bind then searches and
    // casts that root.
    View root = inflater.inflate(R.layout.fragment_list_lap, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs nine id lookups in a fixed order and reports only the first one that fails.
   */
  @NonNull
  public static FragmentListLapBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the missing view.
      id = R.id.action_back;
      ImageView actionBack = rootView.findViewById(id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.list_lap;
      RecyclerView listLap = rootView.findViewById(id);
      if (listLap == null) {
        break missingId;
      }

      // The root fills this field directly, and the cast runs between lookups. A root that is not
      // a LinearLayout therefore throws ClassCastException here, before the tv_* ids are checked.
      // No id is set because nothing can be missing.
      LinearLayout lnListNap = (LinearLayout) rootView;

      id = R.id.tv_average;
      TextView tvAverage = rootView.findViewById(id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_fastest;
      TextView tvFastest = rootView.findViewById(id);
      if (tvFastest == null) {
        break missingId;
      }

      id = R.id.tv_slowest;
      TextView tvSlowest = rootView.findViewById(id);
      if (tvSlowest == null) {
        break missingId;
      }

      id = R.id.tv_time_average;
      TextView tvTimeAverage = rootView.findViewById(id);
      if (tvTimeAverage == null) {
        break missingId;
      }

      id = R.id.tv_time_fastest;
      TextView tvTimeFastest = rootView.findViewById(id);
      if (tvTimeFastest == null) {
        break missingId;
      }

      id = R.id.tv_time_slowest;
      TextView tvTimeSlowest = rootView.findViewById(id);
      if (tvTimeSlowest == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView and lnListNap are passed as separate
      // arguments but are the same object.
      return new FragmentListLapBinding((LinearLayout) rootView, actionBack, chart, listLap,
          lnListNap, tvAverage, tvFastest, tvSlowest, tvTimeAverage, tvTimeFastest, tvTimeSlowest);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
