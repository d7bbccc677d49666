/*
 * Wraps an inflated quick-reply card layout, giving typed access to its root card and its one text
 * view; inflate creates the layout and passes it to bind, which looks the text view up and throws
 * if it is absent.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemChatRoomMessageQuickReplyBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  public ItemChatRoomMessageQuickReplyBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters, and attaching
    // separately means bind always gets the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_chat_room_message_quick_reply, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageQuickReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    MaterialCardView card = (MaterialCardView) rootView;
    // Kept outside the block so the failure path below can report which ID was not found.
    int id;
    missingId: {
      id = R.id.textView;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemChatRoomMessageQuickReplyBinding(card, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
