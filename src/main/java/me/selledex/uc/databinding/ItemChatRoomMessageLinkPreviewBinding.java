/*
 * Holds typed references to every view of the link-preview chat message row, so callers can fill
 * the row without searching by id again. inflate builds the view tree and hands its root to bind.
 * bind finds each required child below the root, wraps included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. Every field is final and set once, so
 * an instance stays tied to a single view tree. If any required view is absent, bind throws rather
 * than returning a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemChatRoomMessageLinkPreviewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the root to LinearLayoutCompat, so a root
   * of another class fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A binding for an included sub-layout rather than a raw view, built by LayoutAvatarBinding.bind
   * on the child found under avatar_layout.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final FrameLayout bubbleFrameLayout;

  @NonNull
  public final LinearLayoutCompat bubbleLinearLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  /**
   * Same binding class the Web3 row uses, so code that fills the preview card can serve either row
   * through this field.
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
   * Nested binding made from the transmission_status_layout child; transmissionStatusTextView is
   * looked up separately and is not part of it.
   */
  @NonNull
  public final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout;

  @NonNull
  public final AppCompatTextView transmissionStatusTextView;

  @NonNull
  public final AppCompatTextView whisperTextView;

  private ItemChatRoomMessageLinkPreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull FrameLayout bubbleFrameLayout,
      @NonNull LinearLayoutCompat bubbleLinearLayout,
      @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull AppCompatTextView displayNameTextView,
      @NonNull ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout,
      @NonNull LinearLayoutCompat messageContentLinearLayout,
      @NonNull LinearLayoutCompat messageStatusLinearLayout, @NonNull EmojiTextView messageTextView,
      @NonNull AppCompatTextView timeTextView,
      @NonNull ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout,
      @NonNull AppCompatTextView transmissionStatusTextView,
      @NonNull AppCompatTextView whisperTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bubbleFrameLayout = bubbleFrameLayout;
    this.bubbleLinearLayout = bubbleLinearLayout;
    this.contentConstraintLayout = contentConstraintLayout;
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
  public static ItemChatRoomMessageLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached;
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the layout's own root instead of the
    // parent; the parent still lets the root's layout parameters be resolved, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_chat_room_message_link_preview, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageLinkPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, leaving id set to
    // the view that was not found; falling through every check ends in the return.
    missingId: {
      id = R.id.avatar_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null on no match; a view of another class under this id throws ClassCastException instead.
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, so if its own bind throws, the remaining ids in this
      // method are never checked.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.bubble_frameLayout;
      FrameLayout bubbleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleFrameLayout == null) {
        break missingId;
      }

      id = R.id.bubble_linearLayout;
      LinearLayoutCompat bubbleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLinearLayout == null) {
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

      id = R.id.link_preview_layout;
      View linkPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLayout == null) {
        break missingId;
      }
      // The nested bind applies its own checks, so a missing preview_title_textView inside the
      // card is reported under that id, not link_preview_layout.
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

      return new ItemChatRoomMessageLinkPreviewBinding((LinearLayoutCompat) rootView,
          binding_avatarLayout, bubbleFrameLayout, bubbleLinearLayout, contentConstraintLayout,
          displayNameTextView, binding_linkPreviewLayout, messageContentLinearLayout,
          messageStatusLinearLayout, messageTextView, timeTextView, binding_transmissionStatusLayout,
          transmissionStatusTextView, whisperTextView);
    }
    // Lookup order decides the message: with both bubble_frameLayout and whisper_textView absent,
    // the break happens at bubble_frameLayout and only that name is reported, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
