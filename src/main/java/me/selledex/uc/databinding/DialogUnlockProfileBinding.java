/*
 * Binds the seven children of the dialog_unlock_profile layout to typed, final fields. inflate
 * builds the tree and passes its root to bind, which looks up each id in order and constructs the
 * holder only when none is missing. The first absent id raises a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class DialogUnlockProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buttonsLinearLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Typed as LinearLayoutCompat because bind assigns the container_cardView lookup to that type; a
   * view of an unrelated class at that id fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat containerCardView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogUnlockProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttonsLinearLayout, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmButton, @NonNull LinearLayoutCompat containerCardView,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.containerCardView = containerCardView;
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a given parent only supplies layout params, and
    // the conditional addView below handles attachment.
    View root = inflater.inflate(R.layout.dialog_unlock_profile, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, which therefore requires a non-null parent, or
      // this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Descendants of rootView are searched in the listed order and the first miss ends the search.
    // With both cancel_button and imageView absent, only cancel_button would be reported.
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
      LinearLayoutCompat containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All seven lookups succeeded to get here; the cast requires the root to be a
      // LinearLayoutCompat.
      return new DialogUnlockProfileBinding((LinearLayoutCompat) rootView, buttonsLinearLayout,
          cancelButton, confirmButton, containerCardView, descTextView, imageView, titleTextView);
    }
    // id keeps the value of the failed lookup, which getResourceName expands into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
