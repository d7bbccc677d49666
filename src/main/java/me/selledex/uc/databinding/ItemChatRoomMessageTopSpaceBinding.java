/*
 * Wraps the item_chat_room_message_top_space layout, whose root is a FrameLayout with no children
 * referenced by id. bind therefore does no lookups and only checks and casts the root.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;

/**
 * The class has no fields beyond the root, so getRoot is the only thing an instance provides.
 */
public final class ItemChatRoomMessageTopSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemChatRoomMessageTopSpaceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageTopSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageTopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the FrameLayout itself is returned. It is added to parent
    // only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_message_top_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageTopSpaceBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there are no lookups that would otherwise fail:
    // casting null succeeds, and without the check bind would return a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new ItemChatRoomMessageTopSpaceBinding((FrameLayout) rootView);
  }
}
