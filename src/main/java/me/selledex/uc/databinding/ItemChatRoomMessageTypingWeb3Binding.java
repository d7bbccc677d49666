/*
 * Serves the web3 layout the same way ItemChatRoomMessageTypingBinding serves the plain one:
 * references to the avatar, footer, animation and bubble views are resolved once in bind and held
 * in final fields. The inflate overloads inflate that layout and then delegate to bind. bind
 * returns an instance only after every lookup succeeds, and otherwise throws with the first
 * missing ID.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.selledex.uc.R;
import me.selledex.uc.module.chatRoom.ChatRoomItemBlurBgView;

public final class ItemChatRoomMessageTypingWeb3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final LinearLayoutCompat footerLinearLayout;

  @NonNull
  public final LottieAnimationView typingAnimationView;

  /**
   * Despite its name this field holds a ChatRoomItemBlurBgView, so code written for the plain
   * typing binding, where the same field is a FrameLayout, cannot assume one type for both.
   */
  @NonNull
  public final ChatRoomItemBlurBgView typingBubbleFrameLayout;

  private ItemChatRoomMessageTypingWeb3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout,
      @NonNull LinearLayoutCompat footerLinearLayout,
      @NonNull LottieAnimationView typingAnimationView,
      @NonNull ChatRoomItemBlurBgView typingBubbleFrameLayout) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.footerLinearLayout = footerLinearLayout;
    this.typingAnimationView = typingAnimationView;
    this.typingBubbleFrameLayout = typingBubbleFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageTypingWeb3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageTypingWeb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_chat_room_message_typing_web3; parent only supplies layout params here, and it
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_room_message_typing_web3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageTypingWeb3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.avatar_layout;
      // Only descendants of rootView are searched; a null result means the inflated layout lacks
      // this ID and ends the block early.
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The avatar subtree is bound right away, before the remaining IDs are checked.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.footer_linearLayout;
      LinearLayoutCompat footerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLinearLayout == null) {
        break missingId;
      }

      id = R.id.typing_animationView;
      LottieAnimationView typingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (typingAnimationView == null) {
        break missingId;
      }

      id = R.id.typing_bubble_frameLayout;
      // The generic lookup casts to the declared type, so a view with this ID but of another class
      // fails with ClassCastException instead of taking the break.
      ChatRoomItemBlurBgView typingBubbleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (typingBubbleFrameLayout == null) {
        break missingId;
      }

      return new ItemChatRoomMessageTypingWeb3Binding((LinearLayoutCompat) rootView,
          binding_avatarLayout, footerLinearLayout, typingAnimationView, typingBubbleFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
