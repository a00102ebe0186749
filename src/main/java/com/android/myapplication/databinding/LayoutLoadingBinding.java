/*
 * Binds the progress views of layout_loading directly into a caller-supplied parent, so the parent
 * itself becomes the binding's root. inflate adds the layout's content to the parent and then runs
 * bind on that parent. bind looks up the progress bar and its LinearLayout container by ID.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.Objects;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressBar loadingProgress;

  @NonNull
  public final LinearLayout progressBarLlyt;

  private LayoutLoadingBinding(@NonNull View rootView,
      @NonNull CircularProgressBar loadingProgress, @NonNull LinearLayout progressBarLlyt) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.progressBarLlyt = progressBarLlyt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is inflated into it. A null parent fails here with
    // a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, so bind below searches parent
    // rather than a separate root.
    inflater.inflate(R.layout.layout_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_progress;
      CircularProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar_llyt;
      LinearLayout progressBarLlyt = rootView.findViewById(id);
      if (progressBarLlyt == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root, including
      // whatever type the parent is.
      return new LayoutLoadingBinding(rootView, loadingProgress, progressBarLlyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
