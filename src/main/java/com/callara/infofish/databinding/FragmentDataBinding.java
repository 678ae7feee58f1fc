/*
 * Binds the data fragment layout, whose root is a LinearLayout holding four LinearLayout and four
 * TextView children. inflate passes the inflated root to bind, which finds each child by ID in a
 * fixed order and throws naming the first one not found.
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

/** Binds R.layout.fragment_data. */
public final class FragmentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llSbxx;

  @NonNull
  public final LinearLayout llSyxx;

  @NonNull
  public final TextView tvJczl;

  @NonNull
  public final TextView tvSjh;

  @NonNull
  public final TextView tvWz;

  @NonNull
  public final TextView tvWzxx;

  /**
   * Only bind calls this, with every view already checked non-null.
   */
  private FragmentDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llSbxx, @NonNull LinearLayout llSyxx, @NonNull TextView tvJczl, @NonNull TextView tvSjh, @NonNull TextView tvWz, @NonNull TextView tvWzxx) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llSbxx = llSbxx;
    this.llSyxx = llSyxx;
    this.tvJczl = tvJczl;
    this.tvSjh = tvSjh;
    this.tvWz = tvWz;
    this.tvWzxx = tvWzxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a container and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, but false keeps the inflater from
    // attaching; attachToParent is honored by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out before id is reassigned, so the id last assigned is the one
    // reported.
    missingId: {
      id = R.id.ll_1;
      // ll_1 is checked first, so a layout lacking both ll_1 and tv_wzxx reports ll_1.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_sbxx;
      LinearLayout llSbxx = ViewBindings.findChildViewById(rootView, id);
      if (llSbxx == null) {
        break missingId;
      }

      id = R.id.ll_syxx;
      LinearLayout llSyxx = ViewBindings.findChildViewById(rootView, id);
      if (llSyxx == null) {
        break missingId;
      }

      id = R.id.tv_jczl;
      TextView tvJczl = ViewBindings.findChildViewById(rootView, id);
      if (tvJczl == null) {
        break missingId;
      }

      id = R.id.tv_sjh;
      TextView tvSjh = ViewBindings.findChildViewById(rootView, id);
      if (tvSjh == null) {
        break missingId;
      }

      id = R.id.tv_wz;
      TextView tvWz = ViewBindings.findChildViewById(rootView, id);
      if (tvWz == null) {
        break missingId;
      }

      id = R.id.tv_wzxx;
      TextView tvWzxx = ViewBindings.findChildViewById(rootView, id);
      if (tvWzxx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws here.
      return new FragmentDataBinding((LinearLayout) rootView, ll1, ll2, llSbxx, llSyxx, tvJczl, tvSjh, tvWz, tvWzxx);
    }
    // getResourceName gives the package, type and entry of the ID, for example a name ending in
    // id/tv_wz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
