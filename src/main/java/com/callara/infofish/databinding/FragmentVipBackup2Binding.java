/*
 * Gives typed access to the views of the fragment_vip_backup2 layout, whose root is a ScrollView.
 * The inflate overloads build the tree and hand the root to bind. bind resolves six children by
 * id, in field order, and then calls the private constructor. svVipMyGroup is the root itself cast
 * to ScrollView, so it and getRoot are the same object. A missing child makes bind throw.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class FragmentVipBackup2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as AppCompatButton, so the view with this id must be one; another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatButton btnVipSave;

  @NonNull
  public final ImageView ivVipQrCode;

  @NonNull
  public final LinearLayout linearInvite;

  @NonNull
  public final ScrollView svVipMyGroup;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvVipCopyInviteCode;

  @NonNull
  public final TextView tvVipTitle;

  private FragmentVipBackup2Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnVipSave, @NonNull ImageView ivVipQrCode,
      @NonNull LinearLayout linearInvite, @NonNull ScrollView svVipMyGroup,
      @NonNull TextView tvInviteCode, @NonNull TextView tvVipCopyInviteCode,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.btnVipSave = btnVipSave;
    this.ivVipQrCode = ivVipQrCode;
    this.linearInvite = linearInvite;
    this.svVipMyGroup = svVipMyGroup;
    this.tvInviteCode = tvInviteCode;
    this.tvVipCopyInviteCode = tvVipCopyInviteCode;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBackup2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a container and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBackup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the layout root is returned; a non-null parent only
    // yields layout params.
    View root = inflater.inflate(R.layout.fragment_vip_backup2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBackup2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.btnVipSave;
      AppCompatButton btnVipSave = ViewBindings.findChildViewById(rootView, id);
      if (btnVipSave == null) {
        break missingId;
      }

      id = R.id.ivVipQrCode;
      ImageView ivVipQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVipQrCode == null) {
        break missingId;
      }

      id = R.id.linearInvite;
      LinearLayout linearInvite = ViewBindings.findChildViewById(rootView, id);
      if (linearInvite == null) {
        break missingId;
      }

      // The cast comes after three lookups, so if the root is not a ScrollView and btnVipSave is
      // missing, the missing button is reported rather than a ClassCastException.
      ScrollView svVipMyGroup = (ScrollView) rootView;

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

      // Only reached when every lookup found a view; rootView and svVipMyGroup receive the same
      // object.
      return new FragmentVipBackup2Binding((ScrollView) rootView, btnVipSave, ivVipQrCode,
          linearInvite, svVipMyGroup, tvInviteCode, tvVipCopyInviteCode, tvVipTitle);
    }
    // Only the first absent view in lookup order is named; with both linearInvite and tvVipTitle
    // missing, id is R.id.linearInvite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
