/*
 * Binds the views of the fragment_subscription_who_like_me layout to typed, final fields: buttons,
 * a countdown, offer, price and sale texts, a logo, a disclaimer row and a RecyclerView. inflate
 * builds the view tree from that layout and hands it to bind, which finds all eighteen required
 * children by id in a fixed order and stops at the first one missing. Only when every lookup
 * succeeds does bind call the private constructor, which stores the references. getRoot returns
 * the same root view the fields were found under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

/**
 * Constructed only from bind, so all public fields are non-null and final and all belong to the
 * same inflated tree.
 */
public final class FragmentSubscriptionWhoLikeMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton agreementButton;

  @NonNull
  public final ConstraintLayout buttonSectionConstraintLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Declared as MaterialButton while the other buttons are AppCompatButton, so confirm_button must
   * resolve to a MaterialButton or the assignment in bind throws ClassCastException.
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

  /**
   * Only the view is bound here; any adapter or layout manager has to be set by the code that uses
   * this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView saleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Stores the views that bind has already checked and does no checking of its own, so nothing
   * else guarantees that the fields are non-null.
   */
  private FragmentSubscriptionWhoLikeMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton agreementButton, @NonNull ConstraintLayout buttonSectionConstraintLayout,
      @NonNull AppCompatButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull AppCompatTextView countdownTextView, @NonNull AppCompatButton descButton,
      @NonNull ConstraintLayout descSectionConstraintLayout,
      @NonNull LinearLayoutCompat disclaimerLinearLayout, @NonNull AppCompatImageView logoImageView,
      @NonNull AppCompatTextView offer1TextView, @NonNull AppCompatTextView offer2TextView,
      @NonNull AppCompatTextView offer3TextView, @NonNull AppCompatTextView offer4TextView,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatButton privacyButton,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView saleTextView,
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
    this.logoImageView = logoImageView;
    this.offer1TextView = offer1TextView;
    this.offer2TextView = offer2TextView;
    this.offer3TextView = offer3TextView;
    this.offer4TextView = offer4TextView;
    this.priceTextView = priceTextView;
    this.privacyButton = privacyButton;
    this.recyclerView = recyclerView;
    this.saleTextView = saleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionWhoLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-derived layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionWhoLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent is used only for the root's layout parameters; attaching happens
    // explicitly below, which keeps the returned view the layout root even when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_subscription_who_like_me, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionWhoLikeMeBinding bind(@NonNull View rootView) {
    // Always reassigned just before each lookup, so after a break it identifies exactly the child
    // that findChildViewById failed to return.
    int id;
    // The labeled block serves as a single exit to the shared error path; any failed lookup breaks
    // out of it.
    missingId: {
      id = R.id.agreement_button;
      // The order of these lookups sets which id is reported: if both recyclerView and
      // sale_textView were absent, recyclerView is reported because it is searched first.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sale_textView;
      AppCompatTextView saleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saleTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs only after all eighteen children have been found; a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new FragmentSubscriptionWhoLikeMeBinding((ConstraintLayout) rootView, agreementButton,
          buttonSectionConstraintLayout, cancelButton, confirmButton, countdownTextView, descButton,
          descSectionConstraintLayout, disclaimerLinearLayout, logoImageView, offer1TextView,
          offer2TextView, offer3TextView, offer4TextView, priceTextView, privacyButton, recyclerView,
          saleTextView, titleTextView);
    }
    // Resolves the int id into its full resource name for the message; because only a break leads
    // here, id is always one that was searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
