/*
 * Holds typed references to the four TextView entries of the ppv_timer layout under a LinearLayout
 * root. inflate builds the tree, and bind resolves the four views by ID in field order, throwing
 * on the first one that is absent.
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

public final class PpvTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although named as buttons, all four are bound as TextView, so the layout views need only be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnFacialMask;

  @NonNull
  public final TextView btnInstantNoodles;

  @NonNull
  public final TextView btnRun;

  @NonNull
  public final TextView btnSiesta;

  private PpvTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFacialMask,
      @NonNull TextView btnInstantNoodles, @NonNull TextView btnRun, @NonNull TextView btnSiesta) {
    this.rootView = rootView;
    this.btnFacialMask = btnFacialMask;
    this.btnInstantNoodles = btnInstantNoodles;
    this.btnRun = btnRun;
    this.btnSiesta = btnSiesta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpvTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpvTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ppv_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpvTimerBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the message reports the first missing view. For example, it
    // names btn_run when the facial mask and noodles views were found but run was not.
    int id;
    missingId: {
      id = R.id.btn_facial_mask;
      TextView btnFacialMask = rootView.findViewById(id);
      if (btnFacialMask == null) {
        break missingId;
      }

      id = R.id.btn_instant_noodles;
      TextView btnInstantNoodles = rootView.findViewById(id);
      if (btnInstantNoodles == null) {
        break missingId;
      }

      id = R.id.btn_run;
      TextView btnRun = rootView.findViewById(id);
      if (btnRun == null) {
        break missingId;
      }

      id = R.id.btn_siesta;
      TextView btnSiesta = rootView.findViewById(id);
      if (btnSiesta == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a LinearLayout.
      return new PpvTimerBinding((LinearLayout) rootView, btnFacialMask, btnInstantNoodles, btnRun,
          btnSiesta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
