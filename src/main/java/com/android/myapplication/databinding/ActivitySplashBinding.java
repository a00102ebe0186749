/*
 * Binds the activity_splash layout: a ConstraintLayout root holding a Lottie animation view, an
 * app-name TextView and a VideoView. Both inflate overloads funnel into bind, which resolves the
 * three views by ID. If any of them is absent, bind throws a NullPointerException naming the first
 * one it could not find.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.myapplication.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView nameApp;

  @NonNull
  public final VideoView videoSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull TextView nameApp,
      @NonNull VideoView videoSplash) {
    this.rootView = rootView;
    this.animation = animation;
    this.nameApp = nameApp;
    this.videoSplash = videoSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own ConstraintLayout, not the parent;
    // attaching happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id set to the failing lookup's ID; if
    // video_splash is missing but the other two views exist, the message names video_splash.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = (LottieAnimationView) rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.name_app;
      TextView nameApp = (TextView) rootView.findViewById(id);
      if (nameApp == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.video_splash;
      VideoView videoSplash = (VideoView) rootView.findViewById(id);
      if (videoSplash == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animation, nameApp,
          videoSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
