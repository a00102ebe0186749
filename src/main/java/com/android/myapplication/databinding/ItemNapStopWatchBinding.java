/*
 * Holds references to the three text views of the item_nap_stop_watch layout, whose root is a
 * LinearLayout. An inflate overload builds the tree and passes it to bind, or bind is called
 * directly on an existing tree. bind looks up tv_index, tv_nap1 and tv_nap2 in that order. It then
 * either builds the instance or throws an error naming the first id not found. Apart from these
 * final references, the binding holds no state.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

public final class ItemNapStopWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNap1;

  @NonNull
  public final TextView tvNap2;

  private ItemNapStopWatchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex,
      @NonNull TextView tvNap1, @NonNull TextView tvNap2) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvNap1 = tvNap1;
    this.tvNap2 = tvNap2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNapStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes wait until the caller
    // attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNapStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only shaping layout parameters; parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_nap_stop_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNapStopWatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any null check lands after the block with id set to the absent view's id; for
    // example, if only tv_nap2 is absent, the first two lookups pass and the message names
    // tv_nap2.
    missingId: {
      id = com.alarm.myapplication.R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv_nap1;
      TextView tvNap1 = rootView.findViewById(id);
      if (tvNap1 == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv_nap2;
      TextView tvNap2 = rootView.findViewById(id);
      if (tvNap2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new ItemNapStopWatchBinding((LinearLayout) rootView, tvIndex, tvNap1, tvNap2);
    }
    // Converts the failing numeric id to its resource name for the message, and throws
    // Resources.NotFoundException if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
