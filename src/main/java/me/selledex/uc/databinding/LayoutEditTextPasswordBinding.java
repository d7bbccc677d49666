/*
 * Wraps a password input layout whose LinearLayoutCompat root contains an error text, a card view,
 * an inner ConstraintLayout, the edit text and a visibility image. The inflate overloads pass the
 * inflated root to bind, which resolves the five children in a fixed order. bind builds the
 * binding only when all five are found. The binding reads no input and changes no view state; it
 * only exposes the children through public final fields.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class LayoutEditTextPasswordBinding implements ViewBinding {
  /**
   * The root handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final MaterialCardView passwordCardView;

  @NonNull
  public final ConstraintLayout passwordConstraintLayout;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatImageView passwordVisibilityImageView;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private LayoutEditTextPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView errorTextView, @NonNull MaterialCardView passwordCardView,
      @NonNull ConstraintLayout passwordConstraintLayout,
      @NonNull AppCompatEditText passwordEditText,
      @NonNull AppCompatImageView passwordVisibilityImageView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.passwordCardView = passwordCardView;
    this.passwordConstraintLayout = passwordConstraintLayout;
    this.passwordEditText = passwordEditText;
    this.passwordVisibilityImageView = passwordVisibilityImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so the inflater returns the layout root rather than the parent; the
    // parent argument only provides layout params.
    View root = inflater.inflate(R.layout.layout_edit_text_password, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextPasswordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null from any lookup exits the block via break, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.error_textView;
      AppCompatTextView errorTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.error_textView);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.password_cardView;
      MaterialCardView passwordCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.password_cardView);
      if (passwordCardView == null) {
        break missingId;
      }

      id = R.id.password_constraintLayout;
      ConstraintLayout passwordConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.password_constraintLayout);
      if (passwordConstraintLayout == null) {
        break missingId;
      }

      id = R.id.password_editText;
      // findChildViewById searches all descendants of rootView, so these views are found however
      // deeply they are nested.
      AppCompatEditText passwordEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.password_editText);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_visibility_imageView;
      AppCompatImageView passwordVisibilityImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.password_visibility_imageView);
      if (passwordVisibilityImageView == null) {
        break missingId;
      }

      return new LayoutEditTextPasswordBinding((LinearLayoutCompat) rootView, errorTextView,
          passwordCardView, passwordConstraintLayout, passwordEditText, passwordVisibilityImageView);
    }
    // Example: with error_textView missing, the first check fails and id holds error_textView. The
    // message names it even if all four other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
