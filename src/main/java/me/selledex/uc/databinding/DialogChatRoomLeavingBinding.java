/*
 * Binds the views of the dialog_chat_room_leaving layout, whose root is a ConstraintLayout rather
 * than the LinearLayoutCompat used by the other dialogs here. The layout holds a card with title
 * and description, a scroll view, a radio group and cancel and confirm buttons, all reached as
 * final fields. Callers either inflate it or pass an already built tree to bind. Either way, bind
 * looks up all nine children and builds the instance only when none is missing.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class DialogChatRoomLeavingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonsLinearLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final LinearLayoutCompat contentLinearLayout;

  @NonNull
  public final EmojiTextView descTextView;

  /**
   * Exposes the RadioGroup itself; its buttons and checked state are read through it, not through
   * separate fields.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EmojiTextView titleTextView;

  private DialogChatRoomLeavingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonsLinearLayout, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmButton, @NonNull MaterialCardView containerCardView,
      @NonNull LinearLayoutCompat contentLinearLayout, @NonNull EmojiTextView descTextView,
      @NonNull RadioGroup radioGroup, @NonNull ScrollView scrollView,
      @NonNull EmojiTextView titleTextView) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.containerCardView = containerCardView;
    this.contentLinearLayout = contentLinearLayout;
    this.descTextView = descTextView;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the ConstraintLayout root; the covariant return type lets callers use it without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomLeavingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomLeavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is pinned to false so that the returned View is the ConstraintLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_chat_room_leaving, parent, false);
    // Adding to parent afterwards requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a ConstraintLayout; the root of another dialog
   * layout fails there, or earlier if one of the nine ids is absent.
   */
  @NonNull
  public static DialogChatRoomLeavingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Nine lookups in fixed order; a null at any of them jumps past the return straight to the
    // throw, with id still naming that view.
    missingId: {
      id = R.id.buttons_linearLayout;
      LinearLayoutCompat buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container_cardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.content_linearLayout;
      LinearLayoutCompat contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      EmojiTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      EmojiTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogChatRoomLeavingBinding((ConstraintLayout) rootView, buttonsLinearLayout,
          cancelButton, confirmButton, containerCardView, contentLinearLayout, descTextView,
          radioGroup, scrollView, titleTextView);
    }
    // Reached only by a break, so id is one of the nine ids above, and the NullPointerException
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
