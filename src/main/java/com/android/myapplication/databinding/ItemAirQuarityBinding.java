/*
 * Gives typed access to the views of the item_air_quarity layout: a circular progress bar, a
 * CustomView, and sets of paired content and label text views. inflate builds the tree and hands
 * it to bind, which looks up all sixteen children in a fixed order before calling the private
 * constructor. FragmentWeathersBinding.bind also calls bind directly on the view found under
 * item_air_quality. A missing child ends the lookups and throws a NullPointerException that names
 * its id, and fields never change after construction.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;
import com.android.myapplication.ui.view.CustomView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemAirQuarityBinding implements ViewBinding {
/**
 * bind casts the root to RelativeLayout, so the layout's root element must be one, or the cast
 * throws.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final CircularProgressBar circularProgressBar;

@NonNull
public final CustomView processAirQuality;

/**
 * Each tvContent field has a tvLabel field with the same suffix; the ids follow the same pattern,
 * for example tv_content_CO and tv_label_CO.
 */
@NonNull
public final TextView tvContentAir;

@NonNull
public final TextView tvContentCO;

@NonNull
public final TextView tvContentNO2;

@NonNull
public final TextView tvContentO3;

@NonNull
public final TextView tvContentPm10;

@NonNull
public final TextView tvContentPm25;

@NonNull
public final TextView tvContentSO2;

@NonNull
public final TextView tvLabelCO;

@NonNull
public final TextView tvLabelNO2;

@NonNull
public final TextView tvLabelO3;

@NonNull
public final TextView tvLabelPm10;

@NonNull
public final TextView tvLabelPm25;

@NonNull
public final TextView tvLabelSO2;

@NonNull
public final TextView tvTitleAir;

/**
 * Reached only from bind after every view was found, so all sixteen view fields are non-null.
 */
private ItemAirQuarityBinding(@NonNull RelativeLayout rootView,
    @NonNull CircularProgressBar circularProgressBar, @NonNull CustomView processAirQuality,
    @NonNull TextView tvContentAir, @NonNull TextView tvContentCO, @NonNull TextView tvContentNO2,
    @NonNull TextView tvContentO3, @NonNull TextView tvContentPm10, @NonNull TextView tvContentPm25,
    @NonNull TextView tvContentSO2, @NonNull TextView tvLabelCO, @NonNull TextView tvLabelNO2,
    @NonNull TextView tvLabelO3, @NonNull TextView tvLabelPm10, @NonNull TextView tvLabelPm25,
    @NonNull TextView tvLabelSO2, @NonNull TextView tvTitleAir) {
  this.rootView = rootView;
  this.circularProgressBar = circularProgressBar;
  this.processAirQuality = processAirQuality;
  this.tvContentAir = tvContentAir;
  this.tvContentCO = tvContentCO;
  this.tvContentNO2 = tvContentNO2;
  this.tvContentO3 = tvContentO3;
  this.tvContentPm10 = tvContentPm10;
  this.tvContentPm25 = tvContentPm25;
  this.tvContentSO2 = tvContentSO2;
  this.tvLabelCO = tvLabelCO;
  this.tvLabelNO2 = tvLabelNO2;
  this.tvLabelO3 = tvLabelO3;
  this.tvLabelPm10 = tvLabelPm10;
  this.tvLabelPm25 = tvLabelPm25;
  this.tvLabelSO2 = tvLabelSO2;
  this.tvTitleAir = tvTitleAir;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemAirQuarityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemAirQuarityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching so parent only supplies layout params; when attachToParent is true,
  // parent must be non-null for addView.
  View root = inflater.inflate(R.layout.item_air_quarity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemAirQuarityBinding bind(@NonNull View rootView) {
  // Each lookup records its id so a missing view can be reported by name.
  int id;
  // Lookups run in declaration order, and the first one to return null breaks out with id left at
  // that view's id.
  missingId: {
    id = R.id.circularProgressBar;
    CircularProgressBar circularProgressBar = rootView.findViewById(id);
    if (circularProgressBar == null) {
      break missingId;
    }

    id = R.id.process_air_quality;
    CustomView processAirQuality = rootView.findViewById(id);
    if (processAirQuality == null) {
      break missingId;
    }

    id = R.id.tv_content_air;
    TextView tvContentAir = rootView.findViewById(id);
    if (tvContentAir == null) {
      break missingId;
    }

    id = R.id.tv_content_CO;
    TextView tvContentCO = rootView.findViewById(id);
    if (tvContentCO == null) {
      break missingId;
    }

    id = R.id.tv_content_NO2;
    TextView tvContentNO2 = rootView.findViewById(id);
    if (tvContentNO2 == null) {
      break missingId;
    }

    id = R.id.tv_content_O3;
    TextView tvContentO3 = rootView.findViewById(id);
    if (tvContentO3 == null) {
      break missingId;
    }

    id = R.id.tv_content_pm_10;
    TextView tvContentPm10 = rootView.findViewById(id);
    if (tvContentPm10 == null) {
      break missingId;
    }

    // The field name tvContentPm25 differs from its id tv_content_pm_2_5, so search the layout by
    // the id, not the field name; the same holds for tvLabelPm25.
    id = R.id.tv_content_pm_2_5;
    TextView tvContentPm25 = rootView.findViewById(id);
    if (tvContentPm25 == null) {
      break missingId;
    }

    id = R.id.tv_content_SO2;
    TextView tvContentSO2 = rootView.findViewById(id);
    if (tvContentSO2 == null) {
      break missingId;
    }

    id = R.id.tv_label_CO;
    TextView tvLabelCO = rootView.findViewById(id);
    if (tvLabelCO == null) {
      break missingId;
    }

    id = R.id.tv_label_NO2;
    TextView tvLabelNO2 = rootView.findViewById(id);
    if (tvLabelNO2 == null) {
      break missingId;
    }

    id = R.id.tv_label_O3;
    TextView tvLabelO3 = rootView.findViewById(id);
    if (tvLabelO3 == null) {
      break missingId;
    }

    id = R.id.tv_label_pm_10;
    TextView tvLabelPm10 = rootView.findViewById(id);
    if (tvLabelPm10 == null) {
      break missingId;
    }

    id = R.id.tv_label_pm_2_5;
    TextView tvLabelPm25 = rootView.findViewById(id);
    if (tvLabelPm25 == null) {
      break missingId;
    }

    id = R.id.tv_label_SO2;
    TextView tvLabelSO2 = rootView.findViewById(id);
    if (tvLabelSO2 == null) {
      break missingId;
    }

    id = R.id.tv_title_air;
    TextView tvTitleAir = rootView.findViewById(id);
    if (tvTitleAir == null) {
      break missingId;
    }

    // Runs only when every lookup above succeeded; the cast is where a root that is not a
    // RelativeLayout fails.
    return new ItemAirQuarityBinding((RelativeLayout) rootView, circularProgressBar,
        processAirQuality, tvContentAir, tvContentCO, tvContentNO2, tvContentO3, tvContentPm10,
        tvContentPm25, tvContentSO2, tvLabelCO, tvLabelNO2, tvLabelO3, tvLabelPm10, tvLabelPm25,
        tvLabelSO2, tvTitleAir);
  }
  // Only the first missing view is named, since later lookups were skipped by the break.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
