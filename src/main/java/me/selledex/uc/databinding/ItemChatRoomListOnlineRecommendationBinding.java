/*
 * Binds a list item rooted in a ConstraintLayout that shows a title, a message, an online dot and
 * an embedded avatar layout. inflate produces the view tree and passes its root to bind, which
 * looks up nine children in a fixed order. It returns a binding with the four children it exposes
 * plus the root. The avatar include is wrapped by LayoutAvatarBinding.bind as soon as it is found.
 * Any missing child ends binding with a NullPointerException that names that child's resource.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemChatRoomListOnlineRecommendationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the included avatar layout rather than a plain view; reach the avatar's
   * own views through it.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final View onlineDot;

  @NonNull
  public final EmojiTextView titleTextView;

  public ItemChatRoomListOnlineRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull AppCompatTextView messageTextView,
      @NonNull View onlineDot, @NonNull EmojiTextView titleTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.messageTextView = messageTextView;
    this.onlineDot = onlineDot;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomListOnlineRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomListOnlineRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached by the inflater, so bind receives
    // the item root; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_room_list_online_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomListOnlineRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both online_dot and
      // title_textView are absent, the error names online_dot.
      id = R.id.ai_pick_cardView;
      MaterialCardView aiPickCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.ai_pick_cardView);
      if (aiPickCardView == null) {
        break missingId;
      }

      id = R.id.ai_pick_textView;
      AppCompatTextView aiPickTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.ai_pick_textView);
      if (aiPickTextView == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, R.id.avatar_layout);
      if (avatarLayout == null) {
        break missingId;
      }
      // Wrapping the include here means its own lookups run before message_textView and the rest
      // are checked.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.message_textView;
      AppCompatTextView messageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.message_textView);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.online_dot;
      View onlineDot = ViewBindings.findChildViewById(rootView, R.id.online_dot);
      if (onlineDot == null) {
        break missingId;
      }

      id = R.id.online_textView;
      // The online label, both linear layouts and the two ai_pick views above are required to
      // exist but are not kept in the binding.
      AppCompatTextView onlineTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.online_textView);
      if (onlineTextView == null) {
        break missingId;
      }

      id = R.id.text_linearLayout;
      LinearLayoutCompat textLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.text_linearLayout);
      if (textLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_linearLayout;
      LinearLayoutCompat titleLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.title_linearLayout);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      EmojiTextView titleTextView = (EmojiTextView) ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type passes all
      // lookups and then fails here with ClassCastException.
      return new ItemChatRoomListOnlineRecommendationBinding((ConstraintLayout) rootView,
          binding_avatarLayout, messageTextView, onlineDot, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
