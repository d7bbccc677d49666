/*
 * Gives typed access to every child view of the news feed card layout, so callers do not have to
 * look each one up again. Callers get an instance from inflate, which builds
 * R.layout.layout_news_feed_card and passes its root to bind. They can also call bind directly on
 * a card tree that already exists, as the list bindings do with their included card. bind looks up
 * each required child by ID and wraps the two avatar sub-layouts in their own LayoutAvatarBinding.
 * It builds the object only when every lookup succeeds; otherwise it throws, naming the first ID
 * it could not find. Every field is final and points into the one tree returned by getRoot().
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import eightbitlab.com.blurview.BlurView;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.InterceptTouchMaterialCardView;
import me.selledex.uc.libs.view.twitter.TwitterTextView;

public final class LayoutNewsFeedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView bottomSectionBlurView;

  @NonNull
  public final AppCompatImageButton copyButton;

  @NonNull
  public final ConstraintLayout copyConstraintLayout;

  @NonNull
  public final AppCompatTextView copyTextView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView dmToUnlockBlurTextView;

  /**
   * This is a nested binding, not a view. bind builds it with LayoutAvatarBinding.bind over the
   * view found at down_right_avatar_layout, so the avatar's own children are reached through this
   * object.
   */
  @NonNull
  public final LayoutAvatarBinding downRightAvatarLayout;

  @NonNull
  public final AppCompatImageView downRightBirthdayImageView;

  @NonNull
  public final AppCompatTextView likeCountTextView;

  @NonNull
  public final AppCompatImageButton likeImageView;

  @NonNull
  public final ConstraintLayout likeListConstraintLayout;

  @NonNull
  public final AppCompatTextView likeListCountTextView;

  @NonNull
  public final AppCompatImageView likeListImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView locationTextView;

  @NonNull
  public final AppCompatImageButton moreButton;

  /**
   * Declared as a plain View, so any view class at the muskView ID is accepted without a type
   * mismatch.
   */
  @NonNull
  public final View muskView;

  @NonNull
  public final InterceptTouchMaterialCardView newsFeedCardView;

  @NonNull
  public final ConstraintLayout newsFeedConstraintLayout;

  @NonNull
  public final SimpleDraweeView newsFeedImageView;

  @NonNull
  public final ConstraintLayout newsFeedLikeConstraintLayout;

  @NonNull
  public final View readModeMuskView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView sendMessageTextView;

  @NonNull
  public final ConstraintLayout shareAreaConstraintLayout;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final LinearLayout textOnlyLinearLayout;

  @NonNull
  public final AppCompatTextView textOnlyLocationTextView;

  @NonNull
  public final ScrollView textOnlyScrollView;

  @NonNull
  public final TwitterTextView textOnlyTextView;

  @NonNull
  public final AppCompatTextView textOnlyTopicTextView;

  @NonNull
  public final TwitterTextView textView;

  /**
   * A nested avatar binding like downRightAvatarLayout. bind builds it from the view at
   * top_left_avatar_layout.
   */
  @NonNull
  public final LayoutAvatarBinding topLeftAvatarLayout;

  @NonNull
  public final AppCompatImageView topLeftBirthdayImageView;

  @NonNull
  public final AppCompatTextView topicTextView;

  private LayoutNewsFeedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bottomSectionBlurView, @NonNull AppCompatImageButton copyButton,
      @NonNull ConstraintLayout copyConstraintLayout, @NonNull AppCompatTextView copyTextView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView dmToUnlockBlurTextView,
      @NonNull LayoutAvatarBinding downRightAvatarLayout,
      @NonNull AppCompatImageView downRightBirthdayImageView,
      @NonNull AppCompatTextView likeCountTextView, @NonNull AppCompatImageButton likeImageView,
      @NonNull ConstraintLayout likeListConstraintLayout,
      @NonNull AppCompatTextView likeListCountTextView,
      @NonNull AppCompatImageView likeListImageView, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView locationTextView, @NonNull AppCompatImageButton moreButton,
      @NonNull View muskView, @NonNull InterceptTouchMaterialCardView newsFeedCardView,
      @NonNull ConstraintLayout newsFeedConstraintLayout,
      @NonNull SimpleDraweeView newsFeedImageView,
      @NonNull ConstraintLayout newsFeedLikeConstraintLayout, @NonNull View readModeMuskView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView sendMessageTextView,
      @NonNull ConstraintLayout shareAreaConstraintLayout, @NonNull AppCompatImageButton shareButton,
      @NonNull LinearLayout textOnlyLinearLayout,
      @NonNull AppCompatTextView textOnlyLocationTextView, @NonNull ScrollView textOnlyScrollView,
      @NonNull TwitterTextView textOnlyTextView, @NonNull AppCompatTextView textOnlyTopicTextView,
      @NonNull TwitterTextView textView, @NonNull LayoutAvatarBinding topLeftAvatarLayout,
      @NonNull AppCompatImageView topLeftBirthdayImageView,
      @NonNull AppCompatTextView topicTextView) {
    this.rootView = rootView;
    this.bottomSectionBlurView = bottomSectionBlurView;
    this.copyButton = copyButton;
    this.copyConstraintLayout = copyConstraintLayout;
    this.copyTextView = copyTextView;
    this.dateTextView = dateTextView;
    this.dmToUnlockBlurTextView = dmToUnlockBlurTextView;
    this.downRightAvatarLayout = downRightAvatarLayout;
    this.downRightBirthdayImageView = downRightBirthdayImageView;
    this.likeCountTextView = likeCountTextView;
    this.likeImageView = likeImageView;
    this.likeListConstraintLayout = likeListConstraintLayout;
    this.likeListCountTextView = likeListCountTextView;
    this.likeListImageView = likeListImageView;
    this.linearLayout = linearLayout;
    this.locationTextView = locationTextView;
    this.moreButton = moreButton;
    this.muskView = muskView;
    this.newsFeedCardView = newsFeedCardView;
    this.newsFeedConstraintLayout = newsFeedConstraintLayout;
    this.newsFeedImageView = newsFeedImageView;
    this.newsFeedLikeConstraintLayout = newsFeedLikeConstraintLayout;
    this.readModeMuskView = readModeMuskView;
    this.scrollView = scrollView;
    this.sendMessageTextView = sendMessageTextView;
    this.shareAreaConstraintLayout = shareAreaConstraintLayout;
    this.shareButton = shareButton;
    this.textOnlyLinearLayout = textOnlyLinearLayout;
    this.textOnlyLocationTextView = textOnlyLocationTextView;
    this.textOnlyScrollView = textOnlyScrollView;
    this.textOnlyTextView = textOnlyTextView;
    this.textOnlyTopicTextView = textOnlyTopicTextView;
    this.textView = textView;
    this.topLeftAvatarLayout = topLeftAvatarLayout;
    this.topLeftBirthdayImageView = topLeftBirthdayImageView;
    this.topicTextView = topicTextView;
  }

  /**
   * Returns the exact view that was passed to bind, typed as ConstraintLayout. It is the top of
   * the tree that a caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card's root is created detached. Its XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static LayoutNewsFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so that the root's LayoutParams are built for that
   * container. When attachToParent is true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutNewsFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the card root rather than the parent,
    // and that root is what bind needs. Attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_news_feed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, the ID is stored in id, so a null result can break out of the labeled
   * block with id still naming the missing view. The lookup order decides which ID is reported
   * when several are absent. For example, if both copy_button and date_textView are missing, the
   * message names copy_button because it is checked first.
   */
  @NonNull
  public static LayoutNewsFeedCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failure a single exit: any break skips the return below and
    // falls through to the error at the end.
    missingId: {
      id = R.id.bottom_section_blurView;
      // The result of findChildViewById is cast to the declared type at assignment. A view of the
      // wrong class at this ID therefore throws ClassCastException here instead of being reported
      // as missing.
      BlurView bottomSectionBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSectionBlurView == null) {
        break missingId;
      }

      id = R.id.copy_button;
      AppCompatImageButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.copy_constraintLayout;
      ConstraintLayout copyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.copy_textView;
      AppCompatTextView copyTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.date_textView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dm_to_unlock_blur_textView;
      AppCompatTextView dmToUnlockBlurTextView = ViewBindings.findChildViewById(rootView, id);
      if (dmToUnlockBlurTextView == null) {
        break missingId;
      }

      // The avatar include is fetched as a plain View because only its root is needed here. Its
      // children are bound in the next step.
      id = R.id.down_right_avatar_layout;
      View downRightAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (downRightAvatarLayout == null) {
        break missingId;
      }
      // Hands the included avatar root to LayoutAvatarBinding.bind. This runs before the remaining
      // lookups, so any exception it raises stops the card binding at this point.
      LayoutAvatarBinding binding_downRightAvatarLayout = LayoutAvatarBinding.bind(downRightAvatarLayout);

      id = R.id.down_right_birthday_imageView;
      AppCompatImageView downRightBirthdayImageView = ViewBindings.findChildViewById(rootView, id);
      if (downRightBirthdayImageView == null) {
        break missingId;
      }

      id = R.id.like_count_textView;
      AppCompatTextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.like_imageView;
      AppCompatImageButton likeImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeImageView == null) {
        break missingId;
      }

      id = R.id.like_list_constraintLayout;
      ConstraintLayout likeListConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeListConstraintLayout == null) {
        break missingId;
      }

      id = R.id.like_list_count_textView;
      AppCompatTextView likeListCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeListCountTextView == null) {
        break missingId;
      }

      id = R.id.like_list_imageView;
      AppCompatImageView likeListImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeListImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.location_textView;
      AppCompatTextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.more_button;
      AppCompatImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.muskView;
      View muskView = ViewBindings.findChildViewById(rootView, id);
      if (muskView == null) {
        break missingId;
      }

      id = R.id.news_feed_cardView;
      InterceptTouchMaterialCardView newsFeedCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedCardView == null) {
        break missingId;
      }

      id = R.id.news_feed_constraintLayout;
      ConstraintLayout newsFeedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.news_feed_imageView;
      SimpleDraweeView newsFeedImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedImageView == null) {
        break missingId;
      }

      id = R.id.news_feed_like_constraintLayout;
      ConstraintLayout newsFeedLikeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedLikeConstraintLayout == null) {
        break missingId;
      }

      // Like muskView, this is fetched as a plain View, so only its presence is checked, not its
      // class.
      id = R.id.readModeMuskView;
      View readModeMuskView = ViewBindings.findChildViewById(rootView, id);
      if (readModeMuskView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_message_textView;
      AppCompatTextView sendMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTextView == null) {
        break missingId;
      }

      id = R.id.share_area_constraintLayout;
      ConstraintLayout shareAreaConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAreaConstraintLayout == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.text_only_linearLayout;
      LinearLayout textOnlyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textOnlyLinearLayout == null) {
        break missingId;
      }

      id = R.id.text_only_location_textView;
      AppCompatTextView textOnlyLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (textOnlyLocationTextView == null) {
        break missingId;
      }

      id = R.id.text_only_scrollView;
      ScrollView textOnlyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (textOnlyScrollView == null) {
        break missingId;
      }

      id = R.id.text_only_textView;
      TwitterTextView textOnlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (textOnlyTextView == null) {
        break missingId;
      }

      id = R.id.text_only_topic_textView;
      AppCompatTextView textOnlyTopicTextView = ViewBindings.findChildViewById(rootView, id);
      if (textOnlyTopicTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TwitterTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_left_avatar_layout;
      View topLeftAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLeftAvatarLayout == null) {
        break missingId;
      }
      // Same two-step pattern as the down-right avatar: the include root is found by ID and then
      // wrapped in its own binding.
      LayoutAvatarBinding binding_topLeftAvatarLayout = LayoutAvatarBinding.bind(topLeftAvatarLayout);

      id = R.id.top_left_birthday_imageView;
      AppCompatImageView topLeftBirthdayImageView = ViewBindings.findChildViewById(rootView, id);
      if (topLeftBirthdayImageView == null) {
        break missingId;
      }

      id = R.id.topic_textView;
      AppCompatTextView topicTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView assumes the
      // layout's root element is a ConstraintLayout.
      return new LayoutNewsFeedCardBinding((ConstraintLayout) rootView, bottomSectionBlurView,
          copyButton, copyConstraintLayout, copyTextView, dateTextView, dmToUnlockBlurTextView,
          binding_downRightAvatarLayout, downRightBirthdayImageView, likeCountTextView,
          likeImageView, likeListConstraintLayout, likeListCountTextView, likeListImageView,
          linearLayout, locationTextView, moreButton, muskView, newsFeedCardView,
          newsFeedConstraintLayout, newsFeedImageView, newsFeedLikeConstraintLayout,
          readModeMuskView, scrollView, sendMessageTextView, shareAreaConstraintLayout,
          shareButton, textOnlyLinearLayout, textOnlyLocationTextView, textOnlyScrollView,
          textOnlyTextView, textOnlyTopicTextView, textView, binding_topLeftAvatarLayout,
          topLeftBirthdayImageView, topicTextView);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into the readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, which matches the @NonNull contract of the field that could
    // not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
