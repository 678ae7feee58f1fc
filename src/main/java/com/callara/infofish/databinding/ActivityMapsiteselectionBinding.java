/*
 * Wraps the activity_mapsiteselection layout in a typed holder for its root LinearLayout and five
 * child views. Both inflate overloads end in bind, which looks up every ID before building the
 * object. A returned instance therefore never has a null field. The object only holds final
 * references and keeps no other state.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.callara.infofish.R;

public final class ActivityMapsiteselectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so if the layout's top
   * element is another type, bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoTMapkeyWrod;

  @NonNull
  public final ListView lvMarketSelectAddress;

  @NonNull
  public final MapView map;

  /**
   * Bound from the ID mapSiteSelection_search_lv. The field name drops the underscores, so search
   * the layout for the ID form.
   */
  @NonNull
  public final ListView mapSiteSelectionSearchLv;

  @NonNull
  public final TextView tvMapDetermine;

  private ActivityMapsiteselectionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoTMapkeyWrod, @NonNull ListView lvMarketSelectAddress,
      @NonNull MapView map, @NonNull ListView mapSiteSelectionSearchLv,
      @NonNull TextView tvMapDetermine) {
    this.rootView = rootView;
    this.autoTMapkeyWrod = autoTMapkeyWrod;
    this.lvMarketSelectAddress = lvMarketSelectAddress;
    this.map = map;
    this.mapSiteSelectionSearchLv = mapSiteSelectionSearchLv;
    this.tvMapDetermine = tvMapDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsiteselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsiteselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater read the parent's layout params
    // without adding the view. The view is attached by hand below instead.
    View root = inflater.inflate(R.layout.activity_mapsiteselection, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsiteselectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.autoTMapkeyWrod;
      AutoCompleteTextView autoTMapkeyWrod = ViewBindings.findChildViewById(rootView, id);
      if (autoTMapkeyWrod == null) {
        break missingId;
      }

      id = R.id.lvMarketSelectAddress;
      ListView lvMarketSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvMarketSelectAddress == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapSiteSelection_search_lv;
      ListView mapSiteSelectionSearchLv = ViewBindings.findChildViewById(rootView, id);
      if (mapSiteSelectionSearchLv == null) {
        break missingId;
      }

      id = R.id.tvMapDetermine;
      TextView tvMapDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDetermine == null) {
        break missingId;
      }

      return new ActivityMapsiteselectionBinding((LinearLayout) rootView, autoTMapkeyWrod,
          lvMarketSelectAddress, map, mapSiteSelectionSearchLv, tvMapDetermine);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, a missing
    // map gives "Missing required view with ID: com.callara.infofish:id/map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
