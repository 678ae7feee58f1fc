/*
 * Holds typed references to the views of the fragment_reward layout, so callers read fields
 * instead of searching the tree by id. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child, and only then does the private constructor store
 * them. The LinearLayout root is exposed both by getRoot and as practicalGroup, which are the same
 * object.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLq;

  @NonNull
  public final LinearLayout llXyfdtz;

  @NonNull
  public final LinearLayout practicalGroup;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvVipActivityRemark;

  @NonNull
  public final TextView tvVipGiftRemark;

  private FragmentRewardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLq,
      @NonNull LinearLayout llXyfdtz, @NonNull LinearLayout practicalGroup,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvAd, @NonNull TextView tvDay,
      @NonNull TextView tvVipActivityRemark, @NonNull TextView tvVipGiftRemark) {
    this.rootView = rootView;
    this.llLq = llLq;
    this.llXyfdtz = llXyfdtz;
    this.practicalGroup = practicalGroup;
    this.rv = rv;
    this.rvAd = rvAd;
    this.tvDay = tvDay;
    this.tvVipActivityRemark = tvVipActivityRemark;
    this.tvVipGiftRemark = tvVipGiftRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; a non-null
    // parent still supplies its layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      // With a null parent this call throws a NullPointerException, so passing true requires a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.ll_lq;
      LinearLayout llLq = ViewBindings.findChildViewById(rootView, id);
      if (llLq == null) {
        break missingId;
      }

      id = R.id.ll_xyfdtz;
      LinearLayout llXyfdtz = ViewBindings.findChildViewById(rootView, id);
      if (llXyfdtz == null) {
        break missingId;
      }

      // Not looked up: the root is cast instead, which throws ClassCastException if the layout
      // root is not a LinearLayout, but only after ll_lq and ll_xyfdtz were found.
      LinearLayout practicalGroup = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_ad;
      RecyclerView rvAd = ViewBindings.findChildViewById(rootView, id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_vip_activity_remark;
      TextView tvVipActivityRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvVipActivityRemark == null) {
        break missingId;
      }

      id = R.id.tv_vip_gift_remark;
      TextView tvVipGiftRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGiftRemark == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view, so no field of the binding is null.
      return new FragmentRewardBinding((LinearLayout) rootView, llLq, llXyfdtz, practicalGroup, rv,
          rvAd, tvDay, tvVipActivityRemark, tvVipGiftRemark);
    }
    // id still holds the last id tried; if rv_ad is absent, the earlier lookups succeeded, id
    // equals R.id.rv_ad, and the message carries its full resource name of the form
    // package:id/rv_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
