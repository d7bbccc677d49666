/*
 * Binds the phone-number screen's layout, R.layout.fragment_send_sms_code, to typed fields,
 * including a CountryCodePicker, a phone-number edit field and a send button. inflate creates the
 * view tree and hands its root to bind. bind resolves 13 required views in a fixed order and
 * passes them to the private constructor, or throws with the resource name of the first one
 * absent. After bind returns, the binding only holds references into that tree, and getRoot
 * returns its ConstraintLayout root.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.hbb20.CountryCodePicker;

import me.selledex.uc.R;

/**
 * Instances exist only through bind, so any reference a caller holds has every field set.
 */
public final class FragmentSendSmsCodeBinding implements ViewBinding {
  /**
   * This is the ConstraintLayout that bind received, distinct from the two nested ConstraintLayout
   * fields found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are views under rootView matched by id. Their declared types must match the
   * layout's view classes, or bind throws ClassCastException at the matching lookup.
   */
  @NonNull
  public final MaterialCardView countryCodeCardView;

  /**
   * Although this has the same class as the root, it is found by its own id below the root, so it
   * is a separate view.
   */
  @NonNull
  public final ConstraintLayout countryCodeConstraintLayout;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatTextView countryCodeTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView downArrowImageView;

  @NonNull
  public final MaterialCardView phoneNumberCardView;

  @NonNull
  public final AppCompatEditText phoneNumberEditText;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final AppCompatTextView termsTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * desc_textView and toolbar reuse the same id constants as the confirmation binding. Each bind
   * searches only the tree it is given, so the shared ids do not collide.
   */
  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * The private constructor only stores its arguments, in the same order bind supplies them.
   * Adding a view means changing the field, this signature and bind's call together.
   */
  private FragmentSendSmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView countryCodeCardView,
      @NonNull ConstraintLayout countryCodeConstraintLayout,
      @NonNull CountryCodePicker countryCodePicker,
      @NonNull AppCompatTextView countryCodeTextView, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatImageView downArrowImageView,
      @NonNull MaterialCardView phoneNumberCardView,
      @NonNull AppCompatEditText phoneNumberEditText, @NonNull MaterialButton sendButton,
      @NonNull AppCompatTextView termsTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout toolbarConstraintLayout) {
    this.rootView = rootView;
    this.countryCodeCardView = countryCodeCardView;
    this.countryCodeConstraintLayout = countryCodeConstraintLayout;
    this.countryCodePicker = countryCodePicker;
    this.countryCodeTextView = countryCodeTextView;
    this.descTextView = descTextView;
    this.downArrowImageView = downArrowImageView;
    this.phoneNumberCardView = phoneNumberCardView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.sendButton = sendButton;
    this.termsTextView = termsTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  /**
   * Returns the view passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout attributes that need parent LayoutParams are not
   * applied yet.
   */
  @NonNull
  public static FragmentSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static FragmentSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root itself, while still
    // using parent to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_send_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached. When attached, it also sits in
    // parent before any lookup runs.
    return bind(root);
  }

  /**
   * Resolves each view by id. On the first null, id names the view that was not found and control
   * goes to the throw after the block. With all 13 found, it wraps the root in a new binding.
   */
  @NonNull
  public static FragmentSendSmsCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every break in this block skips the return and lands on the exception, carrying the id last
    // assigned.
    missingId: {
      // The order follows field names alphabetically. If country_code_cardView and send_button are
      // both absent, only country_code_cardView is reported, because the search stops at the first
      // failure.
      id = R.id.country_code_cardView;
      MaterialCardView countryCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeCardView == null) {
        break missingId;
      }

      id = R.id.country_code_constraintLayout;
      ConstraintLayout countryCodeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      // The CountryCodePicker type comes from the local variable, so a different class under this
      // id fails with ClassCastException here.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.country_code_textView;
      AppCompatTextView countryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.down_arrow_imageView;
      AppCompatImageView downArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (downArrowImageView == null) {
        break missingId;
      }

      id = R.id.phone_number_cardView;
      MaterialCardView phoneNumberCardView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCardView == null) {
        break missingId;
      }

      id = R.id.phone_number_editText;
      AppCompatEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.terms_textView;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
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

      // The root must itself be a ConstraintLayout. This cast happens only after all lookups
      // succeed.
      return new FragmentSendSmsCodeBinding((ConstraintLayout) rootView, countryCodeCardView,
          countryCodeConstraintLayout, countryCodePicker, countryCodeTextView, descTextView,
          downArrowImageView, phoneNumberCardView, phoneNumberEditText, sendButton, termsTextView,
          titleTextView, toolbar, toolbarConstraintLayout);
    }
    // Only a break reaches this line. getResourceName converts the id into "package:type/entry"
    // text and throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing phone_number_editText yields a message ending in
    // phone_number_editText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
