/*
 * Binds the small like layout, R.layout.layout_news_feed_card_like, to typed references for its
 * count text and its like image. inflate builds the tree and passes its root to bind. bind
 * requires both children to be present and the root to be a ConstraintLayout, and otherwise
 * throws, naming the missing ID.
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

public final class LayoutNewsFeedCardLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView likeCountTextView;

  /**
   * Typed as AppCompatImageView here, while the card binding types its like_imageView as
   * AppCompatImageButton. Each binding casts to its own type, so each layout must declare the
   * matching class.
   */
  @NonNull
  public final AppCompatImageView likeImageView;

  private LayoutNewsFeedCardLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView likeCountTextView, @NonNull AppCompatImageView likeImageView) {
    this.rootView = rootView;
    this.likeCountTextView = likeCountTextView;
    this.likeImageView = likeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedCardLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedCardLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root instead of the parent. Attaching, when
    // asked for, is done on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_feed_card_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedCardLikeBinding bind(@NonNull View rootView) {
    int id;
    // like_count_textView is checked before like_imageView, so when both are missing the message
    // names the count view.
    missingId: {
      id = R.id.like_count_textView;
      AppCompatTextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.like_imageView;
      AppCompatImageView likeImageView = ViewBindings.findChildViewById(rootView, id);
      if (likeImageView == null) {
        break missingId;
      }

      return new LayoutNewsFeedCardLikeBinding((ConstraintLayout) rootView, likeCountTextView,
          likeImageView);
    }
    // id holds whichever of the two IDs failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
