/*
 * Binding for the item_alam_button layout: a LinearLayout root and one required
 * LottieAnimationView. inflate creates the tree and bind checks that the animation view exists
 * before building the binding, throwing with its resource name otherwise.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.myapplication.R;

public final class ItemAlamButtonBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final LottieAnimationView animation;

private ItemAlamButtonBinding(@NonNull LinearLayout rootView,
    @NonNull LottieAnimationView animation) {
  this.rootView = rootView;
  this.animation = animation;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemAlamButtonBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemAlamButtonBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_alam_button, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemAlamButtonBinding bind(@NonNull View rootView) {
  // Each lookup records its id so a missing view can be reported by name.
  int id;
  missingId: {
    // This is the single required child, so a missing animation view is the only lookup failure
    // bind can report.
    id = R.id.animation;
    LottieAnimationView animation = rootView.findViewById(id);
    if (animation == null) {
      break missingId;
    }

    // Also fails with ClassCastException if the root is not a LinearLayout, even when the child
    // was found.
    return new ItemAlamButtonBinding((LinearLayout) rootView, animation);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
