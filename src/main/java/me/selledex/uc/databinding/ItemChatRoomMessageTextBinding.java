/*
 * Holds typed references to the views of the item_chat_room_message_text layout. Callers then
 * reach each view through a final field and need no repeated id lookups. Both inflate overloads
 * create the layout's root view and pass it to bind. bind finds every required child by id and
 * wraps the avatar and transmission-status sub-layouts in their own binding objects. Only after
 * all of that does it call the private constructor. A binding is therefore either complete, with
 * every field set, or not created at all, because bind throws at the first missing id.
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

/**
 * Instances can only come from bind, because the constructor is private, so every instance has
 * passed the full set of lookups.
 */
public final class ItemChatRoomMessageTextBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts the given view to LinearLayoutCompat, so the layout's top
   * element must have that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding built by LayoutAvatarBinding.bind on the view with id avatar_layout,
   * not the raw view, so the avatar's own children are reached through it.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final FrameLayout bubbleFrameLayout;

  @NonNull
  public final ConstraintLayout contentLinearLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  @NonNull
  public final LinearLayoutCompat messageContentLinearLayout;

  @NonNull
  public final LinearLayoutCompat messageStatusLinearLayout;

  /**
   * Typed as EmojiTextView. If the layout declares a different class under message_textView, the
   * unchecked assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EmojiTextView messageTextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * Holds the nested binding for the view with id transmission_status_layout. It gives access to
   * that sub-layout's read-status text, share button and status image.
   */
  @NonNull
  public final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout;

  @NonNull
  public final AppCompatTextView transmissionStatusTextView;

  @NonNull
  public final AppCompatTextView whisperTextView;

  /**
   * Stores the references exactly as given and checks nothing. bind is the only caller and has
   * already rejected every null lookup.
   */
  private ItemChatRoomMessageTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull FrameLayout bubbleFrameLayout,
      @NonNull ConstraintLayout contentLinearLayout,
      @NonNull AppCompatTextView displayNameTextView,
      @NonNull LinearLayoutCompat messageContentLinearLayout,
      @NonNull LinearLayoutCompat messageStatusLinearLayout,
      @NonNull EmojiTextView messageTextView, @NonNull AppCompatTextView timeTextView,
      @NonNull ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout,
      @NonNull AppCompatTextView transmissionStatusTextView,
      @NonNull AppCompatTextView whisperTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bubbleFrameLayout = bubbleFrameLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.displayNameTextView = displayNameTextView;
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
  public static ItemChatRoomMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root. The root's own layout size attributes therefore take effect only once some container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the row root itself and
    // not the parent. bind needs that root. The parent is still passed so the root gets matching
    // layout params.
    View root = inflater.inflate(R.layout.item_chat_room_message_text, parent, false);
    // Precondition: a null parent with attachToParent set to true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each break jumps over the return to the error path after the block. At that point id still
    // holds the last id assigned, which is the one whose lookup returned null.
    missingId: {
      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. A required view missing inside the avatar
      // layout makes that inner bind throw with its own id, and no lookups after this one take
      // place.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.bubble_frameLayout;
      FrameLayout bubbleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleFrameLayout == null) {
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
      // Same pattern as the avatar layout. A failure inside the transmission-status sub-layout is
      // reported with that sub-layout's missing id.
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

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null.
      return new ItemChatRoomMessageTextBinding((LinearLayoutCompat) rootView, binding_avatarLayout,
          bubbleFrameLayout, contentLinearLayout, displayNameTextView, messageContentLinearLayout,
          messageStatusLinearLayout, messageTextView, timeTextView,
          binding_transmissionStatusLayout, transmissionStatusTextView, whisperTextView);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing time_textView
    // produces "Missing required view with ID: <package>:id/time_textView".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never get a partial binding: a missing view throws, and no null is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
