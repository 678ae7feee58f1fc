/*
 * Binds the activity_v_code_login layout: a ConstraintLayout root and sixteen required child
 * views. These are two EditTexts, three ImageViews, one CheckBox, one LinearLayout, seven
 * TextViews and two plain Views. inflate loads the layout without attaching, adds it to a parent
 * if asked, then calls bind. bind resolves every child by id in field order. It returns a binding
 * only when all sixteen are found, and otherwise throws with the first missing id.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class ActivityVCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of the two EditText fields, the only inputs here that accept typed text; callers read it
   * with getText().
   */
  @NonNull
  public final EditText editLoginCodePhone;

  @NonNull
  public final EditText editLoginCodePwd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as CheckBox, so its checked state can be read with isChecked(). The lookup in bind
   * throws ClassCastException if the view under this id is not a CheckBox.
   */
  @NonNull
  public final CheckBox ivLoginCodeRedio;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final ImageView ivLoginPwd;

  @NonNull
  public final LinearLayout lineLoginCodeselect;

  @NonNull
  public final TextView tvLoginAccout;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginCodeAgree;

  @NonNull
  public final TextView tvLoginCodeRegister;

  @NonNull
  public final TextView tvLoginCodeSubmit;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvLoginLabel;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id; the same holds
   * for vLine02.
   */
  @NonNull
  public final View vLine01;

  @NonNull
  public final View vLine02;

  /**
   * bind passes the views in the same order it looks them up, and calls this only after every
   * lookup returned non-null.
   */
  private ActivityVCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editLoginCodePhone, @NonNull EditText editLoginCodePwd,
      @NonNull ImageView ivBack, @NonNull CheckBox ivLoginCodeRedio, @NonNull ImageView ivLoginPhone,
      @NonNull ImageView ivLoginPwd, @NonNull LinearLayout lineLoginCodeselect,
      @NonNull TextView tvLoginAccout, @NonNull TextView tvLoginCode,
      @NonNull TextView tvLoginCodeAgree, @NonNull TextView tvLoginCodeRegister,
      @NonNull TextView tvLoginCodeSubmit, @NonNull TextView tvLoginHint,
      @NonNull TextView tvLoginLabel, @NonNull View vLine01, @NonNull View vLine02) {
    this.rootView = rootView;
    this.editLoginCodePhone = editLoginCodePhone;
    this.editLoginCodePwd = editLoginCodePwd;
    this.ivBack = ivBack;
    this.ivLoginCodeRedio = ivLoginCodeRedio;
    this.ivLoginPhone = ivLoginPhone;
    this.ivLoginPwd = ivLoginPwd;
    this.lineLoginCodeselect = lineLoginCodeselect;
    this.tvLoginAccout = tvLoginAccout;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginCodeAgree = tvLoginCodeAgree;
    this.tvLoginCodeRegister = tvLoginCodeRegister;
    this.tvLoginCodeSubmit = tvLoginCodeSubmit;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginLabel = tvLoginLabel;
    this.vLine01 = vLine01;
    this.vLine02 = vLine02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so the parent only supplies
    // layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_v_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVCodeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The sixteen lookups run in field order. Example: if only ivBack and vLine02 were absent,
    // ivBack is checked third and vLine02 last, so the exception names ivBack.
    missingId: {
      id = R.id.editLoginCodePhone;
      EditText editLoginCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (editLoginCodePhone == null) {
        break missingId;
      }

      id = R.id.editLoginCodePwd;
      EditText editLoginCodePwd = ViewBindings.findChildViewById(rootView, id);
      if (editLoginCodePwd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoginCodeRedio;
      // The generic lookup result is cast to CheckBox at this assignment. A differently typed view
      // under this id therefore throws ClassCastException rather than returning null and reaching
      // the break.
      CheckBox ivLoginCodeRedio = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCodeRedio == null) {
        break missingId;
      }

      id = R.id.ivLoginPhone;
      ImageView ivLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPhone == null) {
        break missingId;
      }

      id = R.id.ivLoginPwd;
      ImageView ivLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPwd == null) {
        break missingId;
      }

      id = R.id.lineLoginCodeselect;
      LinearLayout lineLoginCodeselect = ViewBindings.findChildViewById(rootView, id);
      if (lineLoginCodeselect == null) {
        break missingId;
      }

      id = R.id.tvLoginAccout;
      TextView tvLoginAccout = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccout == null) {
        break missingId;
      }

      id = R.id.tvLoginCode;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tvLoginCodeAgree;
      TextView tvLoginCodeAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeAgree == null) {
        break missingId;
      }

      id = R.id.tvLoginCodeRegister;
      TextView tvLoginCodeRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeRegister == null) {
        break missingId;
      }

      id = R.id.tvLoginCodeSubmit;
      TextView tvLoginCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCodeSubmit == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tvLoginLabel;
      TextView tvLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      id = R.id.vLine01;
      View vLine01 = ViewBindings.findChildViewById(rootView, id);
      if (vLine01 == null) {
        break missingId;
      }

      id = R.id.vLine02;
      View vLine02 = ViewBindings.findChildViewById(rootView, id);
      if (vLine02 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityVCodeLoginBinding((ConstraintLayout) rootView, editLoginCodePhone,
          editLoginCodePwd, ivBack, ivLoginCodeRedio, ivLoginPhone, ivLoginPwd, lineLoginCodeselect,
          tvLoginAccout, tvLoginCode, tvLoginCodeAgree, tvLoginCodeRegister, tvLoginCodeSubmit,
          tvLoginHint, tvLoginLabel, vLine01, vLine02);
    }
    // id still holds the id of the lookup that failed, and it is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
