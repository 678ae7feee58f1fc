/*
 * Binds the activity_practical_detail layout, which holds a RecyclerView and a SmartRefreshLayout
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the
 * two children by id, recyclvPractical first. It either wraps them together with the root or
 * throws a NullPointerException naming the first id that is missing.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPracticalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclvPractical;

  @NonNull
  public final SmartRefreshLayout refreshPractical;

  private ActivityPracticalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclvPractical, @NonNull SmartRefreshLayout refreshPractical) {
    this.rootView = rootView;
    this.recyclvPractical = recyclvPractical;
    this.refreshPractical = refreshPractical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root still has to be placed in a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_practical_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticalDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclvPractical;
      RecyclerView recyclvPractical = ViewBindings.findChildViewById(rootView, id);
      if (recyclvPractical == null) {
        break missingId;
      }

      // Checked second: if both views were missing, the message would name recyclvPractical,
      // because the first failed lookup ends the block.
      id = R.id.refreshPractical;
      SmartRefreshLayout refreshPractical = ViewBindings.findChildViewById(rootView, id);
      if (refreshPractical == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws a ClassCastException here,
      // once both lookups have passed.
      return new ActivityPracticalDetailBinding((LinearLayout) rootView, recyclvPractical,
          refreshPractical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
