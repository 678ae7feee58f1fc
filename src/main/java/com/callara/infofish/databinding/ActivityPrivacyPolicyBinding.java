/*
 * Binds the activity_privacy_policy layout, three TextViews under a LinearLayout root. inflate
 * creates the tree and hands the root to bind. bind finds the three children in a fixed order and
 * builds the instance, or throws a NullPointerException naming the first id that is absent.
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

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id tvPriP_content, whose resource name keeps an underscore that the field
   * name drops.
   */
  @NonNull
  public final TextView tvPriPContent;

  @NonNull
  public final TextView tvPriPTime;

  @NonNull
  public final TextView tvPriPTitle;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPriPContent, @NonNull TextView tvPriPTime,
      @NonNull TextView tvPriPTitle) {
    this.rootView = rootView;
    this.tvPriPContent = tvPriPContent;
    this.tvPriPTime = tvPriPTime;
    this.tvPriPTitle = tvPriPTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If this view is missing, the message names the id as it appears in the layout,
      // tvPriP_content, not the field name tvPriPContent.
      id = R.id.tvPriP_content;
      TextView tvPriPContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriPContent == null) {
        break missingId;
      }

      id = R.id.tvPriPTime;
      TextView tvPriPTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriPTime == null) {
        break missingId;
      }

      id = R.id.tvPriPTitle;
      TextView tvPriPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriPTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws a ClassCastException after
      // all three lookups succeed.
      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, tvPriPContent, tvPriPTime,
          tvPriPTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
