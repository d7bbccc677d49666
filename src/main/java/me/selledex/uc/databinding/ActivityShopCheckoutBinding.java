/*
 * Binds the activity_shop_checkout layout: a toolbar, a close icon, the order id text and one
 * button. bind looks up the four children in field order and reports the first missing id in a
 * NullPointerException; otherwise it casts the root to ConstraintLayout and builds the holder.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

/**
 * Holds the four views that bind found, so callers reach them without findViewById; the root stays
 * private and is returned by getRoot.
 */
public final class ActivityShopCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatTextView orderIdTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShopCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatTextView orderIdTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.closeImageView = closeImageView;
    this.orderIdTextView = orderIdTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the layout's root element are dropped and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false, so the inflated root comes back rather than
    // the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_shop_checkout, parent, false);
    if (attachToParent) {
      // This line is reached only with attachToParent true, and parent must then be non-null or
      // this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById looks among the root's descendants, so a view with this id outside that
      // tree is not found.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close_imageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.order_id_textView;
      AppCompatTextView orderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though all
      // four views were found.
      return new ActivityShopCheckoutBinding((ConstraintLayout) rootView, button, closeImageView,
          orderIdTextView, toolbar);
    }
    // Worked case: if button is found but close_imageView is not, id is R.id.close_imageView here,
    // and the message ends with its full resource name in package:id/close_imageView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
