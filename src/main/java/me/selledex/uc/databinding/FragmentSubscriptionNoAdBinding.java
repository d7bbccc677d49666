/*
 * Binds the no-ads subscription screen to eighteen typed child references under a ConstraintLayout
 * root. inflate builds the tree from R.layout.fragment_subscription_no_ad and hands its root to
 * bind. bind resolves every required child one by one and calls the private constructor only when
 * all are present. It throws with the resource name of the first missing one otherwise. The result
 * is read through its public fields and getRoot.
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
 * Every public field is final and non-null once constructed, so callers can use any view without
 * null checks.
 */
public final class FragmentSubscriptionNoAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton agreementButton;

  @NonNull
  public final ConstraintLayout buttonSectionConstraintLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Typed as MaterialButton, unlike the other buttons, which are AppCompatButton. The layout's
   * view at confirm_button must match that type.
   */
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView countdownTextView;

  @NonNull
  public final AppCompatButton descButton;

  @NonNull
  public final ConstraintLayout descSectionConstraintLayout;

  @NonNull
  public final LinearLayoutCompat disclaimerLinearLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatTextView offer1TextView;

  @NonNull
  public final AppCompatTextView offer2TextView;

  @NonNull
  public final AppCompatTextView offer3TextView;

  @NonNull
  public final AppCompatTextView offer4TextView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatButton privacyButton;

  @NonNull
  public final AppCompatTextView saleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only bind calls this, passing the views in the same order as the fields.
   */
  private FragmentSubscriptionNoAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton agreementButton,
      @NonNull ConstraintLayout buttonSectionConstraintLayout,
      @NonNull AppCompatButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull AppCompatTextView countdownTextView, @NonNull AppCompatButton descButton,
      @NonNull ConstraintLayout descSectionConstraintLayout,
      @NonNull LinearLayoutCompat disclaimerLinearLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView logoImageView, @NonNull AppCompatTextView offer1TextView,
      @NonNull AppCompatTextView offer2TextView, @NonNull AppCompatTextView offer3TextView,
      @NonNull AppCompatTextView offer4TextView, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatButton privacyButton, @NonNull AppCompatTextView saleTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.agreementButton = agreementButton;
    this.buttonSectionConstraintLayout = buttonSectionConstraintLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.countdownTextView = countdownTextView;
    this.descButton = descButton;
    this.descSectionConstraintLayout = descSectionConstraintLayout;
    this.disclaimerLinearLayout = disclaimerLinearLayout;
    this.imageView = imageView;
    this.logoImageView = logoImageView;
    this.offer1TextView = offer1TextView;
    this.offer2TextView = offer2TextView;
    this.offer3TextView = offer3TextView;
    this.offer4TextView = offer4TextView;
    this.priceTextView = priceTextView;
    this.privacyButton = privacyButton;
    this.saleTextView = saleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionNoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root returned is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, addView below does
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_no_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionNoAdBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress. After a break it identifies the view that was
    // missing.
    int id;
    // Eighteen lookups run in field order, and the first one returning null leaves the block. If
    // offer_1_textView, the eleventh, is missing, the ten views already found are dropped and only
    // that ID is reported.
    missingId: {
      id = R.id.agreement_button;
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
      // findChildViewById is generic, so the result is cast on assignment. A view that exists but
      // has a different type throws ClassCastException here instead of being reported as missing.
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.countdown_textView;
      AppCompatTextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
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

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logo_imageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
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

      id = R.id.sale_textView;
      AppCompatTextView saleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleTextView == null) {
        break missingId;
      }

      // This ID is shared with the setup-password finish binding. The search is confined to
      // rootView, so it finds only this screen's title view.
      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root view passed to bind must itself be a
      // ConstraintLayout or this cast throws.
      return new FragmentSubscriptionNoAdBinding((ConstraintLayout) rootView, agreementButton,
          buttonSectionConstraintLayout, cancelButton, confirmButton, countdownTextView,
          descButton, descSectionConstraintLayout, disclaimerLinearLayout, imageView, logoImageView,
          offer1TextView, offer2TextView, offer3TextView, offer4TextView, priceTextView,
          privacyButton, saleTextView, titleTextView);
    }
    // Resolves the integer ID to its resource name so the exception message identifies the layout
    // element by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always signalled by this exception. bind never returns null or a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
