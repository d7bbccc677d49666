/*
 * Maps the item_private_key_shop_item layout to a holder of eight required child views: a nested
 * ConstraintLayout, text views for description, price and title, two Guidelines, and two image
 * views. inflate produces the tree and passes it to bind. bind finds each child by id in the order
 * the fields are declared, and the first absent child aborts bind with an exception naming its
 * resource. A successful bind therefore leaves every public field non-null for the life of the
 * holder.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemPrivateKeyShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById searches only below the root, so this is a separate child layout and never
   * rootView itself, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * Guidelines count as required views too. A layout that lacks guideline fails bind even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView priceTextView;

  /**
   * A separate Guideline with its own id. Both guideline and sold_out_guideline must exist for
   * bind to succeed.
   */
  @NonNull
  public final Guideline soldOutGuideline;

  @NonNull
  public final AppCompatImageView soldOutImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemPrivateKeyShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView descTextView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView priceTextView, @NonNull Guideline soldOutGuideline,
      @NonNull AppCompatImageView soldOutImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.descTextView = descTextView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.priceTextView = priceTextView;
    this.soldOutGuideline = soldOutGuideline;
    this.soldOutImageView = soldOutImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateKeyShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root's layout_ attributes are then not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateKeyShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only shapes the root's layout params, and
    // attaching happens through addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_private_key_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateKeyShopItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one failure path. On success id ends as title_textView but is never
    // read.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price_textView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // Reached only after constraintLayout, desc, guideline, imageView and price were all found.
      // A missing sold_out_guideline reports its own id, not guideline's.
      id = R.id.sold_out_guideline;
      Guideline soldOutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (soldOutGuideline == null) {
        break missingId;
      }

      id = R.id.sold_out_imageView;
      AppCompatImageView soldOutImageView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutImageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast here, after all children resolve. A non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ItemPrivateKeyShopItemBinding((ConstraintLayout) rootView, constraintLayout,
          descTextView, guideline, imageView, priceTextView, soldOutGuideline, soldOutImageView,
          titleTextView);
    }
    // Example: if only sold_out_imageView is absent, id was last set to
    // R.id.sold_out_imageView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
