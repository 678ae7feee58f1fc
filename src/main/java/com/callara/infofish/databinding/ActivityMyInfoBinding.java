/*
 * Binds the views of the activity_my_info layout to typed fields so callers can use them without
 * repeated lookups. The inflate overloads build the view tree from that layout and hand its root
 * to bind. bind looks up seven child views by id in a fixed order. It then either builds an
 * instance holding all of them or throws a NullPointerException naming the first id it could not
 * find. The root must be a LinearLayout, because bind casts it, and every field is final and set
 * once, so instances come only from bind or inflate.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class ActivityMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMyInfoSave;

  @NonNull
  public final ImageView ivMyInfoHead;

  @NonNull
  public final ImageView ivMyInfoHeadRight;

  /**
   * Declared as an EditText despite its iv prefix, so the user can edit its text and callers read
   * it back with getText().
   */
  @NonNull
  public final EditText ivMyInfoNickName;

  @NonNull
  public final ImageView ivMyInfoNickRight;

  @NonNull
  public final LinearLayout linearMyInfoHead;

  @NonNull
  public final TextView tvMyInfoPhone;

  /**
   * Private, so each instance is built by bind only after all seven lookups have returned non-null
   * views; the references are stored as given, with no further checks.
   */
  private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnMyInfoSave,
      @NonNull ImageView ivMyInfoHead, @NonNull ImageView ivMyInfoHeadRight,
      @NonNull EditText ivMyInfoNickName, @NonNull ImageView ivMyInfoNickRight,
      @NonNull LinearLayout linearMyInfoHead, @NonNull TextView tvMyInfoPhone) {
    this.rootView = rootView;
    this.btnMyInfoSave = btnMyInfoSave;
    this.ivMyInfoHead = ivMyInfoHead;
    this.ivMyInfoHeadRight = ivMyInfoHeadRight;
    this.ivMyInfoNickName = ivMyInfoNickName;
    this.ivMyInfoNickRight = ivMyInfoNickRight;
    this.linearMyInfoHead = linearMyInfoHead;
    this.tvMyInfoPhone = tvMyInfoPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The override narrows the return type to LinearLayout, so callers get the root's real type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is attached
    // nowhere; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params, with attachToRoot false, so
    // the layout's own root comes back rather than the parent. Attaching is left to addView below,
    // so attachToParent true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnMyInfoSave;
      // A view found under this id but of another type fails with a ClassCastException on this
      // assignment, not with the missing-view message.
      AppCompatButton btnMyInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnMyInfoSave == null) {
        break missingId;
      }

      id = R.id.ivMyInfoHead;
      ImageView ivMyInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyInfoHead == null) {
        break missingId;
      }

      id = R.id.ivMyInfoHeadRight;
      ImageView ivMyInfoHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMyInfoHeadRight == null) {
        break missingId;
      }

      id = R.id.ivMyInfoNickName;
      EditText ivMyInfoNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivMyInfoNickName == null) {
        break missingId;
      }

      id = R.id.ivMyInfoNickRight;
      ImageView ivMyInfoNickRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMyInfoNickRight == null) {
        break missingId;
      }

      id = R.id.linearMyInfoHead;
      LinearLayout linearMyInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (linearMyInfoHead == null) {
        break missingId;
      }

      id = R.id.tvMyInfoPhone;
      TextView tvMyInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInfoPhone == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException, after all seven lookups have passed.
      return new ActivityMyInfoBinding((LinearLayout) rootView, btnMyInfoSave, ivMyInfoHead,
          ivMyInfoHeadRight, ivMyInfoNickName, ivMyInfoNickRight, linearMyInfoHead,
          tvMyInfoPhone);
    }
    // Reached only through a break, and each break follows an assignment to id, so id is always
    // set here.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/entry", e.g. "com.callara.infofish:id/tvMyInfoPhone".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
