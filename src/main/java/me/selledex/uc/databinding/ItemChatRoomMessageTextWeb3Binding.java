/*
 * Holds typed references to the views of the item_chat_room_message_text_web3 layout. That row has
 * a ChatRoomItemBlurBgView bubble and a poor_reply_btn button in addition to the usual message,
 * name, time and status views. Both inflate overloads produce the row root and delegate to bind.
 * bind looks up each required id in a fixed order and wraps the avatar and transmission-status
 * sub-layouts in their own bindings. Only then does it call the private constructor. Lookups stop
 * at the first missing view: if both poor_reply_btn and time_textView were absent, only
 * poor_reply_btn would be reported.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;
import me.selledex.uc.module.chatRoom.ChatRoomItemBlurBgView;

/**
 * Built only through bind. Every public field is final and set once, so a caller holding an
 * instance can use all of them without null checks.
 */
public final class ItemChatRoomMessageTextWeb3Binding implements ViewBinding {
  /**
   * Root row view. bind casts it to LinearLayoutCompat, so a layout with a different top element
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding produced by LayoutAvatarBinding.bind from the avatar_layout view, not
   * the view itself.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  /**
   * Typed as the ChatRoomItemBlurBgView class. The lookup's result is assigned to this type
   * without a check, so a different class under bubble_blurView makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ChatRoomItemBlurBgView bubbleBlurView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  @NonNull
  public final LinearLayoutCompat messageContentLinearLayout;

  @NonNull
  public final LinearLayoutCompat messageStatusLinearLayout;

  @NonNull
  public final EmojiTextView messageTextView;

  /**
   * Button found under poor_reply_btn. Its lookup sits between message_textView and time_textView,
   * and that order decides which id is reported when several views are missing.
   */
  @NonNull
  public final AppCompatButton poorReplyBtn;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * Holds the nested binding for transmission_status_layout, exposing that sub-layout's
   * read-status text, share button and status image.
   */
  @NonNull
  public final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout;

  @NonNull
  public final AppCompatTextView transmissionStatusTextView;

  @NonNull
  public final AppCompatTextView whisperTextView;

  /**
   * Assigns the arguments without checks. Non-null values are guaranteed only because bind is the
   * sole caller.
   */
  private ItemChatRoomMessageTextWeb3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout,
      @NonNull ChatRoomItemBlurBgView bubbleBlurView,
      @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull AppCompatTextView displayNameTextView,
      @NonNull LinearLayoutCompat messageContentLinearLayout,
      @NonNull LinearLayoutCompat messageStatusLinearLayout,
      @NonNull EmojiTextView messageTextView, @NonNull AppCompatButton poorReplyBtn,
      @NonNull AppCompatTextView timeTextView,
      @NonNull ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout,
      @NonNull AppCompatTextView transmissionStatusTextView,
      @NonNull AppCompatTextView whisperTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bubbleBlurView = bubbleBlurView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.displayNameTextView = displayNameTextView;
    this.messageContentLinearLayout = messageContentLinearLayout;
    this.messageStatusLinearLayout = messageStatusLinearLayout;
    this.messageTextView = messageTextView;
    this.poorReplyBtn = poorReplyBtn;
    this.timeTextView = timeTextView;
    this.transmissionStatusLayout = transmissionStatusLayout;
    this.transmissionStatusTextView = transmissionStatusTextView;
    this.whisperTextView = whisperTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageTextWeb3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The returned root therefore carries no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageTextWeb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the row root
    // that bind needs. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_room_message_text_web3, parent, false);
    // Requires a non-null parent when attachToParent is true. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageTextWeb3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id. Execution then
    // falls through to the exception below.
    missingId: {
      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The avatar sub-layout is bound right away. A view missing inside it stops bind through the
      // inner binding's own exception, before bubble_blurView is looked up.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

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

      id = R.id.display_name_textView;
      AppCompatTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.message_content_linearLayout;
      LinearLayoutCompat messageContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.message_status_linearLayout;
      LinearLayoutCompat messageStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.message_textView;
      EmojiTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.poor_reply_btn;
      AppCompatButton poorReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (poorReplyBtn == null) {
        break missingId;
      }

      id = R.id.time_textView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.transmission_status_layout;
      View transmissionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (transmissionStatusLayout == null) {
        break missingId;
      }
      // A failure inside the transmission-status sub-layout surfaces with that sub-layout's id,
      // not transmission_status_layout.
      ItemChatRoomMessageTransmissionStatusLayoutBinding binding_transmissionStatusLayout = ItemChatRoomMessageTransmissionStatusLayoutBinding.bind(transmissionStatusLayout);

      id = R.id.transmission_status_textView;
      AppCompatTextView transmissionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (transmissionStatusTextView == null) {
        break missingId;
      }

      id = R.id.whisper_textView;
      AppCompatTextView whisperTextView = ViewBindings.findChildViewById(rootView, id);
      if (whisperTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast of rootView is the last check
      // that can still fail here.
      return new ItemChatRoomMessageTextWeb3Binding((LinearLayoutCompat) rootView,
          binding_avatarLayout, bubbleBlurView, contentConstraintLayout, displayNameTextView,
          messageContentLinearLayout, messageStatusLinearLayout, messageTextView, poorReplyBtn,
          timeTextView, binding_transmissionStatusLayout, transmissionStatusTextView,
          whisperTextView);
    }
    // Converts the numeric id into its package:type/entry name. A missing poor_reply_btn, for
    // example, yields "Missing required view with ID: <package>:id/poor_reply_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always an exception, never a null or partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
