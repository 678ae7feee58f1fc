/*
 * Binds the bottom_bar_layout layout: a LinearLayout root with a required ImageView and TextView
 * inside it. bind looks up bottomImage and bottomText by id, reuses the root itself as
 * bottomLayout, and throws naming the first missing child. inflate passes each freshly inflated
 * layout to bind.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

/**
 * 底部控件
 * */
public final class BottomBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomText;

  private BottomBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomImage,
      @NonNull LinearLayout bottomLayout, @NonNull TextView bottomText) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent without
    // adding it. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomImage;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      // bottomLayout is the root view itself, not a looked-up child, so bottomLayout and getRoot()
      // return the same object. This step can never leave the block early. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      return new BottomBarLayoutBinding((LinearLayout) rootView, bottomImage, bottomLayout,
          bottomText);
    }
    // If bottomText is the missing view, id was set to R.id.bottomText just before that lookup, so
    // the message names bottomText rather than bottomImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
