/*
 * Binds the two TextViews of view_holder_poi_key_result, text_title and text_title_sub, under a
 * LinearLayout root. inflate optionally adds the root to a parent and then calls bind. bind
 * returns the holder when both children exist, or throws naming whichever was missing first.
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

public final class ViewHolderPoiKeyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleSub;

  private ViewHolderPoiKeyResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTitle, @NonNull TextView textTitleSub) {
    // Set only from bind, whose cast makes the root a LinearLayout.
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textTitleSub = textTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPoiKeyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPoiKeyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, is returned;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_holder_poi_key_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPoiKeyResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // If text_title is missing, the break happens before text_title_sub is tried, so only the
    // first gap is reported.
    missingId: {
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

      return new ViewHolderPoiKeyResultBinding((LinearLayout) rootView, textTitle, textTitleSub);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
