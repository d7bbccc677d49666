/*
 * Binds the link preview card that both link-preview message rows include, giving typed access to
 * its image, title and subtitle. The card's root is itself the ConstraintLayout, so it fills both
 * rootView and linkPreviewConstraintLayout, and only the three inner views are looked up.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import me.selledex.uc.R;

public final class ItemChatRoomMessageLinkPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; both name the card's root.
   */
  @NonNull
  public final ConstraintLayout linkPreviewConstraintLayout;

  @NonNull
  public final SimpleDraweeView previewImageView;

  @NonNull
  public final AppCompatTextView previewSubtitleTextView;

  @NonNull
  public final AppCompatTextView previewTitleTextView;

  private ItemChatRoomMessageLinkPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linkPreviewConstraintLayout,
      @NonNull SimpleDraweeView previewImageView,
      @NonNull AppCompatTextView previewSubtitleTextView,
      @NonNull AppCompatTextView previewTitleTextView) {
    this.rootView = rootView;
    this.linkPreviewConstraintLayout = linkPreviewConstraintLayout;
    this.previewImageView = previewImageView;
    this.previewSubtitleTextView = previewSubtitleTextView;
    this.previewTitleTextView = previewTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageLinkPreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageLinkPreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_message_link_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageLinkPreviewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root directly because findChildViewById searches only below the root and
      // would never find it; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout linkPreviewConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.preview_imageView;
      // Lookups run image, subtitle, then title; if several are missing, the earliest in that
      // order is the one named.
      SimpleDraweeView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.preview_subtitle_textView;
      AppCompatTextView previewSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.preview_title_textView;
      AppCompatTextView previewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleTextView == null) {
        break missingId;
      }

      return new ItemChatRoomMessageLinkPreviewLayoutBinding((ConstraintLayout) rootView,
          linkPreviewConstraintLayout, previewImageView, previewSubtitleTextView,
          previewTitleTextView);
    }
    // With the image found but the subtitle absent, id still holds preview_subtitle_textView, so
    // that name goes into the message. When an outer row's bind calls this, the exception passes
    // through that bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
