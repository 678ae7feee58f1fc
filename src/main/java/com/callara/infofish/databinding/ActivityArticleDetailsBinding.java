/*
 * Binds the views of the activity_article_details layout: a WebView for the article body, the
 * title and date texts, several linear containers, a scroll view, a radio button and an ad
 * container. inflate builds the view tree and passes it to bind, which looks up each required view
 * in declaration order and throws a NullPointerException naming the first missing id. One entry is
 * an included sub-layout. bind finds it as a plain View and wraps it in its own
 * CommonTitleLayoutBinding, so that layout's views are reached through includeArticleDetail rather
 * than directly.
 */
package com.callara.infofish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.infofish.R;

public final class ActivityArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Holds a nested binding rather than a view; the included layout's view is that binding's root.
   */
  @NonNull
  public final CommonTitleLayoutBinding includeArticleDetail;

  @NonNull
  public final RadioButton ivItemPracticalAssist;

  @NonNull
  public final LinearLayout linearArticle;

  @NonNull
  public final LinearLayout linearArticleTitle;

  @NonNull
  public final LinearLayout linearItemPractical;

  @NonNull
  public final ScrollView scrollvArticle;

  /**
   * Declared as WebView, so callers get WebView methods here, not TextView's.
   */
  @NonNull
  public final WebView tvActircleContent;

  @NonNull
  public final TextView tvArticleDate;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvItemPracticalAssistL;

  @NonNull
  public final TextView tvItemPracticalReport;

  @NonNull
  public final TextView tvItemPracticalView;

  /**
   * Private, so instances exist only after bind has found every view, the nested binding included.
   */
  private ActivityArticleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CommonTitleLayoutBinding includeArticleDetail,
      @NonNull RadioButton ivItemPracticalAssist, @NonNull LinearLayout linearArticle,
      @NonNull LinearLayout linearArticleTitle, @NonNull LinearLayout linearItemPractical,
      @NonNull ScrollView scrollvArticle, @NonNull WebView tvActircleContent,
      @NonNull TextView tvArticleDate, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvItemPracticalAssistL, @NonNull TextView tvItemPracticalReport,
      @NonNull TextView tvItemPracticalView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.includeArticleDetail = includeArticleDetail;
    this.ivItemPracticalAssist = ivItemPracticalAssist;
    this.linearArticle = linearArticle;
    this.linearArticleTitle = linearArticleTitle;
    this.linearItemPractical = linearItemPractical;
    this.scrollvArticle = scrollvArticle;
    this.tvActircleContent = tvActircleContent;
    this.tvArticleDate = tvArticleDate;
    this.tvArticleTitle = tvArticleTitle;
    this.tvItemPracticalAssistL = tvItemPracticalAssistL;
    this.tvItemPracticalReport = tvItemPracticalReport;
    this.tvItemPracticalView = tvItemPracticalView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is this layout's root, which bind
    // expects; attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_article_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the break leaves the failing id; e.g. if adContainer
    // exists but the include does not, id is R.id.includeArticleDetail at the break and the nested
    // bind is never called.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.includeArticleDetail;
      // Looked up as a plain View because only its presence is checked here; the nested binding
      // decides what its own root must be.
      View includeArticleDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeArticleDetail == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws leaves this method before any
      // later id is checked.
      CommonTitleLayoutBinding binding_includeArticleDetail = CommonTitleLayoutBinding.bind(includeArticleDetail);

      id = R.id.ivItemPracticalAssist;
      RadioButton ivItemPracticalAssist = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPracticalAssist == null) {
        break missingId;
      }

      id = R.id.linearArticle;
      LinearLayout linearArticle = ViewBindings.findChildViewById(rootView, id);
      if (linearArticle == null) {
        break missingId;
      }

      id = R.id.linearArticleTitle;
      LinearLayout linearArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearArticleTitle == null) {
        break missingId;
      }

      id = R.id.linearItemPractical;
      LinearLayout linearItemPractical = ViewBindings.findChildViewById(rootView, id);
      if (linearItemPractical == null) {
        break missingId;
      }

      id = R.id.scrollvArticle;
      ScrollView scrollvArticle = ViewBindings.findChildViewById(rootView, id);
      if (scrollvArticle == null) {
        break missingId;
      }

      id = R.id.tvActircleContent;
      // A view with this id that is not a WebView makes this assignment throw ClassCastException.
      WebView tvActircleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActircleContent == null) {
        break missingId;
      }

      id = R.id.tvArticleDate;
      TextView tvArticleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleDate == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvItemPracticalAssistL;
      TextView tvItemPracticalAssistL = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPracticalAssistL == null) {
        break missingId;
      }

      id = R.id.tvItemPracticalReport;
      TextView tvItemPracticalReport = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPracticalReport == null) {
        break missingId;
      }

      id = R.id.tvItemPracticalView;
      TextView tvItemPracticalView = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPracticalView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityArticleDetailsBinding((RelativeLayout) rootView, adContainer,
          binding_includeArticleDetail, ivItemPracticalAssist, linearArticle, linearArticleTitle,
          linearItemPractical, scrollvArticle, tvActircleContent, tvArticleDate, tvArticleTitle,
          tvItemPracticalAssistL, tvItemPracticalReport, tvItemPracticalView);
    }
    // Converts the failing numeric id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
