/*
 * Binding for the item_country layout: a CardView root holding an image view and a text view.
 * inflate creates the tree and passes it to bind. bind requires both children, then builds the
 * binding; if either is absent it throws a NullPointerException that names the missing id.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

public final class ItemCountryBinding implements ViewBinding {
@NonNull
private final CardView rootView;

@NonNull
public final ImageView ivCountry;

@NonNull
public final TextView tvCountry;

private ItemCountryBinding(@NonNull CardView rootView, @NonNull ImageView ivCountry,
    @NonNull TextView tvCountry) {
  this.rootView = rootView;
  this.ivCountry = ivCountry;
  this.tvCountry = tvCountry;
}

@Override
@NonNull
public CardView getRoot() {
  return rootView;
}

@NonNull
public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_country, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemCountryBinding bind(@NonNull View rootView) {
  // Each lookup records its id so a missing view can be reported by name.
  int id;
  missingId: {
    // ivCountry is checked first, so when both children are absent only its id appears in the
    // message.
    id = com.alarm.myapplication.R.id.iv_country;
    ImageView ivCountry = rootView.findViewById(id);
    if (ivCountry == null) {
      break missingId;
    }

    id = com.alarm.myapplication.R.id.tv_country;
    TextView tvCountry = rootView.findViewById(id);
    if (tvCountry == null) {
      break missingId;
    }

    // The root must be a CardView or this cast throws ClassCastException.
    return new ItemCountryBinding((CardView) rootView, ivCountry, tvCountry);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
