/*
 * Binds the four children of the dialog_chat_room_cost layout (a card, a linear layout, an image
 * and an EmojiTextView) to typed final fields. inflate creates the layout, by default unattached,
 * and forwards the root to bind. bind returns the holder only if all four ids resolve.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class DialogChatRoomCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView contentCardView;

  @NonNull
  public final LinearLayoutCompat contentLinearLayout;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The lookup result is assigned to this type, so a child with id textView of another class would
   * fail with a ClassCastException rather than yield null.
   */
  @NonNull
  public final EmojiTextView textView;

  private DialogChatRoomCostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView contentCardView,
      @NonNull LinearLayoutCompat contentLinearLayout, @NonNull AppCompatImageView imageView,
      @NonNull EmojiTextView textView) {
    this.rootView = rootView;
    this.contentCardView = contentCardView;
    this.contentLinearLayout = contentLinearLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot regardless of the flag, so the layout's own root is what
    // reaches bind.
    View root = inflater.inflate(R.layout.dialog_chat_room_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView itself to be the LinearLayoutCompat root; the four ids are looked up among
   * its descendants.
   */
  @NonNull
  public static DialogChatRoomCostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Stops at the first id that resolves to null: if imageView is absent, the textView lookup is
    // skipped and imageView is the one reported.
    missingId: {
      id = R.id.content_cardView;
      MaterialCardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.content_linearLayout;
      LinearLayoutCompat contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      EmojiTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogChatRoomCostBinding((LinearLayoutCompat) rootView, contentCardView,
          contentLinearLayout, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
