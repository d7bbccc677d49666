/*
 * Holds typed references to the views of the item_chat_room_message_tips layout: a FrameLayout
 * bubble, a link-preview sub-layout and an EmojiTextView for the tip text. Both inflate overloads
 * produce the root and pass it to bind. bind checks the three ids in order and wraps the
 * link-preview view in its own binding before building the instance. A missing view throws at
 * once, so no instance exists with an unset field.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

/**
 * The private constructor leaves bind as the only way to get an instance.
 */
public final class ItemChatRoomMessageTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as FrameLayout. The view under bubble_linearLayout must be of that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout bubbleLinearLayout;

  /**
   * Holds the nested binding made by ItemChatRoomMessageLinkPreviewLayoutBinding.bind, not the raw
   * link_preview_layout view.
   */
  @NonNull
  public final ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout;

  @NonNull
  public final EmojiTextView tipsTextView;

  private ItemChatRoomMessageTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout bubbleLinearLayout,
      @NonNull ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout,
      @NonNull EmojiTextView tipsTextView) {
    this.rootView = rootView;
    this.bubbleLinearLayout = bubbleLinearLayout;
    this.linkPreviewLayout = linkPreviewLayout;
    this.tipsTextView = tipsTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root returned is the row itself. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_room_message_tips, parent, false);
    // A null parent together with attachToParent set to true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id holding the failing id, which the error path after the
    // block turns into a name.
    missingId: {
      id = R.id.bubble_linearLayout;
      FrameLayout bubbleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLinearLayout == null) {
        break missingId;
      }

      id = R.id.link_preview_layout;
      View linkPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLayout == null) {
        break missingId;
      }
      // A view missing inside the link-preview sub-layout throws from this inner bind before
      // tips_textView is checked.
      ItemChatRoomMessageLinkPreviewLayoutBinding binding_linkPreviewLayout = ItemChatRoomMessageLinkPreviewLayoutBinding.bind(linkPreviewLayout);

      id = R.id.tips_textView;
      EmojiTextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded. rootView must be a LinearLayoutCompat for the
      // cast to succeed.
      return new ItemChatRoomMessageTipsBinding((LinearLayoutCompat) rootView, bubbleLinearLayout,
          binding_linkPreviewLayout, tipsTextView);
    }
    // A missing tips_textView, for example, produces "Missing required view with ID:
    // <package>:id/tips_textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
