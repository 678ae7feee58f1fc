/*
 * Binds the fragment_vip_backup0 layout to four typed child views plus its ConstraintLayout root.
 * The inflate overloads build the tree and then call bind. bind can also be called directly with
 * an already inflated root. Each child is resolved by id before the private constructor stores it.
 * Only rootView refers to the root itself.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class FragmentVipBackup0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipQrCode;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvVipCopyInviteCode;

  @NonNull
  public final TextView tvVipTitle;

  private FragmentVipBackup0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVipQrCode, @NonNull TextView tvInviteCode,
      @NonNull TextView tvVipCopyInviteCode, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivVipQrCode = ivVipQrCode;
    this.tvInviteCode = tvInviteCode;
    this.tvVipCopyInviteCode = tvVipCopyInviteCode;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBackup0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBackup0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a non-null parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_vip_backup0, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBackup0Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    // id is updated before each lookup so that, at the break, it names the view that was not
    // found.
    missingId: {
      id = R.id.ivVipQrCode;
      ImageView ivVipQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVipQrCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvVipCopyInviteCode;
      TextView tvVipCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException only here, after all four lookups, if the root is not a
      // ConstraintLayout.
      return new FragmentVipBackup0Binding((ConstraintLayout) rootView, ivVipQrCode, tvInviteCode,
          tvVipCopyInviteCode, tvVipTitle);
    }
    // For example, with ivVipQrCode and tvInviteCode present but tvVipCopyInviteCode absent, id is
    // R.id.tvVipCopyInviteCode and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
