/*
 * Gives typed access to six TextViews in the activity_three layout under a LinearLayout root.
 * inflate builds the tree from the layout and passes it to bind. bind looks up each TextView by id
 * in turn and either builds the binding with all six or throws a NullPointerException naming the
 * first id that found nothing. The fields are final and public, so callers read views directly and
 * a binding never changes which views it holds.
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

public final class ActivityThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is filled only by bind, from the id with the matching snake_case name,
   * such as tv_bug here.
   */
  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvCsj;

  @NonNull
  public final TextView tvSjh;

  @NonNull
  public final TextView tvWxzf;

  @NonNull
  public final TextView tvYszc;

  @NonNull
  public final TextView tvZfb;

  /**
   * Only stores references; every null check has already happened in bind.
   */
  private ActivityThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBug,
      @NonNull TextView tvCsj, @NonNull TextView tvSjh, @NonNull TextView tvWxzf,
      @NonNull TextView tvYszc, @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.tvBug = tvBug;
    this.tvCsj = tvCsj;
    this.tvSjh = tvSjh;
    this.tvWxzf = tvWxzf;
    this.tvYszc = tvYszc;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root; attaching happens only
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // With tv_sjh and tv_zfb both absent, the checks stop at tv_sjh and only that name appears in
    // the message; once tv_sjh exists, a later bind would report tv_zfb.
    missingId: {
      id = R.id.tv_bug;
      TextView tvBug = ViewBindings.findChildViewById(rootView, id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tv_csj;
      TextView tvCsj = ViewBindings.findChildViewById(rootView, id);
      if (tvCsj == null) {
        break missingId;
      }

      id = R.id.tv_sjh;
      TextView tvSjh = ViewBindings.findChildViewById(rootView, id);
      if (tvSjh == null) {
        break missingId;
      }

      id = R.id.tv_wxzf;
      TextView tvWxzf = ViewBindings.findChildViewById(rootView, id);
      if (tvWxzf == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a non-LinearLayout root throws
      // ClassCastException only when every TextView was found.
      return new ActivityThreeBinding((LinearLayout) rootView, tvBug, tvCsj, tvSjh, tvWxzf, tvYszc,
          tvZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
