/*
 * Binds the activity_my_change_pwd layout: a root LinearLayout plus ten views, namely one button,
 * four EditTexts and five TextViews. inflate builds the view tree and passes it to bind. bind
 * looks up each ID under the root and either returns a fully populated instance or throws for the
 * first absent view.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class ActivityMyChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMyChangeSubmit;

  @NonNull
  public final EditText editMyChangeConfirmNewPwd;

  @NonNull
  public final EditText editMyChangeNewPwd;

  @NonNull
  public final EditText editMyChangeVcode;

  @NonNull
  public final TextView tvConfirmPwd;

  /**
   * Typed EditText even though its name starts with tv. The lookup result is assigned as EditText,
   * so the view at this ID must be an EditText or a subclass.
   */
  @NonNull
  public final EditText tvMyChangePhone;

  @NonNull
  public final TextView tvMyChangeSendCode;

  @NonNull
  public final TextView tvNewPwd;

  /**
   * Bound from the ID tv_phone, not tvPhone. Renaming either the ID or the field without the other
   * breaks the link.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVcode;

  /**
   * Private, and called only from bind. Many parameters are TextView or EditText, so an argument
   * swap would compile unnoticed.
   */
  private ActivityMyChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMyChangeSubmit,
      @NonNull EditText editMyChangeConfirmNewPwd, @NonNull EditText editMyChangeNewPwd,
      @NonNull EditText editMyChangeVcode, @NonNull TextView tvConfirmPwd,
      @NonNull EditText tvMyChangePhone, @NonNull TextView tvMyChangeSendCode,
      @NonNull TextView tvNewPwd, @NonNull TextView tvPhone, @NonNull TextView tvVcode) {
    this.rootView = rootView;
    this.btnMyChangeSubmit = btnMyChangeSubmit;
    this.editMyChangeConfirmNewPwd = editMyChangeConfirmNewPwd;
    this.editMyChangeNewPwd = editMyChangeNewPwd;
    this.editMyChangeVcode = editMyChangeVcode;
    this.tvConfirmPwd = tvConfirmPwd;
    this.tvMyChangePhone = tvMyChangePhone;
    this.tvMyChangeSendCode = tvMyChangeSendCode;
    this.tvNewPwd = tvNewPwd;
    this.tvPhone = tvPhone;
    this.tvVcode = tvVcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params only; the attach flag given to the inflater is always false
    // here.
    View root = inflater.inflate(R.layout.activity_my_change_pwd, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChangePwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnMyChangeSubmit;
      AppCompatButton btnMyChangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnMyChangeSubmit == null) {
        break missingId;
      }

      id = R.id.editMyChangeConfirmNewPwd;
      EditText editMyChangeConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (editMyChangeConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.editMyChangeNewPwd;
      EditText editMyChangeNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (editMyChangeNewPwd == null) {
        break missingId;
      }

      id = R.id.editMyChangeVcode;
      EditText editMyChangeVcode = ViewBindings.findChildViewById(rootView, id);
      if (editMyChangeVcode == null) {
        break missingId;
      }

      id = R.id.tvConfirmPwd;
      TextView tvConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPwd == null) {
        break missingId;
      }

      id = R.id.tvMyChangePhone;
      // A plain TextView at this ID throws ClassCastException here instead of reaching the
      // missing-view exception below.
      EditText tvMyChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChangePhone == null) {
        break missingId;
      }

      id = R.id.tvMyChangeSendCode;
      TextView tvMyChangeSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyChangeSendCode == null) {
        break missingId;
      }

      id = R.id.tvNewPwd;
      TextView tvNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwd == null) {
        break missingId;
      }

      // The only ID in this layout that uses an underscore.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVcode;
      TextView tvVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvVcode == null) {
        break missingId;
      }

      return new ActivityMyChangePwdBinding((LinearLayout) rootView, btnMyChangeSubmit,
          editMyChangeConfirmNewPwd, editMyChangeNewPwd, editMyChangeVcode, tvConfirmPwd,
          tvMyChangePhone, tvMyChangeSendCode, tvNewPwd, tvPhone, tvVcode);
    }
    // For example, if the tv_phone view is absent, the message ends in
    // "com.callara.infofish:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
