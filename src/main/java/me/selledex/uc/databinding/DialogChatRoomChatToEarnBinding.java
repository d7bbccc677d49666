/*
 * Holds the views of the dialog_chat_room_chat_to_earn layout as typed fields. These are an image
 * area of a card, a constraint layout and imageView, plus text views for description, total and
 * getTextView. There are also rstarImageView, and cancel and confirm buttons in a button row. The
 * inflate overloads produce the tree and pass its root to bind, which must find all thirteen
 * children before returning an instance. A single missing child makes the whole bind fail, so none
 * of these views can be left out of the layout without changing this class.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class DialogChatRoomChatToEarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buttonsLinearLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * A plain androidx CardView rather than MaterialCardView; imageCardView is the same type.
   */
  @NonNull
  public final CardView containerCardView;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView getTextView;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ConstraintLayout imageConstraintLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatImageView rstarImageView;

  @NonNull
  public final AppCompatTextView totalTextView;

  private DialogChatRoomChatToEarnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttonsLinearLayout, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmButton, @NonNull CardView containerCardView,
      @NonNull LinearLayoutCompat containerLinearLayout, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatTextView getTextView, @NonNull CardView imageCardView,
      @NonNull ConstraintLayout imageConstraintLayout, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatImageView rstarImageView,
      @NonNull AppCompatTextView totalTextView) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.containerCardView = containerCardView;
    this.containerLinearLayout = containerLinearLayout;
    this.descTextView = descTextView;
    this.getTextView = getTextView;
    this.imageCardView = imageCardView;
    this.imageConstraintLayout = imageConstraintLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.rstarImageView = rstarImageView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomChatToEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent and no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomChatToEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachToRoot, which guarantees the returned View is this
    // layout's root and not the parent; bind relies on that for its cast.
    View root = inflater.inflate(R.layout.dialog_chat_room_chat_to_earn, parent, false);
    // Adding after inflation gives the same end state as attaching during inflation, but requires
    // a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a LinearLayoutCompat holding
   * every id looked up below; otherwise it throws rather than return a partial binding.
   */
  @NonNull
  public static DialogChatRoomChatToEarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Thirteen lookups in sequence; each stores its id before searching, so after a break id names
    // exactly the lookup that failed, and the later ones are never attempted.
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
      CardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.get_textView;
      AppCompatTextView getTextView = ViewBindings.findChildViewById(rootView, id);
      if (getTextView == null) {
        break missingId;
      }

      id = R.id.image_cardView;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.image_constraintLayout;
      ConstraintLayout imageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // linearLayout is an id separate from buttons_linearLayout and container_linearLayout, and
      // each must be present on its own.
      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rstar_imageView;
      AppCompatImageView rstarImageView = ViewBindings.findChildViewById(rootView, id);
      if (rstarImageView == null) {
        break missingId;
      }

      id = R.id.total_textView;
      AppCompatTextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null as the
      // constructor's annotations declare.
      return new DialogChatRoomChatToEarnBinding((LinearLayoutCompat) rootView, buttonsLinearLayout,
          cancelButton, confirmButton, containerCardView, containerLinearLayout, descTextView,
          getTextView, imageCardView, imageConstraintLayout, imageView, linearLayout,
          rstarImageView, totalTextView);
    }
    // getResourceName turns the int id into its resource name so the message identifies the
    // missing child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
