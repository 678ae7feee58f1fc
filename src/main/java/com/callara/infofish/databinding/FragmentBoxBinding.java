/*
 * Binds the box fragment layout: inflate inflates it and hands the root to bind, which looks up
 * each required child by ID and builds the binding, or throws naming the first ID it cannot find.
 * The root must be a FrameLayout, and the children are a LinearLayout, a Huawei map view and seven
 * text views.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.callara.infofish.R;
import com.huawei.hms.maps.MapView;

/** Binds R.layout.fragment_box. */
public final class FragmentBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final MapView mHWMapView;

  @NonNull
  public final TextView tvGb;

  @NonNull
  public final TextView tvHddw;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWddd;

  @NonNull
  public final TextView tvXz;

  @NonNull
  public final TextView tvYincang;

  /**
   * Private, so instances come only from bind, after every view is found.
   */
  private FragmentBoxBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBox, @NonNull MapView mHWMapView, @NonNull TextView tvGb, @NonNull TextView tvHddw, @NonNull TextView tvSx, @NonNull TextView tvTitle, @NonNull TextView tvWddd, @NonNull TextView tvXz, @NonNull TextView tvYincang) {
    this.rootView = rootView;
    this.llBox = llBox;
    this.mHWMapView = mHWMapView;
    this.tvGb = tvGb;
    this.tvHddw = tvHddw;
    this.tvSx = tvSx;
    this.tvTitle = tvTitle;
    this.tvWddd = tvWddd;
    this.tvXz = tvXz;
    this.tvYincang = tvYincang;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the parent only supplies layout params;
    // attaching is done below, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    // A break leaves this labeled block and falls through to the throw; reaching the return means
    // every view was found.
    missingId: {
      id = R.id.ll_box;
      // Searches the root's subtree; the checks run in this order, so if tv_gb and tv_xz were both
      // absent, the message would name tv_gb.
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.mHWMapView;
      MapView mHWMapView = ViewBindings.findChildViewById(rootView, id);
      if (mHWMapView == null) {
        break missingId;
      }

      id = R.id.tv_gb;
      TextView tvGb = ViewBindings.findChildViewById(rootView, id);
      if (tvGb == null) {
        break missingId;
      }

      id = R.id.tv_hddw;
      TextView tvHddw = ViewBindings.findChildViewById(rootView, id);
      if (tvHddw == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wddd;
      TextView tvWddd = ViewBindings.findChildViewById(rootView, id);
      if (tvWddd == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView tvXz = ViewBindings.findChildViewById(rootView, id);
      if (tvXz == null) {
        break missingId;
      }

      id = R.id.tv_yincang;
      TextView tvYincang = ViewBindings.findChildViewById(rootView, id);
      if (tvYincang == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new FragmentBoxBinding((FrameLayout) rootView, llBox, mHWMapView, tvGb, tvHddw, tvSx, tvTitle, tvWddd, tvXz, tvYincang);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
