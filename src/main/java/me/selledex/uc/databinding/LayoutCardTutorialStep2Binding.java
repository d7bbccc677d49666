/*
 * Wraps the second tutorial step card layout: a ConstraintLayout root with an OK button, a
 * description, an image and a title. Inflation always routes through bind, which checks each child
 * in a fixed sequence. It either builds the binding or throws a NullPointerException carrying the
 * resource name of the first absent id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class LayoutCardTutorialStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, set once by the constructor and never reassigned.
   */
  @NonNull
  public final MaterialButton okButtonStep2;

  @NonNull
  public final AppCompatTextView tutorialStep2Desc;

  @NonNull
  public final SimpleDraweeView tutorialStep2ImageView;

  @NonNull
  public final AppCompatTextView tutorialStep2Title;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private LayoutCardTutorialStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton okButtonStep2, @NonNull AppCompatTextView tutorialStep2Desc,
      @NonNull SimpleDraweeView tutorialStep2ImageView,
      @NonNull AppCompatTextView tutorialStep2Title) {
    this.rootView = rootView;
    this.okButtonStep2 = okButtonStep2;
    this.tutorialStep2Desc = tutorialStep2Desc;
    this.tutorialStep2ImageView = tutorialStep2ImageView;
    this.tutorialStep2Title = tutorialStep2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardTutorialStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardTutorialStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate layout params for the root. addView below
    // does any attaching, and bind receives the returned layout root.
    View root = inflater.inflate(R.layout.layout_card_tutorial_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardTutorialStep2Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any null result breaks out here to the throw; a binding is returned only if all four
    // children exist.
    missingId: {
      id = R.id.okButtonStep2;
      // Searches only rootView's descendants. A match of the wrong type throws ClassCastException
      // instead of reaching the missing-view branch.
      MaterialButton okButtonStep2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.okButtonStep2);
      if (okButtonStep2 == null) {
        break missingId;
      }

      id = R.id.tutorialStep2Desc;
      AppCompatTextView tutorialStep2Desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tutorialStep2Desc);
      if (tutorialStep2Desc == null) {
        break missingId;
      }

      id = R.id.tutorialStep2ImageView;
      SimpleDraweeView tutorialStep2ImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.tutorialStep2ImageView);
      if (tutorialStep2ImageView == null) {
        break missingId;
      }

      id = R.id.tutorialStep2Title;
      AppCompatTextView tutorialStep2Title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tutorialStep2Title);
      if (tutorialStep2Title == null) {
        break missingId;
      }

      return new LayoutCardTutorialStep2Binding((ConstraintLayout) rootView, okButtonStep2,
          tutorialStep2Desc, tutorialStep2ImageView, tutorialStep2Title);
    }
    // Example: if okButtonStep2 is absent, the very first check breaks out and the message names
    // okButtonStep2; none of the other three ids is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
