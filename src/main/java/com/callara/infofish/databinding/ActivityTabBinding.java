/*
 * Binds the activity_tab layout's LinearLayout root to its ViewPager2 and Material TabLayout.
 * inflate builds the tree and calls bind, which finds both views by id and returns a binding, or
 * throws naming the missing id.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.callara.infofish.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.mViewPage; this class sets no adapter on it and does not connect it to
   * tabLayout.
   */
  @NonNull
  public final ViewPager2 mViewPage;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityTabBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 mViewPage,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.mViewPage = mViewPage;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; addView below attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // mViewPage is looked up first, so if both views are missing the error names mViewPage.
      id = R.id.mViewPage;
      ViewPager2 mViewPage = ViewBindings.findChildViewById(rootView, id);
      if (mViewPage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after both lookups
      // succeed.
      return new ActivityTabBinding((LinearLayout) rootView, mViewPage, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
