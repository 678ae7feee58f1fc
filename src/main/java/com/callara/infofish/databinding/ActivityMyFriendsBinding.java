/*
 * Binds the activity_my_friends layout: a root LinearLayout, a RecyclerView and a
 * SmartRefreshLayout, each found by ID under the root. inflate passes the tree to bind, which
 * throws if either child is absent.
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

public final class ActivityMyFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleFriends;

  /**
   * Found by its own ID. bind does not check whether recycleFriends sits inside it.
   */
  @NonNull
  public final SmartRefreshLayout refreshFriends;

  private ActivityMyFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleFriends, @NonNull SmartRefreshLayout refreshFriends) {
    this.rootView = rootView;
    this.recycleFriends = recycleFriends;
    this.refreshFriends = refreshFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets layout params resolve, while the view stays detached until the lines
    // below.
    View root = inflater.inflate(R.layout.activity_my_friends, parent, false);
    // A true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.recycleFriends;
      RecyclerView recycleFriends = ViewBindings.findChildViewById(rootView, id);
      if (recycleFriends == null) {
        break missingId;
      }

      id = R.id.refreshFriends;
      SmartRefreshLayout refreshFriends = ViewBindings.findChildViewById(rootView, id);
      if (refreshFriends == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ActivityMyFriendsBinding((LinearLayout) rootView, recycleFriends, refreshFriends);
    }
    // For example, a missing refreshFriends yields "Missing required view with ID:
    // com.callara.infofish:id/refreshFriends".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
