/*
 * Binds the common_title_layout layout: a FrameLayout root holding a required RelativeLayout and a
 * required TextView. inflate loads the layout without attaching, adds it to a parent if asked, and
 * passes it to bind. bind finds finishActivityRl, then titleTextTv, and builds the binding only
 * when both exist.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class CommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout finishActivityRl;

  @NonNull
  public final TextView titleTextTv;

  private CommonTitleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout finishActivityRl, @NonNull TextView titleTextTv) {
    this.rootView = rootView;
    this.finishActivityRl = finishActivityRl;
    this.titleTextTv = titleTextTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params. The add below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // finishActivityRl is checked before titleTextTv, so when both are missing the message names
    // finishActivityRl. A view found under an id but of another type throws ClassCastException at
    // the assignment instead of leaving the block.
    missingId: {
      id = R.id.finishActivityRl;
      RelativeLayout finishActivityRl = ViewBindings.findChildViewById(rootView, id);
      if (finishActivityRl == null) {
        break missingId;
      }

      id = R.id.titleTextTv;
      TextView titleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTextTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout; the two
      // children are already known to be non-null here.
      return new CommonTitleLayoutBinding((FrameLayout) rootView, finishActivityRl, titleTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
