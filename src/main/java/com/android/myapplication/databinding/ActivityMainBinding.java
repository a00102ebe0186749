/*
 * Holds typed references to the views of the activity_main layout: a ConstraintLayout root with a
 * bottom row of four tab containers and their labels, a ViewPager and a VideoView. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing view tree to bind.
 * Both paths end in bind, which looks up every view by ID and builds the binding. The fields are
 * final and set once, so a binding keeps pointing at the same view tree for its whole life.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.myapplication.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the other views are public final fields filled once by the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNavBottom;

  @NonNull
  public final ViewPager pagerMain;

  @NonNull
  public final LinearLayout tabMore;

  @NonNull
  public final LinearLayout tabStopWatch;

  @NonNull
  public final LinearLayout tabTime;

  @NonNull
  public final LinearLayout tabWea;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStopWatch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWea;

  @NonNull
  public final VideoView videoView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNavBottom, @NonNull ViewPager pagerMain,
      @NonNull LinearLayout tabMore, @NonNull LinearLayout tabStopWatch,
      @NonNull LinearLayout tabTime, @NonNull LinearLayout tabWea, @NonNull TextView tvMore,
      @NonNull TextView tvStopWatch, @NonNull TextView tvTime, @NonNull TextView tvWea,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.llNavBottom = llNavBottom;
    this.pagerMain = pagerMain;
    this.tabMore = tabMore;
    this.tabStopWatch = tabStopWatch;
    this.tabTime = tabTime;
    this.tabWea = tabWea;
    this.tvMore = tvMore;
    this.tvStopWatch = tvStopWatch;
    this.tvTime = tvTime;
    this.tvWea = tvWea;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere; the caller adds getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the parent only
    // supplies layout params and inflate returns this layout's own root rather than the parent,
    // which bind then casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id first, so a break leaves id naming the first
    // view that findViewById could not find in rootView or its descendants. The return inside the
    // block runs only when all eleven lookups succeed.
    missingId: {
      id = R.id.ll_nav_bottom;
      LinearLayout llNavBottom = (LinearLayout) rootView.findViewById(id);
      if (llNavBottom == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.pager_main;
      ViewPager pagerMain = (ViewPager) rootView.findViewById(id);
      if (pagerMain == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tab_more;
      LinearLayout tabMore = (LinearLayout) rootView.findViewById(id);
      if (tabMore == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tab_stop_watch;
      LinearLayout tabStopWatch = (LinearLayout) rootView.findViewById(id);
      if (tabStopWatch == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tab_time;
      LinearLayout tabTime = (LinearLayout) rootView.findViewById(id);
      if (tabTime == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tab_wea;
      LinearLayout tabWea = (LinearLayout) rootView.findViewById(id);
      if (tabWea == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv_stop_watch;
      TextView tvStopWatch = (TextView) rootView.findViewById(id);
      if (tvStopWatch == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv_wea;
      TextView tvWea = (TextView) rootView.findViewById(id);
      if (tvWea == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.video_view;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other view type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, llNavBottom, pagerMain, tabMore,
          tabStopWatch, tabTime, tabWea, tvMore, tvStopWatch, tvTime, tvWea, videoView);
    }
    // Reached only through a break. getResourceName turns the stored ID into its full resource
    // name, so the exception names the missing view; for example, if tabTime is absent, the four
    // earlier lookups succeeded and id still holds the tab_time ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
