/*
 * Binds the seven TextViews of the twoviewitem_backup layout, whose root is a LinearLayout, to
 * public final fields. Each inflate overload inflates the layout and passes the root to bind. bind
 * finds the children by id in a fixed order and either returns a holder with all seven set or
 * throws, naming the first id it could not find. Callers then write text into these fields instead
 * of searching the tree themselves.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class TwoviewitemBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView InvestmentcompletionTv;

  @NonNull
  public final TextView investmentgrowthTv;

  @NonNull
  public final TextView nowmonthinvestTv;

  @NonNull
  public final TextView onetonowinvestTv;

  @NonNull
  public final TextView projectnumTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView yearplaninvestTv;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private TwoviewitemBackupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView InvestmentcompletionTv, @NonNull TextView investmentgrowthTv,
      @NonNull TextView nowmonthinvestTv, @NonNull TextView onetonowinvestTv,
      @NonNull TextView projectnumTv, @NonNull TextView unitTv,
      @NonNull TextView yearplaninvestTv) {
    this.rootView = rootView;
    this.InvestmentcompletionTv = InvestmentcompletionTv;
    this.investmentgrowthTv = investmentgrowthTv;
    this.nowmonthinvestTv = nowmonthinvestTv;
    this.onetonowinvestTv = onetonowinvestTv;
    this.projectnumTv = projectnumTv;
    this.unitTv = unitTv;
    this.yearplaninvestTv = yearplaninvestTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoviewitemBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoviewitemBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make the inflater return the
    // parent instead of the layout root. Attaching is done by addView below, and attachToParent
    // true needs a non-null parent for that call.
    View root = inflater.inflate(R.layout.twoviewitem_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has already been added to the parent when bind runs, so a failed lookup leaves it
    // attached.
    return bind(root);
  }

  @NonNull
  public static TwoviewitemBackupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Because id is set before each lookup, a break leaves the failing id in it. With
    // projectnum_tv absent, the first four lookups succeed and the message names projectnum_tv.
    missingId: {
      id = R.id.Investmentcompletion_tv;
      TextView InvestmentcompletionTv = ViewBindings.findChildViewById(rootView, id);
      if (InvestmentcompletionTv == null) {
        break missingId;
      }

      id = R.id.investmentgrowth_tv;
      TextView investmentgrowthTv = ViewBindings.findChildViewById(rootView, id);
      if (investmentgrowthTv == null) {
        break missingId;
      }

      id = R.id.nowmonthinvest_tv;
      TextView nowmonthinvestTv = ViewBindings.findChildViewById(rootView, id);
      if (nowmonthinvestTv == null) {
        break missingId;
      }

      id = R.id.onetonowinvest_tv;
      TextView onetonowinvestTv = ViewBindings.findChildViewById(rootView, id);
      if (onetonowinvestTv == null) {
        break missingId;
      }

      id = R.id.projectnum_tv;
      TextView projectnumTv = ViewBindings.findChildViewById(rootView, id);
      if (projectnumTv == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.yearplaninvest_tv;
      TextView yearplaninvestTv = ViewBindings.findChildViewById(rootView, id);
      if (yearplaninvestTv == null) {
        break missingId;
      }

      // Only reached once all seven lookups have returned views.
      return new TwoviewitemBackupBinding((LinearLayout) rootView, InvestmentcompletionTv,
          investmentgrowthTv, nowmonthinvestTv, onetonowinvestTv, projectnumTv, unitTv,
          yearplaninvestTv);
    }
    // The id is resolved to its resource name for the message, and the failure surfaces as an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
