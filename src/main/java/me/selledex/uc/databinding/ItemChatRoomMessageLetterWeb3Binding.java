/*
 * Gives typed fields for the item_chat_room_message_letter_web3 row layout. It uses the same ids
 * as the letter binding, except that blurView and bubble_blurView take the place of
 * bubble_frameLayout. The inflate methods funnel into bind, which checks each id in a fixed order
 * and throws a NullPointerException naming the first one absent. Otherwise bind wraps the
 * link-preview child in a nested binding and hands every view to the private constructor. Any
 * returned instance therefore has all fields non-null.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import eightbitlab.com.blurview.BlurView;

import me.selledex.uc.R;
import me.selledex.uc.module.chatRoom.ChatRoomItemBlurBgView;

public final class ItemChatRoomMessageLetterWeb3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView avatarCardView;

  @NonNull
  public final SimpleDraweeView avatarImageView;

  /**
   * Typed as the BlurView from the blurview library. bind only locates it, and any blur setup is
   * left to whoever uses this binding.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * bind requires the view with id bubble_blurView to be a ChatRoomItemBlurBgView; a view of
   * another class fails the cast at its lookup.
   */
  @NonNull
  public final ChatRoomItemBlurBgView bubbleBlurView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final EmojiTextView letterTextView;

  @NonNull
  public final ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView whisperTextView;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ItemChatRoomMessageLetterWeb3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView avatarCardView, @NonNull SimpleDraweeView avatarImageView,
      @NonNull BlurView blurView, @NonNull ChatRoomItemBlurBgView bubbleBlurView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull EmojiTextView letterTextView,
      @NonNull ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout,
      @NonNull AppCompatTextView nameTextView, @NonNull View separatorView,
      @NonNull AppCompatTextView whisperTextView) {
    this.rootView = rootView;
    this.avatarCardView = avatarCardView;
    this.avatarImageView = avatarImageView;
    this.blurView = blurView;
    this.bubbleBlurView = bubbleBlurView;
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
  public static ItemChatRoomMessageLetterWeb3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageLetterWeb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root itself. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_room_message_letter_web3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageLetterWeb3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still set to the failing
    // id. For example, passing the plain letter layout here would pass both avatar checks and then
    // report blurView as missing.
    missingId: {
      id = R.id.avatar_cardView;
      CardView avatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCardView == null) {
        break missingId;
      }

      id = R.id.avatar_imageView;
      SimpleDraweeView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      // This check and the next are what set this binding apart from the plain letter binding:
      // both blur views must be present for bind to succeed.
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bubble_blurView;
      ChatRoomItemBlurBgView bubbleBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBlurView == null) {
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
      // The found link-preview child is wrapped in its own binding, and only that binding is
      // stored.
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

      // The root is cast to LinearLayoutCompat, which throws a ClassCastException for a root of
      // any other class, after all the children have been found.
      return new ItemChatRoomMessageLetterWeb3Binding((LinearLayoutCompat) rootView, avatarCardView,
          avatarImageView, blurView, bubbleBlurView, contentConstraintLayout, letterTextView,
          binding_linkPreviewLayout, nameTextView, separatorView, whisperTextView);
    }
    // Converts the failing id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
