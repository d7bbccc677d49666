/*
 * Holds typed references to six views of the dialog_setup_password layout: one button, a card, a
 * LinearLayoutCompat, an image view and two text views. The inflate overloads create the tree and
 * hand it to bind. bind resolves each ID in a fixed order and builds the instance only when all
 * six views exist. A missing ID becomes an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class DialogSetupPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CardView containerCardView;

  /**
   * Unlike the field with the same name in DialogSetupAuthmeBinding, this one is a
   * LinearLayoutCompat. Each binding follows its own layout.
   */
  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogSetupPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button, @NonNull CardView containerCardView,
      @NonNull LinearLayoutCompat containerLinearLayout, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.button = button;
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
  public static DialogSetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent layout params, so the caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false means inflate returns the root and not parent. A true
    // attachToParent requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_setup_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupPasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path always reports the ID that was just tried.
    int id;
    missingId: {
      // Other layouts here also use R.id.button. The search is limited to rootView's tree, so this
      // binding gets only its own button.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      // R.id.imageView is also used by the send-message and authme layouts. Scoping the search to
      // this tree keeps them apart.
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

      // The cast ties this binding to layouts whose top element is a LinearLayoutCompat.
      return new DialogSetupPasswordBinding((LinearLayoutCompat) rootView, button, containerCardView,
          containerLinearLayout, descTextView, imageView, titleTextView);
    }
    // Example: if the layout has button and container_cardView but no container_linearLayout, the
    // break leaves id at R.id.container_linearLayout, and that resource's name is what the
    // exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
