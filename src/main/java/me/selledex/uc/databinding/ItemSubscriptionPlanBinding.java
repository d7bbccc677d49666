/*
 * Gives typed access to the views of one subscription plan item: title, price, original price,
 * saving and month texts, and the layouts that hold them. inflate creates the layout and passes
 * its root to bind. bind looks up twelve children under the root ConstraintLayout in a fixed
 * order. It then either returns a binding with every field set or throws, naming the first missing
 * ID.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemSubscriptionPlanBinding implements ViewBinding {
  /**
   * The root that was inflated or passed in; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by ID, distinct from the root even though both are ConstraintLayouts; the lookup
   * never returns the root, so the two fields cannot point to the same view.
   */
  @NonNull
  public final ConstraintLayout bgConstraintLayout;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final AppCompatTextView monthTextView;

  @NonNull
  public final AppCompatTextView monthUnitTextView;

  @NonNull
  public final AppCompatTextView originPriceTextView;

  @NonNull
  public final LinearLayoutCompat periodLinearLayout;

  @NonNull
  public final LinearLayoutCompat priceLinearLayout;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView priceUnitTextView;

  @NonNull
  public final AppCompatTextView savingTextView;

  @NonNull
  public final FrameLayout titleFrameLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so only bind creates instances, and only after all twelve lookups have returned
   * non-null views.
   */
  private ItemSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgConstraintLayout,
      @NonNull LinearLayoutCompat containerLinearLayout,
      @NonNull AppCompatTextView monthTextView, @NonNull AppCompatTextView monthUnitTextView,
      @NonNull AppCompatTextView originPriceTextView,
      @NonNull LinearLayoutCompat periodLinearLayout,
      @NonNull LinearLayoutCompat priceLinearLayout,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView priceUnitTextView,
      @NonNull AppCompatTextView savingTextView, @NonNull FrameLayout titleFrameLayout,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.bgConstraintLayout = bgConstraintLayout;
    this.containerLinearLayout = containerLinearLayout;
    this.monthTextView = monthTextView;
    this.monthUnitTextView = monthUnitTextView;
    this.originPriceTextView = originPriceTextView;
    this.periodLinearLayout = periodLinearLayout;
    this.priceLinearLayout = priceLinearLayout;
    this.priceTextView = priceTextView;
    this.priceUnitTextView = priceUnitTextView;
    this.savingTextView = savingTextView;
    this.titleFrameLayout = titleFrameLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies LayoutParams and attaching is done by the
    // addView below; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the inflater did not attach, it returned the inflated root rather than the parent,
    // which is what bind needs.
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw below the block. The order decides the message: if
    // month_textView and saving_textView are both absent, only month_textView is reported, because
    // it is looked up first.
    missingId: {
      id = R.id.bg_constraintLayout;
      ConstraintLayout bgConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.bg_constraintLayout);
      if (bgConstraintLayout == null) {
        break missingId;
      }

      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, R.id.container_linearLayout);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.month_textView;
      AppCompatTextView monthTextView = ViewBindings.findChildViewById(rootView, R.id.month_textView);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.month_unit_textView;
      AppCompatTextView monthUnitTextView = ViewBindings.findChildViewById(rootView, R.id.month_unit_textView);
      if (monthUnitTextView == null) {
        break missingId;
      }

      id = R.id.origin_price_textView;
      AppCompatTextView originPriceTextView = ViewBindings.findChildViewById(rootView, R.id.origin_price_textView);
      if (originPriceTextView == null) {
        break missingId;
      }

      id = R.id.period_linearLayout;
      LinearLayoutCompat periodLinearLayout = ViewBindings.findChildViewById(rootView, R.id.period_linearLayout);
      if (periodLinearLayout == null) {
        break missingId;
      }

      id = R.id.price_linearLayout;
      LinearLayoutCompat priceLinearLayout = ViewBindings.findChildViewById(rootView, R.id.price_linearLayout);
      if (priceLinearLayout == null) {
        break missingId;
      }

      id = R.id.price_textView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, R.id.price_textView);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.price_unit_textView;
      AppCompatTextView priceUnitTextView = ViewBindings.findChildViewById(rootView, R.id.price_unit_textView);
      if (priceUnitTextView == null) {
        break missingId;
      }

      id = R.id.saving_textView;
      AppCompatTextView savingTextView = ViewBindings.findChildViewById(rootView, R.id.saving_textView);
      if (savingTextView == null) {
        break missingId;
      }

      id = R.id.title_frameLayout;
      FrameLayout titleFrameLayout = ViewBindings.findChildViewById(rootView, R.id.title_frameLayout);
      if (titleFrameLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      // The title_textView ID is also looked up by ItemTopicBinding; each lookup is confined to
      // the root it is given, so the same ID in two layouts does not clash.
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast is the only check on the root's type; a root that is not a ConstraintLayout
      // throws ClassCastException here, after every lookup has passed.
      return new ItemSubscriptionPlanBinding((ConstraintLayout) rootView, bgConstraintLayout,
          containerLinearLayout, monthTextView, monthUnitTextView, originPriceTextView,
          periodLinearLayout, priceLinearLayout, priceTextView, priceUnitTextView, savingTextView,
          titleFrameLayout, titleTextView);
    }
    // id still holds the ID of the lookup that failed; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
