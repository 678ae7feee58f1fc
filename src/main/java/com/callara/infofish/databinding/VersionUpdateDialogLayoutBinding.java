/*
 * Binds the five children of version_update_dialog_layout, which has a RelativeLayout root, to
 * public final fields: an image view, three text views and a button. Either inflate overload
 * inflates that layout and passes the root to bind. bind checks each child in a fixed order and
 * returns a holder only when none is missing; otherwise it throws, naming the missing id.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class VersionUpdateDialogLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to it; any other root class fails at
   * that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colosIv;

  @NonNull
  public final TextView haveproblemsTv;

  @NonNull
  public final Button progressBt;

  @NonNull
  public final TextView versionContentTv;

  @NonNull
  public final TextView versionNameTv;

  /**
   * Private; only bind constructs it, after checking every view for null.
   */
  private VersionUpdateDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView colosIv, @NonNull TextView haveproblemsTv, @NonNull Button progressBt,
      @NonNull TextView versionContentTv, @NonNull TextView versionNameTv) {
    this.rootView = rootView;
    this.colosIv = colosIv;
    this.haveproblemsTv = haveproblemsTv;
    this.progressBt = progressBt;
    this.versionContentTv = versionContentTv;
    this.versionNameTv = versionNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpdateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.version_update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even if the root is already attached, so a missing child throws with the view in
    // place.
    return bind(root);
  }

  @NonNull
  public static VersionUpdateDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each lookup stores its id first, so a break carries the failing id out of the block. If
    // progressBt is absent, colosIv and haveproblemsTv are found, and the message names
    // progressBt.
    missingId: {
      id = R.id.colosIv;
      ImageView colosIv = ViewBindings.findChildViewById(rootView, id);
      if (colosIv == null) {
        break missingId;
      }

      id = R.id.haveproblemsTv;
      TextView haveproblemsTv = ViewBindings.findChildViewById(rootView, id);
      if (haveproblemsTv == null) {
        break missingId;
      }

      id = R.id.progressBt;
      Button progressBt = ViewBindings.findChildViewById(rootView, id);
      if (progressBt == null) {
        break missingId;
      }

      id = R.id.versionContentTv;
      TextView versionContentTv = ViewBindings.findChildViewById(rootView, id);
      if (versionContentTv == null) {
        break missingId;
      }

      id = R.id.versionNameTv;
      TextView versionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (versionNameTv == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new VersionUpdateDialogLayoutBinding((RelativeLayout) rootView, colosIv,
          haveproblemsTv, progressBt, versionContentTv, versionNameTv);
    }
    // getResourceName supplies the readable id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
