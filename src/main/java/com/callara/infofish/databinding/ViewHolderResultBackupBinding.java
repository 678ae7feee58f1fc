/*
 * Binds four children of view_holder_result_backup, under a LinearLayout root, to public final
 * fields: two image views, ivMapSelect and ivMapSelectChecked, and two text views. inflate adds
 * the root to a parent only on request and then calls bind. bind checks the children in
 * declaration order and either builds the holder or throws naming the first id not found.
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

public final class ViewHolderResultBackupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMapSelect;

  @NonNull
  public final ImageView ivMapSelectChecked;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleSub;

  /**
   * Private; bind is the only caller, and only after all four lookups succeed.
   */
  private ViewHolderResultBackupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMapSelect, @NonNull ImageView ivMapSelectChecked,
      @NonNull TextView textTitle, @NonNull TextView textTitleSub) {
    this.rootView = rootView;
    this.ivMapSelect = ivMapSelect;
    this.ivMapSelectChecked = ivMapSelectChecked;
    this.textTitle = textTitle;
    this.textTitleSub = textTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderResultBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderResultBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; the parent, if any, still gives the root
    // its layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_holder_result_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind leaves an already added root inside the parent.
    return bind(root);
  }

  @NonNull
  public static ViewHolderResultBackupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id holds the id being tried, so a break reports it. If ivMapSelectChecked is missing,
    // ivMapSelect passes and the message names ivMapSelectChecked.
    missingId: {
      id = R.id.ivMapSelect;
      ImageView ivMapSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSelect == null) {
        break missingId;
      }

      id = R.id.ivMapSelectChecked;
      ImageView ivMapSelectChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSelectChecked == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_sub;
      TextView textTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSub == null) {
        break missingId;
      }

      // Reached only when all four views are present.
      return new ViewHolderResultBackupBinding((LinearLayout) rootView, ivMapSelect,
          ivMapSelectChecked, textTitle, textTitleSub);
    }
    // Converts the id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
