/*
 * Wraps the inflated quit variant of the quick-reply card, exposing the card root and its single
 * text view; both inflate overloads end in bind, which checks that the text view exists.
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

public final class ItemChatRoomMessageQuickReplyQuitBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  public ItemChatRoomMessageQuickReplyQuitBinding(@NonNull MaterialCardView rootView,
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
  public static ItemChatRoomMessageQuickReplyQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageQuickReplyQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the card root, not the parent, while
    // the parent argument still decides the root's layout parameters.
    View root = inflater.inflate(R.layout.item_chat_room_message_quick_reply_quit, parent, false);
    // Callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageQuickReplyQuitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    MaterialCardView card = (MaterialCardView) rootView;
    int id;
    missingId: {
      id = R.id.textView;
      // Looks among the root's children and their descendants; null here means the layout has no
      // view with this ID.
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemChatRoomMessageQuickReplyQuitBinding(card, text);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
