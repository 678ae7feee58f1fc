/*
 * Inflates or wraps the pop_log_off_account_dialog layout and exposes its root ConstraintLayout,
 * two AppCompatButtons and two TextViews as final fields. Both inflate overloads funnel into bind,
 * which finds btnCancel, btnConfirm, tv_permission_hint and tvPermission_Msg in turn; all four
 * must exist, and the first one absent is named in a NullPointerException.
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

public final class PopLogOffAccountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView tvPermissionHint;

  @NonNull
  public final TextView tvPermissionMsg;

  private PopLogOffAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull TextView tvPermissionHint, @NonNull TextView tvPermissionMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvPermissionHint = tvPermissionHint;
    this.tvPermissionMsg = tvPermissionMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogOffAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLogOffAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the result is the layout root; the later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_log_off_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogOffAccountDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out
    // so its resource name can be reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_permission_hint;
      TextView tvPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHint == null) {
        break missingId;
      }

      // The resource id is tvPermission_Msg while the field is tvPermissionMsg; matching uses only
      // the R.id constant, not the field name.
      id = R.id.tvPermission_Msg;
      TextView tvPermissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMsg == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root is cast to ConstraintLayout here, so
      // another root type throws ClassCastException.
      return new PopLogOffAccountDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          tvPermissionHint, tvPermissionMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
