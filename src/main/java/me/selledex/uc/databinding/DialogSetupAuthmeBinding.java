/*
 * Binds the dialog_setup_authme layout to seven typed views: two buttons, a card holding a
 * ConstraintLayout, an image view and two text views. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing tree to bind. Both paths end in bind, which
 * looks up every ID in order and throws on the first one that is missing. Only a full set of views
 * reaches the private constructor, which stores them in final fields.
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

public final class DialogSetupAuthmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CardView containerCardView;

  /**
   * Declared and looked up as a ConstraintLayout despite its name, so code must not treat it as a
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout containerLinearLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogSetupAuthmeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button, @NonNull MaterialButton cancelButton,
      @NonNull CardView containerCardView, @NonNull ConstraintLayout containerLinearLayout,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.button = button;
    this.cancelButton = cancelButton;
    this.containerCardView = containerCardView;
    this.containerLinearLayout = containerLinearLayout;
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
  public static DialogSetupAuthmeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupAuthmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root and not parent. Attaching is done
    // afterwards by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setup_authme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupAuthmeBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID so the exception can report which view was absent.
    int id;
    missingId: {
      // R.id.button is a shared ID that other layouts in this package also use. The search runs
      // only under rootView, so the view found here always belongs to this tree.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This ID is spelled cancelButton, not cancel_button as in the save streak binding. The
      // layout must use exactly this spelling.
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container_cardView;
      CardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.container_linearLayout;
      ConstraintLayout containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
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

      // rootView must be a LinearLayoutCompat. A different top element throws ClassCastException
      // here even after every child was found.
      return new DialogSetupAuthmeBinding((LinearLayoutCompat) rootView, button, cancelButton,
          containerCardView, containerLinearLayout, descTextView, imageView, titleTextView);
    }
    // Example: a layout that has button but no cancelButton leaves id equal to R.id.cancelButton.
    // The message then reads "Missing required view with ID: " followed by that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
