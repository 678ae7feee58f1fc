/*
 * Inflates or wraps the pop_see_fish_info_dialog layout and exposes its root ConstraintLayout, the
 * btnOpenVip and btnSeeAd buttons and two TextViews. bind is the common end of both inflate
 * overloads: it resolves btnOpenVip, btnSeeAd, tv_permission_hint and tvPermission_Msg in that
 * order and returns the holder only if every one is found.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class PopSeeFishInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenVip;

  @NonNull
  public final AppCompatButton btnSeeAd;

  @NonNull
  public final TextView tvPermissionHint;

  @NonNull
  public final TextView tvPermissionMsg;

  private PopSeeFishInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOpenVip, @NonNull AppCompatButton btnSeeAd,
      @NonNull TextView tvPermissionHint, @NonNull TextView tvPermissionMsg) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.btnSeeAd = btnSeeAd;
    this.tvPermissionHint = tvPermissionHint;
    this.tvPermissionMsg = tvPermissionMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSeeFishInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSeeFishInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_see_fish_info_dialog, parent, false);
    // The root is added only on request, after inflating with attachToRoot false so that bind
    // receives the layout root; this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSeeFishInfoDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out
    // so its resource name can be reported below.
    int id;
    missingId: {
      id = R.id.btnOpenVip;
      // Each lookup searches the descendants of rootView, not rootView; a hit of the wrong widget
      // type throws ClassCastException at this assignment instead of breaking out.
      AppCompatButton btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btnSeeAd;
      AppCompatButton btnSeeAd = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAd == null) {
        break missingId;
      }

      id = R.id.tv_permission_hint;
      TextView tvPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHint == null) {
        break missingId;
      }

      id = R.id.tvPermission_Msg;
      TextView tvPermissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMsg == null) {
        break missingId;
      }

      return new PopSeeFishInfoDialogBinding((ConstraintLayout) rootView, btnOpenVip, btnSeeAd,
          tvPermissionHint, tvPermissionMsg);
    }
    // Only the first missing id is reported, because the block exits at the first null: a layout
    // missing both btnSeeAd and tv_permission_hint names only btnSeeAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
