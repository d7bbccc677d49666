/*
 * Holds typed references to every required child of the web3 chat reply item layout, among them a
 * custom blur background view, a Giphy media view and three nested bindings. inflate always hands
 * its fresh root to bind, and bind can also be called on a root obtained elsewhere. bind resolves
 * twenty-one ids in a fixed sequence, stops at the first that is absent and throws. It builds the
 * object only when all ids are present, so no field of a returned instance is null. Nothing
 * changes after construction.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.giphy.sdk.ui.views.GPHMediaView;

import me.selledex.uc.R;
import me.selledex.uc.module.chatRoom.ChatRoomItemBlurBgView;

/**
 * The root field is typed LinearLayoutCompat because bind casts the given root to that class, so a
 * layout whose top element has any other type fails at that cast.
 */
public final class ItemChatRoomMessageReplyWeb3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Avatar binding over avatar_layout. replyAvatarLayout is a second, independent binding of the
   * same type over reply_avatar_layout.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  /**
   * The result of the generic lookup is assigned straight to ChatRoomItemBlurBgView, so a view of
   * another class under bubble_blurView fails with a ClassCastException at that assignment rather
   * than returning null.
   */
  @NonNull
  public final ChatRoomItemBlurBgView bubbleBlurView;

  @NonNull
  public final ConstraintLayout contentLinearLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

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

  /**
   * replyGiphyCardView and replyGiphyMediaView come from separate ids, reply_giphy_cardView and
   * replyGiphyMediaView, and bind requires both.
   */
  @NonNull
  public final CardView replyGiphyCardView;

  @NonNull
  public final GPHMediaView replyGiphyMediaView;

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
   * Nested binding over transmission_status_layout. transmissionStatusTextView is a different
   * view, found directly from the root by its own id.
   */
  @NonNull
  public final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout;

  @NonNull
  public final AppCompatTextView transmissionStatusTextView;

  /**
   * Private, so instances come only from bind, which calls this after all twenty-one lookups have
   * returned non-null.
   */
  private ItemChatRoomMessageReplyWeb3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull ChatRoomItemBlurBgView bubbleBlurView,
      @NonNull ConstraintLayout contentLinearLayout,
      @NonNull AppCompatTextView displayNameTextView,
      @NonNull ItemChatRoomMessageLinkPreviewLayoutBinding linkPreviewLayout,
      @NonNull LinearLayoutCompat messageContentLinearLayout,
      @NonNull LinearLayoutCompat messageStatusLinearLayout,
      @NonNull EmojiTextView messageTextView, @NonNull LayoutAvatarBinding replyAvatarLayout,
      @NonNull ConstraintLayout replyContentConstraintLayout,
      @NonNull EmojiTextView replyDisplayNameTextView, @NonNull CardView replyGiphyCardView,
      @NonNull GPHMediaView replyGiphyMediaView, @NonNull CardView replyImageCardView,
      @NonNull SimpleDraweeView replyImageImageView,
      @NonNull ConstraintLayout replyMessageConstraintLayout,
      @NonNull EmojiTextView replyTextTextView, @NonNull View separatorView,
      @NonNull AppCompatTextView timeTextView,
      @NonNull ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout,
      @NonNull AppCompatTextView transmissionStatusTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.bubbleBlurView = bubbleBlurView;
    this.contentLinearLayout = contentLinearLayout;
    this.displayNameTextView = displayNameTextView;
    this.linkPreviewLayout = linkPreviewLayout;
    this.messageContentLinearLayout = messageContentLinearLayout;
    this.messageStatusLinearLayout = messageStatusLinearLayout;
    this.messageTextView = messageTextView;
    this.replyAvatarLayout = replyAvatarLayout;
    this.replyContentConstraintLayout = replyContentConstraintLayout;
    this.replyDisplayNameTextView = replyDisplayNameTextView;
    this.replyGiphyCardView = replyGiphyCardView;
    this.replyGiphyMediaView = replyGiphyMediaView;
    this.replyImageCardView = replyImageCardView;
    this.replyImageImageView = replyImageImageView;
    this.replyMessageConstraintLayout = replyMessageConstraintLayout;
    this.replyTextTextView = replyTextTextView;
    this.separatorView = separatorView;
    this.timeTextView = timeTextView;
    this.transmissionStatusLayout = transmissionStatusLayout;
    this.transmissionStatusTextView = transmissionStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static ItemChatRoomMessageReplyWeb3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageReplyWeb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach stays false so the inflater returns the
    // item's own root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.item_chat_room_message_reply_web3, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so at any break it holds exactly the id whose view was not
   * found, and the code after the block reports that id.
   */
  @NonNull
  public static ItemChatRoomMessageReplyWeb3Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the error path; the only way to finish the block normally is
    // the return at its end. Example: if bubble_blurView is absent, only avatar_layout has passed,
    // id equals R.id.bubble_blurView, and that is the name in the exception.
    missingId: {
      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.bubble_blurView;
      ChatRoomItemBlurBgView bubbleBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBlurView == null) {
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

      id = R.id.reply_giphy_cardView;
      CardView replyGiphyCardView = ViewBindings.findChildViewById(rootView, id);
      if (replyGiphyCardView == null) {
        break missingId;
      }

      // The id is referenced exactly as R.id.replyGiphyMediaView, so renaming it in the layout
      // makes this lookup fail to compile rather than fail at runtime.
      id = R.id.replyGiphyMediaView;
      GPHMediaView replyGiphyMediaView = ViewBindings.findChildViewById(rootView, id);
      if (replyGiphyMediaView == null) {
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

      // Reached only when all lookups succeeded; the root cast can still throw ClassCastException
      // if the top element is not a LinearLayoutCompat.
      return new ItemChatRoomMessageReplyWeb3Binding((LinearLayoutCompat) rootView,
          binding_avatarLayout, bubbleBlurView, contentLinearLayout, displayNameTextView,
          binding_linkPreviewLayout, messageContentLinearLayout, messageStatusLinearLayout,
          messageTextView, binding_replyAvatarLayout, replyContentConstraintLayout,
          replyDisplayNameTextView, replyGiphyCardView, replyGiphyMediaView, replyImageCardView,
          replyImageImageView, replyMessageConstraintLayout, replyTextTextView, separatorView,
          timeTextView, binding_transmissionStatusLayout, transmissionStatusTextView);
    }
    // Converts the failing numeric id into its full resource name. This local variable and the
    // block label share the name missingId without conflict, because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means no caller ever holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
