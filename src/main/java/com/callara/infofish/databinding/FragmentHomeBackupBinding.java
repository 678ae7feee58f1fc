/*
 * Collects typed references to the views of the fragment_home_backup layout that code needs, so
 * each is found once rather than on every use. Either inflate overload inflates that layout and
 * passes the new root to bind, and bind can also be called on a tree already inflated from it.
 * bind resolves the children by resource ID in a fixed order and throws at the first one absent.
 * Otherwise it hands all of them to the private constructor, whose final fields never change
 * afterwards. homeGroup and the private root are one and the same ConstraintLayout.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;
import com.callara.infofish.widgets.VerticalTextview;

public final class FragmentHomeBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeGroup;

  @NonNull
  public final ImageView ivHomeRefinish;

  @NonNull
  public final LinearLayout linearHomeTop;

  @NonNull
  public final RecyclerView recycleHome;

  @NonNull
  public final TextView tvHomeCentigrade;

  @NonNull
  public final TextView tvHomeDate;

  @NonNull
  public final TextView tvHomeHourly;

  @NonNull
  public final TextView tvHomeLocation;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvHomeWeather;

  @NonNull
  public final View vHomeLine01;

  @NonNull
  public final VerticalTextview vtvNotice;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists.
   */
  private FragmentHomeBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeGroup, @NonNull ImageView ivHomeRefinish,
      @NonNull LinearLayout linearHomeTop, @NonNull RecyclerView recycleHome,
      @NonNull TextView tvHomeCentigrade, @NonNull TextView tvHomeDate,
      @NonNull TextView tvHomeHourly, @NonNull TextView tvHomeLocation,
      @NonNull TextView tvHomeTitle, @NonNull TextView tvHomeWeather, @NonNull View vHomeLine01,
      @NonNull VerticalTextview vtvNotice) {
    this.rootView = rootView;
    this.homeGroup = homeGroup;
    this.ivHomeRefinish = ivHomeRefinish;
    this.linearHomeTop = linearHomeTop;
    this.recycleHome = recycleHome;
    this.tvHomeCentigrade = tvHomeCentigrade;
    this.tvHomeDate = tvHomeDate;
    this.tvHomeHourly = tvHomeHourly;
    this.tvHomeLocation = tvHomeLocation;
    this.tvHomeTitle = tvHomeTitle;
    this.tvHomeWeather = tvHomeWeather;
    this.vHomeLine01 = vHomeLine01;
    this.vtvNotice = vtvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would otherwise return
    // the parent instead of the layout's root; parent is still passed so the root gets matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_home_backup, parent, false);
    // Callers passing true must supply a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBackupBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each break jumps past the return to the throw below; only a full set of views reaches the
    // constructor.
    missingId: {
      // The root needs no lookup; if it is not a ConstraintLayout, this cast throws
      // ClassCastException before any child is searched.
      ConstraintLayout homeGroup = (ConstraintLayout) rootView;

      id = R.id.ivHomeRefinish;
      // findChildViewById searches below the root, not the root itself; because lookups run in
      // this order, a tree lacking both ivHomeRefinish and tvHomeDate reports ivHomeRefinish.
      ImageView ivHomeRefinish = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRefinish == null) {
        break missingId;
      }

      id = R.id.linearHomeTop;
      LinearLayout linearHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (linearHomeTop == null) {
        break missingId;
      }

      id = R.id.recycleHome;
      RecyclerView recycleHome = ViewBindings.findChildViewById(rootView, id);
      if (recycleHome == null) {
        break missingId;
      }

      id = R.id.tvHomeCentigrade;
      TextView tvHomeCentigrade = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCentigrade == null) {
        break missingId;
      }

      id = R.id.tvHomeDate;
      TextView tvHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDate == null) {
        break missingId;
      }

      id = R.id.tvHomeHourly;
      TextView tvHomeHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHourly == null) {
        break missingId;
      }

      id = R.id.tvHomeLocation;
      TextView tvHomeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLocation == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvHomeWeather;
      TextView tvHomeWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWeather == null) {
        break missingId;
      }

      id = R.id.vHomeLine01;
      View vHomeLine01 = ViewBindings.findChildViewById(rootView, id);
      if (vHomeLine01 == null) {
        break missingId;
      }

      id = R.id.vtvNotice;
      VerticalTextview vtvNotice = ViewBindings.findChildViewById(rootView, id);
      if (vtvNotice == null) {
        break missingId;
      }

      return new FragmentHomeBackupBinding((ConstraintLayout) rootView, homeGroup, ivHomeRefinish,
          linearHomeTop, recycleHome, tvHomeCentigrade, tvHomeDate, tvHomeHourly, tvHomeLocation,
          tvHomeTitle, tvHomeWeather, vHomeLine01, vtvNotice);
    }
    // The full resource name, e.g. "com.callara.infofish:id/tvHomeDate", identifies the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null because every view field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
