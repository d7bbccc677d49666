/*
 * Wraps the select-photo onboarding layout, whose root is a ScrollView, in an object that exposes
 * its button, card, containers, image and two text views as final fields. Creation always passes
 * through bind: the inflate overloads inflate the layout and forward its root, and bind can also
 * wrap an existing view tree. bind checks the seven ids in order and throws on the first one it
 * cannot find, so a constructed binding never holds a null reference.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class FragmentOnBoardingSelectPhotoBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView; getRoot returns the same type, so callers can scroll without
   * a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton addButton;

  @NonNull
  public final ConstraintLayout cardContainerConstraintLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only bind calls this, after each argument has been found.
   */
  private FragmentOnBoardingSelectPhotoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton addButton,
      @NonNull ConstraintLayout cardContainerConstraintLayout, @NonNull MaterialCardView cardView,
      @NonNull LinearLayoutCompat containerLinearLayout, @NonNull AppCompatTextView descTextView,
      @NonNull SimpleDraweeView imageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cardContainerConstraintLayout = cardContainerConstraintLayout;
    this.cardView = cardView;
    this.containerLinearLayout = containerLinearLayout;
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_select_photo, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingSelectPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets every lookup share one error path; id is overwritten before each
    // search, so it always names the view being looked for.
    missingId: {
      id = R.id.add_button;
      AppCompatImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.card_container_constraintLayout;
      ConstraintLayout cardContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The interest-tags binding also looks up this id; each bind searches only under its own
      // root, so the two layouts do not interfere.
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

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if bind is handed a root of another type.
      return new FragmentOnBoardingSelectPhotoBinding((ScrollView) rootView, addButton,
          cardContainerConstraintLayout, cardView, containerLinearLayout, descTextView, imageView,
          titleTextView);
    }
    // Reached only after a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
