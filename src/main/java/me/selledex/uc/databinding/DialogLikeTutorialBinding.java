/*
 * Binds the dialog_like_tutorial layout: a LinearLayoutCompat root holding a button, a CardView
 * container, an inner LinearLayoutCompat, two text views and an image view. inflate turns the
 * layout into a tree and forwards its root to bind. bind fetches the six views by id and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class DialogLikeTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CardView containerCardView;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogLikeTutorialBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * Delegates with no parent and attaching off, so the returned root is neither attached nor given
   * parent-derived layout params.
   */
  @NonNull
  public static DialogLikeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps root pointing at the inflated
    // layout, which is what bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_like_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeTutorialBinding bind(@NonNull View rootView) {
    // Holds the id under test so the error path below can name the view that was missing.
    int id;
    missingId: {
      // Checked first, so if the button is missing no other view is looked up, and button is
      // reported even when others are absent too.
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

      // Casting rootView requires the layout root to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new DialogLikeTutorialBinding((LinearLayoutCompat) rootView, button,
          containerCardView, containerLinearLayout, descTextView, imageView, titleTextView);
    }
    // Example: a missing imageView leaves id at imageView, and the exception message ends in
    // id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
