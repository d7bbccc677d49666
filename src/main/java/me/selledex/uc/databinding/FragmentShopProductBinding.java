/*
 * Binds the shop product screen's layout to eleven typed child references under a ConstraintLayout
 * root. Both inflate overloads build the tree from R.layout.fragment_shop_product and funnel into
 * bind. bind resolves every required child by ID before any object exists, so a half-filled
 * binding is never returned. After that, callers work only with the public fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

/**
 * Immutable holder: every field is final and set once, from views that bind has already confirmed
 * are present.
 */
public final class FragmentShopProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountConstraintLayout;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final AppCompatImageView bgImageView;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final MaterialButton lotteryButton;

  @NonNull
  public final MaterialCardView recordCardView;

  @NonNull
  public final AppCompatTextView recordTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private FragmentShopProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountConstraintLayout, @NonNull AppCompatTextView amountTextView,
      @NonNull AppCompatImageView bgImageView, @NonNull AppCompatImageView infoImageView,
      @NonNull MaterialButton lotteryButton, @NonNull MaterialCardView recordCardView,
      @NonNull AppCompatTextView recordTextView, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout toolbarConstraintLayout,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.amountConstraintLayout = amountConstraintLayout;
    this.amountTextView = amountTextView;
    this.bgImageView = bgImageView;
    this.infoImageView = infoImageView;
    this.lotteryButton = lotteryButton;
    this.recordCardView = recordCardView;
    this.recordTextView = recordTextView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. Attaching is done by
    // addView below instead, and parent still lends its layout params to the root.
    View root = inflater.inflate(R.layout.fragment_shop_product, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing child throws only after the root is already added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopProductBinding bind(@NonNull View rootView) {
    // Updated before each lookup. The value left in it when the block is exited is the one
    // reported.
    int id;
    // The lookups run in field order and the first miss ends the block. For example, if
    // lottery_button (fifth) and recyclerView (eighth) are both absent, only lottery_button is
    // named, and the four views already found are discarded.
    missingId: {
      id = R.id.amount_constraintLayout;
      ConstraintLayout amountConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.amount_textView;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.bg_imageView;
      AppCompatImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.info_imageView;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.lottery_button;
      MaterialButton lotteryButton = ViewBindings.findChildViewById(rootView, id);
      if (lotteryButton == null) {
        break missingId;
      }

      id = R.id.record_cardView;
      MaterialCardView recordCardView = ViewBindings.findChildViewById(rootView, id);
      if (recordCardView == null) {
        break missingId;
      }

      id = R.id.record_textView;
      AppCompatTextView recordTextView = ViewBindings.findChildViewById(rootView, id);
      if (recordTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The search is limited to views under rootView. The toolbar ID is also used by the
      // setup-password finish binding, but here it resolves only to this tree's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root view passed in
      // to be a ConstraintLayout.
      return new FragmentShopProductBinding((ConstraintLayout) rootView, amountConstraintLayout,
          amountTextView, bgImageView, infoImageView, lotteryButton, recordCardView, recordTextView,
          recyclerView, toolbar, toolbarConstraintLayout, toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child is signalled as a NullPointerException carrying the resource name, never
    // as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
