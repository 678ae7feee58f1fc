/*
 * Binds the dialog_item_diaodian_details2 layout, exposing three TextViews under a LinearLayout
 * root. The inflate methods build that tree and call bind, which finds tv_bj, tv_qx and tv_wx by
 * id and returns a binding, or throws a NullPointerException naming the first missing one.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class DialogItemDiaodianDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so a binding is only ever built by bind once all three views have been found.
   */
  private DialogItemDiaodianDetails2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvBj,
      @NonNull TextView tvQx, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvBj = tvBj;
    this.tvQx = tvQx;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemDiaodianDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemDiaodianDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; the attach below is separate and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_item_diaodian_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemDiaodianDetails2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: with tv_qx and tv_wx both absent, the message names tv_qx.
      id = R.id.tv_bj;
      TextView tvBj = ViewBindings.findChildViewById(rootView, id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      return new DialogItemDiaodianDetails2Binding((LinearLayout) rootView, tvBj, tvQx, tvWx);
    }
    // Reached only after a break, so id is the failed lookup, and a missing tv_wx gives a message
    // ending in :id/tv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
