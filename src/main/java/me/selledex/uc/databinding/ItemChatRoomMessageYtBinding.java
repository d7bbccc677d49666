/*
 * Gives a YouTube chat message row fifteen references: plain views, the avatar binding, two nested
 * bindings for the link preview and transmission status subtrees, and the YouTubePlayerView.
 * inflate creates the view tree from item_chat_room_message_yt and hands it to bind. bind resolves
 * every ID in a fixed order and builds the instance through the private constructor. A single
 * missing view aborts the whole bind with a NullPointerException, so a half-filled binding is
 * never returned, and every field is set once for the life of the object.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import me.selledex.uc.R;

public final class ItemChatRoomMessageYtBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final FrameLayout bubbleFrameLayout;

  @NonNull
  public final LinearLayoutCompat bubbleLinearLayout;

  /**
   * Declared as ConstraintLayout even though its name says linear layout; the lookup in bind
   * requests that same type.
   */
  @NonNull
  public final ConstraintLayout contentLinearLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  /**
   * Nested binding, built by calling the link preview binding's own bind on the view found under
   * link_preview_layout.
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
   * Another nested binding; the separate transmissionStatusTextView field is a different view,
   * looked up by its own ID.
   */
  @NonNull
  public final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout;

  @NonNull
  public final AppCompatTextView transmissionStatusTextView;

  @NonNull
  public final AppCompatTextView whisperTextView;

  /**
   * The player view sits in the row like any other child; this class only holds the reference and
   * does nothing with the player itself.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure every argument
   * is non-null.
   */
  private ItemChatRoomMessageYtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull FrameLayout bubbleFrameLayout,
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
    this.bubbleFrameLayout = bubbleFrameLayout;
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
  public static ItemChatRoomMessageYtBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, leaving placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageYtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself; attaching
    // by hand afterwards keeps that true even when attachToParent is set.
    View root = inflater.inflate(R.layout.item_chat_room_message_yt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageYtBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.avatar_layout;
      // id is updated before each lookup, and the lookups run in this fixed order, so after a
      // break id names exactly the first view that was absent.
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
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
      // The nested bind runs as soon as its root is found, before any later ID is looked up.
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
      // The transmission status subtree follows the same pattern: it is found as a plain View,
      // then wrapped.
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
      // As with the other typed lookups, a view with this ID but another class causes a
      // ClassCastException from the implicit cast rather than the missing-view error.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several neighbours share a
      // type, such as the four AppCompatTextView values, so a swap would still compile.
      return new ItemChatRoomMessageYtBinding((LinearLayoutCompat) rootView, binding_avatarLayout,
          bubbleFrameLayout, bubbleLinearLayout, contentLinearLayout, displayNameTextView,
          binding_linkPreviewLayout, messageContentLinearLayout, messageStatusLinearLayout,
          messageTextView, timeTextView, binding_transmissionStatusLayout,
          transmissionStatusTextView, whisperTextView, youtubePlayerView);
    }
    // Example: if every view exists except youtubePlayerView, all earlier lookups and both nested
    // binds complete, id is left at R.id.youtubePlayerView, and the exception message ends
    // with that resource's full name; nothing built so far is kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
