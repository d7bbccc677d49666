/*
 * Wraps one inflated chat reply item layout and holds typed references to each of its required
 * child views, including three nested bindings. Callers either inflate the layout through inflate,
 * which always ends in bind, or pass an existing root to bind directly. bind looks up every child
 * by resource id in a fixed order and fails on the first one that is absent. Only after all
 * lookups succeed does it build the object through the private constructor, so a returned instance
 * never holds a null reference. The fields are final and set once, and the class keeps no other
 * state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import me.selledex.uc.R;

/**
 * The root is typed as LinearLayoutCompat because bind casts the view it is given to that class,
 * so the layout's top element must be one.
 */
public final class ItemChatRoomMessageReplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how this class meets the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding built by LayoutAvatarBinding.bind over the view with id avatar_layout.
   * replyAvatarLayout below is a second, independent instance of the same binding type over
   * reply_avatar_layout.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final FrameLayout bubbleFrameLayout;

  @NonNull
  public final ConstraintLayout contentLinearLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  /**
   * Nested binding over the view with id link_preview_layout, so that view's own children are
   * reached through this object rather than through fields of this class.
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
  public final LayoutAvatarBinding replyAvatarLayout;

  @NonNull
  public final ConstraintLayout replyContentConstraintLayout;

  @NonNull
  public final EmojiTextView replyDisplayNameTextView;

  @NonNull
  public final CardView replyImageCardView;

  @NonNull
  public final SimpleDraweeView replyImageImageView;

  @NonNull
  public final ConstraintLayout replyMessageConstraintLayout;

  @NonNull
  public final EmojiTextView replyTextTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * Nested binding over transmission_status_layout. It is separate from
   * transmissionStatusTextView, which is looked up directly from the root.
   */
  @NonNull
  public final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout;

  @NonNull
  public final AppCompatTextView transmissionStatusTextView;

  /**
   * Required like every other field: if the layout has no youtubePlayerView id, bind throws
   * instead of leaving this null.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private ItemChatRoomMessageReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull FrameLayout bubbleFrameLayout,
      @NonNull ConstraintLayout contentLinearLayout,
      @NonNull AppCompatTextView displayNameTextView,
      @NonNull ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout,
      @NonNull LinearLayoutCompat messageContentLinearLayout,
      @NonNull LinearLayoutCompat messageStatusLinearLayout,
      @NonNull EmojiTextView messageTextView, @NonNull LayoutAvatarBinding replyAvatarLayout,
      @NonNull ConstraintLayout replyContentConstraintLayout,
      @NonNull EmojiTextView replyDisplayNameTextView, @NonNull CardView replyImageCardView,
      @NonNull SimpleDraweeView replyImageImageView,
      @NonNull ConstraintLayout replyMessageConstraintLayout,
      @NonNull EmojiTextView replyTextTextView, @NonNull View separatorView,
      @NonNull AppCompatTextView timeTextView,
      @NonNull ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout,
      @NonNull AppCompatTextView transmissionStatusTextView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bubbleFrameLayout = bubbleFrameLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.displayNameTextView = displayNameTextView;
    this.linkPreviewLayout = linkPreviewLayout;
    this.messageContentLinearLayout = messageContentLinearLayout;
    this.messageStatusLinearLayout = messageStatusLinearLayout;
    this.messageTextView = messageTextView;
    this.replyAvatarLayout = replyAvatarLayout;
    this.replyContentConstraintLayout = replyContentConstraintLayout;
    this.replyDisplayNameTextView = replyDisplayNameTextView;
    this.replyImageCardView = replyImageCardView;
    this.replyImageImageView = replyImageImageView;
    this.replyMessageConstraintLayout = replyMessageConstraintLayout;
    this.replyTextTextView = replyTextTextView;
    this.separatorView = separatorView;
    this.timeTextView = timeTextView;
    this.transmissionStatusLayout = transmissionStatusLayout;
    this.transmissionStatusTextView = transmissionStatusTextView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a container itself.
   */
  @NonNull
  public static ItemChatRoomMessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is
    // forced off here and done separately, because inflating with attach on would return the
    // parent, and bind needs the item's own root.
    View root = inflater.inflate(R.layout.item_chat_room_message_reply, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order. id always holds the id being tried, so when a lookup
   * fails and control leaves the labelled block, id names the view that was missing.
   */
  @NonNull
  public static ItemChatRoomMessageReplyBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block and falls through to the throw below; the only normal exit is
    // the return at its end. Example: if message_textView is absent, the seven lookups before it
    // have passed, id equals R.id.message_textView, and the error names that resource.
    missingId: {
      id = R.id.avatar_layout;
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

      id = R.id.reply_avatar_layout;
      View replyAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyAvatarLayout == null) {
        break missingId;
      }
      LayoutAvatarBinding binding_replyAvatarLayout = LayoutAvatarBinding.bind(replyAvatarLayout);

      id = R.id.reply_content_constraintLayout;
      ConstraintLayout replyContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reply_display_name_textView;
      EmojiTextView replyDisplayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyDisplayNameTextView == null) {
        break missingId;
      }

      id = R.id.reply_image_cardView;
      CardView replyImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (replyImageCardView == null) {
        break missingId;
      }

      id = R.id.reply_image_imageView;
      SimpleDraweeView replyImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (replyImageImageView == null) {
        break missingId;
      }

      id = R.id.reply_message_constraintLayout;
      ConstraintLayout replyMessageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyMessageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reply_text_textView;
      EmojiTextView replyTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTextTextView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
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

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat. It runs only
      // after all lookups succeed, so a missing id is reported before a wrong root type.
      return new ItemChatRoomMessageReplyBinding((LinearLayoutCompat) rootView,
          binding_avatarLayout, bubbleFrameLayout, contentLinearLayout, displayNameTextView,
          binding_linkPreviewLayout, messageContentLinearLayout, messageStatusLinearLayout,
          messageTextView, binding_replyAvatarLayout, replyContentConstraintLayout,
          replyDisplayNameTextView, replyImageCardView, replyImageImageView,
          replyMessageConstraintLayout, replyTextTextView, separatorView, timeTextView,
          binding_transmissionStatusLayout, transmissionStatusTextView, youtubePlayerView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This local
    // shares the name missingId with the block label, which is allowed because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
