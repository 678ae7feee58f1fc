/*
 * Holds typed references to the views of the activity_account_login layout, so callers reach the
 * phone and password fields, the checkbox, the text labels and the two divider views without
 * looking each one up by id. An instance comes from inflate, which builds the view tree and hands
 * it to bind, or from calling bind directly on a tree that already exists. bind resolves every
 * required view in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. All fields are final and set once in the private constructor, so an instance never
 * switches to other views later.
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

/**
 * The root is private and reached only through getRoot, whose return type narrows ViewBinding's
 * View to ConstraintLayout.
 */
public final class ActivityAccountLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editLoginPhone;

  @NonNull
  public final EditText editLoginPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final ImageView ivLoginPwd;

  /**
   * Typed as CheckBox rather than ImageView, so callers can read and set its checked state
   * directly.
   */
  @NonNull
  public final CheckBox ivRegisterRedio;

  @NonNull
  public final LinearLayout lineLoginCodeselect;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginCodeAgree;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvLoginLabel;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final TextView tvLoginSubmit;

  @NonNull
  public final View vLine01;

  @NonNull
  public final View vLine02;

  private ActivityAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editLoginPhone, @NonNull EditText editLoginPwd, @NonNull ImageView ivBack,
      @NonNull ImageView ivLoginPhone, @NonNull ImageView ivLoginPwd,
      @NonNull CheckBox ivRegisterRedio, @NonNull LinearLayout lineLoginCodeselect,
      @NonNull TextView tvLoginCode, @NonNull TextView tvLoginCodeAgree,
      @NonNull TextView tvLoginHint, @NonNull TextView tvLoginLabel,
      @NonNull TextView tvLoginRegister, @NonNull TextView tvLoginSubmit, @NonNull View vLine01,
      @NonNull View vLine02) {
    this.rootView = rootView;
    this.editLoginPhone = editLoginPhone;
    this.editLoginPwd = editLoginPwd;
    this.ivBack = ivBack;
    this.ivLoginPhone = ivLoginPhone;
    this.ivLoginPwd = ivLoginPwd;
    this.ivRegisterRedio = ivRegisterRedio;
    this.lineLoginCodeselect = lineLoginCodeselect;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginCodeAgree = tvLoginCodeAgree;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginLabel = tvLoginLabel;
    this.tvLoginRegister = tvLoginRegister;
    this.tvLoginSubmit = tvLoginSubmit;
    this.vLine01 = vLine01;
    this.vLine02 = vLine02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, which bind needs; a given parent still supplies the root's layout params, and
    // attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so at a break id names exactly the view that
    // failed; e.g. if editLoginPhone is found but editLoginPwd is not, the block exits with id
    // equal to R.id.editLoginPwd and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.editLoginPhone;
      // findChildViewById searches below rootView and gives null when no descendant has this id;
      // the assignment to a typed local means a view with this id but another class throws
      // ClassCastException.
      EditText editLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPhone == null) {
        break missingId;
      }

      id = R.id.editLoginPwd;
      EditText editLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPwd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ivRegisterRedio;
      CheckBox ivRegisterRedio = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterRedio == null) {
        break missingId;
      }

      id = R.id.lineLoginCodeselect;
      LinearLayout lineLoginCodeselect = ViewBindings.findChildViewById(rootView, id);
      if (lineLoginCodeselect == null) {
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

      id = R.id.tvLoginRegister;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tvLoginSubmit;
      TextView tvLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSubmit == null) {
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

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityAccountLoginBinding((ConstraintLayout) rootView, editLoginPhone,
          editLoginPwd, ivBack, ivLoginPhone, ivLoginPwd, ivRegisterRedio, lineLoginCodeselect,
          tvLoginCode, tvLoginCodeAgree, tvLoginHint, tvLoginLabel, tvLoginRegister, tvLoginSubmit,
          vLine01, vLine02);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message reads like Missing required view with ID: package:id/editLoginPwd.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is built on this path, so a caller never receives a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
