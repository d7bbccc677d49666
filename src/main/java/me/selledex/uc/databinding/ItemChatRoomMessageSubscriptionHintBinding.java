/*
 * Binds the subscription hint item layout, whose FrameLayout root must contain one
 * AppCompatTextView with id subscription_hint_textView. inflate passes its root to bind, which
 * throws when that view is absent and otherwise wraps both views.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemChatRoomMessageSubscriptionHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView subscriptionHintTextView;

  private ItemChatRoomMessageSubscriptionHintBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView subscriptionHintTextView) {
    this.rootView = rootView;
    this.subscriptionHintTextView = subscriptionHintTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageSubscriptionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageSubscriptionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the item's FrameLayout, which bind casts; when
    // requested, addView attaches it afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_message_subscription_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageSubscriptionHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold subscription_hint_textView when the throw below
      // runs.
      id = R.id.subscription_hint_textView;
      AppCompatTextView subscriptionHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHintTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemChatRoomMessageSubscriptionHintBinding((FrameLayout) rootView,
          subscriptionHintTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
