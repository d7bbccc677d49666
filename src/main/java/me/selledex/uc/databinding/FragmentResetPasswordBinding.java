/*
 * Gives typed access to the twenty required views of the fragment_reset_password layout, including
 * three PasswordEditText fields, four ConditionCheckTextView rows, the section and title views
 * around them, and a toolbar. Both inflate methods inflate the layout with attachToRoot false,
 * optionally add the root to a parent, and pass it to bind. bind resolves each child in a fixed
 * order and keeps the current id so that the first absent view can be named. It constructs the
 * binding only when all twenty are found, so the final fields are never null.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.ConditionCheckTextView;
import me.selledex.uc.libs.view.PasswordEditText;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * The layout's own root, which getRoot returns; containerConstraintLayout and
   * toolbarConstraintLayout are separate views found beneath it, not this one.
   */
  private final ConstraintLayout rootView;

  public final ConditionCheckTextView amountConditionTextView;

  public final ConditionCheckTextView charLetterConditionTextView;

  public final ConditionCheckTextView checkConditionTextView;

  /**
   * Three PasswordEditText fields are held here: old, new and check. They share one type, so only
   * the argument order in bind keeps each field on the view with the matching id.
   */
  public final PasswordEditText checkPasswordEditText;

  public final LinearLayoutCompat checkPasswordSectionLinearLayout;

  public final AppCompatTextView checkPasswordTitleTextView;

  public final ConstraintLayout containerConstraintLayout;

  public final ConditionCheckTextView contentConditionTextView;

  public final AppCompatTextView descTextView;

  public final AppCompatTextView errorSamePasswordTextView;

  public final PasswordEditText newPasswordEditText;

  public final LinearLayoutCompat newPasswordSectionLinearLayout;

  public final AppCompatTextView newPasswordTitleTextView;

  public final PasswordEditText oldPasswordEditText;

  public final LinearLayoutCompat oldPasswordSectionLinearLayout;

  public final AppCompatTextView oldPasswordTitleTextView;

  public final ScrollView scrollView;

  public final AppCompatTextView titleTextView;

  public final Toolbar toolbar;

  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * Only bind calls this constructor. Besides the password fields, several parameter types repeat:
   * three LinearLayoutCompat, three ConstraintLayout, four ConditionCheckTextView and six
   * AppCompatTextView. Reordering arguments in the bind call therefore compiles silently but wires
   * views to the wrong fields, so keep both lists in the same order.
   */
  private FragmentResetPasswordBinding(ConstraintLayout rootView,
      ConditionCheckTextView amountConditionTextView,
      ConditionCheckTextView charLetterConditionTextView,
      ConditionCheckTextView checkConditionTextView, PasswordEditText checkPasswordEditText,
      LinearLayoutCompat checkPasswordSectionLinearLayout,
      AppCompatTextView checkPasswordTitleTextView,
      ConstraintLayout containerConstraintLayout, ConditionCheckTextView contentConditionTextView,
      AppCompatTextView descTextView, AppCompatTextView errorSamePasswordTextView,
      PasswordEditText newPasswordEditText, LinearLayoutCompat newPasswordSectionLinearLayout,
      AppCompatTextView newPasswordTitleTextView, PasswordEditText oldPasswordEditText,
      LinearLayoutCompat oldPasswordSectionLinearLayout,
      AppCompatTextView oldPasswordTitleTextView, ScrollView scrollView,
      AppCompatTextView titleTextView, Toolbar toolbar,
      ConstraintLayout toolbarConstraintLayout) {
    this.rootView = rootView;
    this.amountConditionTextView = amountConditionTextView;
    this.charLetterConditionTextView = charLetterConditionTextView;
    this.checkConditionTextView = checkConditionTextView;
    this.checkPasswordEditText = checkPasswordEditText;
    this.checkPasswordSectionLinearLayout = checkPasswordSectionLinearLayout;
    this.checkPasswordTitleTextView = checkPasswordTitleTextView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.contentConditionTextView = contentConditionTextView;
    this.descTextView = descTextView;
    this.errorSamePasswordTextView = errorSamePasswordTextView;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordSectionLinearLayout = newPasswordSectionLinearLayout;
    this.newPasswordTitleTextView = newPasswordTitleTextView;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordSectionLinearLayout = oldPasswordSectionLinearLayout;
    this.oldPasswordTitleTextView = oldPasswordTitleTextView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentResetPasswordBinding inflate(LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and the attach flag is false,
    // so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static FragmentResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent,
    // and bind casts that root to ConstraintLayout. Attaching is done separately below. A non-null
    // parent still gives the root matching layout params even when it is not attached.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentResetPasswordBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Before each lookup, id is overwritten with the view being sought, so after a break it
      // holds exactly that id. With twenty lookups in this order, a layout lacking both
      // desc_textView and toolbar reports desc_textView, since the block is left at the first null
      // and the later ids are never reached.
      id = R.id.amount_condition_textView;
      ConditionCheckTextView amountConditionTextView =
          (ConditionCheckTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountConditionTextView == null) {
        break missingId;
      }

      id = R.id.char_letter_condition_textView;
      ConditionCheckTextView charLetterConditionTextView =
          (ConditionCheckTextView) ViewBindings.findChildViewById(rootView, id);
      if (charLetterConditionTextView == null) {
        break missingId;
      }

      id = R.id.check_condition_textView;
      ConditionCheckTextView checkConditionTextView =
          (ConditionCheckTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkConditionTextView == null) {
        break missingId;
      }

      // The cast is not checked against the layout: if check_password_editText belongs to a view
      // that is not a PasswordEditText, this throws ClassCastException instead of the missing-view
      // error.
      id = R.id.check_password_editText;
      PasswordEditText checkPasswordEditText =
          (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordEditText == null) {
        break missingId;
      }

      id = R.id.check_password_section_linearLayout;
      LinearLayoutCompat checkPasswordSectionLinearLayout =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.check_password_title_textView;
      AppCompatTextView checkPasswordTitleTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordTitleTextView == null) {
        break missingId;
      }

      // findChildViewById searches every depth below rootView, so nested containers such as this
      // one, and the views inside them, are found even when they are not direct children of the
      // root.
      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.content_condition_textView;
      ConditionCheckTextView contentConditionTextView =
          (ConditionCheckTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentConditionTextView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.error_same_password_textView;
      AppCompatTextView errorSamePasswordTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorSamePasswordTextView == null) {
        break missingId;
      }

      id = R.id.new_password_editText;
      PasswordEditText newPasswordEditText =
          (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_section_linearLayout;
      LinearLayoutCompat newPasswordSectionLinearLayout =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.new_password_title_textView;
      AppCompatTextView newPasswordTitleTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTitleTextView == null) {
        break missingId;
      }

      id = R.id.old_password_editText;
      PasswordEditText oldPasswordEditText =
          (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.old_password_section_linearLayout;
      LinearLayoutCompat oldPasswordSectionLinearLayout =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.old_password_title_textView;
      AppCompatTextView oldPasswordTitleTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordTitleTextView == null) {
        break missingId;
      }

      // The ScrollView is bound like any other child. rootView itself is never matched by these
      // lookups, since the search starts at its children.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded. The cast of rootView assumes the
      // layout root is a ConstraintLayout and throws ClassCastException otherwise, even though
      // every child was already found.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, amountConditionTextView,
          charLetterConditionTextView, checkConditionTextView, checkPasswordEditText,
          checkPasswordSectionLinearLayout, checkPasswordTitleTextView, containerConstraintLayout,
          contentConditionTextView, descTextView, errorSamePasswordTextView, newPasswordEditText,
          newPasswordSectionLinearLayout, newPasswordTitleTextView, oldPasswordEditText,
          oldPasswordSectionLinearLayout, oldPasswordTitleTextView, scrollView, titleTextView,
          toolbar, toolbarConstraintLayout);
    }
    // getResourceName turns the stored int back into its full package:type/entry name, so a
    // missing toolbar produces a message ending in id/toolbar. The error is thrown as a
    // NullPointerException, so callers that catch missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
