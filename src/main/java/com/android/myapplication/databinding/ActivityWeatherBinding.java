/*
 * Binds the activity_weather layout, whose root is a FlowingDrawer containing a menu layout, a
 * Lottie animation, three image views, a ViewPager and a RecyclerView. bind resolves each child by
 * ID and reuses the root itself as the drawer, so getRoot and drawerlayout return the same object.
 * inflate builds the tree and delegates to bind. A missing child stops binding with a
 * NullPointerException that names it.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.myapplication.R;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;
import com.mxn.soul.flowingdrawer_core.FlowingMenuLayout;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final FlowingDrawer rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Always the same instance as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final FlowingDrawer drawerlayout;

  @NonNull
  public final ImageView ivAddLocation;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSettingWeather;

  @NonNull
  public final FlowingMenuLayout menulayout;

  @NonNull
  public final ViewPager pagerLocation;

  @NonNull
  public final RecyclerView rlLocation;

  private ActivityWeatherBinding(@NonNull FlowingDrawer rootView,
      @NonNull LottieAnimationView animation, @NonNull FlowingDrawer drawerlayout,
      @NonNull ImageView ivAddLocation, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSettingWeather, @NonNull FlowingMenuLayout menulayout,
      @NonNull ViewPager pagerLocation, @NonNull RecyclerView rlLocation) {
    this.rootView = rootView;
    this.animation = animation;
    this.drawerlayout = drawerlayout;
    this.ivAddLocation = ivAddLocation;
    this.ivArrow = ivArrow;
    this.ivSettingWeather = ivSettingWeather;
    this.menulayout = menulayout;
    this.pagerLocation = pagerLocation;
    this.rlLocation = rlLocation;
  }

  @Override
  @NonNull
  public FlowingDrawer getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated FlowingDrawer, which bind casts; a true
    // value would return the parent instead.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Seven children are looked up: animation first, then the drawer cast, then the rest in order.
    // The first null ends the block with id set to that child's ID.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = (LottieAnimationView) rootView.findViewById(id);
      if (animation == null) {
        break missingId;
      }

      // The root view itself is the drawer layout.
      FlowingDrawer drawerlayout = (FlowingDrawer) rootView;

      id = com.alarm.myapplication.R.id.iv_add_location;
      ImageView ivAddLocation = (ImageView) rootView.findViewById(id);
      if (ivAddLocation == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_setting_weather;
      ImageView ivSettingWeather = (ImageView) rootView.findViewById(id);
      if (ivSettingWeather == null) {
        break missingId;
      }

      id = R.id.menulayout;
      FlowingMenuLayout menulayout = (FlowingMenuLayout) rootView.findViewById(id);
      if (menulayout == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.pager_location;
      ViewPager pagerLocation = (ViewPager) rootView.findViewById(id);
      if (pagerLocation == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RecyclerView rlLocation = (RecyclerView) rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      // drawerlayout is passed twice, filling both the private root and the public drawer field
      // from one cast.
      return new ActivityWeatherBinding(drawerlayout, animation, drawerlayout,
          ivAddLocation, ivArrow, ivSettingWeather, menulayout, pagerLocation, rlLocation);
    }
    // A root that is not a FlowingDrawer throws ClassCastException at the cast above, but only
    // after animation was found; if animation is also missing, this missing-view error is reported
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
