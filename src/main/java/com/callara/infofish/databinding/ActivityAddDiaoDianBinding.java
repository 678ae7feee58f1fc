/*
 * Gives typed access to the views of the activity_add_diao_dian layout. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind finds fifteen child views
 * by id in a fixed order and returns a binding with all of them set, or throws naming the first id
 * it could not find. Every field is final, so a binding stays tied to the one tree it was made
 * from.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;
import com.huawei.hms.maps.MapView;

public final class ActivityAddDiaoDianBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to RelativeLayout to fill this, so
   * the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final RelativeLayout finishActivityRl;

  @NonNull
  public final ImageView ivScgt;

  /**
   * A Huawei Maps MapView found by id like the rest; this class only stores the reference and does
   * nothing to the map itself.
   */
  @NonNull
  public final MapView mHWMapView;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final FrameLayout rlTitle;

  @NonNull
  public final RecyclerView rvCjgt;

  @NonNull
  public final RecyclerView rvFy;

  @NonNull
  public final RecyclerView rvSmgt;

  @NonNull
  public final RecyclerView rvYz;

  @NonNull
  public final TextView titleTextTv;

  @NonNull
  public final TextView tvDiwz;

  /**
   * Declared as EditText, so the view under R.id.tv_name must be an EditText or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText tvName;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityAddDiaoDianBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull RelativeLayout finishActivityRl, @NonNull ImageView ivScgt,
      @NonNull MapView mHWMapView, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rg, @NonNull FrameLayout rlTitle, @NonNull RecyclerView rvCjgt,
      @NonNull RecyclerView rvFy, @NonNull RecyclerView rvSmgt, @NonNull RecyclerView rvYz,
      @NonNull TextView titleTextTv, @NonNull TextView tvDiwz, @NonNull EditText tvName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.finishActivityRl = finishActivityRl;
    this.ivScgt = ivScgt;
    this.mHWMapView = mHWMapView;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rg = rg;
    this.rlTitle = rlTitle;
    this.rvCjgt = rvCjgt;
    this.rvFy = rvFy;
    this.rvSmgt = rvSmgt;
    this.rvYz = rvYz;
    this.titleTextTv = titleTextTv;
    this.tvDiwz = tvDiwz;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDiaoDianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDiaoDianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root that suit that
    // parent, while attaching is always false here and done below by addView; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_diao_dian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddDiaoDianBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Each path that succeeds returns from inside this block, so leaving it happens only through
    // break and the code after it always sees id set to the missing view's id.
    missingId: {
      // Lookups run in this order, so if both btn_login and tv_name are absent, the error names
      // btn_login.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.finishActivityRl;
      RelativeLayout finishActivityRl = ViewBindings.findChildViewById(rootView, id);
      if (finishActivityRl == null) {
        break missingId;
      }

      id = R.id.iv_scgt;
      ImageView ivScgt = ViewBindings.findChildViewById(rootView, id);
      if (ivScgt == null) {
        break missingId;
      }

      id = R.id.mHWMapView;
      MapView mHWMapView = ViewBindings.findChildViewById(rootView, id);
      if (mHWMapView == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      FrameLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_cjgt;
      RecyclerView rvCjgt = ViewBindings.findChildViewById(rootView, id);
      if (rvCjgt == null) {
        break missingId;
      }

      id = R.id.rv_fy;
      RecyclerView rvFy = ViewBindings.findChildViewById(rootView, id);
      if (rvFy == null) {
        break missingId;
      }

      id = R.id.rv_smgt;
      RecyclerView rvSmgt = ViewBindings.findChildViewById(rootView, id);
      if (rvSmgt == null) {
        break missingId;
      }

      id = R.id.rv_yz;
      RecyclerView rvYz = ViewBindings.findChildViewById(rootView, id);
      if (rvYz == null) {
        break missingId;
      }

      id = R.id.titleTextTv;
      TextView titleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTextTv == null) {
        break missingId;
      }

      id = R.id.tv_diwz;
      TextView tvDiwz = ViewBindings.findChildViewById(rootView, id);
      if (tvDiwz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of rootView can still throw ClassCastException when the root is not a
      // RelativeLayout, even after every child was found.
      return new ActivityAddDiaoDianBinding((RelativeLayout) rootView, btnLogin, finishActivityRl,
          ivScgt, mHWMapView, rbNo, rbYes, rg, rlTitle, rvCjgt, rvFy, rvSmgt, rvYz, titleTextTv,
          tvDiwz, tvName);
    }
    // getResourceName gives the full name of the id, so a missing tv_name yields a message ending
    // in :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
