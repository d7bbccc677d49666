/*
 * Inflates or wraps the item_mission_board_iap_roobie layout and exposes seven required views,
 * mostly cards and text, as final fields. Its root is a ConstraintLayout, and
 * container_constraintLayout is a separate ConstraintLayout found beneath it. Both inflate
 * overloads end in bind, which checks every view and throws on the first one missing, so an
 * instance always holds them all.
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

import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemMissionBoardIapRoobieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final MaterialCardView borderCardView;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView originPriceTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  private ItemMissionBoardIapRoobieBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTextView, @NonNull MaterialCardView borderCardView,
      @NonNull MaterialCardView containerCardView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView originPriceTextView, @NonNull AppCompatTextView priceTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.borderCardView = borderCardView;
    this.containerCardView = containerCardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.imageView = imageView;
    this.originPriceTextView = originPriceTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root under its concrete ConstraintLayout type. This works only because bind
    // casts the root to that type before building the binding.
    return rootView;
  }

  @NonNull
  public static ItemMissionBoardIapRoobieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionBoardIapRoobieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is left to the addView call below, so root is
    // the inflated layout itself and can be passed straight to bind.
    View root = inflater.inflate(R.layout.item_mission_board_iap_roobie, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionBoardIapRoobieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Each view is checked as soon as it is looked up. A failed check breaks out of the block, and
    // everything after the block only builds the error.
    missingId: {
      id = R.id.amount_textView;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.border_cardView;
      MaterialCardView borderCardView = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView == null) {
        break missingId;
      }

      id = R.id.container_cardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      // Because lookups skip the root, this id must sit on a descendant; the root's own
      // ConstraintLayout would not satisfy it even if it carried the same id.
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.origin_price_textView;
      AppCompatTextView originPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (originPriceTextView == null) {
        break missingId;
      }

      id = R.id.price_textView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout holds only if the layout's root has that type; any other root
      // throws ClassCastException here.
      return new ItemMissionBoardIapRoobieBinding((ConstraintLayout) rootView, amountTextView,
          borderCardView, containerCardView, containerConstraintLayout, imageView,
          originPriceTextView, priceTextView);
    }
    // Example: with the first five views present and origin_price_textView absent, id ends as
    // R.id.origin_price_textView. The thrown NullPointerException then names that resource, and
    // price_textView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
