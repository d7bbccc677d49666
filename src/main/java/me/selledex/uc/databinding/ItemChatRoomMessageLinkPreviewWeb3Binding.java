/*
 * Holds typed references to the views of the Web3 link-preview chat row, which differs from the
 * plain link-preview row by using a ChatRoomItemBlurBgView for its bubble and a content container
 * declared as ConstraintLayout. inflate creates the tree from
 * item_chat_room_message_link_preview_web3 and passes the root to bind. bind checks each required
 * child in a fixed order, builds nested bindings for the avatar, link preview card and
 * transmission status sub-layouts, then calls the private constructor. A missing view ends bind
 * with an exception naming the first absent id.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;
import me.selledex.uc.module.chatRoom.ChatRoomItemBlurBgView;

public final class ItemChatRoomMessageLinkPreviewWeb3Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayoutCompat, so a layout with a different
   * root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding over the avatar_layout child, not the child view itself.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final ChatRoomItemBlurBgView bubbleBlurView;

  @NonNull
  public final LinearLayoutCompat bubbleLinearLayout;

  /**
   * Declared as ConstraintLayout despite its name; the lookup assigns to this type, so the view
   * under content_linearLayout must be one.
   */
  @NonNull
  public final ConstraintLayout contentLinearLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  /**
   * Shares ItemChatRoomMessageLinkPreviewLayoutBinding with the plain link-preview row, so the
   * card's image, title and subtitle are reached the same way in both.
   */
  @NonNull
  public final ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout;

  @NonNull
  public final LinearLayoutCompat messageContentLinearLayout;

  @NonNull
  public final LinearLayoutCompat messageStatusLinearLayout;

  @NonNull
  public final EmojiTextView messageTextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * Built from the transmission_status_layout child; transmissionStatusTextView is found on its
   * own and is separate from this binding.
   */
  @NonNull
  public final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout;

  @NonNull
  public final AppCompatTextView transmissionStatusTextView;

  @NonNull
  public final AppCompatTextView whisperTextView;

  private ItemChatRoomMessageLinkPreviewWeb3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull ChatRoomItemBlurBgView bubbleBlurView,
      @NonNull LinearLayoutCompat bubbleLinearLayout,
      @NonNull ConstraintLayout contentLinearLayout, @NonNull AppCompatTextView displayNameTextView,
      @NonNull ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout,
      @NonNull LinearLayoutCompat messageContentLinearLayout,
      @NonNull LinearLayoutCompat messageStatusLinearLayout, @NonNull EmojiTextView messageTextView,
      @NonNull AppCompatTextView timeTextView,
      @NonNull ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout,
      @NonNull AppCompatTextView transmissionStatusTextView,
      @NonNull AppCompatTextView whisperTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bubbleBlurView = bubbleBlurView;
    this.bubbleLinearLayout = bubbleLinearLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.displayNameTextView = displayNameTextView;
    this.linkPreviewLayout = linkPreviewLayout;
    this.messageContentLinearLayout = messageContentLinearLayout;
    this.messageStatusLinearLayout = messageStatusLinearLayout;
    this.messageTextView = messageTextView;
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
  public static ItemChatRoomMessageLinkPreviewWeb3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters; the
    // caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageLinkPreviewWeb3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so inflate returns this layout's root rather than the
    // parent, while the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_chat_room_message_link_preview_web3, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException; the root is added before bind checks it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageLinkPreviewWeb3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break from this labeled block skips the return and reaches the throw, with id holding
    // the id of the view that could not be found.
    missingId: {
      id = R.id.avatar_layout;
      // The search covers rootView's descendants only and yields null on no match; a matching view
      // of a different class throws ClassCastException at the assignment instead.
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // Built before the later lookups, so a failure inside LayoutAvatarBinding.bind stops this
      // method before the remaining ids are checked.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.bubble_blurView;
      ChatRoomItemBlurBgView bubbleBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBlurView == null) {
        break missingId;
      }

      id = R.id.bubble_linearLayout;
      LinearLayoutCompat bubbleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLinearLayout == null) {
        break missingId;
      }

      id = R.id.content_linearLayout;
      ConstraintLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.display_name_textView;
      AppCompatTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.link_preview_layout;
      View linkPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLayout == null) {
        break missingId;
      }
      // The card's bind throws with its own inner id, so a missing preview_imageView surfaces
      // under that name rather than link_preview_layout.
      ItemChatRoomMessageLinkPreviewLayoutBinding binding_linkPreviewLayout = ItemChatRoomMessageLinkPreviewLayoutBinding.bind(linkPreviewLayout);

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

      return new ItemChatRoomMessageLinkPreviewWeb3Binding((LinearLayoutCompat) rootView,
          binding_avatarLayout, bubbleBlurView, bubbleLinearLayout, contentLinearLayout,
          displayNameTextView, binding_linkPreviewLayout, messageContentLinearLayout,
          messageStatusLinearLayout, messageTextView, timeTextView, binding_transmissionStatusLayout,
          transmissionStatusTextView, whisperTextView);
    }
    // Only the first absent view is named: if bubble_blurView and time_textView are both missing,
    // the break at bubble_blurView means time_textView is never checked. getResourceName returns
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
