/*
 * Binds the activity_address_select layout, whose root LinearLayout also fills the llRoot field,
 * to a Huawei Maps MapView and a TextView found by id. inflate builds the tree and hands it to
 * bind, which returns a complete binding or throws naming the first missing id.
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
import com.huawei.hms.maps.MapView;

public final class ActivityAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root view, so it is never looked up by
   * id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MapView mHWMapView;

  @NonNull
  public final TextView tvBox;

  private ActivityAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull MapView mHWMapView, @NonNull TextView tvBox) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.mHWMapView = mHWMapView;
    this.tvBox = tvBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the attach itself is decided by
    // attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child can be reported.
      LinearLayout llRoot = (LinearLayout) rootView;
      id = R.id.mHWMapView;
      MapView mHWMapView = ViewBindings.findChildViewById(rootView, id);
      if (mHWMapView == null) {
        break missingId;
      }

      // Checked after mHWMapView, so when both are missing the message names mHWMapView.
      id = R.id.tv_box;
      TextView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      return new ActivityAddressSelectBinding((LinearLayout) rootView, llRoot, mHWMapView, tvBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
