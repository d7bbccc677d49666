/*
 * Exposes the views of the item_chat_room_message_audio_unlock layout as typed fields, so callers
 * reach them without repeated ID lookups. Callers either inflate the layout through an inflate
 * method, which delegates to bind, or pass an already inflated root to bind directly. bind
 * resolves each required child, wraps the avatar and transmission-status views in their own
 * bindings, and passes the results to the constructor.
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
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;

public final class ItemChatRoomMessageAudioUnlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAvatarBinding avatar;

  /**
   * Holds the view with ID content_constraintLayout, not the bg_constraintLayout that bind also
   * requires.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView displayName;

  @NonNull
  public final LinearLayoutCompat messageContent;

  @NonNull
  public final AppCompatTextView playerCounter;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Nested binding built from the view with ID transmission_status_layout, giving access to that
   * layout's own children.
   */
  @NonNull
  public final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatus;

  @NonNull
  public final AppCompatTextView transmissionStatusText;

  @NonNull
  public final AppCompatButton unlockButton;

  /**
   * Stores the views as given without checks; bind is the path that ensures each argument was
   * actually found in the layout.
   */
  public ItemChatRoomMessageAudioUnlockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatar, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView displayName, @NonNull LinearLayoutCompat messageContent,
      @NonNull AppCompatTextView playerCounter, @NonNull AppCompatTextView timeText,
      @NonNull ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatus,
      @NonNull AppCompatTextView transmissionStatusText, @NonNull AppCompatButton unlockButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.displayName = displayName;
    this.messageContent = messageContent;
    this.playerCounter = playerCounter;
    this.timeText = timeText;
    this.transmissionStatus = transmissionStatus;
    this.transmissionStatusText = transmissionStatusText;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageAudioUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout parameters from a container and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageAudioUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the explicit
    // addView below, while passing the parent still lets the root receive layout parameters suited
    // to that parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_chat_room_message_audio_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means an inflated layout that lacks any required child fails here, just
    // as a root supplied from elsewhere would.
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageAudioUnlockBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below with id still
    // holding the ID being searched; if time_textView is absent, id equals R.id.time_textView when
    // the break happens.
    missingId: {
      id = R.id.avatar_layout;
      View avatar = ViewBindings.findChildViewById(rootView, R.id.avatar_layout);
      if (avatar == null) {
        break missingId;
      }
      LayoutAvatarBinding bindAvatar = LayoutAvatarBinding.bind(avatar);

      // bg_constraintLayout, mark_textView and message_status_linearLayout must be present for
      // bind to succeed, although none of them is passed to the constructor.
      id = R.id.bg_constraintLayout;
      ConstraintLayout bgConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bg_constraintLayout);
      if (bgConstraintLayout == null) {
        break missingId;
      }

      id = R.id.content_constraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_constraintLayout);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.display_name_textView;
      AppCompatTextView displayNameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.display_name_textView);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.mark_textView;
      AppCompatTextView markTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.mark_textView);
      if (markTextView == null) {
        break missingId;
      }

      id = R.id.message_content_linearLayout;
      LinearLayoutCompat messageContentLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.message_content_linearLayout);
      if (messageContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.message_status_linearLayout;
      LinearLayoutCompat messageStatusLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.message_status_linearLayout);
      if (messageStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.player_counter_textView;
      AppCompatTextView playerCounterTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.player_counter_textView);
      if (playerCounterTextView == null) {
        break missingId;
      }

      id = R.id.time_textView;
      AppCompatTextView timeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.time_textView);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.transmission_status_layout;
      View transmissionStatusLayout = ViewBindings.findChildViewById(rootView, R.id.transmission_status_layout);
      if (transmissionStatusLayout == null) {
        break missingId;
      }
      ItemChatRoomMessageTransmissionStatusLayoutBinding bindTransmissionStatusLayout = ItemChatRoomMessageTransmissionStatusLayoutBinding.bind(transmissionStatusLayout);

      id = R.id.transmission_status_textView;
      AppCompatTextView transmissionStatusTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.transmission_status_textView);
      if (transmissionStatusTextView == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      AppCompatButton unlockButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.unlock_button);
      if (unlockButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another view type throws
      // ClassCastException even after every child was found.
      return new ItemChatRoomMessageAudioUnlockBinding((LinearLayoutCompat) rootView, bindAvatar,
          contentConstraintLayout, displayNameTextView, messageContentLinearLayout,
          playerCounterTextView, timeTextView, bindTransmissionStatusLayout,
          transmissionStatusTextView, unlockButton);
    }
    // Reached only after a break, since the success path returns inside the block; getResourceName
    // turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
