/*
 * Binds the fragment_image_mode layout, whose root ConstraintLayout also serves as frameLayout2
 * and contains close and more buttons, a date text view and a PhotoView. The inflate overloads
 * create the tree and pass its root to bind. bind checks each required child in turn and builds
 * the instance only when all are present.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import me.selledex.uc.R;

public final class FragmentImageModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView dateTextView;

  /**
   * Holds the same object as the root, so changes made through it and through getRoot affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final PhotoView photoView;

  private FragmentImageModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatTextView dateTextView,
      @NonNull ConstraintLayout frameLayout2, @NonNull AppCompatImageButton moreButton,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dateTextView = dateTextView;
    this.frameLayout2 = frameLayout2;
    this.moreButton = moreButton;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached because attaching would make the inflater return the parent instead of
    // the root. With attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_image_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      // The id variable tracks the current lookup so the throw can name the first missing view.
      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.date_textView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot break out. A non-ConstraintLayout root
      // throws ClassCastException here, after close_button and date_textView were already found.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.more_button;
      AppCompatImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new FragmentImageModeBinding((ConstraintLayout) rootView, closeButton, dateTextView,
          frameLayout2, moreButton, photoView);
    }
    // getResourceName maps the stored id to its resource name, so the message names the missing
    // view rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
