/*
 * Inflates or wraps the photo_choose_dialog layout and exposes its root LinearLayout and three
 * required AppCompatButton children as final fields. Both inflate overloads pass the detached root
 * to bind, which finds btn_cancel, btn_picture and btn_takephoto in that order and either builds
 * the holder or throws for the first absent one.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class PhotoChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnPicture;

  @NonNull
  public final AppCompatButton btnTakephoto;

  private PhotoChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnPicture,
      @NonNull AppCompatButton btnTakephoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPicture = btnPicture;
    this.btnTakephoto = btnTakephoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachToRoot is false so the returned view is the
    // layout root that bind expects, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.photo_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoChooseDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out
    // so its resource name can be reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The search covers the descendants of rootView but not rootView; a matching id on a view
      // that is not an AppCompatButton throws ClassCastException here rather than being treated as
      // missing.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_picture;
      AppCompatButton btnPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnPicture == null) {
        break missingId;
      }

      id = R.id.btn_takephoto;
      AppCompatButton btnTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakephoto == null) {
        break missingId;
      }

      // The root cast runs only after all three buttons were found, so a wrong root type surfaces
      // as ClassCastException with no id reported.
      return new PhotoChooseDialogBinding((LinearLayout) rootView, btnCancel, btnPicture,
          btnTakephoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
