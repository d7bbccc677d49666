/*
 * Inflates or wraps the item_mission_board_iap_subscription layout and exposes eight required
 * views, mostly text views plus a period LinearLayoutCompat, as final fields under a
 * ConstraintLayout root. Callers either inflate through one of the overloads or pass an existing
 * view to bind. bind checks every view in a fixed order and either builds a complete binding or
 * throws for the first view it cannot find. The binding only carries references; it does not fill
 * in any values.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemMissionBoardIapSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView discountTextView;

  @NonNull
  public final AppCompatTextView monthTextView;

  @NonNull
  public final AppCompatTextView monthUnitTextView;

  @NonNull
  public final LinearLayoutCompat periodLinearLayout;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private and only called from bind, after all eight views are known to be non-null. This keeps
   * the NonNull fields true for every instance.
   */
  private ItemMissionBoardIapSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerCardView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull AppCompatTextView discountTextView, @NonNull AppCompatTextView monthTextView,
      @NonNull AppCompatTextView monthUnitTextView,
      @NonNull LinearLayoutCompat periodLinearLayout, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.containerCardView = containerCardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.discountTextView = discountTextView;
    this.monthTextView = monthTextView;
    this.monthUnitTextView = monthUnitTextView;
    this.periodLinearLayout = periodLinearLayout;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionBoardIapSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching. The root therefore gets
    // no layout params from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionBoardIapSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If it were, the inflater would return the parent
    // instead of the layout, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_mission_board_iap_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionBoardIapSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The label lets one break from any step skip straight to the error path. id always holds the
    // id of the last lookup tried, which is the failing one whenever the block is left.
    missingId: {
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

      id = R.id.discount_textView;
      AppCompatTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.month_textView;
      AppCompatTextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      // Example: if month_textView resolves but month_unit_textView does not, the break leaves id
      // set to R.id.month_unit_textView. The message names that view, and the remaining three
      // lookups are skipped.
      id = R.id.month_unit_textView;
      AppCompatTextView monthUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthUnitTextView == null) {
        break missingId;
      }

      id = R.id.period_linearLayout;
      LinearLayoutCompat periodLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodLinearLayout == null) {
        break missingId;
      }

      id = R.id.price_textView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The cast also requires the layout's root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ItemMissionBoardIapSubscriptionBinding((ConstraintLayout) rootView,
          containerCardView, containerConstraintLayout, discountTextView, monthTextView,
          monthUnitTextView, periodLinearLayout, priceTextView, titleTextView);
    }
    // getResourceName turns the numeric id into the resource's full name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
