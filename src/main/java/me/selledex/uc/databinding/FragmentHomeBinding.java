/*
 * Holds typed references to every required view of the fragment_home layout, whose root is a
 * LinearLayoutCompat. The inflate overloads create the view tree and pass its root to bind. bind
 * walks the required ids in a fixed order and wraps five included sub-layouts in their own binding
 * classes: three tutorial steps, the setup-password dialog and the state layout. It then calls the
 * private constructor with all of them. Callers reach nested views through those bindings' fields,
 * and the instance only stores references.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.yuyakaido.android.cardstackview.CardStackView;

import me.selledex.uc.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayoutCompat only at construction,
   * after every lookup has succeeded, so a root of the wrong type surfaces as a ClassCastException
   * last.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout animationSectionConstraintLayout;

  @NonNull
  public final CardStackView cardStackView;

  /**
   * The three tutorial fields are separate binding objects, each created from its own included
   * view, so their inner views are reached through cardTutorialStep1Layout's fields and so on.
   */
  @NonNull
  public final LayoutCardTutorialStep1Binding cardTutorialStep1Layout;

  @NonNull
  public final LayoutCardTutorialStep2Binding cardTutorialStep2Layout;

  @NonNull
  public final LayoutCardTutorialStep3Binding cardTutorialStep3Layout;

  /**
   * Typed as a plain View, so callers get only the base View API for it without casting.
   */
  @NonNull
  public final View coinButtonBadgeView;

  @NonNull
  public final MaterialButton coinsButton;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  /**
   * A binding for the included setup-password dialog layout, distinct from
   * setupPasswordFrameLayout, which is looked up separately as a FrameLayout.
   */
  @NonNull
  public final DialogSetupPasswordBinding dialogSetupPasswordLayout;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final FrameLayout setupPasswordFrameLayout;

  /**
   * Holds a LayoutCardStackStatusBinding built from the view found under the state_linearLayout
   * id.
   */
  @NonNull
  public final LayoutCardStackStatusBinding stateLinearLayout;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final AppCompatTextView topicTextView;

  @NonNull
  public final AppCompatTextView welcomeStringTextView;

  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout animationSectionConstraintLayout,
      @NonNull CardStackView cardStackView,
      @NonNull LayoutCardTutorialStep1Binding cardTutorialStep1Layout,
      @NonNull LayoutCardTutorialStep2Binding cardTutorialStep2Layout,
      @NonNull LayoutCardTutorialStep3Binding cardTutorialStep3Layout,
      @NonNull View coinButtonBadgeView, @NonNull MaterialButton coinsButton,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull DialogSetupPasswordBinding dialogSetupPasswordLayout,
      @NonNull AppCompatImageView menuButton, @NonNull FrameLayout setupPasswordFrameLayout,
      @NonNull LayoutCardStackStatusBinding stateLinearLayout,
      @NonNull ConstraintLayout toolbarConstraintLayout, @NonNull AppCompatTextView topicTextView,
      @NonNull AppCompatTextView welcomeStringTextView) {
    this.rootView = rootView;
    this.animationSectionConstraintLayout = animationSectionConstraintLayout;
    this.cardStackView = cardStackView;
    this.cardTutorialStep1Layout = cardTutorialStep1Layout;
    this.cardTutorialStep2Layout = cardTutorialStep2Layout;
    this.cardTutorialStep3Layout = cardTutorialStep3Layout;
    this.coinButtonBadgeView = coinButtonBadgeView;
    this.coinsButton = coinsButton;
    this.containerConstraintLayout = containerConstraintLayout;
    this.dialogSetupPasswordLayout = dialogSetupPasswordLayout;
    this.menuButton = menuButton;
    this.setupPasswordFrameLayout = setupPasswordFrameLayout;
    this.stateLinearLayout = stateLinearLayout;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.topicTextView = topicTextView;
    this.welcomeStringTextView = welcomeStringTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached because LayoutInflater returns the parent, not the new root, when
    // attaching, and bind needs the root. With attachToParent true the parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      // Every id is stored before its lookup, so the throw at the end names the first view missing
      // in this order. For instance, a layout lacking both coins_button and menu_button reports
      // coins_button.
      id = R.id.animation_section_constraintLayout;
      ConstraintLayout animationSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationSectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cardStackView;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.card_tutorial_step_1_layout;
      View cardTutorialStep1Layout = ViewBindings.findChildViewById(rootView, id);
      if (cardTutorialStep1Layout == null) {
        break missingId;
      }
      // An included layout is found as a plain View and immediately handed to its binding's bind,
      // before the next lookup, so anything thrown inside a sub-layout surfaces ahead of any later
      // missing id.
      LayoutCardTutorialStep1Binding binding_cardTutorialStep1Layout = LayoutCardTutorialStep1Binding.bind(cardTutorialStep1Layout);

      id = R.id.card_tutorial_step_2_layout;
      View cardTutorialStep2Layout = ViewBindings.findChildViewById(rootView, id);
      if (cardTutorialStep2Layout == null) {
        break missingId;
      }
      LayoutCardTutorialStep2Binding binding_cardTutorialStep2Layout = LayoutCardTutorialStep2Binding.bind(cardTutorialStep2Layout);

      id = R.id.card_tutorial_step_3_layout;
      View cardTutorialStep3Layout = ViewBindings.findChildViewById(rootView, id);
      if (cardTutorialStep3Layout == null) {
        break missingId;
      }
      LayoutCardTutorialStep3Binding binding_cardTutorialStep3Layout = LayoutCardTutorialStep3Binding.bind(cardTutorialStep3Layout);

      id = R.id.coin_button_badge_view;
      View coinButtonBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (coinButtonBadgeView == null) {
        break missingId;
      }

      id = R.id.coins_button;
      MaterialButton coinsButton = ViewBindings.findChildViewById(rootView, id);
      if (coinsButton == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dialog_setup_password_layout;
      View dialogSetupPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetupPasswordLayout == null) {
        break missingId;
      }
      DialogSetupPasswordBinding binding_dialogSetupPasswordLayout = DialogSetupPasswordBinding.bind(dialogSetupPasswordLayout);

      id = R.id.menu_button;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.setup_password_frameLayout;
      FrameLayout setupPasswordFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupPasswordFrameLayout == null) {
        break missingId;
      }

      id = R.id.state_linearLayout;
      View stateLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLinearLayout == null) {
        break missingId;
      }
      // Built, like the other nested bindings, only once its view was found, so a binding never
      // wraps a null view.
      LayoutCardStackStatusBinding binding_stateLinearLayout = LayoutCardStackStatusBinding.bind(stateLinearLayout);

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topic_textView;
      AppCompatTextView topicTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      id = R.id.welcome_string_textView;
      AppCompatTextView welcomeStringTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStringTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; the root cast happens here. Several
      // arguments share a type, so swapping two ConstraintLayouts or two text views would still
      // compile but bind the wrong views.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, animationSectionConstraintLayout,
          cardStackView, binding_cardTutorialStep1Layout, binding_cardTutorialStep2Layout,
          binding_cardTutorialStep3Layout, coinButtonBadgeView, coinsButton,
          containerConstraintLayout, binding_dialogSetupPasswordLayout, menuButton,
          setupPasswordFrameLayout, binding_stateLinearLayout, toolbarConstraintLayout,
          topicTextView, welcomeStringTextView);
    }
    // getResourceName converts the stored numeric id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
