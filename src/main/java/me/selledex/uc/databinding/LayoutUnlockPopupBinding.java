/*
 * Gives typed access to the two text views of the layout_unlock_popup layout, whose root must be a
 * ConstraintLayout. Inflation always ends in bind, which finds click_textView and then
 * popup_textView. If one is missing, bind reports the first that could not be found.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class LayoutUnlockPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clickTextView;

  @NonNull
  public final AppCompatTextView popupTextView;

  private LayoutUnlockPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clickTextView, @NonNull AppCompatTextView popupTextView) {
    this.rootView = rootView;
    this.clickTextView = clickTextView;
    this.popupTextView = popupTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnlockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned View is the layout root; if asked, it is then added by
    // hand to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_unlock_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnlockPopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the missing view's id; for
    // example, if click_textView is absent, popup_textView is never looked up.
    missingId: {
      id = R.id.click_textView;
      AppCompatTextView clickTextView = ViewBindings.findChildViewById(rootView, id);
      if (clickTextView == null) {
        break missingId;
      }

      id = R.id.popup_textView;
      AppCompatTextView popupTextView = ViewBindings.findChildViewById(rootView, id);
      if (popupTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutUnlockPopupBinding((ConstraintLayout) rootView, clickTextView, popupTextView);
    }
    // The message uses the full resource name of whichever id was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
