/*
 * Binds the fm_activity layout, which is inflated straight into a caller-supplied parent rather
 * than into a root of its own. The inflate overload adds the layout's views to parent and then
 * binds parent. getRoot therefore returns that parent, and fragmentContainers is found among its
 * descendants.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

import java.util.Objects;

public final class FmActivityBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was given, not a view declared in the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fragmentContainers;

  private FmActivityBinding(@NonNull View rootView,
      @NonNull FrameLayout fragmentContainers) {
    this.rootView = rootView;
    this.fragmentContainers = fragmentContainers;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", because the two-argument
    // inflate below attaches into parent and needs it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.fm_activity, parent);
    // Binds parent rather than the inflate result; for a non-null root, LayoutInflater returns
    // that root anyway.
    return bind(parent);
  }

  @NonNull
  public static FmActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_containers;
      FrameLayout fragmentContainers = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainers == null) {
        break missingId;
      }

      // No cast is applied, so any View type can serve as root.
      return new FmActivityBinding(rootView, fragmentContainers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
