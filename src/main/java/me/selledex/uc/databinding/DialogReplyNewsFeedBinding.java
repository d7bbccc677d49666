/*
 * Wraps an inflated reply dialog layout that combines a suggestion carousel with page indicator, a
 * loading bar, a generate button area, a nested editor layout and two action buttons. The inflate
 * overloads build the view tree and hand it to bind, which looks up seventeen children by id in a
 * fixed order and stops at the first one missing. The nested editor is bound through
 * LayoutEditorBinding, so its own children are reached through the editorLayout field rather than
 * directly. Only nine of the looked-up views become fields; the rest must merely exist.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.GradientBorderView;
import me.selledex.uc.module.dialog.replynewsfeed.CustomPageIndicator;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Instances are immutable holders of view references; all behavior lives in the static factory
 * methods.
 */
public final class DialogReplyNewsFeedBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar aiContentLoadingProgressBar;

  /**
   * Carousel of suggestion images; its position is shown by aiSuggestionPageIndicator below.
   */
  @NonNull
  public final ImageCarousel aiSuggestionCarousel;

  @NonNull
  public final AppCompatTextView aiSuggestionDescTextView;

  /**
   * The clickable container of the generate button; its icon, price, title and border views are
   * looked up in bind but not exposed.
   */
  @NonNull
  public final ConstraintLayout aiSuggestionGenerateButtonConstraintLayout;

  @NonNull
  public final CustomPageIndicator aiSuggestionPageIndicator;

  /**
   * A nested binding rather than a View; use editorLayout.getRoot() for the included view itself.
   */
  @NonNull
  public final LayoutEditorBinding editorLayout;

  @NonNull
  public final MaterialButton roobieButton;

  @NonNull
  public final MaterialButton superLikeButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores references without checks; non-null values are guaranteed only when constructed through
   * bind.
   */
  public DialogReplyNewsFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar aiContentLoadingProgressBar,
      @NonNull ImageCarousel aiSuggestionCarousel,
      @NonNull AppCompatTextView aiSuggestionDescTextView,
      @NonNull ConstraintLayout aiSuggestionGenerateButtonConstraintLayout,
      @NonNull CustomPageIndicator aiSuggestionPageIndicator,
      @NonNull LayoutEditorBinding editorLayout, @NonNull MaterialButton roobieButton,
      @NonNull MaterialButton superLikeButton, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.aiContentLoadingProgressBar = aiContentLoadingProgressBar;
    this.aiSuggestionCarousel = aiSuggestionCarousel;
    this.aiSuggestionDescTextView = aiSuggestionDescTextView;
    this.aiSuggestionGenerateButtonConstraintLayout = aiSuggestionGenerateButtonConstraintLayout;
    this.aiSuggestionPageIndicator = aiSuggestionPageIndicator;
    this.editorLayout = editorLayout;
    this.roobieButton = roobieButton;
    this.superLikeButton = superLikeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplyNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's layout_* attributes are ignored by
    // LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplyNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params but attaching happens separately; attachToParent true with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_reply_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyNewsFeedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names the first absent view.
    int id;
    missingId: {
      // Lookups run in this order; if two views are missing, only the earlier one is reported.
      id = R.id.aiContentLoadingProgressBar;
      ContentLoadingProgressBar aiContentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, R.id.aiContentLoadingProgressBar);
      if (aiContentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.ai_suggestion_carousel;
      ImageCarousel aiSuggestionCarousel = (ImageCarousel) ViewBindings.findChildViewById(rootView, R.id.ai_suggestion_carousel);
      if (aiSuggestionCarousel == null) {
        break missingId;
      }

      // Required for bind to succeed but not stored; the same applies to the other locals that
      // never reach the constructor.
      id = R.id.ai_suggestion_constraintLayout;
      ConstraintLayout aiSuggestionConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ai_suggestion_constraintLayout);
      if (aiSuggestionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.ai_suggestion_desc_textView;
      AppCompatTextView aiSuggestionDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ai_suggestion_desc_textView);
      if (aiSuggestionDescTextView == null) {
        break missingId;
      }

      id = R.id.ai_suggestion_generate_button_bg_view;
      // Cast to the custom GradientBorderView type; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      GradientBorderView aiSuggestionGenerateButtonBgView = (GradientBorderView) ViewBindings.findChildViewById(rootView, R.id.ai_suggestion_generate_button_bg_view);
      if (aiSuggestionGenerateButtonBgView == null) {
        break missingId;
      }

      id = R.id.ai_suggestion_generate_button_constraintLayout;
      ConstraintLayout aiSuggestionGenerateButtonConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ai_suggestion_generate_button_constraintLayout);
      if (aiSuggestionGenerateButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.ai_suggestion_generate_button_icon_imageView;
      AppCompatImageView aiSuggestionGenerateButtonIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ai_suggestion_generate_button_icon_imageView);
      if (aiSuggestionGenerateButtonIconImageView == null) {
        break missingId;
      }

      id = R.id.ai_suggestion_generate_button_price_textView;
      AppCompatTextView aiSuggestionGenerateButtonPriceTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ai_suggestion_generate_button_price_textView);
      if (aiSuggestionGenerateButtonPriceTextView == null) {
        break missingId;
      }

      id = R.id.ai_suggestion_generate_button_title_textView;
      AppCompatTextView aiSuggestionGenerateButtonTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ai_suggestion_generate_button_title_textView);
      if (aiSuggestionGenerateButtonTitleTextView == null) {
        break missingId;
      }

      id = R.id.ai_suggestion_page_indicator;
      CustomPageIndicator aiSuggestionPageIndicator = (CustomPageIndicator) ViewBindings.findChildViewById(rootView, R.id.ai_suggestion_page_indicator);
      if (aiSuggestionPageIndicator == null) {
        break missingId;
      }

      id = R.id.ai_suggestion_title_textView;
      AppCompatTextView aiSuggestionTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ai_suggestion_title_textView);
      if (aiSuggestionTitleTextView == null) {
        break missingId;
      }

      id = R.id.buttons_linearLayout;
      LinearLayoutCompat buttonsLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.buttons_linearLayout);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.editor_layout;
      // Kept as a plain View because it is only passed to LayoutEditorBinding.bind, which applies
      // its own typing to the included layout.
      View editorLayout = ViewBindings.findChildViewById(rootView, R.id.editor_layout);
      if (editorLayout == null) {
        break missingId;
      }
      // The result replaces the raw view as the stored field, so callers see the editor's typed
      // children.
      LayoutEditorBinding binding_editorLayout = LayoutEditorBinding.bind(editorLayout);

      id = R.id.reply_contraintLayout;
      ConstraintLayout replyContraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.reply_contraintLayout);
      if (replyContraintLayout == null) {
        break missingId;
      }

      id = R.id.roobie_button;
      MaterialButton roobieButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.roobie_button);
      if (roobieButton == null) {
        break missingId;
      }

      id = R.id.super_like_button;
      MaterialButton superLikeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.super_like_button);
      if (superLikeButton == null) {
        break missingId;
      }

      id = R.id.title_textView;
      // findChildViewById searches only under this rootView, so the same id name used in other
      // dialog layouts does not clash.
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new DialogReplyNewsFeedBinding((ConstraintLayout) rootView, aiContentLoadingProgressBar,
          aiSuggestionCarousel, aiSuggestionDescTextView, aiSuggestionGenerateButtonConstraintLayout,
          aiSuggestionPageIndicator, binding_editorLayout, roobieButton, superLikeButton, titleText
      );
    }
    // Resolves the integer id to its "package:type/entry" name so the thrown message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
