/*
 * Binds the activity_register layout to typed fields. Under a LinearLayout root it holds five
 * EditTexts, five ImageViews, a CheckBox, three TextViews, five plain Views, a LinearLayout and
 * one included layout. inflate builds the tree and delegates to bind. bind looks up twenty-one
 * children by id in declaration order and returns an instance only if every one is present;
 * otherwise it throws a NullPointerException naming the first absent id. The included view is not
 * stored as a View: bind passes it to CommonTitleLayoutBinding.bind and keeps that binding, so its
 * own children are reached through incudeBack.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editRegisterCode;

  @NonNull
  public final EditText editRegisterConfirPwd;

  @NonNull
  public final EditText editRegisterFPwd;

  @NonNull
  public final EditText editRegisterInviteCode;

  @NonNull
  public final EditText editRegisterPhone;

  /**
   * A nested binding rather than a view; its root is the view found under the id incudeBack, and
   * the title's children are reached through its fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding incudeBack;

  @NonNull
  public final ImageView ivLoginPhone;

  @NonNull
  public final ImageView ivLoginPwd;

  @NonNull
  public final ImageView ivRegisterConfirPwd;

  @NonNull
  public final ImageView ivRegisterFPwd;

  @NonNull
  public final ImageView ivRegisterInviteCode;

  /**
   * Declared as a CheckBox despite its iv prefix, so callers read its state with isChecked()
   * rather than treating it as an image.
   */
  @NonNull
  public final CheckBox ivRegisterRedio;

  @NonNull
  public final LinearLayout lineRegisterSelect;

  @NonNull
  public final TextView tvRegisterAgree;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvRegisterSubmit;

  /**
   * vLine01 to vLine05 are typed only as View, so only plain View methods such as setVisibility or
   * setBackgroundColor are reachable without a cast.
   */
  @NonNull
  public final View vLine01;

  @NonNull
  public final View vLine02;

  @NonNull
  public final View vLine03;

  @NonNull
  public final View vLine04;

  @NonNull
  public final View vLine05;

  /**
   * Private and fed only by bind, which passes twenty-one non-null children plus the root in
   * exactly this parameter order; adding a field means changing this signature and the call in
   * bind together.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editRegisterCode, @NonNull EditText editRegisterConfirPwd,
      @NonNull EditText editRegisterFPwd, @NonNull EditText editRegisterInviteCode,
      @NonNull EditText editRegisterPhone, @NonNull CommonTitleLayoutBinding incudeBack,
      @NonNull ImageView ivLoginPhone, @NonNull ImageView ivLoginPwd,
      @NonNull ImageView ivRegisterConfirPwd, @NonNull ImageView ivRegisterFPwd,
      @NonNull ImageView ivRegisterInviteCode, @NonNull CheckBox ivRegisterRedio,
      @NonNull LinearLayout lineRegisterSelect, @NonNull TextView tvRegisterAgree,
      @NonNull TextView tvRegisterCode, @NonNull TextView tvRegisterSubmit, @NonNull View vLine01,
      @NonNull View vLine02, @NonNull View vLine03, @NonNull View vLine04, @NonNull View vLine05) {
    this.rootView = rootView;
    this.editRegisterCode = editRegisterCode;
    this.editRegisterConfirPwd = editRegisterConfirPwd;
    this.editRegisterFPwd = editRegisterFPwd;
    this.editRegisterInviteCode = editRegisterInviteCode;
    this.editRegisterPhone = editRegisterPhone;
    this.incudeBack = incudeBack;
    this.ivLoginPhone = ivLoginPhone;
    this.ivLoginPwd = ivLoginPwd;
    this.ivRegisterConfirPwd = ivRegisterConfirPwd;
    this.ivRegisterFPwd = ivRegisterFPwd;
    this.ivRegisterInviteCode = ivRegisterInviteCode;
    this.ivRegisterRedio = ivRegisterRedio;
    this.lineRegisterSelect = lineRegisterSelect;
    this.tvRegisterAgree = tvRegisterAgree;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRegisterSubmit = tvRegisterSubmit;
    this.vLine01 = vLine01;
    this.vLine02 = vLine02;
    this.vLine03 = vLine03;
    this.vLine04 = vLine04;
    this.vLine05 = vLine05;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached nowhere and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind needs.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editRegisterCode;
      // findChildViewById is generic, so a view with this id but another type fails with a
      // ClassCastException on this assignment instead of reaching the missing-view message.
      EditText editRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterCode == null) {
        break missingId;
      }

      id = R.id.editRegisterConfirPwd;
      EditText editRegisterConfirPwd = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterConfirPwd == null) {
        break missingId;
      }

      id = R.id.editRegisterFPwd;
      EditText editRegisterFPwd = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterFPwd == null) {
        break missingId;
      }

      id = R.id.editRegisterInviteCode;
      EditText editRegisterInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterInviteCode == null) {
        break missingId;
      }

      id = R.id.editRegisterPhone;
      EditText editRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (editRegisterPhone == null) {
        break missingId;
      }

      // Fetched as a plain View because the id marks an include; only its presence is checked
      // here, and its own children are left to the next step.
      id = R.id.incudeBack;
      View incudeBack = ViewBindings.findChildViewById(rootView, id);
      if (incudeBack == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining lookups. Any
      // exception thrown by CommonTitleLayoutBinding.bind therefore comes ahead of missing-view
      // checks for ivLoginPhone and later views.
      CommonTitleLayoutBinding binding_incudeBack = CommonTitleLayoutBinding.bind(incudeBack);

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

      id = R.id.ivRegisterConfirPwd;
      ImageView ivRegisterConfirPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterConfirPwd == null) {
        break missingId;
      }

      id = R.id.ivRegisterFPwd;
      ImageView ivRegisterFPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterFPwd == null) {
        break missingId;
      }

      id = R.id.ivRegisterInviteCode;
      ImageView ivRegisterInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterInviteCode == null) {
        break missingId;
      }

      id = R.id.ivRegisterRedio;
      // The lookup uses the CheckBox type, so if the layout gives this id a view of a different
      // class, this assignment fails with a ClassCastException.
      CheckBox ivRegisterRedio = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterRedio == null) {
        break missingId;
      }

      id = R.id.lineRegisterSelect;
      LinearLayout lineRegisterSelect = ViewBindings.findChildViewById(rootView, id);
      if (lineRegisterSelect == null) {
        break missingId;
      }

      id = R.id.tvRegisterAgree;
      TextView tvRegisterAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAgree == null) {
        break missingId;
      }

      id = R.id.tvRegisterCode;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tvRegisterSubmit;
      TextView tvRegisterSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSubmit == null) {
        break missingId;
      }

      id = R.id.vLine01;
      // Plain View lookups never fail on type: any view under these ids is accepted, so only a
      // missing id can stop vLine01 to vLine05 from binding.
      View vLine01 = ViewBindings.findChildViewById(rootView, id);
      if (vLine01 == null) {
        break missingId;
      }

      id = R.id.vLine02;
      View vLine02 = ViewBindings.findChildViewById(rootView, id);
      if (vLine02 == null) {
        break missingId;
      }

      id = R.id.vLine03;
      View vLine03 = ViewBindings.findChildViewById(rootView, id);
      if (vLine03 == null) {
        break missingId;
      }

      id = R.id.vLine04;
      View vLine04 = ViewBindings.findChildViewById(rootView, id);
      if (vLine04 == null) {
        break missingId;
      }

      id = R.id.vLine05;
      View vLine05 = ViewBindings.findChildViewById(rootView, id);
      if (vLine05 == null) {
        break missingId;
      }

      // The nested binding, not the raw incudeBack view, is passed on. The cast requires a
      // LinearLayout root and throws a ClassCastException otherwise, once all twenty-one lookups
      // have passed.
      return new ActivityRegisterBinding((LinearLayout) rootView, editRegisterCode,
          editRegisterConfirPwd, editRegisterFPwd, editRegisterInviteCode, editRegisterPhone,
          binding_incudeBack, ivLoginPhone, ivLoginPwd, ivRegisterConfirPwd, ivRegisterFPwd,
          ivRegisterInviteCode, ivRegisterRedio, lineRegisterSelect, tvRegisterAgree,
          tvRegisterCode, tvRegisterSubmit, vLine01, vLine02, vLine03, vLine04, vLine05);
    }
    // id holds the last id assigned before the break, so the name is that of the first missing
    // view, e.g. "com.callara.infofish:id/vLine03".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
