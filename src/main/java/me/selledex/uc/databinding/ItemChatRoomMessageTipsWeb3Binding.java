/*
 * Holds typed references to the views of the item_chat_room_message_tips_web3 layout. Those are a
 * BlurView from the blurview library, a ChatRoomItemBlurBgView bubble, a link-preview sub-layout
 * and the tip text view. Both inflate overloads create the root and delegate to bind. bind
 * resolves blurView, bubble_blurView, link_preview_layout and tips_textView in that order. It
 * wraps the link-preview view in its own binding and builds the instance only when every lookup
 * succeeded. Otherwise it throws naming the first missing id.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;

import me.selledex.uc.R;
import me.selledex.uc.module.chatRoom.ChatRoomItemBlurBgView;

/**
 * bind is the only route to an instance, since the constructor is private.
 */
public final class ItemChatRoomMessageTipsWeb3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as BlurView. The view under the blurView id must be that class or bind fails with a
   * ClassCastException on assignment.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * Second blur-related view, under bubble_blurView, with its own ChatRoomItemBlurBgView type. It
   * is looked up after blurView, so a layout lacking both reports blurView.
   */
  @NonNull
  public final ChatRoomItemBlurBgView bubbleBlurView;

  /**
   * Holds the nested link-preview binding, not the raw view.
   */
  @NonNull
  public final ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout;

  @NonNull
  public final EmojiTextView tipsTextView;

  /**
   * Stores arguments unchecked. bind guarantees they are non-null.
   */
  private ItemChatRoomMessageTipsWeb3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull BlurView blurView, @NonNull ChatRoomItemBlurBgView bubbleBlurView,
      @NonNull ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout,
      @NonNull EmojiTextView tipsTextView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bubbleBlurView = bubbleBlurView;
    this.linkPreviewLayout = linkPreviewLayout;
    this.tipsTextView = tipsTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageTipsWeb3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageTipsWeb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so the returned view is always the row root. The
    // parent is used for layout params only.
    View root = inflater.inflate(R.layout.item_chat_room_message_tips_web3, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageTipsWeb3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Breaking out with id set to the failing id sends control to the exception after the block.
    missingId: {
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

      id = R.id.link_preview_layout;
      View linkPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLayout == null) {
        break missingId;
      }
      // Errors inside the link-preview sub-layout are thrown by that inner bind with its own
      // missing id, so tips_textView is not checked.
      ItemChatRoomMessageLinkPreviewLayoutBinding binding_linkPreviewLayout = ItemChatRoomMessageLinkPreviewLayoutBinding.bind(linkPreviewLayout);

      id = R.id.tips_textView;
      EmojiTextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      // All four lookups succeeded. Only the LinearLayoutCompat cast of rootView can still fail
      // here.
      return new ItemChatRoomMessageTipsWeb3Binding((LinearLayoutCompat) rootView, blurView,
          bubbleBlurView, binding_linkPreviewLayout, tipsTextView);
    }
    // Gives the readable package:type/entry name. A missing bubble_blurView, for example, reads
    // "Missing required view with ID: <package>:id/bubble_blurView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
