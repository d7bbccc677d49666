/*
 * Wraps the monetization-selector layout in an object that holds typed references to its child
 * views. inflate builds the tree from R.layout.fragment_monetization_selector and passes the root
 * to bind. bind looks up fourteen required children by id, then hands them with the root to the
 * private constructor. A binding can only come from these static methods, so once one exists every
 * public field is filled and none is null. If any child is absent, bind stops at the first missing
 * one and throws rather than returning a partial binding.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import me.selledex.uc.R;

public final class FragmentMonetizationSelectorBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView amountCardView;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final MaterialButton finishButton;

  /**
   * Each option button is bound to its own field; this class never links them to radioGroup, so
   * any grouping between them comes from the layout itself.
   */
  @NonNull
  public final MaterialRadioButton iapAndRoobiesRadioButton;

  @NonNull
  public final AppCompatTextView iapBlurDescTextView;

  @NonNull
  public final MaterialRadioButton iapBlurRadioButton;

  @NonNull
  public final MaterialRadioButton iapOnlyRadioButton;

  @NonNull
  public final AppCompatTextView privateDescTextView;

  @NonNull
  public final AppCompatTextView publicDescTextView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * Private so that bind is the only caller; it stores the references without checking them and
   * relies on bind having already rejected every null.
   */
  private FragmentMonetizationSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView amountCardView, @NonNull AppCompatTextView amountTextView,
      @NonNull AppCompatTextView descTextView, @NonNull MaterialButton finishButton,
      @NonNull MaterialRadioButton iapAndRoobiesRadioButton,
      @NonNull AppCompatTextView iapBlurDescTextView,
      @NonNull MaterialRadioButton iapBlurRadioButton,
      @NonNull MaterialRadioButton iapOnlyRadioButton,
      @NonNull AppCompatTextView privateDescTextView,
      @NonNull AppCompatTextView publicDescTextView, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatTextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarConstraintLayout) {
    this.rootView = rootView;
    this.amountCardView = amountCardView;
    this.amountTextView = amountTextView;
    this.descTextView = descTextView;
    this.finishButton = finishButton;
    this.iapAndRoobiesRadioButton = iapAndRoobiesRadioButton;
    this.iapBlurDescTextView = iapBlurDescTextView;
    this.iapBlurRadioButton = iapBlurRadioButton;
    this.iapOnlyRadioButton = iapOnlyRadioButton;
    this.privateDescTextView = privateDescTextView;
    this.publicDescTextView = publicDescTextView;
    this.radioGroup = radioGroup;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the root is inflated without LayoutParams from a
   * container and only gets them when it is later added somewhere.
   */
  @NonNull
  public static FragmentMonetizationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonetizationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets a parent still supply LayoutParams
    // during inflation while this method decides on attaching; parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_monetization_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonetizationSelectorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; after a break it still names the view that failed,
    // and the error message reports that id.
    int id;
    // Labeled block used as one failure exit: every null lookup breaks out to the throw below, so
    // the return is reached only by passing all fourteen checks in this order.
    missingId: {
      id = R.id.amount_cardView;
      // Each cast assumes the layout declares that view class; a view of another class under this
      // id ends in ClassCastException rather than in the missing-view error.
      CardView amountCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (amountCardView == null) {
        break missingId;
      }

      id = R.id.amount_textView;
      AppCompatTextView amountTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.finish_button;
      MaterialButton finishButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.iap_and_roobies_radioButton;
      MaterialRadioButton iapAndRoobiesRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (iapAndRoobiesRadioButton == null) {
        break missingId;
      }

      id = R.id.iap_blur_desc_textView;
      AppCompatTextView iapBlurDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (iapBlurDescTextView == null) {
        break missingId;
      }

      id = R.id.iap_blur_radioButton;
      MaterialRadioButton iapBlurRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (iapBlurRadioButton == null) {
        break missingId;
      }

      id = R.id.iap_only_radioButton;
      MaterialRadioButton iapOnlyRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (iapOnlyRadioButton == null) {
        break missingId;
      }

      id = R.id.private_desc_textView;
      AppCompatTextView privateDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privateDescTextView == null) {
        break missingId;
      }

      id = R.id.public_desc_textView;
      AppCompatTextView publicDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (publicDescTextView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; binding any other root
      // throws ClassCastException even after every child was found.
      return new FragmentMonetizationSelectorBinding((ConstraintLayout) rootView, amountCardView,
          amountTextView, descTextView, finishButton, iapAndRoobiesRadioButton, iapBlurDescTextView,
          iapBlurRadioButton, iapOnlyRadioButton, privateDescTextView, publicDescTextView,
          radioGroup, titleTextView, toolbar, toolbarConstraintLayout);
    }
    // Example: if amount_cardView and amount_textView are found but desc_textView is not, id still
    // equals R.id.desc_textView, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
