/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a ScrollView. The
 * inflate overloads inflate that layout and delegate to bind, which can also be used directly on a
 * tree already inflated from it. bind looks up each required child by resource ID in field order,
 * with the root itself standing in for mySvGroup. It gives up at the first ID it cannot find and
 * throws with that ID's resource name. When every lookup succeeds, all references go to the
 * private constructor at once, so a binding never exists with only some views filled in.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;
import com.callara.infofish.widgets.DrawableTextView;
import com.callara.infofish.widgets.SwitchButton;

/**
 * Every view field is final and non-null when built by bind; no method of the class changes them.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Shares its object with mySvGroup; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constrMyVip;

  @NonNull
  public final ImageView ivMineRight;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivMyVip;

  @NonNull
  public final LinearLayout lineMy;

  @NonNull
  public final ScrollView mySvGroup;

  @NonNull
  public final RelativeLayout relMineFriend;

  @NonNull
  public final RelativeLayout relMinePrivacyPolicy;

  @NonNull
  public final RelativeLayout relMineUserAgree;

  @NonNull
  public final RelativeLayout relMineUserVip;

  @NonNull
  public final RelativeLayout relMinelogOff;

  @NonNull
  public final RelativeLayout relativeChangePwd;

  @NonNull
  public final RelativeLayout relativeContactUs;

  @NonNull
  public final RelativeLayout relativeVersionUpdate;

  @NonNull
  public final RelativeLayout rlIndividuality;

  /**
   * Typed as the app's own SwitchButton widget, so the view with this ID in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final SwitchButton switchAdClose;

  /**
   * Likewise must be a DrawableTextView, not a plain TextView, for bind's typed assignment to
   * succeed.
   */
  @NonNull
  public final DrawableTextView tvMineExitLogin;

  @NonNull
  public final TextView tvMonthlyCard;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyOpenVip;

  @NonNull
  public final TextView tvMyPhone;

  @NonNull
  public final TextView tvMyTitle;

  @NonNull
  public final TextView tvMyVipText;

  /**
   * Private; bind passes the arguments in the same order as the fields, so adding a view means
   * changing the field, this signature and the call in bind together.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constrMyVip, @NonNull ImageView ivMineRight,
      @NonNull ImageView ivMyHead, @NonNull ImageView ivMyVip, @NonNull LinearLayout lineMy,
      @NonNull ScrollView mySvGroup, @NonNull RelativeLayout relMineFriend,
      @NonNull RelativeLayout relMinePrivacyPolicy, @NonNull RelativeLayout relMineUserAgree,
      @NonNull RelativeLayout relMineUserVip, @NonNull RelativeLayout relMinelogOff,
      @NonNull RelativeLayout relativeChangePwd, @NonNull RelativeLayout relativeContactUs,
      @NonNull RelativeLayout relativeVersionUpdate, @NonNull RelativeLayout rlIndividuality,
      @NonNull SwitchButton switchAdClose, @NonNull DrawableTextView tvMineExitLogin,
      @NonNull TextView tvMonthlyCard, @NonNull TextView tvMyName, @NonNull TextView tvMyOpenVip,
      @NonNull TextView tvMyPhone, @NonNull TextView tvMyTitle, @NonNull TextView tvMyVipText) {
    this.rootView = rootView;
    this.constrMyVip = constrMyVip;
    this.ivMineRight = ivMineRight;
    this.ivMyHead = ivMyHead;
    this.ivMyVip = ivMyVip;
    this.lineMy = lineMy;
    this.mySvGroup = mySvGroup;
    this.relMineFriend = relMineFriend;
    this.relMinePrivacyPolicy = relMinePrivacyPolicy;
    this.relMineUserAgree = relMineUserAgree;
    this.relMineUserVip = relMineUserVip;
    this.relMinelogOff = relMinelogOff;
    this.relativeChangePwd = relativeChangePwd;
    this.relativeContactUs = relativeContactUs;
    this.relativeVersionUpdate = relativeVersionUpdate;
    this.rlIndividuality = rlIndividuality;
    this.switchAdClose = switchAdClose;
    this.tvMineExitLogin = tvMineExitLogin;
    this.tvMonthlyCard = tvMonthlyCard;
    this.tvMyName = tvMyName;
    this.tvMyOpenVip = tvMyOpenVip;
    this.tvMyPhone = tvMyPhone;
    this.tvMyTitle = tvMyTitle;
    this.tvMyVipText = tvMyVipText;
  }

  /**
   * Narrows ViewBinding.getRoot to ScrollView so callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, since attachToRoot true would make inflate return
    // parent, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it naming the view that was not found.
    int id;
    // Every break exits here and falls to the throw; the return inside is the only normal way out.
    missingId: {
      id = R.id.constrMyVip;
      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view of the wrong class under this ID throws ClassCastException rather than breaking.
      ConstraintLayout constrMyVip = ViewBindings.findChildViewById(rootView, id);
      if (constrMyVip == null) {
        break missingId;
      }

      id = R.id.ivMineRight;
      ImageView ivMineRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMineRight == null) {
        break missingId;
      }

      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ivMyVip;
      ImageView ivMyVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVip == null) {
        break missingId;
      }

      id = R.id.lineMy;
      LinearLayout lineMy = ViewBindings.findChildViewById(rootView, id);
      if (lineMy == null) {
        break missingId;
      }

      // The root is cast only after the first five lookups, so a non-ScrollView root whose tree
      // also lacks, say, ivMyHead reports the missing ID instead of a ClassCastException.
      ScrollView mySvGroup = (ScrollView) rootView;

      // Lookups after the root cast continue in field order; with relMineFriend and tvMyPhone both
      // absent, the message names relMineFriend.
      id = R.id.relMineFriend;
      RelativeLayout relMineFriend = ViewBindings.findChildViewById(rootView, id);
      if (relMineFriend == null) {
        break missingId;
      }

      id = R.id.relMinePrivacyPolicy;
      RelativeLayout relMinePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (relMinePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.relMineUserAgree;
      RelativeLayout relMineUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (relMineUserAgree == null) {
        break missingId;
      }

      id = R.id.relMineUserVip;
      RelativeLayout relMineUserVip = ViewBindings.findChildViewById(rootView, id);
      if (relMineUserVip == null) {
        break missingId;
      }

      id = R.id.relMinelogOff;
      RelativeLayout relMinelogOff = ViewBindings.findChildViewById(rootView, id);
      if (relMinelogOff == null) {
        break missingId;
      }

      id = R.id.relativeChangePwd;
      RelativeLayout relativeChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (relativeChangePwd == null) {
        break missingId;
      }

      id = R.id.relativeContactUs;
      RelativeLayout relativeContactUs = ViewBindings.findChildViewById(rootView, id);
      if (relativeContactUs == null) {
        break missingId;
      }

      id = R.id.relativeVersionUpdate;
      RelativeLayout relativeVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (relativeVersionUpdate == null) {
        break missingId;
      }

      id = R.id.rlIndividuality;
      RelativeLayout rlIndividuality = ViewBindings.findChildViewById(rootView, id);
      if (rlIndividuality == null) {
        break missingId;
      }

      id = R.id.switchAdClose;
      SwitchButton switchAdClose = ViewBindings.findChildViewById(rootView, id);
      if (switchAdClose == null) {
        break missingId;
      }

      id = R.id.tvMineExitLogin;
      DrawableTextView tvMineExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMineExitLogin == null) {
        break missingId;
      }

      id = R.id.tvMonthlyCard;
      TextView tvMonthlyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyCard == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tvMyOpenVip;
      TextView tvMyOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOpenVip == null) {
        break missingId;
      }

      id = R.id.tvMyPhone;
      TextView tvMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPhone == null) {
        break missingId;
      }

      id = R.id.tvMyTitle;
      TextView tvMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-two searched IDs were found.
      id = R.id.tvMyVipText;
      TextView tvMyVipText = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVipText == null) {
        break missingId;
      }

      // Passes the root twice, once as the private root and once as mySvGroup, both as the same
      // ScrollView.
      return new FragmentMineBinding((ScrollView) rootView, constrMyVip, ivMineRight, ivMyHead,
          ivMyVip, lineMy, mySvGroup, relMineFriend, relMinePrivacyPolicy, relMineUserAgree,
          relMineUserVip, relMinelogOff, relativeChangePwd, relativeContactUs,
          relativeVersionUpdate, rlIndividuality, switchAdClose, tvMineExitLogin, tvMonthlyCard,
          tvMyName, tvMyOpenVip, tvMyPhone, tvMyTitle, tvMyVipText);
    }
    // Produces a full name such as "com.callara.infofish:id/switchAdClose" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind abnormally; the message carries the resource name of the first ID, in lookup
    // order, that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
