/*
 * Binds the activity_practical_type_detail layout, which holds a PageIndicatorView, two
 * RecyclerViews, a SmartRefreshLayout and a LinearLayout under a LinearLayout root. inflate
 * creates the tree and passes its root to bind. bind looks up five children by id in order and
 * throws a NullPointerException naming the first one that is absent. practicalGroup is never
 * looked up: it is the root itself, so it and getRoot() return the same object.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;
import com.callara.infofish.widgets.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPracticalTypeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearPractical;

  @NonNull
  public final PageIndicatorView pageIndvPractiTypeDet;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through this field, such as
   * padding or visibility, apply to the whole root.
   */
  @NonNull
  public final LinearLayout practicalGroup;

  @NonNull
  public final RecyclerView prcyclerPractiTypeDet;

  @NonNull
  public final RecyclerView recyclvPractiTypeDet;

  @NonNull
  public final SmartRefreshLayout refreshPractiTypeDet;

  private ActivityPracticalTypeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearPractical, @NonNull PageIndicatorView pageIndvPractiTypeDet,
      @NonNull LinearLayout practicalGroup, @NonNull RecyclerView prcyclerPractiTypeDet,
      @NonNull RecyclerView recyclvPractiTypeDet,
      @NonNull SmartRefreshLayout refreshPractiTypeDet) {
    this.rootView = rootView;
    this.linearPractical = linearPractical;
    this.pageIndvPractiTypeDet = pageIndvPractiTypeDet;
    this.practicalGroup = practicalGroup;
    this.prcyclerPractiTypeDet = prcyclerPractiTypeDet;
    this.recyclvPractiTypeDet = recyclvPractiTypeDet;
    this.refreshPractiTypeDet = refreshPractiTypeDet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticalTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached nowhere and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticalTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; attaching then
    // happens through addView only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_practical_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticalTypeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearPractical;
      LinearLayout linearPractical = ViewBindings.findChildViewById(rootView, id);
      if (linearPractical == null) {
        break missingId;
      }

      // An id whose view has another type fails on this assignment with a ClassCastException, not
      // with the missing-view message.
      id = R.id.pageIndvPractiTypeDet;
      PageIndicatorView pageIndvPractiTypeDet = ViewBindings.findChildViewById(rootView, id);
      if (pageIndvPractiTypeDet == null) {
        break missingId;
      }

      // No lookup for practicalGroup: the root itself is used. The cast runs after the first two
      // lookups. If either of those views is missing, the missing-view exception comes first;
      // otherwise a root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout practicalGroup = (LinearLayout) rootView;

      id = R.id.prcyclerPractiTypeDet;
      RecyclerView prcyclerPractiTypeDet = ViewBindings.findChildViewById(rootView, id);
      if (prcyclerPractiTypeDet == null) {
        break missingId;
      }

      id = R.id.recyclvPractiTypeDet;
      RecyclerView recyclvPractiTypeDet = ViewBindings.findChildViewById(rootView, id);
      if (recyclvPractiTypeDet == null) {
        break missingId;
      }

      id = R.id.refreshPractiTypeDet;
      SmartRefreshLayout refreshPractiTypeDet = ViewBindings.findChildViewById(rootView, id);
      if (refreshPractiTypeDet == null) {
        break missingId;
      }

      // rootView is cast again here; by this point it is the same object already held in
      // practicalGroup, so the cast cannot fail.
      return new ActivityPracticalTypeDetailBinding((LinearLayout) rootView, linearPractical,
          pageIndvPractiTypeDet, practicalGroup, prcyclerPractiTypeDet, recyclvPractiTypeDet,
          refreshPractiTypeDet);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
