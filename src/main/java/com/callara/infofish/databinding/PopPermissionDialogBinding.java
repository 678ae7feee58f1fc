/*
 * Inflates or wraps the pop_permission_dialog layout, exposing its root ConstraintLayout, the
 * btnPermissionCancel and btnPermissionConfirm buttons and two TextViews. Both inflate overloads
 * hand the freshly inflated root to bind, which looks the four ids up in order and either returns
 * a holder whose fields are all non-null or throws, naming the first missing id. The two text view
 * ids are the same ones PopLogOffAccountDialogBinding and PopSeeFishInfoDialogBinding look up.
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

public final class PopPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPermissionCancel;

  @NonNull
  public final AppCompatButton btnPermissionConfirm;

  @NonNull
  public final TextView tvPermissionHint;

  @NonNull
  public final TextView tvPermissionMsg;

  private PopPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPermissionCancel, @NonNull AppCompatButton btnPermissionConfirm,
      @NonNull TextView tvPermissionHint, @NonNull TextView tvPermissionMsg) {
    this.rootView = rootView;
    this.btnPermissionCancel = btnPermissionCancel;
    this.btnPermissionConfirm = btnPermissionConfirm;
    this.tvPermissionHint = tvPermissionHint;
    this.tvPermissionMsg = tvPermissionMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params yet returns
    // the root itself, which bind requires; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out
    // so its resource name can be reported below.
    int id;
    missingId: {
      id = R.id.btnPermissionCancel;
      AppCompatButton btnPermissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionCancel == null) {
        break missingId;
      }

      id = R.id.btnPermissionConfirm;
      AppCompatButton btnPermissionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionConfirm == null) {
        break missingId;
      }

      id = R.id.tv_permission_hint;
      // tv_permission_hint and tvPermission_Msg follow different naming styles; the lookup keys
      // are the R.id constants, so the camel-case field names do not affect matching.
      TextView tvPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHint == null) {
        break missingId;
      }

      id = R.id.tvPermission_Msg;
      TextView tvPermissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionMsg == null) {
        break missingId;
      }

      return new PopPermissionDialogBinding((ConstraintLayout) rootView, btnPermissionCancel,
          btnPermissionConfirm, tvPermissionHint, tvPermissionMsg);
    }
    // Example: a layout with both buttons but no tv_permission_hint exits after the third lookup
    // with id equal to tv_permission_hint, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
