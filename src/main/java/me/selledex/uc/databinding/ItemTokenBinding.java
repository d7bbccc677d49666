/*
 * Binds a token item layout: an icon, a name text, an amount text and an overlay view, all under a
 * root ConstraintLayout. inflate creates the layout and hands its root to bind. bind finds the
 * four children in field order and throws a NullPointerException naming the first one it cannot
 * find. Only bind calls the private constructor, so every field of a returned binding is non-null.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewOverlay;

  private ItemTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTextView, @NonNull AppCompatImageView imageViewIcon,
      @NonNull AppCompatTextView nameTextView, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.imageViewIcon = imageViewIcon;
    this.nameTextView = nameTextView;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies LayoutParams and attaching is done by addView;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run from amount_textView to viewOverlay; if both imageViewIcon and viewOverlay are
    // absent, the message names imageViewIcon, the earlier one.
    missingId: {
      id = R.id.amount_textView;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, R.id.amount_textView);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, R.id.imageViewIcon);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.name_textView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, R.id.name_textView);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, R.id.viewOverlay);
      if (viewOverlay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have passed.
      return new ItemTokenBinding((ConstraintLayout) rootView, amountTextView, imageViewIcon,
          nameTextView, viewOverlay);
    }
    // id holds the ID of the failed lookup; getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
