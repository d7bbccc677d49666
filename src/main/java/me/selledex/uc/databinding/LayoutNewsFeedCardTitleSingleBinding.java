/*
 * Gives typed access to the views in the layout_news_feed_card_title_single layout: avatar,
 * birthday, location, monetization, privacy, text container and topic. The inflate overloads
 * create the tree and pass its root to bind. bind resolves seven children in a fixed order and
 * wraps the avatar child in a LayoutAvatarBinding. It then builds the instance through the private
 * constructor, or throws on the first child that is absent.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class LayoutNewsFeedCardTitleSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final AppCompatImageView birthdayImageView;

  @NonNull
  public final AppCompatTextView locationTextView;

  @NonNull
  public final AppCompatImageView monetizationImageView;

  @NonNull
  public final AppCompatImageView privacyImageView;

  @NonNull
  public final ConstraintLayout textConstraintLayout;

  @NonNull
  public final AppCompatTextView topicTextView;

  private LayoutNewsFeedCardTitleSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAvatarBinding avatarLayout,
      @NonNull AppCompatImageView birthdayImageView, @NonNull AppCompatTextView locationTextView,
      @NonNull AppCompatImageView monetizationImageView,
      @NonNull AppCompatImageView privacyImageView,
      @NonNull ConstraintLayout textConstraintLayout,
      @NonNull AppCompatTextView topicTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.birthdayImageView = birthdayImageView;
    this.locationTextView = locationTextView;
    this.monetizationImageView = monetizationImageView;
    this.privacyImageView = privacyImageView;
    this.textConstraintLayout = textConstraintLayout;
    this.topicTextView = topicTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedCardTitleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedCardTitleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true the method adds the
    // view itself, and that add needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_news_feed_card_title_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedCardTitleSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks start with avatar_layout. A missing avatar therefore produces the error before any
      // other view is looked up.
      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The child is wrapped only after the null check, so the nested bind never receives null.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.birthday_imageView;
      AppCompatImageView birthdayImageView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayImageView == null) {
        break missingId;
      }

      // id is overwritten before every search, so it always holds the view being looked for. If,
      // say, privacy_imageView is the only absent child, the first three lookups pass and the
      // exception names privacy_imageView.
      id = R.id.location_textView;
      AppCompatTextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.monetization_imageView;
      AppCompatImageView monetizationImageView = ViewBindings.findChildViewById(rootView, id);
      if (monetizationImageView == null) {
        break missingId;
      }

      id = R.id.privacy_imageView;
      AppCompatImageView privacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.text_constraintLayout;
      ConstraintLayout textConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (textConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topic_textView;
      AppCompatTextView topicTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      // Construction happens only when all seven lookups succeed. The root is cast to
      // ConstraintLayout, which must match the layout's top-level element.
      return new LayoutNewsFeedCardTitleSingleBinding((ConstraintLayout) rootView,
          binding_avatarLayout, birthdayImageView, locationTextView, monetizationImageView,
          privacyImageView, textConstraintLayout, topicTextView);
    }
    // The error path is reached only through a break, so id here is always the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
