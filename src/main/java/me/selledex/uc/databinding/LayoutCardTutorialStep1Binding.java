/*
 * Wraps the first tutorial step card layout: a ConstraintLayout with an OK button, description
 * text, an image and a title. The inflate overloads build the view tree and pass it to bind. bind
 * resolves the four children in order and returns a binding holding them, or throws naming the
 * first one that is absent.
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

public final class LayoutCardTutorialStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton okButtonStep1;

  @NonNull
  public final AppCompatTextView tutorialStep1Desc;

  @NonNull
  public final SimpleDraweeView tutorialStep1ImageView;

  @NonNull
  public final AppCompatTextView tutorialStep1Title;

  /**
   * Private constructor: bind is the only way to get an instance, so no field is ever null.
   */
  private LayoutCardTutorialStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton okButtonStep1, @NonNull AppCompatTextView tutorialStep1Desc,
      @NonNull SimpleDraweeView tutorialStep1ImageView,
      @NonNull AppCompatTextView tutorialStep1Title) {
    this.rootView = rootView;
    this.okButtonStep1 = okButtonStep1;
    this.tutorialStep1Desc = tutorialStep1Desc;
    this.tutorialStep1ImageView = tutorialStep1ImageView;
    this.tutorialStep1Title = tutorialStep1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardTutorialStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardTutorialStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; any requested attaching is done separately below, so the
    // inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.layout_card_tutorial_step1, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardTutorialStep1Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the exception.
    missingId: {
      id = R.id.okButtonStep1;
      MaterialButton okButtonStep1 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.okButtonStep1);
      if (okButtonStep1 == null) {
        break missingId;
      }

      id = R.id.tutorialStep1Desc;
      AppCompatTextView tutorialStep1Desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tutorialStep1Desc);
      if (tutorialStep1Desc == null) {
        break missingId;
      }

      id = R.id.tutorialStep1ImageView;
      SimpleDraweeView tutorialStep1ImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.tutorialStep1ImageView);
      if (tutorialStep1ImageView == null) {
        break missingId;
      }

      id = R.id.tutorialStep1Title;
      AppCompatTextView tutorialStep1Title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tutorialStep1Title);
      if (tutorialStep1Title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // lookups have passed.
      return new LayoutCardTutorialStep1Binding((ConstraintLayout) rootView, okButtonStep1,
          tutorialStep1Desc, tutorialStep1ImageView, tutorialStep1Title);
    }
    // Example: with tutorialStep1ImageView absent, id stops at that value, and later ids such as
    // tutorialStep1Title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
