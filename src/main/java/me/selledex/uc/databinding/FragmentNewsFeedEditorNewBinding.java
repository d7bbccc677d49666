/*
 * Wraps R.layout.fragment_news_feed_editor_new in an object that holds fourteen required child
 * views plus the ConstraintLayout root. The inflate overloads create the tree, optionally add it
 * to a parent, and then delegate to bind. bind resolves each child by id and either constructs the
 * binding or throws for the first id it cannot find. Fields are final and set once in the private
 * constructor, so a binding always points at the tree it was built from. Some ids, such as
 * background_imageView and twitterEditText, are also looked up by FragmentNewsFeedEditorBinding,
 * but each class binds its own layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.twitter.TwitterAppCompatEditText;

public final class FragmentNewsFeedEditorNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView albumCardView;

  @NonNull
  public final SimpleDraweeView backgroundImageView;

  @NonNull
  public final SimpleDraweeView blurLayerImageView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView donateImageView;

  @NonNull
  public final AppCompatTextView locationTextView;

  @NonNull
  public final MaterialCardView photoCardView;

  @NonNull
  public final SimpleDraweeView photoThumbnailImageView;

  @NonNull
  public final MaterialButton postButton;

  /**
   * Kept as a plain View, so bind accepts any view class under R.id.readModeMuskView.
   */
  @NonNull
  public final View readModeMuskView;

  @NonNull
  public final AppCompatImageView stickerImageView;

  /**
   * Bound as a FrameLayout, so the layout must declare a FrameLayout or a subclass under
   * switch_text_only_view, or the cast in bind fails.
   */
  @NonNull
  public final FrameLayout switchTextOnlyView;

  @NonNull
  public final AppCompatImageView textOnlyBgImageView;

  @NonNull
  public final TwitterAppCompatEditText twitterEditText;

  /**
   * Parameters are positional and several neighbours share a type, for example backgroundImageView
   * and blurLayerImageView; the call in bind must keep this exact order or views end up in the
   * wrong fields without any compile error.
   */
  private FragmentNewsFeedEditorNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView albumCardView, @NonNull SimpleDraweeView backgroundImageView,
      @NonNull SimpleDraweeView blurLayerImageView, @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatImageView donateImageView, @NonNull AppCompatTextView locationTextView,
      @NonNull MaterialCardView photoCardView, @NonNull SimpleDraweeView photoThumbnailImageView,
      @NonNull MaterialButton postButton, @NonNull View readModeMuskView,
      @NonNull AppCompatImageView stickerImageView, @NonNull FrameLayout switchTextOnlyView,
      @NonNull AppCompatImageView textOnlyBgImageView,
      @NonNull TwitterAppCompatEditText twitterEditText) {
    this.rootView = rootView;
    this.albumCardView = albumCardView;
    this.backgroundImageView = backgroundImageView;
    this.blurLayerImageView = blurLayerImageView;
    this.closeImageView = closeImageView;
    this.donateImageView = donateImageView;
    this.locationTextView = locationTextView;
    this.photoCardView = photoCardView;
    this.photoThumbnailImageView = photoThumbnailImageView;
    this.postButton = postButton;
    this.readModeMuskView = readModeMuskView;
    this.stickerImageView = stickerImageView;
    this.switchTextOnlyView = switchTextOnlyView;
    this.textOnlyBgImageView = textOnlyBgImageView;
    this.twitterEditText = twitterEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedEditorNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so the root is
    // returned unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedEditorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is left to addView below, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_feed_editor_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedEditorNewBinding bind(@NonNull View rootView) {
    // Records which id is being resolved so that the throw after the block can name the view that
    // was missing.
    int id;
    // Each null result breaks to the error path; the binding is constructed only when all fourteen
    // lookups succeed, in the order written.
    missingId: {
      id = R.id.album_cardView;
      MaterialCardView albumCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (albumCardView == null) {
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

      id = R.id.close_imageView;
      AppCompatImageView closeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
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

      id = R.id.photo_cardView;
      MaterialCardView photoCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (photoCardView == null) {
        break missingId;
      }

      id = R.id.photo_thumbnail_imageView;
      SimpleDraweeView photoThumbnailImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.post_button;
      MaterialButton postButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.readModeMuskView;
      // Returned uncast, because the field is a plain View.
      View readModeMuskView = ViewBindings.findChildViewById(rootView, id);
      if (readModeMuskView == null) {
        break missingId;
      }

      // The id looked up is sticker_ImageView, with a capital I, so the layout must use that
      // spelling; renaming the field does not change the id being searched.
      id = R.id.sticker_ImageView;
      AppCompatImageView stickerImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      id = R.id.switch_text_only_view;
      FrameLayout switchTextOnlyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchTextOnlyView == null) {
        break missingId;
      }

      id = R.id.text_only_bg_imageView;
      AppCompatImageView textOnlyBgImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (textOnlyBgImageView == null) {
        break missingId;
      }

      id = R.id.twitterEditText;
      TwitterAppCompatEditText twitterEditText = (TwitterAppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (twitterEditText == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; otherwise this cast throws even though
      // every child was found.
      return new FragmentNewsFeedEditorNewBinding((ConstraintLayout) rootView, albumCardView,
          backgroundImageView, blurLayerImageView, closeImageView, donateImageView,
          locationTextView, photoCardView, photoThumbnailImageView, postButton, readModeMuskView,
          stickerImageView, switchTextOnlyView, textOnlyBgImageView, twitterEditText);
    }
    // Example: if every view up to post_button is found but readModeMuskView is not, id equals
    // R.id.readModeMuskView, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
