/*
 * Binds the activity_main layout, a FrameLayout root holding the app's BottomBar widget and a
 * frame container. inflate creates the tree and calls bind, which requires both views and throws a
 * NullPointerException naming the first missing id.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;
import com.callara.infofish.widgets.BottomBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout flTabContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull FrameLayout flTabContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flTabContainer = flTabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root rather than the parent;
    // attaching happens on the next line when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The id keeps its underscores; only the field name flTabContainer is camel-cased.
      id = R.id.fl_tab_container;
      FrameLayout flTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTabContainer == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, bottomBar, flTabContainer);
    }
    // e.g. a tree without the bottom bar stops at the first check, so this names bottomBar even if
    // the container is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
