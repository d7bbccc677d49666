/*
 * Binds the views of the fragment_monetization layout to typed, final fields, one for each of 28
 * required children plus the root. inflate creates the tree without attaching it through the
 * inflater, optionally adds it to the parent by hand, then delegates to bind. bind resolves every
 * child by id beneath the given root in a fixed order; the first one that is absent ends the
 * search and is named in a NullPointerException. Only when all 28 are found is the root cast to
 * ConstraintLayout and the holder built. No state is shared between instances, and each instance
 * only reads views it was given once.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

/**
 * All 29 fields are final and non-null once bind returns. Several views come in matching sets of a
 * card, a constraint layout and a title text, for withdraw, withdrawn, refunded and reviewing.
 */
public final class FragmentMonetizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView availableToWithdrawTextView;

  @NonNull
  public final AppCompatTextView betaTextView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView inReviewTextView;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final AppCompatTextView lifeTimeEarningsTextView;

  @NonNull
  public final AppCompatTextView refundAmountTextView;

  /**
   * Filled from the id refunded_cardView; it is a separate view from refundedConstraintLayout,
   * which is looked up under its own id.
   */
  @NonNull
  public final CardView refundedCardView;

  /**
   * Filled from the id refunded__constraintLayout; the field name drops the double underscore in
   * that id.
   */
  @NonNull
  public final ConstraintLayout refundedConstraintLayout;

  @NonNull
  public final AppCompatTextView refundedTitleTextView;

  @NonNull
  public final AppCompatTextView revenueTitleTextView;

  @NonNull
  public final CardView reviewingCardView;

  @NonNull
  public final ConstraintLayout reviewingConstraintLayout;

  @NonNull
  public final AppCompatTextView reviewingTitleTextView;

  /**
   * A child lookup like the others; the root stays the ConstraintLayout held in rootView, not this
   * ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat sectionsLinearLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Uses the same toolbar id as the other bindings; each lookup only searches below its own root,
   * so the ids do not clash between layouts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final CardView withdrawCardView;

  /**
   * Filled from the id withdraw__constraintLayout, whose double underscore the field name drops;
   * it differs from withdrawnConstraintLayout, which uses withdrawn_constraintLayout.
   */
  @NonNull
  public final ConstraintLayout withdrawConstraintLayout;

  @NonNull
  public final AppCompatTextView withdrawTitleTextView;

  @NonNull
  public final AppCompatTextView withdrawnAmountTextView;

  @NonNull
  public final CardView withdrawnCardView;

  @NonNull
  public final ConstraintLayout withdrawnConstraintLayout;

  @NonNull
  public final AppCompatTextView withdrawnTitleTextView;

  /**
   * Parameters must line up with the argument order in bind. Many share the AppCompatTextView,
   * CardView or ConstraintLayout type, so swapping two of the same type would still compile but
   * wire each field to the wrong view.
   */
  private FragmentMonetizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availableToWithdrawTextView,
      @NonNull AppCompatTextView betaTextView, @NonNull MaterialButton confirmButton,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatTextView inReviewTextView,
      @NonNull AppCompatImageView infoImageView,
      @NonNull AppCompatTextView lifeTimeEarningsTextView,
      @NonNull AppCompatTextView refundAmountTextView, @NonNull CardView refundedCardView,
      @NonNull ConstraintLayout refundedConstraintLayout,
      @NonNull AppCompatTextView refundedTitleTextView,
      @NonNull AppCompatTextView revenueTitleTextView, @NonNull CardView reviewingCardView,
      @NonNull ConstraintLayout reviewingConstraintLayout,
      @NonNull AppCompatTextView reviewingTitleTextView, @NonNull ScrollView scrollView,
      @NonNull LinearLayoutCompat sectionsLinearLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarConstraintLayout, @NonNull CardView withdrawCardView,
      @NonNull ConstraintLayout withdrawConstraintLayout,
      @NonNull AppCompatTextView withdrawTitleTextView,
      @NonNull AppCompatTextView withdrawnAmountTextView, @NonNull CardView withdrawnCardView,
      @NonNull ConstraintLayout withdrawnConstraintLayout,
      @NonNull AppCompatTextView withdrawnTitleTextView) {
    this.rootView = rootView;
    this.availableToWithdrawTextView = availableToWithdrawTextView;
    this.betaTextView = betaTextView;
    this.confirmButton = confirmButton;
    this.containerConstraintLayout = containerConstraintLayout;
    this.descTextView = descTextView;
    this.inReviewTextView = inReviewTextView;
    this.infoImageView = infoImageView;
    this.lifeTimeEarningsTextView = lifeTimeEarningsTextView;
    this.refundAmountTextView = refundAmountTextView;
    this.refundedCardView = refundedCardView;
    this.refundedConstraintLayout = refundedConstraintLayout;
    this.refundedTitleTextView = refundedTitleTextView;
    this.revenueTitleTextView = revenueTitleTextView;
    this.reviewingCardView = reviewingCardView;
    this.reviewingConstraintLayout = reviewingConstraintLayout;
    this.reviewingTitleTextView = reviewingTitleTextView;
    this.scrollView = scrollView;
    this.sectionsLinearLayout = sectionsLinearLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.withdrawCardView = withdrawCardView;
    this.withdrawConstraintLayout = withdrawConstraintLayout;
    this.withdrawTitleTextView = withdrawTitleTextView;
    this.withdrawnAmountTextView = withdrawnAmountTextView;
    this.withdrawnCardView = withdrawnCardView;
    this.withdrawnConstraintLayout = withdrawnConstraintLayout;
    this.withdrawnTitleTextView = withdrawnTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonetizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout root's layout_ attributes are not applied, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonetizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply LayoutParams while keeping the
    // returned view as the layout root, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.fragment_monetization, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonetizationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in this order. If, say, beta_textView and confirm_button were both absent,
      // only beta_textView would appear in the error, because the block is left at the first gap.
      id = R.id.available_to_withdraw_textView;
      AppCompatTextView availableToWithdrawTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableToWithdrawTextView == null) {
        break missingId;
      }

      id = R.id.beta_textView;
      AppCompatTextView betaTextView = ViewBindings.findChildViewById(rootView, id);
      if (betaTextView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // container_constraintLayout is a separate child view found beneath the root; it is not the
      // root itself.
      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.in_review_textView;
      AppCompatTextView inReviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (inReviewTextView == null) {
        break missingId;
      }

      id = R.id.info_imageView;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.life_time_earnings_textView;
      AppCompatTextView lifeTimeEarningsTextView = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimeEarningsTextView == null) {
        break missingId;
      }

      id = R.id.refund_amount_textView;
      AppCompatTextView refundAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTextView == null) {
        break missingId;
      }

      id = R.id.refunded_cardView;
      CardView refundedCardView = ViewBindings.findChildViewById(rootView, id);
      if (refundedCardView == null) {
        break missingId;
      }

      // The id keeps its double underscore here, and a lookup under a single-underscore spelling
      // would refer to a different id.
      id = R.id.refunded__constraintLayout;
      ConstraintLayout refundedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.refunded_title_textView;
      AppCompatTextView refundedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundedTitleTextView == null) {
        break missingId;
      }

      id = R.id.revenue_title_textView;
      AppCompatTextView revenueTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (revenueTitleTextView == null) {
        break missingId;
      }

      id = R.id.reviewing_cardView;
      CardView reviewingCardView = ViewBindings.findChildViewById(rootView, id);
      if (reviewingCardView == null) {
        break missingId;
      }

      id = R.id.reviewing_constraintLayout;
      ConstraintLayout reviewingConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewingConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reviewing_title_textView;
      AppCompatTextView reviewingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewingTitleTextView == null) {
        break missingId;
      }

      // Finding this ScrollView by id does not limit the later lookups to it; each one still
      // searches from rootView.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sections_linearLayout;
      LinearLayoutCompat sectionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The toolbar and title_textView ids are shared with other layouts, but the search only
      // covers views beneath this rootView.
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

      id = R.id.withdraw_cardView;
      CardView withdrawCardView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCardView == null) {
        break missingId;
      }

      // Like refunded__constraintLayout, this id uses a double underscore.
      id = R.id.withdraw__constraintLayout;
      ConstraintLayout withdrawConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawConstraintLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_title_textView;
      AppCompatTextView withdrawTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitleTextView == null) {
        break missingId;
      }

      id = R.id.withdrawn_amount_textView;
      AppCompatTextView withdrawnAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawnAmountTextView == null) {
        break missingId;
      }

      id = R.id.withdrawn_cardView;
      CardView withdrawnCardView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawnCardView == null) {
        break missingId;
      }

      id = R.id.withdrawn_constraintLayout;
      ConstraintLayout withdrawnConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawnConstraintLayout == null) {
        break missingId;
      }

      id = R.id.withdrawn_title_textView;
      AppCompatTextView withdrawnTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawnTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all 28 lookups, so a missing view is always reported
      // before a root that is not a ConstraintLayout could throw ClassCastException.
      return new FragmentMonetizationBinding((ConstraintLayout) rootView,
          availableToWithdrawTextView, betaTextView, confirmButton, containerConstraintLayout,
          descTextView, inReviewTextView, infoImageView, lifeTimeEarningsTextView,
          refundAmountTextView, refundedCardView, refundedConstraintLayout, refundedTitleTextView,
          revenueTitleTextView, reviewingCardView, reviewingConstraintLayout, reviewingTitleTextView,
          scrollView, sectionsLinearLayout, titleTextView, toolbar, toolbarConstraintLayout,
          withdrawCardView, withdrawConstraintLayout, withdrawTitleTextView,
          withdrawnAmountTextView, withdrawnCardView, withdrawnConstraintLayout,
          withdrawnTitleTextView);
    }
    // Only reached through a break; id still holds the last id tried, which is the one that was
    // missing. getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
