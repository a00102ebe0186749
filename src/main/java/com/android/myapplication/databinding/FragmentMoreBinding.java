/*
 * Wraps the more screen layout, whose root is a LinearLayout. It gives typed, non-null references
 * to two icons, a label, a country row, a notification switch and a name text. inflate produces
 * the root and passes it to bind. bind finds the six children by id in order and builds the
 * instance only if all exist. Otherwise it throws naming the first missing id.
 */
package com.android.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.android.myapplication.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView labelMore;

  @NonNull
  public final RelativeLayout rltCountry;

  /**
   * A SwitchCompat from AppCompat, so its checked state is read and set through the CompoundButton
   * API.
   */
  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView tvNameID;

  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivNotification, @NonNull TextView labelMore,
      @NonNull RelativeLayout rltCountry, @NonNull SwitchCompat switchNotification,
      @NonNull TextView tvNameID) {
    this.rootView = rootView;
    this.ivLanguage = ivLanguage;
    this.ivNotification = ivNotification;
    this.labelMore = labelMore;
    this.rltCountry = rltCountry;
    this.switchNotification = switchNotification;
    this.tvNameID = tvNameID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, while parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // Attaching afterwards needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs six lookups in a fixed order. The first null breaks out with id still holding that view's
   * id.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_language;
      ImageView ivLanguage = rootView.findViewById(id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.label_more;
      TextView labelMore = rootView.findViewById(id);
      if (labelMore == null) {
        break missingId;
      }

      // This id and the next two come from com.alarm.myapplication.R rather than the imported R.
      // Each lookup depends on that class's value matching an id in the inflated layout.
      id = com.alarm.myapplication.R.id.rlt_country;
      RelativeLayout rltCountry = rootView.findViewById(id);
      if (rltCountry == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.switch_notification;
      SwitchCompat switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      id = com.alarm.myapplication.R.id.tv_nameID;
      TextView tvNameID = rootView.findViewById(id);
      if (tvNameID == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new FragmentMoreBinding((LinearLayout) rootView, ivLanguage, ivNotification, labelMore,
          rltCountry, switchNotification, tvNameID);
    }
    // getResourceName gives a package:type/entry name for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
