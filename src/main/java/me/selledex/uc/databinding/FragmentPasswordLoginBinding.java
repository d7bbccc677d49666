/*
 * Gives the password login layout a typed handle: a confirm button, a custom PasswordEditText,
 * three text views, and a toolbar with its ConstraintLayout container, all under a
 * ConstraintLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * finds each child by id and builds the object only when all seven are present. Otherwise it
 * throws with the resource name of the first view it could not find, so layout problems surface as
 * soon as the screen is bound.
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
import me.selledex.uc.libs.view.PasswordEditText;

public final class FragmentPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView forgotTextView;

  /**
   * The view with this id must be of the app's PasswordEditText class, because bind assigns the
   * lookup result to a field of that type.
   */
  @NonNull
  public final PasswordEditText passwordEditText;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Like toolbar, this is looked up under the root, so it is a descendant of the root and not the
   * root itself, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  private FragmentPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatTextView forgotTextView, @NonNull PasswordEditText passwordEditText,
      @NonNull AppCompatTextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarConstraintLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descTextView = descTextView;
    this.forgotTextView = forgotTextView;
    this.passwordEditText = passwordEditText;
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
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failed lookup breaks here with id set to that view, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.forgot_textView;
      AppCompatTextView forgotTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotTextView == null) {
        break missingId;
      }

      id = R.id.password_editText;
      // Example: if password_editText exists but is a plain EditText, the assignment throws
      // ClassCastException instead of reaching the missing-view message, because the view was
      // found.
      PasswordEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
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

      // The root cast requires a ConstraintLayout root.
      return new FragmentPasswordLoginBinding((ConstraintLayout) rootView, confirmButton,
          descTextView, forgotTextView, passwordEditText, titleTextView, toolbar,
          toolbarConstraintLayout);
    }
    // Example: with every view present except toolbar, id is R.id.toolbar and the message
    // ends in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
