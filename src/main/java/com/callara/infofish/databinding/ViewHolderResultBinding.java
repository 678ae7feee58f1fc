/*
 * Binds the same four ids as the backup result holder: ivMapSelect, ivMapSelectChecked, text_title
 * and text_title_sub. Here they come from view_holder_result, whose root is a RelativeLayout. Both
 * inflate overloads pass the inflated root to bind, which returns a holder with every field
 * non-null or throws naming the first missing id.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class ViewHolderResultBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast fails if this layout's root is changed to another
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMapSelect;

  @NonNull
  public final ImageView ivMapSelectChecked;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleSub;

  /**
   * Private; only bind creates instances, from views it has null-checked.
   */
  private ViewHolderResultBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; attaching is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after the root was already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewHolderResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break leaves the failed id in id. With text_title_sub missing, three lookups pass, and the
    // fourth breaks and reports text_title_sub.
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

      // Reached only with all four views found.
      return new ViewHolderResultBinding((RelativeLayout) rootView, ivMapSelect,
          ivMapSelectChecked, textTitle, textTitleSub);
    }
    // The resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
