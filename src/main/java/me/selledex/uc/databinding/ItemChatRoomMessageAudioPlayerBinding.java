/*
 * Binds a message row whose LinearLayoutCompat root holds an audio player with a play button, an
 * animation view and a counter, plus sender name, time and transmission status views. inflate
 * builds the tree from the layout resource and passes its root to bind. bind checks thirteen child
 * ids in order and builds the binding from eleven of them plus the root. Two children are included
 * layouts, wrapped in LayoutAvatarBinding and ItemChatRoomMessageTransmissionStatusLayoutBinding
 * at the moment they are found. The first missing child stops binding with a NullPointerException
 * naming its resource.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import me.selledex.uc.R;

public final class ItemChatRoomMessageAudioPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Nested binding for the avatar include; the avatar's inner views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final ConstraintLayout bgConstraintLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  @NonNull
  public final LinearLayoutCompat messageContentLinearLayout;

  @NonNull
  public final AppCompatImageButton playButton;

  @NonNull
  public final LottieAnimationView playerAnimationView;

  @NonNull
  public final AppCompatTextView playerCounterTextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * Nested binding for the transmission status include, held alongside the standalone
   * transmissionStatusTextView below; the two are distinct views with distinct ids.
   */
  @NonNull
  public final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout;

  @NonNull
  public final AppCompatTextView transmissionStatusTextView;

  /**
   * Assigns each argument unchecked; the order here must match the call in bind, since several
   * parameters share a type and a swap would still compile.
   */
  public ItemChatRoomMessageAudioPlayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout,
      @NonNull ConstraintLayout bgConstraintLayout,
      @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull AppCompatTextView displayNameTextView,
      @NonNull LinearLayoutCompat messageContentLinearLayout,
      @NonNull AppCompatImageButton playButton,
      @NonNull LottieAnimationView playerAnimationView,
      @NonNull AppCompatTextView playerCounterTextView,
      @NonNull AppCompatTextView timeTextView,
      @NonNull ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout,
      @NonNull AppCompatTextView transmissionStatusTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bgConstraintLayout = bgConstraintLayout;
    this.contentConstraintLayout = contentConstraintLayout;
    this.displayNameTextView = displayNameTextView;
    this.messageContentLinearLayout = messageContentLinearLayout;
    this.playButton = playButton;
    this.playerAnimationView = playerAnimationView;
    this.playerCounterTextView = playerCounterTextView;
    this.timeTextView = timeTextView;
    this.transmissionStatusLayout = transmissionStatusLayout;
    this.transmissionStatusTextView = transmissionStatusTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params and never attaches, so the returned view is
    // the row root; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_room_message_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageAudioPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Every break jumps past the return to the throw below, with id set to the lookup that failed.
    missingId: {
      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, R.id.avatar_layout);
      if (avatarLayout == null) {
        break missingId;
      }
      // The avatar include is wrapped right away, so its own view checks run before
      // bg_constraintLayout is looked up.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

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

      // mark_textView and, below, message_status_linearLayout must exist for binding to succeed,
      // but neither is passed to the constructor.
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

      id = R.id.play_button;
      AppCompatImageButton playButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.play_button);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.player_animationView;
      LottieAnimationView playerAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.player_animationView);
      if (playerAnimationView == null) {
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
      // Wrapped immediately like the avatar include; the outer view found here is not stored
      // itself, only the nested binding.
      ItemChatRoomMessageTransmissionStatusLayoutBinding binding_transmissionStatusLayout = ItemChatRoomMessageTransmissionStatusLayoutBinding.bind(transmissionStatusLayout);

      id = R.id.transmission_status_textView;
      AppCompatTextView transmissionStatusTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.transmission_status_textView);
      if (transmissionStatusTextView == null) {
        break missingId;
      }

      // The root cast happens after all thirteen lookups, so a root of another type fails with
      // ClassCastException here rather than up front.
      return new ItemChatRoomMessageAudioPlayerBinding((LinearLayoutCompat) rootView,
          binding_avatarLayout, bgConstraintLayout, contentConstraintLayout, displayNameTextView,
          messageContentLinearLayout, playButton, playerAnimationView, playerCounterTextView,
          timeTextView, binding_transmissionStatusLayout, transmissionStatusTextView);
    }
    // For example, a layout without time_textView but with every earlier child reports
    // time_textView's full resource name; getResourceName itself throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
