/*
 * Binds the web3 variant of the YouTube chat message row. It has the same views as the plain row,
 * except that the bubble is a ChatRoomItemBlurBgView looked up under bubble_blurView. inflate
 * builds the tree from item_chat_room_message_yt_web3 and passes its root to bind. bind walks
 * fourteen lookups and wraps the avatar, link preview and transmission status subtrees in their
 * own bindings. It either returns a fully populated instance or throws a NullPointerException
 * naming the first absent ID.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import me.selledex.uc.R;
import me.selledex.uc.module.chatRoom.ChatRoomItemBlurBgView;

public final class ItemChatRoomMessageYtWeb3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  /**
   * Takes the place of the plain row's FrameLayout bubble; any code shared between the two
   * bindings has to handle both types.
   */
  @NonNull
  public final ChatRoomItemBlurBgView bubbleBlurView;

  @NonNull
  public final LinearLayoutCompat bubbleLinearLayout;

  /**
   * Typed ConstraintLayout, matching the type requested in bind, whatever the name suggests.
   */
  @NonNull
  public final ConstraintLayout contentLinearLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  /**
   * Wrapper around the link preview subtree; its child views are reached through this binding, not
   * through fields here.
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

  @NonNull
  public final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout;

  /**
   * A separate text view with its own ID, held alongside the transmissionStatusLayout binding.
   */
  @NonNull
  public final AppCompatTextView transmissionStatusTextView;

  @NonNull
  public final AppCompatTextView whisperTextView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ItemChatRoomMessageYtWeb3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull ChatRoomItemBlurBgView bubbleBlurView,
      @NonNull LinearLayoutCompat bubbleLinearLayout,
      @NonNull ConstraintLayout contentLinearLayout,
      @NonNull AppCompatTextView displayNameTextView,
      @NonNull ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout,
      @NonNull LinearLayoutCompat messageContentLinearLayout,
      @NonNull LinearLayoutCompat messageStatusLinearLayout,
      @NonNull EmojiTextView messageTextView, @NonNull AppCompatTextView timeTextView,
      @NonNull ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout,
      @NonNull AppCompatTextView transmissionStatusTextView,
      @NonNull AppCompatTextView whisperTextView, @NonNull YouTubePlayerView youtubePlayerView) {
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
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageYtWeb3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageYtWeb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row's own root, which bind needs; with
    // true it would return parent instead. Attaching is then done by hand when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_message_yt_web3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageYtWeb3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.avatar_layout;
      // Searches below rootView only; a null result means the inflated layout has no view with
      // this ID and ends the block early.
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, so its own checks happen before bubble_blurView and the
      // rest are looked up.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.bubble_blurView;
      // findChildViewById is generic, so the result is cast to ChatRoomItemBlurBgView; a view of
      // another class under this ID throws ClassCastException rather than taking the break.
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
      // Built now from the found view, so the constructor receives a binding rather than the raw
      // View.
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
      // Wrapped the same way; a missing transmission_status_layout stops the bind before
      // transmission_status_textView is checked.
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

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayoutCompat; the argument order
      // follows the constructor, where four text views share a type and a swap would still
      // compile.
      return new ItemChatRoomMessageYtWeb3Binding((LinearLayoutCompat) rootView,
          binding_avatarLayout, bubbleBlurView, bubbleLinearLayout, contentLinearLayout,
          displayNameTextView, binding_linkPreviewLayout, messageContentLinearLayout,
          messageStatusLinearLayout, messageTextView, timeTextView, binding_transmissionStatusLayout,
          transmissionStatusTextView, whisperTextView, youtubePlayerView);
    }
    // Example: if bubble_blurView is absent, only the avatar lookup and its nested bind have run,
    // id still equals R.id.bubble_blurView, and the thrown message carries that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
