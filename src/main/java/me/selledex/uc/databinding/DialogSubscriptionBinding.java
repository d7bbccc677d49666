/*
 * Binds the children of the dialog_subscription layout to typed, final fields so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks each required child up by id in a fixed order and calls the private constructor
 * only once every lookup has succeeded. The first id that comes back null stops binding with a
 * NullPointerException naming it. The three plan cards are stored as nested
 * ItemSubscriptionPlanBinding objects instead of raw views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

import me.selledex.uc.R;

public final class DialogSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton agreementButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatButton descButton;

  @NonNull
  public final AppCompatImageView descriptionIconImageView;

  @NonNull
  public final ViewPager2 descriptionViewPager;

  @NonNull
  public final LinearLayoutCompat disclaimerLinearLayout;

  @NonNull
  public final AppCompatTextView disclaimerTextView;

  @NonNull
  public final ConstraintLayout mainSectionConstraintLayout;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Holds the nested binding built from the plans1_cardView child, not the child view itself;
   * plans2CardView and plans3CardView follow the same pattern.
   */
  @NonNull
  public final ItemSubscriptionPlanBinding plans1CardView;

  @NonNull
  public final ItemSubscriptionPlanBinding plans2CardView;

  @NonNull
  public final ItemSubscriptionPlanBinding plans3CardView;

  @NonNull
  public final LinearLayoutCompat plansLinearLayout;

  @NonNull
  public final AppCompatButton privacyButton;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final AppCompatImageView topBgImageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores references and does no checking of its own.
   */
  private DialogSubscriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton agreementButton, @NonNull AppCompatButton cancelButton,
      @NonNull MaterialCardView containerCardView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull AppCompatButton descButton,
      @NonNull AppCompatImageView descriptionIconImageView,
      @NonNull ViewPager2 descriptionViewPager,
      @NonNull LinearLayoutCompat disclaimerLinearLayout,
      @NonNull AppCompatTextView disclaimerTextView,
      @NonNull ConstraintLayout mainSectionConstraintLayout,
      @NonNull PageIndicatorView pageIndicatorView,
      @NonNull ItemSubscriptionPlanBinding plans1CardView,
      @NonNull ItemSubscriptionPlanBinding plans2CardView,
      @NonNull ItemSubscriptionPlanBinding plans3CardView,
      @NonNull LinearLayoutCompat plansLinearLayout, @NonNull AppCompatButton privacyButton,
      @NonNull MaterialButton subscribeButton, @NonNull AppCompatImageView topBgImageView) {
    this.rootView = rootView;
    this.agreementButton = agreementButton;
    this.cancelButton = cancelButton;
    this.containerCardView = containerCardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.descButton = descButton;
    this.descriptionIconImageView = descriptionIconImageView;
    this.descriptionViewPager = descriptionViewPager;
    this.disclaimerLinearLayout = disclaimerLinearLayout;
    this.disclaimerTextView = disclaimerTextView;
    this.mainSectionConstraintLayout = mainSectionConstraintLayout;
    this.pageIndicatorView = pageIndicatorView;
    this.plans1CardView = plans1CardView;
    this.plans2CardView = plans2CardView;
    this.plans3CardView = plans3CardView;
    this.plansLinearLayout = plansLinearLayout;
    this.privacyButton = privacyButton;
    this.subscribeButton = subscribeButton;
    this.topBgImageView = topBgImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. Passing the parent
    // still lets it create matching layout params for the root, and the manual addView below means
    // bind always receives this root.
    View root = inflater.inflate(R.layout.dialog_subscription, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent; with
      // null, this call throws NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups stop at the first miss, so only one id is ever reported. If cancel_button and
    // desc_button were both absent, the message would name cancel_button, and desc_button would
    // surface only after that is resolved.
    missingId: {
      id = R.id.agreement_button;
      AppCompatButton agreementButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container_cardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_button;
      AppCompatButton descButton = ViewBindings.findChildViewById(rootView, id);
      if (descButton == null) {
        break missingId;
      }

      id = R.id.description_icon_imageView;
      AppCompatImageView descriptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIconImageView == null) {
        break missingId;
      }

      id = R.id.description_viewPager;
      ViewPager2 descriptionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (descriptionViewPager == null) {
        break missingId;
      }

      id = R.id.disclaimer_linearLayout;
      LinearLayoutCompat disclaimerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.disclaimer_textView;
      AppCompatTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.main_section_constraintLayout;
      ConstraintLayout mainSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.plans1_cardView;
      View plans1CardView = ViewBindings.findChildViewById(rootView, id);
      if (plans1CardView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its card is found, before later ids are checked; if it
      // throws, that exception propagates in place of any later missing-id report.
      ItemSubscriptionPlanBinding binding_plans1CardView = ItemSubscriptionPlanBinding.bind(plans1CardView);

      id = R.id.plans2_cardView;
      View plans2CardView = ViewBindings.findChildViewById(rootView, id);
      if (plans2CardView == null) {
        break missingId;
      }
      ItemSubscriptionPlanBinding binding_plans2CardView = ItemSubscriptionPlanBinding.bind(plans2CardView);

      id = R.id.plans3_cardView;
      View plans3CardView = ViewBindings.findChildViewById(rootView, id);
      if (plans3CardView == null) {
        break missingId;
      }
      ItemSubscriptionPlanBinding binding_plans3CardView = ItemSubscriptionPlanBinding.bind(plans3CardView);

      id = R.id.plans_linearLayout;
      LinearLayoutCompat plansLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (plansLinearLayout == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      AppCompatButton privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.top_bg_imageView;
      AppCompatImageView topBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBgImageView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new DialogSubscriptionBinding((LinearLayoutCompat) rootView, agreementButton,
          cancelButton, containerCardView, containerConstraintLayout, descButton,
          descriptionIconImageView, descriptionViewPager, disclaimerLinearLayout, disclaimerTextView,
          mainSectionConstraintLayout, pageIndicatorView, binding_plans1CardView,
          binding_plans2CardView, binding_plans3CardView, plansLinearLayout, privacyButton,
          subscribeButton, topBgImageView);
    }
    // After a break, id still holds the id tried last, which is the missing one; getResourceName
    // turns it into its package:type/entry form for the message. The label and this local can
    // share a name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
