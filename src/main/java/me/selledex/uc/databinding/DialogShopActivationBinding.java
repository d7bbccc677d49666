/*
 * Inflates the dialog_shop_activation layout and exposes nine of its views through typed final
 * fields. The layout has two text views for check rows, a row of left and right buttons, and a
 * title and description inside a card. Either inflate overload hands the new tree to bind. bind
 * finds each ID in turn and builds the object only when every view is present, so callers never
 * need null checks on these fields. The root is held privately and returned by getRoot as a
 * LinearLayoutCompat.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class DialogShopActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buttonsLinearLayout;

  /**
   * Declared as a text view, so the layout element with check_roo_textView must be an
   * AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView checkRooTextView;

  @NonNull
  public final AppCompatTextView checkWalletTextView;

  @NonNull
  public final CardView containerCardView;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * The buttons are named only by position. Which action each one carries depends on the caller's
   * wiring, not on this class.
   */
  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogShopActivationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttonsLinearLayout,
      @NonNull AppCompatTextView checkRooTextView,
      @NonNull AppCompatTextView checkWalletTextView, @NonNull CardView containerCardView,
      @NonNull LinearLayoutCompat containerLinearLayout, @NonNull AppCompatTextView descTextView,
      @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.checkRooTextView = checkRooTextView;
    this.checkWalletTextView = checkWalletTextView;
    this.containerCardView = containerCardView;
    this.containerLinearLayout = containerLinearLayout;
    this.descTextView = descTextView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root, which bind needs. Attachment happens
    // next, and only if asked.
    View root = inflater.inflate(R.layout.dialog_shop_activation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. Calling with attachToParent true and a null parent fails here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopActivationBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so the exception after the block names the exact missing view.
    int id;
    // Lookups follow the order of the constructor arguments, and the first missing view ends the
    // block.
    missingId: {
      id = R.id.buttons_linearLayout;
      LinearLayoutCompat buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.check_roo_textView;
      AppCompatTextView checkRooTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkRooTextView == null) {
        break missingId;
      }

      id = R.id.check_wallet_textView;
      AppCompatTextView checkWalletTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkWalletTextView == null) {
        break missingId;
      }

      id = R.id.container_cardView;
      CardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // left_button and right_button are looked up on their own, so a layout that drops either one
      // fails even if the buttons row is present.
      id = R.id.left_button;
      MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new DialogShopActivationBinding((LinearLayoutCompat) rootView, buttonsLinearLayout,
          checkRooTextView, checkWalletTextView, containerCardView, containerLinearLayout,
          descTextView, leftButton, rightButton, titleTextView);
    }
    // Example: if all views up to desc_textView are found but left_button is missing, id is
    // R.id.left_button. The message ends with that resource's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
