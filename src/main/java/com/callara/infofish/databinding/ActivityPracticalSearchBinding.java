/*
 * Binds the activity_practical_search layout: a search EditText, two TagContainerLayout tag groups
 * and two TextViews under a LinearLayout root. The inflate overloads create the tree and delegate
 * to bind. bind fetches the five children by id in declaration order and builds an instance only
 * when all of them are found. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.callara.infofish.R;

public final class ActivityPracticalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPracticalSearch;

  /**
   * This field and tagLayoutHot share a type, so only their ids tell them apart; swapping the two
   * ids in the layout would silently swap which field holds which group.
   */
  @NonNull
  public final TagContainerLayout tagLayoutHis;

  @NonNull
  public final TagContainerLayout tagLayoutHot;

  @NonNull
  public final TextView tvPracticalSearch;

  @NonNull
  public final TextView tvPracticalSearchClear;

  private ActivityPracticalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPracticalSearch, @NonNull TagContainerLayout tagLayoutHis,
      @NonNull TagContainerLayout tagLayoutHot, @NonNull TextView tvPracticalSearch,
      @NonNull TextView tvPracticalSearchClear) {
    this.rootView = rootView;
    this.editPracticalSearch = editPracticalSearch;
    this.tagLayoutHis = tagLayoutHis;
    this.tagLayoutHot = tagLayoutHot;
    this.tvPracticalSearch = tvPracticalSearch;
    this.tvPracticalSearchClear = tvPracticalSearchClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller has to add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so that the layout
    // root, not the parent, is returned and handed to bind. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_practical_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticalSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editPracticalSearch;
      EditText editPracticalSearch = ViewBindings.findChildViewById(rootView, id);
      if (editPracticalSearch == null) {
        break missingId;
      }

      // Checked after editPracticalSearch: if both were missing, the message would name
      // editPracticalSearch, since the first failed lookup breaks out.
      id = R.id.tagLayoutHis;
      TagContainerLayout tagLayoutHis = ViewBindings.findChildViewById(rootView, id);
      if (tagLayoutHis == null) {
        break missingId;
      }

      id = R.id.tagLayoutHot;
      TagContainerLayout tagLayoutHot = ViewBindings.findChildViewById(rootView, id);
      if (tagLayoutHot == null) {
        break missingId;
      }

      id = R.id.tvPracticalSearch;
      TextView tvPracticalSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticalSearch == null) {
        break missingId;
      }

      id = R.id.tvPracticalSearchClear;
      TextView tvPracticalSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticalSearchClear == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws a ClassCastException otherwise, after all
      // five lookups have succeeded.
      return new ActivityPracticalSearchBinding((LinearLayout) rootView, editPracticalSearch,
          tagLayoutHis, tagLayoutHot, tvPracticalSearch, tvPracticalSearchClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.callara.infofish:id/tagLayoutHot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
