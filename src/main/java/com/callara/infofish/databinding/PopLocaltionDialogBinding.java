/*
 * Inflates or wraps the pop_localtion_dialog layout and exposes its root LinearLayout and three
 * required RelativeLayout children. Both inflate overloads delegate to bind, which looks up
 * relativeLocaltionAddNote, relativeLocaltionCancel and relativeLocaltionDel in that order; the
 * holder is built only when all three resolve, otherwise a NullPointerException names the first
 * missing one.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class PopLocaltionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLocaltionAddNote;

  @NonNull
  public final RelativeLayout relativeLocaltionCancel;

  @NonNull
  public final RelativeLayout relativeLocaltionDel;

  private PopLocaltionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLocaltionAddNote,
      @NonNull RelativeLayout relativeLocaltionCancel,
      @NonNull RelativeLayout relativeLocaltionDel) {
    this.rootView = rootView;
    this.relativeLocaltionAddNote = relativeLocaltionAddNote;
    this.relativeLocaltionCancel = relativeLocaltionCancel;
    this.relativeLocaltionDel = relativeLocaltionDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLocaltionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no container to build params from,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLocaltionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_localtion_dialog, parent, false);
    // Adding after inflating keeps the returned view the layout root; with attachToParent true,
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLocaltionDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out
    // so its resource name can be reported below.
    int id;
    missingId: {
      id = R.id.relativeLocaltionAddNote;
      RelativeLayout relativeLocaltionAddNote = ViewBindings.findChildViewById(rootView, id);
      if (relativeLocaltionAddNote == null) {
        break missingId;
      }

      id = R.id.relativeLocaltionCancel;
      RelativeLayout relativeLocaltionCancel = ViewBindings.findChildViewById(rootView, id);
      if (relativeLocaltionCancel == null) {
        break missingId;
      }

      id = R.id.relativeLocaltionDel;
      RelativeLayout relativeLocaltionDel = ViewBindings.findChildViewById(rootView, id);
      if (relativeLocaltionDel == null) {
        break missingId;
      }

      return new PopLocaltionDialogBinding((LinearLayout) rootView, relativeLocaltionAddNote,
          relativeLocaltionCancel, relativeLocaltionDel);
    }
    // Example: if relativeLocaltionAddNote is found but relativeLocaltionCancel is not, the block
    // exits with id set to relativeLocaltionCancel, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
