/*
 * Gives typed access to the views of the fragment_seven_fish_info layout, whose root is a
 * ConstraintLayout. Callers inflate here or pass an existing root to bind. bind looks up nine
 * child views by id, in field order, and only when all are present calls the private constructor.
 * homeGroup is not looked up: it is the root view cast to ConstraintLayout, so it and getRoot
 * return the same object. Any missing view makes bind throw rather than return a partly filled
 * binding.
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
import com.callara.infofish.widgets.weather.ScrollFutureDaysWeatherView;

public final class FragmentSevenFishInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeGroup;

  @NonNull
  public final ImageView ivSevenRefinish;

  @NonNull
  public final LinearLayout linearSevenTop;

  @NonNull
  public final RecyclerView recycleSeven;

  /**
   * A widget from this app's weather package; findChildViewById returns its result through a
   * generic cast, so a view with this id but another class fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final ScrollFutureDaysWeatherView sfdwvSeven;

  @NonNull
  public final TextView tvHomeCentigrade;

  @NonNull
  public final TextView tvSevenHourly;

  @NonNull
  public final TextView tvSevenLocation;

  @NonNull
  public final TextView tvSevenTitle;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View vSevenLine01;

  private FragmentSevenFishInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeGroup, @NonNull ImageView ivSevenRefinish,
      @NonNull LinearLayout linearSevenTop, @NonNull RecyclerView recycleSeven,
      @NonNull ScrollFutureDaysWeatherView sfdwvSeven, @NonNull TextView tvHomeCentigrade,
      @NonNull TextView tvSevenHourly, @NonNull TextView tvSevenLocation,
      @NonNull TextView tvSevenTitle, @NonNull View vSevenLine01) {
    this.rootView = rootView;
    this.homeGroup = homeGroup;
    this.ivSevenRefinish = ivSevenRefinish;
    this.linearSevenTop = linearSevenTop;
    this.recycleSeven = recycleSeven;
    this.sfdwvSeven = sfdwvSeven;
    this.tvHomeCentigrade = tvHomeCentigrade;
    this.tvSevenHourly = tvSevenHourly;
    this.tvSevenLocation = tvSevenLocation;
    this.tvSevenTitle = tvSevenTitle;
    this.vSevenLine01 = vSevenLine01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenFishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenFishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_seven_fish_info, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a null check, so attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenFishInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout homeGroup = (ConstraintLayout) rootView;

      id = R.id.ivSevenRefinish;
      ImageView ivSevenRefinish = ViewBindings.findChildViewById(rootView, id);
      if (ivSevenRefinish == null) {
        break missingId;
      }

      id = R.id.linearSevenTop;
      LinearLayout linearSevenTop = ViewBindings.findChildViewById(rootView, id);
      if (linearSevenTop == null) {
        break missingId;
      }

      id = R.id.recycleSeven;
      RecyclerView recycleSeven = ViewBindings.findChildViewById(rootView, id);
      if (recycleSeven == null) {
        break missingId;
      }

      id = R.id.sfdwvSeven;
      ScrollFutureDaysWeatherView sfdwvSeven = ViewBindings.findChildViewById(rootView, id);
      if (sfdwvSeven == null) {
        break missingId;
      }

      id = R.id.tvHomeCentigrade;
      TextView tvHomeCentigrade = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCentigrade == null) {
        break missingId;
      }

      id = R.id.tvSevenHourly;
      TextView tvSevenHourly = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenHourly == null) {
        break missingId;
      }

      id = R.id.tvSevenLocation;
      TextView tvSevenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenLocation == null) {
        break missingId;
      }

      id = R.id.tvSevenTitle;
      TextView tvSevenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenTitle == null) {
        break missingId;
      }

      id = R.id.vSevenLine01;
      View vSevenLine01 = ViewBindings.findChildViewById(rootView, id);
      if (vSevenLine01 == null) {
        break missingId;
      }

      // The root is cast a second time; it is the same object already held in homeGroup.
      return new FragmentSevenFishInfoBinding((ConstraintLayout) rootView, homeGroup,
          ivSevenRefinish, linearSevenTop, recycleSeven, sfdwvSeven, tvHomeCentigrade,
          tvSevenHourly, tvSevenLocation, tvSevenTitle, vSevenLine01);
    }
    // Lookups run in a fixed order, so only the first absent view is named; for example, if both
    // tvSevenHourly and vSevenLine01 are missing, id is R.id.tvSevenHourly when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
