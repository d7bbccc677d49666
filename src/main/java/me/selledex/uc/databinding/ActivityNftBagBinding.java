/*
 * Gives typed access to the eighteen required views of the activity_nft_bag layout, including a
 * toolbar, a close button, a list, an empty_constraintLayout container and two parallel drink and
 * food groups. inflate builds the view tree and passes its root to bind. bind looks each child up
 * by id in a fixed order and builds the instance only when all are found. The first missing view
 * ends the search and raises a NullPointerException naming its id, so no partial binding is ever
 * returned. There are no nested bindings; every field is a plain view.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ActivityNftBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space still needs its id in the layout; without it, bind fails like it does for any other
   * missing view.
   */
  @NonNull
  public final Space centerSpace;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * The drink fields form a group of five views (amount, container, image, linear layout, title)
   * that the food fields mirror one for one.
   */
  @NonNull
  public final AppCompatTextView drinkAmountTextView;

  @NonNull
  public final ConstraintLayout drinkConstraintLayout;

  @NonNull
  public final AppCompatImageView drinkImageView;

  @NonNull
  public final LinearLayoutCompat drinkLinearLayout;

  @NonNull
  public final AppCompatTextView drinkTitleTextView;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final ConstraintLayout energyConstraintLayout;

  @NonNull
  public final AppCompatTextView foodAmountTextView;

  @NonNull
  public final ConstraintLayout foodConstraintLayout;

  @NonNull
  public final AppCompatImageView foodImageView;

  @NonNull
  public final LinearLayoutCompat foodLinearLayout;

  @NonNull
  public final AppCompatTextView foodTitleTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments come in the same order as the fields and bind passes them positionally, so a
   * reordering here must be matched there.
   */
  private ActivityNftBagBinding(@NonNull ConstraintLayout rootView, @NonNull Space centerSpace,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatTextView drinkAmountTextView,
      @NonNull ConstraintLayout drinkConstraintLayout, @NonNull AppCompatImageView drinkImageView,
      @NonNull LinearLayoutCompat drinkLinearLayout,
      @NonNull AppCompatTextView drinkTitleTextView,
      @NonNull ConstraintLayout emptyConstraintLayout,
      @NonNull ConstraintLayout energyConstraintLayout,
      @NonNull AppCompatTextView foodAmountTextView,
      @NonNull ConstraintLayout foodConstraintLayout, @NonNull AppCompatImageView foodImageView,
      @NonNull LinearLayoutCompat foodLinearLayout, @NonNull AppCompatTextView foodTitleTextView,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.centerSpace = centerSpace;
    this.closeButton = closeButton;
    this.drinkAmountTextView = drinkAmountTextView;
    this.drinkConstraintLayout = drinkConstraintLayout;
    this.drinkImageView = drinkImageView;
    this.drinkLinearLayout = drinkLinearLayout;
    this.drinkTitleTextView = drinkTitleTextView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.energyConstraintLayout = energyConstraintLayout;
    this.foodAmountTextView = foodAmountTextView;
    this.foodConstraintLayout = foodConstraintLayout;
    this.foodImageView = foodImageView;
    this.foodLinearLayout = foodLinearLayout;
    this.foodTitleTextView = foodTitleTextView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so its layout params apply, but with attach false the inflater returns
    // this layout's root, not parent; addView then attaches it when asked, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_nft_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftBagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when a check fails and leaves the block, id still
    // names the view that was missing; views after it in this order are never searched.
    missingId: {
      // The search covers the descendants of rootView, not rootView itself.
      id = R.id.center_space;
      Space centerSpace = ViewBindings.findChildViewById(rootView, id);
      if (centerSpace == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.drink_amount_textView;
      AppCompatTextView drinkAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (drinkAmountTextView == null) {
        break missingId;
      }

      id = R.id.drink_constraintLayout;
      ConstraintLayout drinkConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (drinkConstraintLayout == null) {
        break missingId;
      }

      id = R.id.drink_imageView;
      AppCompatImageView drinkImageView = ViewBindings.findChildViewById(rootView, id);
      if (drinkImageView == null) {
        break missingId;
      }

      id = R.id.drink_linearLayout;
      LinearLayoutCompat drinkLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (drinkLinearLayout == null) {
        break missingId;
      }

      id = R.id.drink_title_textView;
      AppCompatTextView drinkTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (drinkTitleTextView == null) {
        break missingId;
      }

      id = R.id.empty_constraintLayout;
      ConstraintLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.energy_constraintLayout;
      ConstraintLayout energyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (energyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.food_amount_textView;
      AppCompatTextView foodAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodAmountTextView == null) {
        break missingId;
      }

      id = R.id.food_constraintLayout;
      ConstraintLayout foodConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodConstraintLayout == null) {
        break missingId;
      }

      id = R.id.food_imageView;
      AppCompatImageView foodImageView = ViewBindings.findChildViewById(rootView, id);
      if (foodImageView == null) {
        break missingId;
      }

      id = R.id.food_linearLayout;
      LinearLayoutCompat foodLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodLinearLayout == null) {
        break missingId;
      }

      id = R.id.food_title_textView;
      AppCompatTextView foodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodTitleTextView == null) {
        break missingId;
      }

      // Bare ids such as imageView and textView are required like the rest; renaming one in the
      // layout makes bind throw on it.
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast then requires the root to be a
      // ConstraintLayout or throws ClassCastException.
      return new ActivityNftBagBinding((ConstraintLayout) rootView, centerSpace, closeButton,
          drinkAmountTextView, drinkConstraintLayout, drinkImageView, drinkLinearLayout,
          drinkTitleTextView, emptyConstraintLayout, energyConstraintLayout, foodAmountTextView,
          foodConstraintLayout, foodImageView, foodLinearLayout, foodTitleTextView, imageView,
          recyclerView, textView, toolbar);
    }
    // Turns the recorded id into its package:type/entry name; for example, a missing close button
    // yields a message ending in id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
