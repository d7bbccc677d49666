/*
 * Binds the views of the fragment_subscription_promotion_feature_list layout to typed, final
 * fields, so callers can reach its buttons, price and offer texts, countdown, logo and disclaimer
 * views without looking each one up again. Control runs inflate, then bind, then the private
 * constructor: inflate builds the view tree, bind finds every required child by id and fails at
 * the first one that is absent, and the constructor only stores the results. Each instance refers
 * to exactly one inflated tree, whose root getRoot hands back to the caller to place on screen.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

/**
 * An instance can only be obtained through bind, so every public field is non-null once a caller
 * holds one, and because the fields are final they never point at a different tree.
 */
public final class FragmentSubscriptionPromotionFeatureListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton agreementButton;

  @NonNull
  public final ConstraintLayout buttonSectionConstraintLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Unlike the other buttons this one is typed as MaterialButton, so the view at confirm_button
   * must be a MaterialButton or subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView countdownTextView;

  @NonNull
  public final AppCompatTextView countdownTitleTextView;

  @NonNull
  public final AppCompatButton descButton;

  @NonNull
  public final ConstraintLayout descSectionConstraintLayout;

  @NonNull
  public final LinearLayoutCompat disclaimerLinearLayout;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatTextView logoTextView;

  @NonNull
  public final AppCompatTextView offer1TextView;

  @NonNull
  public final AppCompatTextView offer2TextView;

  @NonNull
  public final AppCompatTextView offer3TextView;

  @NonNull
  public final AppCompatTextView offer4TextView;

  @NonNull
  public final AppCompatTextView originPriceTextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatButton privacyButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Receives views that bind has already checked, in field order, and does no checking of its own,
   * so the nullness promise of every field rests entirely on bind.
   */
  private FragmentSubscriptionPromotionFeatureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton agreementButton, @NonNull ConstraintLayout buttonSectionConstraintLayout,
      @NonNull AppCompatButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull AppCompatTextView countdownTextView, @NonNull AppCompatTextView countdownTitleTextView,
      @NonNull AppCompatButton descButton, @NonNull ConstraintLayout descSectionConstraintLayout,
      @NonNull LinearLayoutCompat disclaimerLinearLayout, @NonNull AppCompatImageView logoImageView,
      @NonNull AppCompatTextView logoTextView, @NonNull AppCompatTextView offer1TextView,
      @NonNull AppCompatTextView offer2TextView, @NonNull AppCompatTextView offer3TextView,
      @NonNull AppCompatTextView offer4TextView, @NonNull AppCompatTextView originPriceTextView,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatButton privacyButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.agreementButton = agreementButton;
    this.buttonSectionConstraintLayout = buttonSectionConstraintLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.countdownTextView = countdownTextView;
    this.countdownTitleTextView = countdownTitleTextView;
    this.descButton = descButton;
    this.descSectionConstraintLayout = descSectionConstraintLayout;
    this.disclaimerLinearLayout = disclaimerLinearLayout;
    this.logoImageView = logoImageView;
    this.logoTextView = logoTextView;
    this.offer1TextView = offer1TextView;
    this.offer2TextView = offer2TextView;
    this.offer3TextView = offer3TextView;
    this.offer4TextView = offer4TextView;
    this.originPriceTextView = originPriceTextView;
    this.priceTextView = priceTextView;
    this.privacyButton = privacyButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionPromotionFeatureListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and its layout_ attributes have no container to
    // be resolved against; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionPromotionFeatureListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout parameters;
    // attaching is done by hand below so the returned view is always the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_subscription_promotion_feature_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here before any binding takes place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionPromotionFeatureListBinding bind(@NonNull View rootView) {
    // Set before every lookup, so that when the labeled block is left early it still holds the id
    // of the view that was not found.
    int id;
    // A break out of this labeled block is the only way to reach the error path below; a full pass
    // returns from inside the block.
    missingId: {
      id = R.id.agreement_button;
      // Lookups run in this fixed order and stop at the first absent view: with agreement_button
      // present and button_section_constraintLayout absent, the error names
      // button_section_constraintLayout and no later id is searched.
      AppCompatButton agreementButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementButton == null) {
        break missingId;
      }

      id = R.id.button_section_constraintLayout;
      ConstraintLayout buttonSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonSectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.countdown_textView;
      AppCompatTextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.countdown_title_textView;
      AppCompatTextView countdownTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitleTextView == null) {
        break missingId;
      }

      id = R.id.desc_button;
      AppCompatButton descButton = ViewBindings.findChildViewById(rootView, id);
      if (descButton == null) {
        break missingId;
      }

      id = R.id.desc_section_constraintLayout;
      ConstraintLayout descSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (descSectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.disclaimer_linearLayout;
      LinearLayoutCompat disclaimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.logo_imageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.logo_textView;
      AppCompatTextView logoTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoTextView == null) {
        break missingId;
      }

      id = R.id.offer_1_textView;
      AppCompatTextView offer1TextView = ViewBindings.findChildViewById(rootView, id);
      if (offer1TextView == null) {
        break missingId;
      }

      id = R.id.offer_2_textView;
      AppCompatTextView offer2TextView = ViewBindings.findChildViewById(rootView, id);
      if (offer2TextView == null) {
        break missingId;
      }

      id = R.id.offer_3_textView;
      AppCompatTextView offer3TextView = ViewBindings.findChildViewById(rootView, id);
      if (offer3TextView == null) {
        break missingId;
      }

      id = R.id.offer_4_textView;
      AppCompatTextView offer4TextView = ViewBindings.findChildViewById(rootView, id);
      if (offer4TextView == null) {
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

      id = R.id.privacy_button;
      AppCompatButton privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after all nineteen children have been found, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-id error.
      return new FragmentSubscriptionPromotionFeatureListBinding((ConstraintLayout) rootView,
          agreementButton, buttonSectionConstraintLayout, cancelButton, confirmButton,
          countdownTextView, countdownTitleTextView, descButton, descSectionConstraintLayout,
          disclaimerLinearLayout, logoImageView, logoTextView, offer1TextView, offer2TextView,
          offer3TextView, offer4TextView, originPriceTextView, priceTextView, privacyButton,
          titleTextView);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // names the missing layout entry; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view is reported as a NullPointerException, so a caller catching
    // only other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
