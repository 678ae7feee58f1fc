/*
 * Binds the activity_splash layout: a LinearLayout root with one required FrameLayout,
 * adContainer. inflate loads the layout without attaching, adds it to a parent if asked, and calls
 * bind. bind looks up adContainer and will not build the binding without it.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with a parent gives the root layout params from that parent,
    // while the add below stays under this method's control. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, adContainer);
    }
    // Only the break reaches this line, so id still holds R.id.adContainer. Its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
