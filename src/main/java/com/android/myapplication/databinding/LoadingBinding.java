/*
 * Wraps the loading layout, a FrameLayout root holding a single Lottie animation view. inflate
 * builds the tree, and bind resolves the animation view by ID, throwing if it is absent.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.myapplication.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lotte;

  private LoadingBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lotte) {
    this.rootView = rootView;
    this.lotte = lotte;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is taken from com.alarm.myapplication.R, so the animation view must carry that
      // value in the inflated layout.
      id = com.alarm.myapplication.R.id.lotte;
      LottieAnimationView lotte = rootView.findViewById(id);
      if (lotte == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LoadingBinding((FrameLayout) rootView, lotte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
