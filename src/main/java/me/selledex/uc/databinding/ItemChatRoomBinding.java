/*
 * Typed access to the views of one chat-room list row, including a nested binding for its avatar
 * sub-layout. An inflate call builds the row and then calls bind. bind fetches thirteen child
 * views by id in a fixed order and wraps the avatar view in its own binding as soon as it is
 * found. It throws with the first missing id's name, and only a complete lookup produces an
 * instance.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarFrameLayout;

  /**
   * Holds the nested binding object rather than a view; its root is the child found under
   * R.id.avatar_layout.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final View badgeView;

  @NonNull
  public final AppCompatImageView birthdayImageView;

  @NonNull
  public final AppCompatTextView dateTextView;

  /**
   * Typed ConstraintLayout, so the view with this id must be one; a different widget type makes
   * bind fail with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout messageStatusLinearLayout;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final ConstraintLayout nameDateLinearLayout;

  @NonNull
  public final AppCompatImageView pinImageView;

  @NonNull
  public final AppCompatImageView roseImageView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final EmojiTextView statusTextView;

  @NonNull
  public final LinearLayoutCompat titleLinearLayout;

  @NonNull
  public final EmojiTextView titleTextView;

  /**
   * Private so bind is the sole creator; by then every argument, including the nested avatar
   * binding, has passed its null check.
   */
  private ItemChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarFrameLayout, @NonNull LayoutAvatarBinding avatarLayout,
      @NonNull View badgeView, @NonNull AppCompatImageView birthdayImageView,
      @NonNull AppCompatTextView dateTextView,
      @NonNull ConstraintLayout messageStatusLinearLayout,
      @NonNull AppCompatTextView messageTextView, @NonNull ConstraintLayout nameDateLinearLayout,
      @NonNull AppCompatImageView pinImageView, @NonNull AppCompatImageView roseImageView,
      @NonNull AppCompatButton saveButton,
      @NonNull EmojiTextView statusTextView, @NonNull LinearLayoutCompat titleLinearLayout,
      @NonNull EmojiTextView titleTextView) {
    this.rootView = rootView;
    this.avatarFrameLayout = avatarFrameLayout;
    this.avatarLayout = avatarLayout;
    this.badgeView = badgeView;
    this.birthdayImageView = birthdayImageView;
    this.dateTextView = dateTextView;
    this.messageStatusLinearLayout = messageStatusLinearLayout;
    this.messageTextView = messageTextView;
    this.nameDateLinearLayout = nameDateLinearLayout;
    this.pinImageView = pinImageView;
    this.roseImageView = roseImageView;
    this.saveButton = saveButton;
    this.statusTextView = statusTextView;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so that bind always works on the row root, never on
    // the parent.
    View root = inflater.inflate(R.layout.item_chat_room, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.avatar_frameLayout;
      FrameLayout avatarFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLayout == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      // Fetched as a plain View because it is only handed to the nested binding's bind, not stored
      // directly.
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // Runs at once, before the remaining ids are checked; if a later view is missing, this
      // nested binding is discarded along with the rest.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.badge_view;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.birthday_imageView;
      AppCompatImageView birthdayImageView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayImageView == null) {
        break missingId;
      }

      id = R.id.date_textView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.message_status_linearLayout;
      ConstraintLayout messageStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.message_textView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.name_date_linearLayout;
      ConstraintLayout nameDateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameDateLinearLayout == null) {
        break missingId;
      }

      id = R.id.pin_imageView;
      AppCompatImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.rose_imageView;
      AppCompatImageView roseImageView = ViewBindings.findChildViewById(rootView, id);
      if (roseImageView == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.status_textView;
      EmojiTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.title_linearLayout;
      LinearLayoutCompat titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      EmojiTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every lookup has succeeded, so a root of
      // another type fails only after all children are found.
      return new ItemChatRoomBinding((ConstraintLayout) rootView, avatarFrameLayout,
          binding_avatarLayout, badgeView, birthdayImageView, dateTextView,
          messageStatusLinearLayout, messageTextView, nameDateLinearLayout, pinImageView,
          roseImageView, saveButton, statusTextView, titleLinearLayout, titleTextView);
    }
    // Example: with the pin image absent, the lookups up to save_button are never reached, id
    // equals R.id.pin_imageView, and the message ends in "id/pin_imageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
