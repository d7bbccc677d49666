/*
 * Keeps direct, final references to the views of one typing-indicator chat row, so a caller can
 * reach them without repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child by ID in a fixed order, wraps the avatar subtree in its own LayoutAvatarBinding
 * and only then calls the private constructor. No instance exists unless every view was found, so
 * callers never need null checks on the fields.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.selledex.uc.R;

public final class ItemChatRoomMessageTypingBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, narrowed to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a view, so the avatar's own children are reached through it.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final LinearLayoutCompat footerLinearLayout;

  @NonNull
  public final LottieAnimationView typingAnimationView;

  @NonNull
  public final FrameLayout typingBubbleFrameLayout;

  private ItemChatRoomMessageTypingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout,
      @NonNull LinearLayoutCompat footerLinearLayout,
      @NonNull LottieAnimationView typingAnimationView,
      @NonNull FrameLayout typingBubbleFrameLayout) {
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
  public static ItemChatRoomMessageTypingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root has
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params, while attaching
    // stays a separate step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_room_message_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageTypingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.avatar_layout;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the ID, which is what triggers the break.
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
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
      FrameLayout typingBubbleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (typingBubbleFrameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayoutCompat.
      return new ItemChatRoomMessageTypingBinding((LinearLayoutCompat) rootView, binding_avatarLayout,
          footerLinearLayout, typingAnimationView, typingBubbleFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
