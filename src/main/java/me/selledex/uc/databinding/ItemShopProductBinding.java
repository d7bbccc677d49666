/*
 * Exposes the button, the product image and its CardView, the rstar icon and text, and the title
 * of the item_shop_product layout through one holder with a FrameLayout root. Either inflate
 * overload builds the tree and calls bind. bind searches six ids in field order and stops at the
 * first missing one with an exception naming it. Because bind is the only path to the private
 * constructor, a holder never exists with a null field.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemShopProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Has its own id, imageView_cardView, separate from imageView, so the card and the image must
   * both be present for bind to succeed.
   */
  @NonNull
  public final CardView imageViewCardView;

  @NonNull
  public final AppCompatImageView rstarImageView;

  @NonNull
  public final AppCompatTextView rstarTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemShopProductBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView imageView, @NonNull CardView imageViewCardView,
      @NonNull AppCompatImageView rstarImageView, @NonNull AppCompatTextView rstarTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.imageViewCardView = imageViewCardView;
    this.rstarImageView = rstarImageView;
    this.rstarTextView = rstarTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent. The caller attaches the root and supplies layout params
    // if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. parent serves only for the root's layout params, and
    // the manual addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopProductBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so the code after the block reports exactly the
    // lookup that returned null.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_cardView;
      CardView imageViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardView == null) {
        break missingId;
      }

      // rstar_imageView and rstar_textView are checked back to back. A missing icon stops bind
      // before the text is searched, so only the icon's id is reported.
      id = R.id.rstar_imageView;
      AppCompatImageView rstarImageView = ViewBindings.findChildViewById(rootView, id);
      if (rstarImageView == null) {
        break missingId;
      }

      id = R.id.rstar_textView;
      AppCompatTextView rstarTextView = ViewBindings.findChildViewById(rootView, id);
      if (rstarTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this one requires a FrameLayout root. Any
      // other root type throws ClassCastException at this cast.
      return new ItemShopProductBinding((FrameLayout) rootView, button, imageView, imageViewCardView,
          rstarImageView, rstarTextView, titleTextView);
    }
    // Example: if only title_textView is missing, the five earlier lookups succeed, id equals
    // R.id.title_textView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
