/*
 * Binds the activity_member layout into final public fields: the root LinearLayout plus 26
 * children. These are a button, a checkbox, three images, four linear and two relative layouts,
 * and fifteen text views. Both inflate overloads feed into bind, which resolves every ID before it
 * constructs anything, so building the object either fully succeeds or throws. The binding holds
 * references only and sets no text, image, checked state or listener; the caller handles all of
 * that.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * getRoot hands this out. It comes from casting the view passed to bind, so that view must
   * itself be a LinearLayout, not merely contain one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton. If the layout has a view of an unrelated class at this ID, bind
   * fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatButton btnActivateMember;

  /**
   * The binding never reads or changes this checkbox's state. It starts with whatever the layout
   * declares.
   */
  @NonNull
  public final CheckBox cbxMemberRedio;

  @NonNull
  public final ImageView ivMemberAliPay;

  @NonNull
  public final ImageView ivMemberHead;

  @NonNull
  public final ImageView ivMemberWeChatPay;

  /**
   * These four LinearLayouts are found by ID anywhere below the root. Unlike rootView, they need
   * not be the top element.
   */
  @NonNull
  public final LinearLayout lineMemberSelect;

  @NonNull
  public final LinearLayout lineQuarter;

  @NonNull
  public final LinearLayout linearMemberMonth;

  @NonNull
  public final LinearLayout linearMemberYear;

  /**
   * relMemberAlipay and ivMemberAliPay differ in letter case. Each field must match its own layout
   * ID exactly, or bind reports that ID as missing.
   */
  @NonNull
  public final RelativeLayout relMemberAlipay;

  @NonNull
  public final RelativeLayout relMemberWx;

  @NonNull
  public final TextView tvMemberAgree;

  @NonNull
  public final TextView tvMemberHint;

  /**
   * Month, quarter and year each have four TextViews (Label, Money, Name, OldMoney), and each is
   * bound to its own ID. If a layout drops any one of these twelve, the whole bind fails.
   */
  @NonNull
  public final TextView tvMemberMonthLabel;

  @NonNull
  public final TextView tvMemberMonthMoney;

  @NonNull
  public final TextView tvMemberMonthName;

  @NonNull
  public final TextView tvMemberMonthOldMoney;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberQuarterLabel;

  @NonNull
  public final TextView tvMemberQuarterMoney;

  @NonNull
  public final TextView tvMemberQuarterName;

  @NonNull
  public final TextView tvMemberQuarterOldMoney;

  @NonNull
  public final TextView tvMemberYearLabel;

  @NonNull
  public final TextView tvMemberYearMoney;

  @NonNull
  public final TextView tvMemberYearName;

  @NonNull
  public final TextView tvMemberYearOldMoney;

  /**
   * Private, so bind is the only way to create an instance. Most parameters share a type, so
   * swapping two arguments here or at the call in bind would still compile but wire the wrong
   * views.
   */
  private ActivityMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnActivateMember, @NonNull CheckBox cbxMemberRedio,
      @NonNull ImageView ivMemberAliPay, @NonNull ImageView ivMemberHead,
      @NonNull ImageView ivMemberWeChatPay, @NonNull LinearLayout lineMemberSelect,
      @NonNull LinearLayout lineQuarter, @NonNull LinearLayout linearMemberMonth,
      @NonNull LinearLayout linearMemberYear, @NonNull RelativeLayout relMemberAlipay,
      @NonNull RelativeLayout relMemberWx, @NonNull TextView tvMemberAgree,
      @NonNull TextView tvMemberHint, @NonNull TextView tvMemberMonthLabel,
      @NonNull TextView tvMemberMonthMoney, @NonNull TextView tvMemberMonthName,
      @NonNull TextView tvMemberMonthOldMoney, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberQuarterLabel, @NonNull TextView tvMemberQuarterMoney,
      @NonNull TextView tvMemberQuarterName, @NonNull TextView tvMemberQuarterOldMoney,
      @NonNull TextView tvMemberYearLabel, @NonNull TextView tvMemberYearMoney,
      @NonNull TextView tvMemberYearName, @NonNull TextView tvMemberYearOldMoney) {
    this.rootView = rootView;
    this.btnActivateMember = btnActivateMember;
    this.cbxMemberRedio = cbxMemberRedio;
    this.ivMemberAliPay = ivMemberAliPay;
    this.ivMemberHead = ivMemberHead;
    this.ivMemberWeChatPay = ivMemberWeChatPay;
    this.lineMemberSelect = lineMemberSelect;
    this.lineQuarter = lineQuarter;
    this.linearMemberMonth = linearMemberMonth;
    this.linearMemberYear = linearMemberYear;
    this.relMemberAlipay = relMemberAlipay;
    this.relMemberWx = relMemberWx;
    this.tvMemberAgree = tvMemberAgree;
    this.tvMemberHint = tvMemberHint;
    this.tvMemberMonthLabel = tvMemberMonthLabel;
    this.tvMemberMonthMoney = tvMemberMonthMoney;
    this.tvMemberMonthName = tvMemberMonthName;
    this.tvMemberMonthOldMoney = tvMemberMonthOldMoney;
    this.tvMemberName = tvMemberName;
    this.tvMemberQuarterLabel = tvMemberQuarterLabel;
    this.tvMemberQuarterMoney = tvMemberQuarterMoney;
    this.tvMemberQuarterName = tvMemberQuarterName;
    this.tvMemberQuarterOldMoney = tvMemberQuarterOldMoney;
    this.tvMemberYearLabel = tvMemberYearLabel;
    this.tvMemberYearMoney = tvMemberYearMoney;
    this.tvMemberYearName = tvMemberYearName;
    this.tvMemberYearOldMoney = tvMemberYearOldMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. Attaching, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // When several IDs are missing, only the one tried first is reported. For example, if both
      // btnActivateMember and tvMemberYearOldMoney are absent, only btnActivateMember is named.
      id = R.id.btnActivateMember;
      AppCompatButton btnActivateMember = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateMember == null) {
        break missingId;
      }

      id = R.id.cbxMemberRedio;
      CheckBox cbxMemberRedio = ViewBindings.findChildViewById(rootView, id);
      if (cbxMemberRedio == null) {
        break missingId;
      }

      id = R.id.ivMemberAliPay;
      ImageView ivMemberAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAliPay == null) {
        break missingId;
      }

      id = R.id.ivMemberHead;
      ImageView ivMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberHead == null) {
        break missingId;
      }

      id = R.id.ivMemberWeChatPay;
      ImageView ivMemberWeChatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberWeChatPay == null) {
        break missingId;
      }

      id = R.id.lineMemberSelect;
      LinearLayout lineMemberSelect = ViewBindings.findChildViewById(rootView, id);
      if (lineMemberSelect == null) {
        break missingId;
      }

      id = R.id.lineQuarter;
      LinearLayout lineQuarter = ViewBindings.findChildViewById(rootView, id);
      if (lineQuarter == null) {
        break missingId;
      }

      id = R.id.linearMemberMonth;
      LinearLayout linearMemberMonth = ViewBindings.findChildViewById(rootView, id);
      if (linearMemberMonth == null) {
        break missingId;
      }

      id = R.id.linearMemberYear;
      LinearLayout linearMemberYear = ViewBindings.findChildViewById(rootView, id);
      if (linearMemberYear == null) {
        break missingId;
      }

      id = R.id.relMemberAlipay;
      RelativeLayout relMemberAlipay = ViewBindings.findChildViewById(rootView, id);
      if (relMemberAlipay == null) {
        break missingId;
      }

      id = R.id.relMemberWx;
      RelativeLayout relMemberWx = ViewBindings.findChildViewById(rootView, id);
      if (relMemberWx == null) {
        break missingId;
      }

      id = R.id.tvMemberAgree;
      TextView tvMemberAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAgree == null) {
        break missingId;
      }

      id = R.id.tvMemberHint;
      TextView tvMemberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberHint == null) {
        break missingId;
      }

      id = R.id.tvMemberMonthLabel;
      TextView tvMemberMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMonthLabel == null) {
        break missingId;
      }

      id = R.id.tvMemberMonthMoney;
      TextView tvMemberMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMonthMoney == null) {
        break missingId;
      }

      id = R.id.tvMemberMonthName;
      TextView tvMemberMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMonthName == null) {
        break missingId;
      }

      id = R.id.tvMemberMonthOldMoney;
      TextView tvMemberMonthOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberMonthOldMoney == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvMemberQuarterLabel;
      TextView tvMemberQuarterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberQuarterLabel == null) {
        break missingId;
      }

      id = R.id.tvMemberQuarterMoney;
      TextView tvMemberQuarterMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberQuarterMoney == null) {
        break missingId;
      }

      id = R.id.tvMemberQuarterName;
      TextView tvMemberQuarterName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberQuarterName == null) {
        break missingId;
      }

      id = R.id.tvMemberQuarterOldMoney;
      TextView tvMemberQuarterOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberQuarterOldMoney == null) {
        break missingId;
      }

      id = R.id.tvMemberYearLabel;
      TextView tvMemberYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberYearLabel == null) {
        break missingId;
      }

      id = R.id.tvMemberYearMoney;
      TextView tvMemberYearMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberYearMoney == null) {
        break missingId;
      }

      id = R.id.tvMemberYearName;
      TextView tvMemberYearName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberYearName == null) {
        break missingId;
      }

      id = R.id.tvMemberYearOldMoney;
      TextView tvMemberYearOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberYearOldMoney == null) {
        break missingId;
      }

      // Reached only after all 26 lookups return non-null. The argument order mirrors the
      // constructor's parameter list.
      return new ActivityMemberBinding((LinearLayout) rootView, btnActivateMember, cbxMemberRedio,
          ivMemberAliPay, ivMemberHead, ivMemberWeChatPay, lineMemberSelect, lineQuarter,
          linearMemberMonth, linearMemberYear, relMemberAlipay, relMemberWx, tvMemberAgree,
          tvMemberHint, tvMemberMonthLabel, tvMemberMonthMoney, tvMemberMonthName,
          tvMemberMonthOldMoney, tvMemberName, tvMemberQuarterLabel, tvMemberQuarterMoney,
          tvMemberQuarterName, tvMemberQuarterOldMoney, tvMemberYearLabel, tvMemberYearMoney,
          tvMemberYearName, tvMemberYearOldMoney);
    }
    // getResourceName gives the package-qualified name. A missing tvMemberHint, for instance,
    // produces "Missing required view with ID: com.callara.infofish:id/tvMemberHint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
