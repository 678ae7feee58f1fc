/*
 * Binds the four required views of the activity_contact_us layout, an image view, two text views
 * and a plain View, under a LinearLayout root. inflate creates the tree and calls bind, which
 * checks each id in turn and throws a NullPointerException naming the first one missing; otherwise
 * it returns an instance whose final fields never change.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceWx;

  @NonNull
  public final TextView tvContactUsPhone;

  @NonNull
  public final TextView tvContactUsPhoneL;

  @NonNull
  public final View vContactUs;

  /**
   * Private, so every instance comes from bind after all four views were found.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivServiceWx,
      @NonNull TextView tvContactUsPhone, @NonNull TextView tvContactUsPhoneL,
      @NonNull View vContactUs) {
    this.rootView = rootView;
    this.ivServiceWx = ivServiceWx;
    this.tvContactUsPhone = tvContactUsPhone;
    this.tvContactUsPhoneL = tvContactUsPhoneL;
    this.vContactUs = vContactUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, goes to bind; attaching
    // happens on the next line.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // e.g. if only vContactUs is missing, the first three lookups succeed and the break leaves id
    // as R.id.vContactUs.
    missingId: {
      id = R.id.ivServiceWx;
      ImageView ivServiceWx = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceWx == null) {
        break missingId;
      }

      id = R.id.tvContactUsPhone;
      TextView tvContactUsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsPhone == null) {
        break missingId;
      }

      id = R.id.tvContactUsPhoneL;
      TextView tvContactUsPhoneL = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsPhoneL == null) {
        break missingId;
      }

      id = R.id.vContactUs;
      View vContactUs = ViewBindings.findChildViewById(rootView, id);
      if (vContactUs == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityContactUsBinding((LinearLayout) rootView, ivServiceWx, tvContactUsPhone,
          tvContactUsPhoneL, vContactUs);
    }
    // Gives the failing id as a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
