/*
 * Binds the private-key shop screen: a toolbar and its layout, title, description and countdown
 * text views, a button, a card, two image carousels inside their own layout, a fragment container
 * and one view kept as a plain View. Both inflate overloads end in bind. bind looks up all
 * thirteen child IDs in alphabetical field order and either throws naming the first missing one or
 * passes every reference, plus the root cast to ConstraintLayout, to the private constructor.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class ActivityPrivateKeyShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout carouselConstraintLayout;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView countDownTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Typed as plain View, so callers need a cast to use any subclass methods, and its lookup below
   * accepts whatever view carries this ID.
   */
  @NonNull
  public final View frameLayout;

  /**
   * iconCarousel and itemCarousel share the ImageCarousel type but resolve different IDs, so
   * mixing up the two IDs would bind the wrong carousel with no error.
   */
  @NonNull
  public final ImageCarousel iconCarousel;

  @NonNull
  public final ImageCarousel itemCarousel;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPrivateKeyShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull CardView cardView,
      @NonNull ConstraintLayout carouselConstraintLayout,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull AppCompatTextView countDownTextView, @NonNull AppCompatTextView descTextView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull View frameLayout,
      @NonNull ImageCarousel iconCarousel, @NonNull ImageCarousel itemCarousel,
      @NonNull AppCompatTextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarConstraintLayout) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.carouselConstraintLayout = carouselConstraintLayout;
    this.containerConstraintLayout = containerConstraintLayout;
    this.countDownTextView = countDownTextView;
    this.descTextView = descTextView;
    this.fragmentContainer = fragmentContainer;
    this.frameLayout = frameLayout;
    this.iconCarousel = iconCarousel;
    this.itemCarousel = itemCarousel;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateKeyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout attributes from XML are dropped rather
    // than turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateKeyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_key_shop, parent, false);
    if (attachToParent) {
      // attachToParent true dereferences parent directly, so it must be paired with a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateKeyShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives thirteen lookups one shared throw site: each null result breaks out
    // to the code after the block, and the last value written to id is what gets reported.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.carousel_constraintLayout;
      ConstraintLayout carouselConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselConstraintLayout == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.count_down_textView;
      AppCompatTextView countDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTextView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // Because the target type is View, this lookup fails only when the ID is absent, never on a
      // type mismatch.
      View frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icon_carousel;
      ImageCarousel iconCarousel = ViewBindings.findChildViewById(rootView, id);
      if (iconCarousel == null) {
        break missingId;
      }

      id = R.id.item_carousel;
      ImageCarousel itemCarousel = ViewBindings.findChildViewById(rootView, id);
      if (itemCarousel == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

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

      // All thirteen lookups succeeded, so every constructor argument is non-null; the cast on
      // rootView still throws if the layout's root is not a ConstraintLayout.
      return new ActivityPrivateKeyShopBinding((ConstraintLayout) rootView, button, cardView,
          carouselConstraintLayout, containerConstraintLayout, countDownTextView, descTextView,
          fragmentContainer, frameLayout, iconCarousel, itemCarousel, titleTextView, toolbar,
          toolbarConstraintLayout);
    }
    // Example: if both title_textView and toolbar are missing, the block exits at title_textView
    // because it is checked first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
