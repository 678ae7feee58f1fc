/*
 * Binds the user agreement page layout: a LinearLayout root holding three required TextViews for
 * time, title and content. inflate loads the layout without attaching, adds it to a parent if
 * asked, and passes it to bind. bind looks up the three views in a fixed order and fails on the
 * first one that is absent.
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

/**
 * 用户协议的页面
 * */
public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserAgreeTime;

  @NonNull
  public final TextView tvUserAgreeTitle;

  @NonNull
  public final TextView tvUserAgreementContent;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserAgreeTime, @NonNull TextView tvUserAgreeTitle,
      @NonNull TextView tvUserAgreementContent) {
    this.rootView = rootView;
    this.tvUserAgreeTime = tvUserAgreeTime;
    this.tvUserAgreeTitle = tvUserAgreeTitle;
    this.tvUserAgreementContent = tvUserAgreementContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching. If both time and title are missing, the message
    // names tvUserAgreeTime, because it is checked first and the block is left at once.
    missingId: {
      id = R.id.tvUserAgreeTime;
      TextView tvUserAgreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreeTime == null) {
        break missingId;
      }

      id = R.id.tvUserAgreeTitle;
      TextView tvUserAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreeTitle == null) {
        break missingId;
      }

      // The field is tvUserAgreementContent but the layout id is tvUser_agreement_content.
      // Renaming either one means updating this lookup to match.
      id = R.id.tvUser_agreement_content;
      TextView tvUserAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityUserAgreementBinding((LinearLayout) rootView, tvUserAgreeTime,
          tvUserAgreeTitle, tvUserAgreementContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
