/*
 * Holds typed references to the views of the account settings layout: a root ConstraintLayout, a
 * toolbar, a description text and four buttons. The inflate methods build the view tree from
 * R.layout.activity_account_setting and pass it to bind. bind looks up each child by ID and
 * constructs the binding only once all six are found. A binding is therefore never created with a
 * missing view, and every field is set once in the private constructor.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final MaterialButton farcasterButton;

  @NonNull
  public final MaterialButton googleLoginButton;

  @NonNull
  public final MaterialButton phoneButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deleteAccountButton, @NonNull AppCompatTextView descTextView,
      @NonNull MaterialButton farcasterButton, @NonNull MaterialButton googleLoginButton,
      @NonNull MaterialButton phoneButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.descTextView = descTextView;
    this.farcasterButton = farcasterButton;
    this.googleLoginButton = googleLoginButton;
    this.phoneButton = phoneButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no parent layout params and is attached nowhere
    // until the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only for layout params, so the
    // returned view is the layout root rather than the parent. Attaching happens only in the
    // branch below; if attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.delete_account_button;
      MaterialButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.farcaster_button;
      MaterialButton farcasterButton = ViewBindings.findChildViewById(rootView, id);
      if (farcasterButton == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      MaterialButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.phone_button;
      MaterialButton phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityAccountSettingBinding((ConstraintLayout) rootView, deleteAccountButton,
          descTextView, farcasterButton, googleLoginButton, phoneButton, toolbar);
    }
    // id still holds the lookup that failed. If both phone_button and toolbar are missing,
    // phone_button is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
