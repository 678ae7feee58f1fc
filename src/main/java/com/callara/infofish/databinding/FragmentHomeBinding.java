/*
 * Gives typed access to the views of the fragment_home layout. bind looks up the same IDs and view
 * types that FragmentHomeBackupBinding does, so the two differ only in the layout they inflate. A
 * binding is built through inflate, which inflates the layout and then calls bind, or through bind
 * on an existing tree. bind fetches each child by ID, aborts on the first one absent, and
 * otherwise fills the immutable fields in one constructor call. The root must be a
 * ConstraintLayout; it is stored both as the private root and as homeGroup.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as homeGroup; getRoot hands it out typed as ConstraintLayout, so callers need no
   * cast.
   */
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
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the root to a container themselves, or never do.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the returned
    // view the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Done by hand so that bind below still receives the inflated root; parent must be non-null
      // on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Left holding the last ID tried when a lookup fails, and the message then resolves that ID.
    int id;
    missingId: {
      // Taken from the root itself instead of from a search; the cast fails before any lookup if
      // the root is not a ConstraintLayout.
      ConstraintLayout homeGroup = (ConstraintLayout) rootView;

      id = R.id.ivHomeRefinish;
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

      // Last lookup; even this custom VerticalTextview must be present, or no binding is built.
      id = R.id.vtvNotice;
      VerticalTextview vtvNotice = ViewBindings.findChildViewById(rootView, id);
      if (vtvNotice == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument here is non-null.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homeGroup, ivHomeRefinish,
          linearHomeTop, recycleHome, tvHomeCentigrade, tvHomeDate, tvHomeHourly, tvHomeLocation,
          tvHomeTitle, tvHomeWeather, vHomeLine01, vtvNotice);
    }
    // The message gives the full resource name, e.g. "com.callara.infofish:id/vtvNotice".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at binding time rather than leaving a null to surface at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
