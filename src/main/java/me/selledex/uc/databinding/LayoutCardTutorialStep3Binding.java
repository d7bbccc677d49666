/*
 * Wraps the third tutorial step card layout: a ConstraintLayout root with a send text view, a
 * description, an image and a title. Both inflate overloads hand the inflated root to bind. bind
 * looks up the four children in order and returns the binding only if all are present; otherwise
 * it throws with the name of the first missing id.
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

import me.selledex.uc.R;

public final class LayoutCardTutorialStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardTutorialStep3SendTextView;

  @NonNull
  public final AppCompatTextView tutorialStep3Desc;

  @NonNull
  public final SimpleDraweeView tutorialStep3ImageView;

  @NonNull
  public final AppCompatTextView tutorialStep3Title;

  /**
   * Reachable only from bind, which has already rejected null views, so each public field is
   * non-null for the binding's lifetime.
   */
  private LayoutCardTutorialStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardTutorialStep3SendTextView,
      @NonNull AppCompatTextView tutorialStep3Desc,
      @NonNull SimpleDraweeView tutorialStep3ImageView,
      @NonNull AppCompatTextView tutorialStep3Title) {
    this.rootView = rootView;
    this.cardTutorialStep3SendTextView = cardTutorialStep3SendTextView;
    this.tutorialStep3Desc = tutorialStep3Desc;
    this.tutorialStep3ImageView = tutorialStep3ImageView;
    this.tutorialStep3Title = tutorialStep3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardTutorialStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardTutorialStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the value handed to bind is always
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_card_tutorial_step3, parent, false);
    // With attachToParent true and a null parent, this branch throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardTutorialStep3Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The lookup order below decides which id is reported when more than one view is missing.
    missingId: {
      id = R.id.cardTutorialStep3SendTextView;
      AppCompatTextView cardTutorialStep3SendTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cardTutorialStep3SendTextView);
      if (cardTutorialStep3SendTextView == null) {
        break missingId;
      }

      id = R.id.tutorialStep3Desc;
      AppCompatTextView tutorialStep3Desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tutorialStep3Desc);
      if (tutorialStep3Desc == null) {
        break missingId;
      }

      id = R.id.tutorialStep3ImageView;
      SimpleDraweeView tutorialStep3ImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.tutorialStep3ImageView);
      if (tutorialStep3ImageView == null) {
        break missingId;
      }

      id = R.id.tutorialStep3Title;
      AppCompatTextView tutorialStep3Title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tutorialStep3Title);
      if (tutorialStep3Title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if a different view type is
      // passed to bind.
      return new LayoutCardTutorialStep3Binding((ConstraintLayout) rootView,
          cardTutorialStep3SendTextView, tutorialStep3Desc, tutorialStep3ImageView,
          tutorialStep3Title);
    }
    // Example: if both tutorialStep3Desc and tutorialStep3Title are absent, the break happens at
    // tutorialStep3Desc, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
