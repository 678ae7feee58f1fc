/*
 * Binds the same seven TextView ids as the backup variant, in the same order, but inflates the
 * twoviewitem layout, again with a LinearLayout root. inflate either leaves the root detached or
 * adds it to the given parent, then passes it to bind. bind returns a holder with every field
 * non-null, or throws naming the first child it could not find.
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

public final class TwoviewitemBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private TwoviewitemBinding(@NonNull LinearLayout rootView,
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
  public static TwoviewitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, not the parent. When a parent is
    // given, it still shapes the root's layout params. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.twoviewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind happens after the root was added to the parent.
    return bind(root);
  }

  @NonNull
  public static TwoviewitemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Leaving the block early skips the constructor; id then holds the last id tried. For example,
    // if unit_tv is missing, six lookups run, and the sixth breaks with id equal to R.id.unit_tv.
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

      // Reached only with all seven views found.
      return new TwoviewitemBinding((LinearLayout) rootView, InvestmentcompletionTv,
          investmentgrowthTv, nowmonthinvestTv, onetonowinvestTv, projectnumTv, unitTv,
          yearplaninvestTv);
    }
    // The id's resource name, in package:type/entry form, goes into the message so the missing
    // view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
