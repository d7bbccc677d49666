/*
 * Gives typed access to the views of the fragment_verify_sms_code layout: a code EditText, verify
 * and resend buttons, a resend counter, error, title and description texts, a card, and a toolbar
 * inside its own ConstraintLayout. The inflate overloads create the tree and pass the root to
 * bind. bind resolves all ten required children by id in a fixed order and creates the holder only
 * when every one exists. The root must be a ConstraintLayout, and getRoot returns it.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

/**
 * The constructor is private and every field is final. Each instance comes from bind and always
 * holds the views found at that time.
 */
public final class FragmentVerifySmsCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView countryCodeCardView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final AppCompatTextView resendCounterTextView;

  @NonNull
  public final AppCompatEditText smsCodeEditText;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final MaterialButton verifyButton;

  private FragmentVerifySmsCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView countryCodeCardView, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatTextView errorTextView, @NonNull AppCompatButton resendButton,
      @NonNull AppCompatTextView resendCounterTextView,
      @NonNull AppCompatEditText smsCodeEditText, @NonNull AppCompatTextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout toolbarConstraintLayout,
      @NonNull MaterialButton verifyButton) {
    this.rootView = rootView;
    this.countryCodeCardView = countryCodeCardView;
    this.descTextView = descTextView;
    this.errorTextView = errorTextView;
    this.resendButton = resendButton;
    this.resendCounterTextView = resendCounterTextView;
    this.smsCodeEditText = smsCodeEditText;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent, so the root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root and not the parent. bind depends on this
    // because it casts and searches that root. Attaching is done only by the addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_verify_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifySmsCodeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups follow the field order, from country_code_cardView to verify_button. Each null
    // breaks out with id set to that view, so only the first gap is reported. Example: if
    // resend_counter_textView is missing, the first four succeed, id stays at
    // resend_counter_textView, and sms_code_editText and the later views are never checked.
    missingId: {
      id = R.id.country_code_cardView;
      MaterialCardView countryCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeCardView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.error_textView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.resend_button;
      AppCompatButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.resend_counter_textView;
      AppCompatTextView resendCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendCounterTextView == null) {
        break missingId;
      }

      id = R.id.sms_code_editText;
      // The type comes from the variable, so a view with this id that is not an AppCompatEditText
      // throws ClassCastException here and does not break out.
      AppCompatEditText smsCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeEditText == null) {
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

      id = R.id.verify_button;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // All ten children are found before the ConstraintLayout cast runs. A root of another type
      // therefore throws ClassCastException here, not the missing-view error.
      return new FragmentVerifySmsCodeBinding((ConstraintLayout) rootView, countryCodeCardView,
          descTextView, errorTextView, resendButton, resendCounterTextView, smsCodeEditText,
          titleTextView, toolbar, toolbarConstraintLayout, verifyButton);
    }
    // Reached only through a break. The message ends with the full resource name of the first
    // required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
