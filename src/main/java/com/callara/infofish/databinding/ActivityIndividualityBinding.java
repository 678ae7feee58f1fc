/*
 * Binds the activity_individuality layout, whose LinearLayout root holds a RelativeLayout and the
 * app's own SwitchButton widget. Instances come only from bind, called directly or through
 * inflate, and bind throws a NullPointerException naming whichever of the two ids it cannot find
 * first.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;
import com.callara.infofish.widgets.SwitchButton;

public final class ActivityIndividualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlIndividuality;

  /**
   * bind requires the view with this id to be a SwitchButton; any other class fails the typed
   * assignment with ClassCastException.
   */
  @NonNull
  public final SwitchButton switchAdClose;

  private ActivityIndividualityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlIndividuality, @NonNull SwitchButton switchAdClose) {
    this.rootView = rootView;
    this.rlIndividuality = rlIndividuality;
    this.switchAdClose = switchAdClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_individuality, parent, false);
    // A true attachToParent needs a non-null parent, or this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With two lookups, the reported id is rlIndividuality when both are missing, and
    // switchAdClose only when the first was found.
    missingId: {
      id = R.id.rlIndividuality;
      RelativeLayout rlIndividuality = ViewBindings.findChildViewById(rootView, id);
      if (rlIndividuality == null) {
        break missingId;
      }

      id = R.id.switchAdClose;
      SwitchButton switchAdClose = ViewBindings.findChildViewById(rootView, id);
      if (switchAdClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityIndividualityBinding((LinearLayout) rootView, rlIndividuality,
          switchAdClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
