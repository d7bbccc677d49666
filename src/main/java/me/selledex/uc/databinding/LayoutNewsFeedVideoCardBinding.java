/*
 * Wraps one inflated news-feed video card layout and exposes its child views as final fields, so
 * callers can reach them without repeated lookups. Callers either inflate the layout resource
 * through one of the inflate overloads, which then delegate to bind, or pass an already inflated
 * root straight to bind. bind looks up each required id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Only when every lookup succeeds does
 * it call the constructor, which just stores the references; getRoot hands the outermost view back
 * to callers.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.DynamicMaxHeightScrollView;
import me.selledex.uc.libs.view.InterceptTouchMaterialCardView;
import me.selledex.uc.libs.view.twitter.TwitterTextView;

/**
 * Holds one reference per exposed view. When built through bind, every field is non-null, because
 * bind returns only after each lookup has found its view.
 */
public final class LayoutNewsFeedVideoCardBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts whatever root it receives to ConstraintLayout, so a
   * root of another type fails with ClassCastException before the constructor runs.
   */
  public final ConstraintLayout rootView;

  public final BlurTarget blurTarget;

  public final BlurView bottomSectionBlurView;

  public final ConstraintLayout copyConstraintLayout;

  public final AppCompatTextView dateTextView;

  public final AppCompatTextView dmToUnlockBlurTextView;

  /**
   * Holds a nested LayoutAvatarBinding created from the view with id down_right_avatar_layout, not
   * that view itself, so the avatar's own children are reached through this object.
   */
  public final LayoutAvatarBinding downRightAvatarLayout;

  public final AppCompatImageView downRightBirthdayImageView;

  public final AppCompatTextView fakeSendMessageTextView;

  public final AppCompatImageView labelImageView;

  public final AppCompatTextView likeCountTextView;

  /**
   * Filled from the id like_imageView even though the field is typed and named as an image button;
   * bind's cast expects that id to carry an AppCompatImageButton.
   */
  public final AppCompatImageButton likeImageButton;

  public final ConstraintLayout likeListConstraintLayout;

  public final AppCompatTextView likeListCountTextView;

  public final AppCompatImageView likeListImageView;

  public final AppCompatTextView locationTextView;

  public final AppCompatImageButton moreButton;

  /**
   * Plain View with no cast in bind, so any view type under id musk_view is accepted.
   */
  public final View muskView;

  public final AppCompatImageButton muteButton;

  public final InterceptTouchMaterialCardView newsFeedCardView;

  public final ConstraintLayout newsFeedConstraintLayout;

  public final ConstraintLayout newsFeedLikeConstraintLayout;

  public final BlurView nsfwBlurView;

  public final LinearLayoutCompat nsfwLinearLayout;

  public final MaterialButton nsfwUnlockButton;

  public final PlayerView playerView;

  public final View readModeMuskView;

  public final DynamicMaxHeightScrollView scrollView;

  public final AppCompatTextView sendMessageTextView;

  public final ConstraintLayout shareAreaConstraintLayout;

  /**
   * Filled from the id textView, not from an id matching the field name; a change to that id in
   * the layout must be mirrored in bind.
   */
  public final TwitterTextView tweetTextView;

  public final AppCompatTextView topicTextView;

  public final FrameLayout videoContainer;

  public final AppCompatTextView viewCountTextView;

  public final AppCompatImageView viewImageView;

  /**
   * Stores each argument as given and does no null checks of its own. bind calls it only after all
   * lookups succeed, so a direct caller must supply non-null views to keep the rule that every
   * field is set.
   */
  public LayoutNewsFeedVideoCardBinding(ConstraintLayout rootView,
      BlurTarget blurTarget, BlurView bottomSectionBlurView,
      ConstraintLayout copyConstraintLayout, AppCompatTextView dateTextView,
      AppCompatTextView dmToUnlockBlurTextView,
      LayoutAvatarBinding downRightAvatarLayout,
      AppCompatImageView downRightBirthdayImageView,
      AppCompatTextView fakeSendMessageTextView, AppCompatImageView labelImageView,
      AppCompatTextView likeCountTextView, AppCompatImageButton likeImageButton,
      ConstraintLayout likeListConstraintLayout,
      AppCompatTextView likeListCountTextView,
      AppCompatImageView likeListImageView, AppCompatTextView locationTextView,
      AppCompatImageButton moreButton, View muskView,
      AppCompatImageButton muteButton,
      InterceptTouchMaterialCardView newsFeedCardView,
      ConstraintLayout newsFeedConstraintLayout,
      ConstraintLayout newsFeedLikeConstraintLayout, BlurView nsfwBlurView,
      LinearLayoutCompat nsfwLinearLayout, MaterialButton nsfwUnlockButton,
      PlayerView playerView, View readModeMuskView,
      DynamicMaxHeightScrollView scrollView,
      AppCompatTextView sendMessageTextView,
      ConstraintLayout shareAreaConstraintLayout,
      TwitterTextView tweetTextView, AppCompatTextView topicTextView,
      FrameLayout videoContainer, AppCompatTextView viewCountTextView,
      AppCompatImageView viewImageView) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.bottomSectionBlurView = bottomSectionBlurView;
    this.copyConstraintLayout = copyConstraintLayout;
    this.dateTextView = dateTextView;
    this.dmToUnlockBlurTextView = dmToUnlockBlurTextView;
    this.downRightAvatarLayout = downRightAvatarLayout;
    this.downRightBirthdayImageView = downRightBirthdayImageView;
    this.fakeSendMessageTextView = fakeSendMessageTextView;
    this.labelImageView = labelImageView;
    this.likeCountTextView = likeCountTextView;
    this.likeImageButton = likeImageButton;
    this.likeListConstraintLayout = likeListConstraintLayout;
    this.likeListCountTextView = likeListCountTextView;
    this.likeListImageView = likeListImageView;
    this.locationTextView = locationTextView;
    this.moreButton = moreButton;
    this.muskView = muskView;
    this.muteButton = muteButton;
    this.newsFeedCardView = newsFeedCardView;
    this.newsFeedConstraintLayout = newsFeedConstraintLayout;
    this.newsFeedLikeConstraintLayout = newsFeedLikeConstraintLayout;
    this.nsfwBlurView = nsfwBlurView;
    this.nsfwLinearLayout = nsfwLinearLayout;
    this.nsfwUnlockButton = nsfwUnlockButton;
    this.playerView = playerView;
    this.readModeMuskView = readModeMuskView;
    this.scrollView = scrollView;
    this.sendMessageTextView = sendMessageTextView;
    this.shareAreaConstraintLayout = shareAreaConstraintLayout;
    this.tweetTextView = tweetTextView;
    this.topicTextView = topicTextView;
    this.videoContainer = videoContainer;
    this.viewCountTextView = viewCountTextView;
    this.viewImageView = viewImageView;
  }

  @Override
  public final View getRoot() {
    // Returns the same rootView passed to the constructor, which is the outermost ConstraintLayout
    // of the card.
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. With a null parent, LayoutInflater has
   * no container to build layout params from, so the root's layout_ attributes from XML are not
   * applied until the view is added somewhere.
   */
  public static LayoutNewsFeedVideoCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly and a null parent throws NullPointerException.
   */
  public static LayoutNewsFeedVideoCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so this call
    // returns the inflated layout root rather than the parent. Passing parent still lets the
    // inflater derive the root's layout params from it.
    View root = inflater.inflate(R.layout.layout_news_feed_video_card, parent, false);
    if (attachToParent) {
      // Attaching happens here, before bind runs. If bind then throws for a missing view, the
      // inflated root stays added to parent.
      parent.addView(root);
    }
    // Resolves every child view of the freshly inflated root and builds the binding from them.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root, requiring that each looked-up id is present under it.
   * Example: if both copy_button and date_textView were absent, the copy_button lookup comes first
   * in the order, so that is the id reported in the exception.
   */
  public static LayoutNewsFeedVideoCardBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block used for early exit. The successful path returns from inside it, so the code
    // after the block runs only after a break.
    missingId: {
      id = R.id.blurTarget;
      BlurTarget blurTarget = (BlurTarget) ViewBindings.findChildViewById(rootView, R.id.blurTarget);
      if (blurTarget == null) {
        break missingId;
      }

      // Looked up only to require its presence; the reference is not stored in any field, yet its
      // absence still makes bind throw.
      id = R.id.blur_target_constraintLayout;
      ConstraintLayout blurTargetConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.blur_target_constraintLayout);
      if (blurTargetConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottom_section_blurView;
      BlurView bottomSectionBlurView = (BlurView) ViewBindings.findChildViewById(rootView, R.id.bottom_section_blurView);
      if (bottomSectionBlurView == null) {
        break missingId;
      }

      // Like the blur target constraint layout, the copy button and copy text view are required to
      // exist but are not kept as fields.
      id = R.id.copy_button;
      AppCompatImageButton copyButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.copy_button);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.copy_constraintLayout;
      ConstraintLayout copyConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.copy_constraintLayout);
      if (copyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.copy_textView;
      AppCompatTextView copyTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.copy_textView);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.date_textView;
      AppCompatTextView dateTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.date_textView);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dm_to_unlock_blur_textView;
      AppCompatTextView dmToUnlockBlurTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.dm_to_unlock_blur_textView);
      if (dmToUnlockBlurTextView == null) {
        break missingId;
      }

      id = R.id.down_right_avatar_layout;
      // Fetched without a cast because it is handed to LayoutAvatarBinding.bind rather than stored
      // as a typed view.
      View downRightAvatarLayout = ViewBindings.findChildViewById(rootView, R.id.down_right_avatar_layout);
      if (downRightAvatarLayout == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so LayoutAvatarBinding.bind never
      // receives a null view from here.
      LayoutAvatarBinding binding_downRightAvatarLayout = LayoutAvatarBinding.bind(downRightAvatarLayout);

      id = R.id.down_right_birthday_imageView;
      AppCompatImageView downRightBirthdayImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.down_right_birthday_imageView);
      if (downRightBirthdayImageView == null) {
        break missingId;
      }

      // The fake copy button, fake copy constraint layout and fake copy text view are all required
      // but none is stored.
      id = R.id.fake_copy_button;
      AppCompatImageButton fakeCopyButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.fake_copy_button);
      if (fakeCopyButton == null) {
        break missingId;
      }

      id = R.id.fake_copy_constraintLayout;
      ConstraintLayout fakeCopyConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fake_copy_constraintLayout);
      if (fakeCopyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fake_copy_textView;
      AppCompatTextView fakeCopyTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.fake_copy_textView);
      if (fakeCopyTextView == null) {
        break missingId;
      }

      id = R.id.fake_send_message_textView;
      AppCompatTextView fakeSendMessageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.fake_send_message_textView);
      if (fakeSendMessageTextView == null) {
        break missingId;
      }

      id = R.id.label_imageView;
      AppCompatImageView labelImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.label_imageView);
      if (labelImageView == null) {
        break missingId;
      }

      id = R.id.like_count_textView;
      AppCompatTextView likeCountTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.like_count_textView);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.like_imageView;
      AppCompatImageButton likeImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.like_imageView);
      if (likeImageButton == null) {
        break missingId;
      }

      id = R.id.like_list_constraintLayout;
      ConstraintLayout likeListConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.like_list_constraintLayout);
      if (likeListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.like_list_count_textView;
      AppCompatTextView likeListCountTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.like_list_count_textView);
      if (likeListCountTextView == null) {
        break missingId;
      }

      id = R.id.like_list_imageView;
      AppCompatImageView likeListImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.like_list_imageView);
      if (likeListImageView == null) {
        break missingId;
      }

      // Required for presence only; the field named nsfwLinearLayout comes from the separate id
      // nsfw_linearLayout further down.
      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.location_textView;
      AppCompatTextView locationTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.location_textView);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.more_button;
      AppCompatImageButton moreButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.more_button);
      if (moreButton == null) {
        break missingId;
      }

      // Like readModeMuskView, no cast is applied, so only presence is checked.
      id = R.id.musk_view;
      View muskView = ViewBindings.findChildViewById(rootView, R.id.musk_view);
      if (muskView == null) {
        break missingId;
      }

      id = R.id.mute_button;
      AppCompatImageButton muteButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.mute_button);
      if (muteButton == null) {
        break missingId;
      }

      // Cast to InterceptTouchMaterialCardView, so the view under this id must be that type or a
      // subclass, otherwise a ClassCastException is thrown instead of the missing-view error.
      id = R.id.news_feed_cardView;
      InterceptTouchMaterialCardView newsFeedCardView = (InterceptTouchMaterialCardView) ViewBindings.findChildViewById(rootView, R.id.news_feed_cardView);
      if (newsFeedCardView == null) {
        break missingId;
      }

      id = R.id.news_feed_constraintLayout;
      ConstraintLayout newsFeedConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.news_feed_constraintLayout);
      if (newsFeedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.news_feed_like_constraintLayout;
      ConstraintLayout newsFeedLikeConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.news_feed_like_constraintLayout);
      if (newsFeedLikeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nsfw_blurView;
      BlurView nsfwBlurView = (BlurView) ViewBindings.findChildViewById(rootView, R.id.nsfw_blurView);
      if (nsfwBlurView == null) {
        break missingId;
      }

      // The nsfw description text, image and title views must all be present, but only the blur
      // view, linear layout and unlock button from that group are stored.
      id = R.id.nsfw_desc_textView;
      AppCompatTextView nsfwDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nsfw_desc_textView);
      if (nsfwDescTextView == null) {
        break missingId;
      }

      id = R.id.nsfw_imageView;
      AppCompatImageView nsfwImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.nsfw_imageView);
      if (nsfwImageView == null) {
        break missingId;
      }

      id = R.id.nsfw_linearLayout;
      LinearLayoutCompat nsfwLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.nsfw_linearLayout);
      if (nsfwLinearLayout == null) {
        break missingId;
      }

      id = R.id.nsfw_title_textView;
      AppCompatTextView nsfwTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nsfw_title_textView);
      if (nsfwTitleTextView == null) {
        break missingId;
      }

      id = R.id.nsfw_unlock_button;
      MaterialButton nsfwUnlockButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.nsfw_unlock_button);
      if (nsfwUnlockButton == null) {
        break missingId;
      }

      // The video surface view is required like the rest; bind does no player setup and only
      // stores the reference.
      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.player_view);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.read_mode_musk_view;
      View readModeMuskView = ViewBindings.findChildViewById(rootView, R.id.read_mode_musk_view);
      if (readModeMuskView == null) {
        break missingId;
      }

      // Must be a DynamicMaxHeightScrollView under this id; a plain ScrollView here would fail the
      // cast.
      id = R.id.scrollView;
      DynamicMaxHeightScrollView scrollView = (DynamicMaxHeightScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_message_textView;
      AppCompatTextView sendMessageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.send_message_textView);
      if (sendMessageTextView == null) {
        break missingId;
      }

      id = R.id.share_area_constraintLayout;
      ConstraintLayout shareAreaConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.share_area_constraintLayout);
      if (shareAreaConstraintLayout == null) {
        break missingId;
      }

      // The share button and text constraint layout are required but not stored; only the share
      // area container is exposed.
      id = R.id.share_button;
      AppCompatImageButton shareButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.share_button);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.text_constraintLayout;
      ConstraintLayout textConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.text_constraintLayout);
      if (textConstraintLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      // The lookup uses R.id.textView while the local and field are named tweetTextView, which is
      // where that mismatch is resolved.
      TwitterTextView tweetTextView = (TwitterTextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (tweetTextView == null) {
        break missingId;
      }

      id = R.id.topic_textView;
      AppCompatTextView topicTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topic_textView);
      if (topicTextView == null) {
        break missingId;
      }

      // Container around the player view area, stored as a FrameLayout; the cast fixes that type
      // for the id video_container.
      id = R.id.video_container;
      FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.video_container);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.view_count_textView;
      AppCompatTextView viewCountTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.view_count_textView);
      if (viewCountTextView == null) {
        break missingId;
      }

      id = R.id.view_imageView;
      AppCompatImageView viewImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.view_imageView);
      if (viewImageView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast here, and the nested
      // avatar binding is passed in place of the raw avatar view.
      return new LayoutNewsFeedVideoCardBinding((ConstraintLayout) rootView, blurTarget,
          bottomSectionBlurView, copyConstraintLayout, dateTextView, dmToUnlockBlurTextView,
          binding_downRightAvatarLayout, downRightBirthdayImageView, fakeSendMessageTextView,
          labelImageView, likeCountTextView, likeImageButton, likeListConstraintLayout,
          likeListCountTextView, likeListImageView, locationTextView, moreButton, muskView,
          muteButton, newsFeedCardView, newsFeedConstraintLayout, newsFeedLikeConstraintLayout,
          nsfwBlurView, nsfwLinearLayout, nsfwUnlockButton, playerView, readModeMuskView, scrollView,
          sendMessageTextView, shareAreaConstraintLayout, tweetTextView, topicTextView,
          videoContainer, viewCountTextView, viewImageView);
    }
    // getResourceName turns the numeric id into its full resource name, for example a package
    // prefix followed by :id/date_textView when the date view is missing. If the id is unknown to
    // these Resources, that call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException carrying the resource name, so
    // the message points at the layout id to look for instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
