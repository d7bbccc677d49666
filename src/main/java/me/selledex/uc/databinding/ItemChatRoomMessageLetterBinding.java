/*
 * Gives typed fields for the letter-message row layout, item_chat_room_message_letter: its avatar,
 * bubble, text, separator and whisper views, plus a nested binding for its link preview. Both
 * inflate methods lead into bind, which finds each id in a fixed order. If any id is absent, bind
 * throws a NullPointerException naming the first one missing. Otherwise it passes all the views to
 * the private constructor, so every field of a returned instance is non-null.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import me.selledex.uc.R;

public final class ItemChatRoomMessageLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView avatarCardView;

  @NonNull
  public final SimpleDraweeView avatarImageView;

  @NonNull
  public final FrameLayout bubbleFrameLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final EmojiTextView letterTextView;

  /**
   * A nested binding that bind builds from the link_preview_layout child; the raw child view
   * itself is not kept as a field.
   */
  @NonNull
  public final ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView whisperTextView;

  /**
   * Private, so instances come only from bind once every lookup has passed.
   */
  private ItemChatRoomMessageLetterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView avatarCardView, @NonNull SimpleDraweeView avatarImageView,
      @NonNull FrameLayout bubbleFrameLayout, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull EmojiTextView letterTextView,
      @NonNull ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout,
      @NonNull AppCompatTextView nameTextView, @NonNull View separatorView,
      @NonNull AppCompatTextView whisperTextView) {
    this.rootView = rootView;
    this.avatarCardView = avatarCardView;
    this.avatarImageView = avatarImageView;
    this.bubbleFrameLayout = bubbleFrameLayout;
    this.contentConstraintLayout = contentConstraintLayout;
    this.letterTextView = letterTextView;
    this.linkPreviewLayout = linkPreviewLayout;
    this.nameTextView = nameTextView;
    this.separatorView = separatorView;
    this.whisperTextView = whisperTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_ attributes have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root itself. Attaching is done by
    // hand below when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_room_message_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageLetterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the throw, with id still set to the id that
    // failed. For example, a layout without separator_view passes the first seven checks and then
    // reports separator_view's name.
    missingId: {
      id = R.id.avatar_cardView;
      // A view that has this id but is not a CardView fails the implicit cast at this assignment
      // with a ClassCastException, rather than taking the missing-id path.
      CardView avatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCardView == null) {
        break missingId;
      }

      id = R.id.avatar_imageView;
      SimpleDraweeView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bubble_frameLayout;
      FrameLayout bubbleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleFrameLayout == null) {
        break missingId;
      }

      id = R.id.content_constraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.letter_textView;
      EmojiTextView letterTextView = ViewBindings.findChildViewById(rootView, id);
      if (letterTextView == null) {
        break missingId;
      }

      id = R.id.link_preview_layout;
      View linkPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLayout == null) {
        break missingId;
      }
      // Wraps the found child in its own binding so that its children are reached through
      // linkPreviewLayout.
      ItemChatRoomMessageLinkPreviewLayoutBinding binding_linkPreviewLayout = ItemChatRoomMessageLinkPreviewLayoutBinding.bind(linkPreviewLayout);

      id = R.id.name_textView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.whisper_textView;
      AppCompatTextView whisperTextView = ViewBindings.findChildViewById(rootView, id);
      if (whisperTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so bind accepts only roots of that class, and it
      // checks this only after every child has been found.
      return new ItemChatRoomMessageLetterBinding((LinearLayoutCompat) rootView, avatarCardView,
          avatarImageView, bubbleFrameLayout, contentConstraintLayout, letterTextView,
          binding_linkPreviewLayout, nameTextView, separatorView, whisperTextView);
    }
    // Resolves the failing id to its full resource name, so the exception message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
