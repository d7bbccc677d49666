/*
 * Binds the two image views of the item_private_key_shop_icon layout, darkImageView and imageView,
 * to a holder rooted in a ConstraintLayout. inflate produces the root and hands it to bind. bind
 * looks up both children by id in that order and builds the holder only when both are present;
 * otherwise it throws, naming the missing id.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemPrivateKeyShopIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView darkImageView;

  @NonNull
  public final AppCompatImageView imageView;

  private ItemPrivateKeyShopIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView darkImageView, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.darkImageView = darkImageView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateKeyShopIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateKeyShopIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. A true attachToParent then calls addView on parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.item_private_key_shop_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateKeyShopIconBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a failure reports dark_imageView when it is absent, and imageView
    // only when dark_imageView was found.
    missingId: {
      id = R.id.dark_imageView;
      AppCompatImageView darkImageView = ViewBindings.findChildViewById(rootView, id);
      if (darkImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast throws ClassCastException for any other
      // root type.
      return new ItemPrivateKeyShopIconBinding((ConstraintLayout) rootView, darkImageView,
          imageView);
    }
    // The resource name, in the form package:id/entry, is appended to the fixed prefix to form the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
