/*
 * Inflates or wraps the pop_localtion_note_dialog layout, exposing its root ConstraintLayout, two
 * AppCompatButtons, an EditText and a TextView. Both inflate overloads pass the unattached root to
 * bind, which resolves the four ids in declaration order and either constructs the holder or
 * throws for the first that is absent. Unlike the LinearLayout-rooted bindings, the root cast and
 * getRoot use ConstraintLayout.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class PopLocaltionNoteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText editLocaltionNote;

  @NonNull
  public final TextView tvLocaltionNoteL;

  private PopLocaltionNoteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull EditText editLocaltionNote, @NonNull TextView tvLocaltionNoteL) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editLocaltionNote = editLocaltionNote;
    this.tvLocaltionNoteL = tvLocaltionNoteL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLocaltionNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLocaltionNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, which is what
    // bind must receive; parent is only used for layout params until the optional addView.
    View root = inflater.inflate(R.layout.pop_localtion_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLocaltionNoteDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out
    // so its resource name can be reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Search is over the descendants of rootView only; if the first match for an id is a
      // different widget type, the assignment throws ClassCastException rather than breaking out.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editLocaltionNote;
      EditText editLocaltionNote = ViewBindings.findChildViewById(rootView, id);
      if (editLocaltionNote == null) {
        break missingId;
      }

      id = R.id.tvLocaltionNoteL;
      TextView tvLocaltionNoteL = ViewBindings.findChildViewById(rootView, id);
      if (tvLocaltionNoteL == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root that is not a
      // ConstraintLayout fails this cast.
      return new PopLocaltionNoteDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          editLocaltionNote, tvLocaltionNoteL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing btnConfirm yields a message ending in the full resource name of btnConfirm,
    // since btnCancel was already found and id was overwritten before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
