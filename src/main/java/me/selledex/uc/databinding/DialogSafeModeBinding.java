/*
 * Binds the dialog_safe_mode layout, rooted in a LinearLayoutCompat, to six typed views: a single
 * button, a CardView and a LinearLayoutCompat container, and title, description and image views.
 * The inflate overloads create the tree and pass it to bind. bind resolves each id in order and
 * returns the binding only when all six exist, otherwise throwing with the first missing id's
 * name.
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

public final class DialogSafeModeBinding implements ViewBinding {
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

  private DialogSafeModeBinding(@NonNull LinearLayoutCompat rootView,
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
  public static DialogSafeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied through a container's layout
    // params, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root since attachToRoot is false. addView runs afterwards only on
    // request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_safe_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeModeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error below.
    int id;
    // The lone button is looked up first, under the plain id button, so its absence is reported
    // before any container view.
    missingId: {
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

      // This is reached only once all six lookups have returned non-null. The root cast assumes a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new DialogSafeModeBinding((LinearLayoutCompat) rootView, button, containerCardView,
          containerLinearLayout, descTextView, imageView, titleTextView);
    }
    // getResourceName gives the full resource name of the missing id for the message. Because the
    // exception is thrown next, bind never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
