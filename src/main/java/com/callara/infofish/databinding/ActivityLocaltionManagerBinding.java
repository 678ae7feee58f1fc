/*
 * Binds the activity_localtion_manager layout: a DrawableTextView, an image view, a relative
 * container, a RecyclerView list and a text view under a LinearLayout root. inflate creates the
 * view tree and hands it to bind. bind resolves the five ids in declaration order and either
 * returns an instance with all of them set or throws a NullPointerException naming the first
 * absent id. Fields are final, so a re-inflated view tree needs a new binding.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;
import com.callara.infofish.widgets.DrawableTextView;

public final class ActivityLocaltionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView dtvLocationAddLocaltion;

  @NonNull
  public final ImageView ivLocaltionAddNow;

  @NonNull
  public final RelativeLayout relativeLocationNow;

  @NonNull
  public final RecyclerView rvLocaltionList;

  @NonNull
  public final TextView tvLocatioNow;

  /**
   * Private, so only bind builds instances, after checking that all five views exist.
   */
  private ActivityLocaltionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView dtvLocationAddLocaltion, @NonNull ImageView ivLocaltionAddNow,
      @NonNull RelativeLayout relativeLocationNow, @NonNull RecyclerView rvLocaltionList,
      @NonNull TextView tvLocatioNow) {
    this.rootView = rootView;
    this.dtvLocationAddLocaltion = dtvLocationAddLocaltion;
    this.ivLocaltionAddNow = ivLocaltionAddNow;
    this.relativeLocationNow = relativeLocationNow;
    this.rvLocaltionList = rvLocaltionList;
    this.tvLocatioNow = tvLocatioNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocaltionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocaltionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_localtion_manager, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocaltionManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // e.g. a layout lacking rvLocaltionList but holding the other four views exits with id =
    // R.id.rvLocaltionList, and tvLocatioNow is never looked up.
    missingId: {
      id = R.id.dtvLocationAddLocaltion;
      DrawableTextView dtvLocationAddLocaltion = ViewBindings.findChildViewById(rootView, id);
      if (dtvLocationAddLocaltion == null) {
        break missingId;
      }

      id = R.id.ivLocaltionAddNow;
      ImageView ivLocaltionAddNow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocaltionAddNow == null) {
        break missingId;
      }

      id = R.id.relativeLocationNow;
      RelativeLayout relativeLocationNow = ViewBindings.findChildViewById(rootView, id);
      if (relativeLocationNow == null) {
        break missingId;
      }

      id = R.id.rvLocaltionList;
      // A view with this id that is not a RecyclerView makes this typed assignment throw
      // ClassCastException.
      RecyclerView rvLocaltionList = ViewBindings.findChildViewById(rootView, id);
      if (rvLocaltionList == null) {
        break missingId;
      }

      id = R.id.tvLocatioNow;
      TextView tvLocatioNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLocatioNow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityLocaltionManagerBinding((LinearLayout) rootView, dtvLocationAddLocaltion,
          ivLocaltionAddNow, relativeLocationNow, rvLocaltionList, tvLocatioNow);
    }
    // Converts the failing id into its package:id/entry name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
