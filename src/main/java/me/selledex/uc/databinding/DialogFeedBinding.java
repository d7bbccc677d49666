/*
 * Binds the dialog_feed layout into typed references for its text, image, blur and button views,
 * plus three rows that reuse one item layout. Because the rows reuse that layout, each is wrapped
 * in its own LayoutFeedDialogItemBinding. Both inflate overloads parse the layout and hand its
 * root to bind. bind resolves twelve children in a fixed order and builds the object only when all
 * are present, throwing with the first missing id otherwise. A row's inner views are then reached
 * through itemDrinkLayout, itemFoodLayout or itemTimeLayout, which are separate instances over
 * different included views.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import eightbitlab.com.blurview.BlurView;

import me.selledex.uc.R;

public final class DialogFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayoutCompat buttonsLinearLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  /**
   * Same binding type as itemFoodLayout and itemTimeLayout; each wraps a different included view,
   * found under its own id.
   */
  @NonNull
  public final LayoutFeedDialogItemBinding itemDrinkLayout;

  @NonNull
  public final LayoutFeedDialogItemBinding itemFoodLayout;

  @NonNull
  public final LayoutFeedDialogItemBinding itemTimeLayout;

  @NonNull
  public final AppCompatTextView levelTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatImageView rooImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private; bind is the only caller, after all twelve lookups have succeeded.
   */
  private DialogFeedBinding(@NonNull LinearLayoutCompat rootView, @NonNull BlurView blurView,
      @NonNull LinearLayoutCompat buttonsLinearLayout, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmButton,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull LayoutFeedDialogItemBinding itemDrinkLayout,
      @NonNull LayoutFeedDialogItemBinding itemFoodLayout,
      @NonNull LayoutFeedDialogItemBinding itemTimeLayout,
      @NonNull AppCompatTextView levelTextView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatImageView rooImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.containerConstraintLayout = containerConstraintLayout;
    this.itemDrinkLayout = itemDrinkLayout;
    this.itemFoodLayout = itemFoodLayout;
    this.itemTimeLayout = itemTimeLayout;
    this.levelTextView = levelTextView;
    this.nameTextView = nameTextView;
    this.rooImageView = rooImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked, happens on the next lines
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.blurView;
      // blurView is looked up first, so if it is missing, its id is the one reported, whatever
      // else is absent.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.buttons_linearLayout;
      LinearLayoutCompat buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.item_drink_layout;
      // Fetched as a plain View and wrapped on the next step; the food and time rows repeat this
      // pattern, so each gets its own item binding.
      View itemDrinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDrinkLayout == null) {
        break missingId;
      }
      // Created before the food and time rows are even looked up, so it exists even when a later
      // view proves missing and bind throws, in which case it is discarded.
      LayoutFeedDialogItemBinding binding_itemDrinkLayout = LayoutFeedDialogItemBinding.bind(itemDrinkLayout);

      id = R.id.item_food_layout;
      View itemFoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFoodLayout == null) {
        break missingId;
      }
      LayoutFeedDialogItemBinding binding_itemFoodLayout = LayoutFeedDialogItemBinding.bind(itemFoodLayout);

      id = R.id.item_time_layout;
      View itemTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeLayout == null) {
        break missingId;
      }
      LayoutFeedDialogItemBinding binding_itemTimeLayout = LayoutFeedDialogItemBinding.bind(itemTimeLayout);

      id = R.id.level_textView;
      AppCompatTextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.name_textView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.roo_imageView;
      AppCompatImageView rooImageView = ViewBindings.findChildViewById(rootView, id);
      if (rooImageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayoutCompat, as dialog_feed's root is; the item
      // bindings are passed in place of the raw included views.
      return new DialogFeedBinding((LinearLayoutCompat) rootView, blurView, buttonsLinearLayout,
          cancelButton, confirmButton, containerConstraintLayout, binding_itemDrinkLayout,
          binding_itemFoodLayout, binding_itemTimeLayout, levelTextView, nameTextView, rooImageView,
          titleTextView);
    }
    // Reached only via break. For example, if item_food_layout is missing, blurView through
    // item_drink_layout were all found, id equals R.id.item_food_layout, and that resource's
    // full name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
