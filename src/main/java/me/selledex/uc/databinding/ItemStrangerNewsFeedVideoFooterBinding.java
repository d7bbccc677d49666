/*
 * Holds typed references to the views of the item_stranger_news_feed_video_footer layout, so
 * callers don't repeat id lookups. inflate builds the view tree from that layout and passes its
 * root to bind. bind finds each required child by id, wraps the empty and end sub-layouts in their
 * own bindings, and either returns a filled instance or throws, naming the first id it could not
 * find. Every field is final and set once by the constructor. Six of the looked-up views must
 * exist in the layout even though no field keeps them.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import me.selledex.uc.R;

/**
 * Holds one bound footer item, meant to be created through inflate or bind rather than by calling
 * the constructor directly.
 */
public final class ItemStrangerNewsFeedVideoFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  /**
   * Holds a nested binding rather than a raw View; bind builds it from the included view with the
   * emptyLayout id.
   */
  @NonNull
  public final LayoutNewsfeedListEmptyBinding emptyLayout;

  /**
   * Like emptyLayout, this is a nested binding built from the view with the endLayout id.
   */
  @NonNull
  public final LayoutNewsfeedListEndBinding endLayout;

  @NonNull
  public final AppCompatImageView labelImageView;

  @NonNull
  public final MaterialCardView lockedNewsFeedCardView;

  /**
   * Typed as plain View, and bind applies no cast to it, so any view class carrying this id is
   * accepted.
   */
  @NonNull
  public final View muskView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final MaterialButton unlockButton;

  @NonNull
  public final AppCompatTextView unlockCostTextView;

  @NonNull
  public final BlurTarget videoBlurTarget;

  @NonNull
  public final FrameLayout videoContainer;

  public ItemStrangerNewsFeedVideoFooterBinding(@NonNull FrameLayout rootView,
      @NonNull BlurView blurView, @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull LayoutNewsfeedListEmptyBinding emptyLayout,
      @NonNull LayoutNewsfeedListEndBinding endLayout, @NonNull AppCompatImageView labelImageView,
      @NonNull MaterialCardView lockedNewsFeedCardView, @NonNull View muskView,
      @NonNull PlayerView playerView, @NonNull MaterialButton unlockButton,
      @NonNull AppCompatTextView unlockCostTextView, @NonNull BlurTarget videoBlurTarget,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.emptyLayout = emptyLayout;
    this.endLayout = endLayout;
    this.labelImageView = labelImageView;
    this.lockedNewsFeedCardView = lockedNewsFeedCardView;
    this.muskView = muskView;
    this.playerView = playerView;
    this.unlockButton = unlockButton;
    this.unlockCostTextView = unlockCostTextView;
    this.videoBlurTarget = videoBlurTarget;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the top FrameLayout of the inflated layout, which is the view a container or adapter
    // should hold.
    return rootView;
  }

  @NonNull
  public static ItemStrangerNewsFeedVideoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params, so layout_*
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrangerNewsFeedVideoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent is used only to build layout params; attaching
    // is then done by hand just below.
    View root = inflater.inflate(R.layout.item_stranger_news_feed_video_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Building happens in bind, so inflated and pre-existing view trees go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ItemStrangerNewsFeedVideoFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing,
      // because the block exits at the first null.
      id = R.id.blur_overlay_blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.content_linearLayout;
      LinearLayoutCompat contentLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and may throw for a view missing inside the included
      // layout before the outer lookups go on.
      LayoutNewsfeedListEmptyBinding binding_emptyLayout = LayoutNewsfeedListEmptyBinding.bind(emptyLayout);

      id = R.id.endLayout;
      View endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }
      LayoutNewsfeedListEndBinding binding_endLayout = LayoutNewsfeedListEndBinding.bind(endLayout);

      id = R.id.label_imageView;
      AppCompatImageView labelImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (labelImageView == null) {
        break missingId;
      }

      id = R.id.locked_news_feed_cardView;
      MaterialCardView lockedNewsFeedCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (lockedNewsFeedCardView == null) {
        break missingId;
      }

      // Checked for presence only; this local is never passed to the constructor, like the other
      // five views that have no field.
      id = R.id.locked_news_feed_constraintLayout;
      ConstraintLayout lockedNewsFeedConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockedNewsFeedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.muskView;
      View muskView = ViewBindings.findChildViewById(rootView, id);
      if (muskView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      MaterialButton unlockButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.unlock_cost_ic_imageView;
      AppCompatImageView unlockCostIcImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlockCostIcImageView == null) {
        break missingId;
      }

      id = R.id.unlock_cost_linearLayout;
      LinearLayoutCompat unlockCostLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (unlockCostLinearLayout == null) {
        break missingId;
      }

      id = R.id.unlock_cost_textView;
      AppCompatTextView unlockCostTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockCostTextView == null) {
        break missingId;
      }

      id = R.id.unlock_imageView;
      AppCompatImageView unlockImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlockImageView == null) {
        break missingId;
      }

      id = R.id.unlock_title_textView;
      AppCompatTextView unlockTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockTitleTextView == null) {
        break missingId;
      }

      id = R.id.video_blurTarget;
      // BlurTarget is cast like the other views, so a view of a different class with this id
      // throws ClassCastException rather than the missing-view exception.
      BlurTarget videoBlurTarget = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
      if (videoBlurTarget == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root class throws
      // ClassCastException here.
      return new ItemStrangerNewsFeedVideoFooterBinding((FrameLayout) rootView, blurView,
          contentLoadingProgressBar, binding_emptyLayout, binding_endLayout, labelImageView,
          lockedNewsFeedCardView, muskView, playerView, unlockButton, unlockCostTextView,
          videoBlurTarget, videoContainer);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. For example, if
    // label_imageView is missing, the five lookups before it succeed, id equals
    // R.id.label_imageView, and getResourceName returns a name in package:id/label_imageView form.
    String missingId = rootView.getResources().getResourceName(id);
    // Using NullPointerException here means a missing view fails at bind time with its resource
    // name, not later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
