/*
 * Wraps the news-feed editor layout, R.layout.fragment_news_feed_editor, in an object whose public
 * final fields reference fifteen of its child views; the root is held privately. Callers either
 * inflate, which creates the tree and can attach it before binding, or bind a tree that already
 * exists. bind checks the children in a fixed sequence and builds the object only when all of them
 * are present. The first absent id is reported through a NullPointerException. No state is kept
 * between calls; each call produces a new object over the given tree.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.twitter.TwitterAppCompatEditText;

public final class FragmentNewsFeedEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView albumImageView;

  @NonNull
  public final MaterialCardView avatarContainer;

  /**
   * Bound as a plain View with no cast in bind, so the layout may declare any view class under
   * background_cover_view.
   */
  @NonNull
  public final View backgroundCoverView;

  /**
   * backgroundImageView, blurLayerImageView and colorPaletteImageView are all cast to
   * SimpleDraweeView in bind; changing their class in the layout also requires changing these
   * field types.
   */
  @NonNull
  public final SimpleDraweeView backgroundImageView;

  @NonNull
  public final SimpleDraweeView blurLayerImageView;

  @NonNull
  public final ConstraintLayout bottomPanelConstraintLayout;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final SimpleDraweeView colorPaletteImageView;

  @NonNull
  public final AppCompatImageView donateImageView;

  @NonNull
  public final AppCompatTextView locationTextView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatImageView privacyImageView;

  @NonNull
  public final AppCompatImageView stickerImageView;

  /**
   * Comes from the app's libs.view.twitter package; bind requires the view under
   * R.id.twitterEditText to be this class or a subclass.
   */
  @NonNull
  public final TwitterAppCompatEditText twitterEditText;

  @NonNull
  public final AppCompatTextView wordCountTextView;

  /**
   * Argument order must match the return statement in bind; adjacent parameters such as
   * privacyImageView and stickerImageView share a type, so swapping them would compile and
   * silently bind the wrong views.
   */
  private FragmentNewsFeedEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView albumImageView, @NonNull MaterialCardView avatarContainer,
      @NonNull View backgroundCoverView, @NonNull SimpleDraweeView backgroundImageView,
      @NonNull SimpleDraweeView blurLayerImageView,
      @NonNull ConstraintLayout bottomPanelConstraintLayout,
      @NonNull AppCompatImageView closeImageView, @NonNull SimpleDraweeView colorPaletteImageView,
      @NonNull AppCompatImageView donateImageView, @NonNull AppCompatTextView locationTextView,
      @NonNull AppCompatButton nextButton, @NonNull AppCompatImageView privacyImageView,
      @NonNull AppCompatImageView stickerImageView,
      @NonNull TwitterAppCompatEditText twitterEditText,
      @NonNull AppCompatTextView wordCountTextView) {
    this.rootView = rootView;
    this.albumImageView = albumImageView;
    this.avatarContainer = avatarContainer;
    this.backgroundCoverView = backgroundCoverView;
    this.backgroundImageView = backgroundImageView;
    this.blurLayerImageView = blurLayerImageView;
    this.bottomPanelConstraintLayout = bottomPanelConstraintLayout;
    this.closeImageView = closeImageView;
    this.colorPaletteImageView = colorPaletteImageView;
    this.donateImageView = donateImageView;
    this.locationTextView = locationTextView;
    this.nextButton = nextButton;
    this.privacyImageView = privacyImageView;
    this.stickerImageView = stickerImageView;
    this.twitterEditText = twitterEditText;
    this.wordCountTextView = wordCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching; this suits callers that add the root themselves
   * later.
   */
  @NonNull
  public static FragmentNewsFeedEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflation itself never attaches; attaching
    // happens only in the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_feed_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the same lookups apply to an attached or a detached tree.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedEditorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once a lookup fails, it names the view that was not
    // found.
    int id;
    // Any failed lookup jumps past the return to the throw after this block; the sequence of
    // checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.album_imageView;
      AppCompatImageView albumImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumImageView == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      MaterialCardView avatarContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.background_cover_view;
      // No cast is needed, because the field type is View and findChildViewById already returns a
      // View.
      View backgroundCoverView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCoverView == null) {
        break missingId;
      }

      id = R.id.background_imageView;
      SimpleDraweeView backgroundImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.blur_layer_imageView;
      SimpleDraweeView blurLayerImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (blurLayerImageView == null) {
        break missingId;
      }

      id = R.id.bottom_panel_constraintLayout;
      ConstraintLayout bottomPanelConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelConstraintLayout == null) {
        break missingId;
      }

      id = R.id.close_imageView;
      AppCompatImageView closeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.color_palette_imageView;
      SimpleDraweeView colorPaletteImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (colorPaletteImageView == null) {
        break missingId;
      }

      id = R.id.donate_imageView;
      AppCompatImageView donateImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (donateImageView == null) {
        break missingId;
      }

      id = R.id.location_textView;
      AppCompatTextView locationTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.privacy_imageView;
      AppCompatImageView privacyImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.sticker_imageView;
      AppCompatImageView stickerImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      id = R.id.twitterEditText;
      // A view under this id that is not a TwitterAppCompatEditText throws ClassCastException
      // here, before the null check is reached.
      TwitterAppCompatEditText twitterEditText = (TwitterAppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (twitterEditText == null) {
        break missingId;
      }

      id = R.id.word_count_textView;
      AppCompatTextView wordCountTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordCountTextView == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type fails this cast even when all
      // fifteen children exist.
      return new FragmentNewsFeedEditorBinding((ConstraintLayout) rootView, albumImageView,
          avatarContainer, backgroundCoverView, backgroundImageView, blurLayerImageView,
          bottomPanelConstraintLayout, closeImageView, colorPaletteImageView, donateImageView,
          locationTextView, nextButton, privacyImageView, stickerImageView, twitterEditText,
          wordCountTextView);
    }
    // Example: if only album_imageView is found, the break comes from the avatar_container check,
    // so id holds R.id.avatar_container and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
