/*
 * Inflates or wraps the oneviewitem_backup layout, whose binding exposes only its root
 * LinearLayout; there are no child lookups, so bind cannot fail on a missing view. Both inflate
 * overloads reach bind, which only checks for null and casts.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callara.infofish.R;

public final class OneviewitemBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OneviewitemBackupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneviewitemBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneviewitemBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oneviewitem_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneviewitemBackupBinding bind(@NonNull View rootView) {
    // The root is checked explicitly because no child lookup would otherwise touch it; a root that
    // is not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OneviewitemBackupBinding((LinearLayout) rootView);
  }
}
