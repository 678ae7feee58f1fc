/*
 * Inflates or wraps the list_item_reward layout and exposes its root LinearLayout plus eight
 * required child views as typed final fields. Both inflate overloads end in bind, which looks each
 * child up by id and either builds the holder or throws, naming the first id it could not find.
 * Fields are set once in the private constructor, so an instance keeps pointing at the same view
 * tree.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view object as rootView: bind assigns the cast root to both, so llBg is not a child
   * lookup and can never be reported missing.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final TextView tvLuckDog;

  @NonNull
  public final TextView tvLuckName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQiandao;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDesc;

  private ListItemRewardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RoundedImageView riv, @NonNull TextView tvLuckDog, @NonNull TextView tvLuckName,
      @NonNull TextView tvName, @NonNull TextView tvQiandao, @NonNull TextView tvSignNum,
      @NonNull TextView tvTime, @NonNull TextView tvTimeDesc) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.riv = riv;
    this.tvLuckDog = tvLuckDog;
    this.tvLuckName = tvLuckName;
    this.tvName = tvName;
    this.tvQiandao = tvQiandao;
    this.tvSignNum = tvSignNum;
    this.tvTime = tvTime;
    this.tvTimeDesc = tvTimeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for parent
    // while inflate still returns the layout root, which bind needs, rather than parent; attaching
    // is done separately, and attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRewardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out
    // so its resource name can be reported below.
    int id;
    missingId: {
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.riv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast to the declared type, so an id on a different widget type throws
      // ClassCastException instead of breaking out.
      RoundedImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_luck_dog;
      TextView tvLuckDog = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckDog == null) {
        break missingId;
      }

      id = R.id.tv_luck_name;
      TextView tvLuckName = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qiandao;
      TextView tvQiandao = ViewBindings.findChildViewById(rootView, id);
      if (tvQiandao == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      return new ListItemRewardBinding((LinearLayout) rootView, llBg, riv, tvLuckDog, tvLuckName,
          tvName, tvQiandao, tvSignNum, tvTime, tvTimeDesc);
    }
    // id still holds the last id tried: if riv and tv_luck_dog resolve but tv_luck_name does not,
    // the message ends with the full resource name of tv_luck_name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
