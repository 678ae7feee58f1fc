/*
 * Gives typed access to the views of the fragment_vip layout, whose root is a ScrollView. inflate
 * builds the tree and calls bind. bind finds four text views by id and passes them with the root
 * to the private constructor. svVipMyGroup is the root cast to ScrollView, not a looked-up child,
 * so it and getRoot are the same object.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class FragmentVipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView svVipMyGroup;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * A separate id from tvInviteCode, so the layout needs two distinct text views for these fields.
   */
  @NonNull
  public final TextView tvInviteCodeL;

  @NonNull
  public final TextView tvVipCopyInviteCode;

  @NonNull
  public final TextView tvVipTitle;

  private FragmentVipBinding(@NonNull ScrollView rootView, @NonNull ScrollView svVipMyGroup,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteCodeL,
      @NonNull TextView tvVipCopyInviteCode, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.svVipMyGroup = svVipMyGroup;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeL = tvInviteCodeL;
    this.tvVipCopyInviteCode = tvVipCopyInviteCode;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller is responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ScrollView throws ClassCastException
      // before any missing child is checked.
      ScrollView svVipMyGroup = (ScrollView) rootView;

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCodeL;
      TextView tvInviteCodeL = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeL == null) {
        break missingId;
      }

      id = R.id.tvVipCopyInviteCode;
      TextView tvVipCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as svVipMyGroup.
      return new FragmentVipBinding((ScrollView) rootView, svVipMyGroup, tvInviteCode, tvInviteCodeL,
          tvVipCopyInviteCode, tvVipTitle);
    }
    // For example, if tvInviteCode is found but tvInviteCodeL is not, id equals R.id.tvInviteCodeL
    // and its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
