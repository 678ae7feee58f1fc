/*
 * Binds the views of the fragment_practical_encyclopedia layout, whose root is a LinearLayout that
 * is also exposed as practicalGroup. inflate creates the tree and hands its root to bind. bind
 * finds each remaining view by ID, including a SmartRefreshLayout and two RecyclerViews, and
 * throws at the first one it cannot find. Only a full set of views reaches the private
 * constructor, so every field of a built binding is non-null.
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
import com.callara.infofish.widgets.DrawableTextView;
import com.callara.infofish.widgets.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPracticalEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableTextView dtvSearch;

  @NonNull
  public final LinearLayout linearPractical;

  @NonNull
  public final PageIndicatorView pageIndvPractical;

  @NonNull
  public final LinearLayout practicalGroup;

  @NonNull
  public final RecyclerView prcyclerPractical;

  @NonNull
  public final RecyclerView recyclvPractical;

  /**
   * Must be the library's SmartRefreshLayout or a subclass, since bind assigns the found view to
   * this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshPractical;

  private FragmentPracticalEncyclopediaBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView dtvSearch, @NonNull LinearLayout linearPractical,
      @NonNull PageIndicatorView pageIndvPractical, @NonNull LinearLayout practicalGroup,
      @NonNull RecyclerView prcyclerPractical, @NonNull RecyclerView recyclvPractical,
      @NonNull SmartRefreshLayout refreshPractical) {
    this.rootView = rootView;
    this.dtvSearch = dtvSearch;
    this.linearPractical = linearPractical;
    this.pageIndvPractical = pageIndvPractical;
    this.practicalGroup = practicalGroup;
    this.prcyclerPractical = prcyclerPractical;
    this.recyclvPractical = recyclvPractical;
    this.refreshPractical = refreshPractical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticalEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticalEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root even when parent is given;
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_practical_encyclopedia, parent, false);
    // attachToParent true needs a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticalEncyclopediaBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere inside skips the return and falls to the throw, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.dtvSearch;
      DrawableTextView dtvSearch = ViewBindings.findChildViewById(rootView, id);
      if (dtvSearch == null) {
        break missingId;
      }

      id = R.id.linearPractical;
      LinearLayout linearPractical = ViewBindings.findChildViewById(rootView, id);
      if (linearPractical == null) {
        break missingId;
      }

      id = R.id.pageIndvPractical;
      PageIndicatorView pageIndvPractical = ViewBindings.findChildViewById(rootView, id);
      if (pageIndvPractical == null) {
        break missingId;
      }

      // Cast after three lookups: if dtvSearch is missing, the error names it, while a
      // non-LinearLayout root with all three present fails here with ClassCastException.
      LinearLayout practicalGroup = (LinearLayout) rootView;

      id = R.id.prcyclerPractical;
      // prcyclerPractical and recyclvPractical are both RecyclerViews, so only their IDs keep them
      // apart.
      RecyclerView prcyclerPractical = ViewBindings.findChildViewById(rootView, id);
      if (prcyclerPractical == null) {
        break missingId;
      }

      id = R.id.recyclvPractical;
      RecyclerView recyclvPractical = ViewBindings.findChildViewById(rootView, id);
      if (recyclvPractical == null) {
        break missingId;
      }

      id = R.id.refreshPractical;
      SmartRefreshLayout refreshPractical = ViewBindings.findChildViewById(rootView, id);
      if (refreshPractical == null) {
        break missingId;
      }

      return new FragmentPracticalEncyclopediaBinding((LinearLayout) rootView, dtvSearch,
          linearPractical, pageIndvPractical, practicalGroup, prcyclerPractical, recyclvPractical,
          refreshPractical);
    }
    // Yields a full name such as "com.callara.infofish:id/refreshPractical".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the resource name of the missing ID has been resolved for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
