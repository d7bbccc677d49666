/*
 * Binds the password setup layout, R.layout.fragment_setup_password, to typed view fields. These
 * include two PasswordEditText inputs, four ConditionCheckTextView rows, their section containers
 * and a ScrollView. inflate creates the view tree and hands its root to bind. bind finds all 16
 * required views by id, in alphabetical order of field name, and either passes them to the private
 * constructor or throws with the resource name of the first view not found. The binding keeps no
 * data of its own, only references into the tree it was bound to.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.ConditionCheckTextView;
import me.selledex.uc.libs.view.PasswordEditText;

/**
 * Only bind creates instances, so every field of a returned binding is non-null.
 */
public final class FragmentSetupPasswordBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout. The nested containerConstraintLayout
   * and toolbarConstraintLayout are separate views found by id below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed ConditionCheckTextView or PasswordEditText must be those exact project classes,
   * or subclasses of them, in the layout. Otherwise the cast in bind throws ClassCastException
   * before the null check.
   */
  @NonNull
  public final ConditionCheckTextView amountConditionTextView;

  @NonNull
  public final ConditionCheckTextView charLetterConditionTextView;

  @NonNull
  public final ConditionCheckTextView checkConditionTextView;

  @NonNull
  public final PasswordEditText checkPasswordEditText;

  @NonNull
  public final LinearLayoutCompat checkPasswordSectionLinearLayout;

  @NonNull
  public final AppCompatTextView checkPasswordTitleTextView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ConditionCheckTextView contentConditionTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final PasswordEditText newPasswordEditText;

  @NonNull
  public final LinearLayoutCompat newPasswordSectionLinearLayout;

  @NonNull
  public final AppCompatTextView newPasswordTitleTextView;

  /**
   * The ScrollView is looked up by id like every other field, so it is a descendant of the root
   * and never the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * The constructor is private and only copies references. Its 17 parameters must stay in the same
   * order as the argument list in bind, because several share a type and a swap would not be
   * caught by the compiler.
   */
  private FragmentSetupPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConditionCheckTextView amountConditionTextView,
      @NonNull ConditionCheckTextView charLetterConditionTextView,
      @NonNull ConditionCheckTextView checkConditionTextView,
      @NonNull PasswordEditText checkPasswordEditText,
      @NonNull LinearLayoutCompat checkPasswordSectionLinearLayout,
      @NonNull AppCompatTextView checkPasswordTitleTextView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull ConditionCheckTextView contentConditionTextView,
      @NonNull AppCompatTextView descTextView, @NonNull PasswordEditText newPasswordEditText,
      @NonNull LinearLayoutCompat newPasswordSectionLinearLayout,
      @NonNull AppCompatTextView newPasswordTitleTextView, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarConstraintLayout) {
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
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordSectionLinearLayout = newPasswordSectionLinearLayout;
    this.newPasswordTitleTextView = newPasswordTitleTextView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  /**
   * Returns the ConstraintLayout root received by bind; it is final and never replaced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so parent-dependent layout attributes on the root are
   * not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentSetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentSetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing attachToRoot false lets the inflater derive LayoutParams from
    // parent but still return the layout root. bind depends on getting the layout root.
    View root = inflater.inflate(R.layout.fragment_setup_password, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so the lookups run on a tree already placed in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first null. For example, if check_password_editText is absent, the
   * three condition views before it are found, the fourth lookup returns null, the block is left
   * with id set to check_password_editText, and the twelve later views are never searched.
   */
  @NonNull
  public static FragmentSetupPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block replaces 16 nested ifs. Any break skips the return, and the throw after
    // the block uses whatever id was last assigned.
    missingId: {
      // These lookups search the children of rootView and their subtrees, so an id placed on the
      // root view itself is not found here.
      id = R.id.amount_condition_textView;
      ConditionCheckTextView amountConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountConditionTextView == null) {
        break missingId;
      }

      id = R.id.char_letter_condition_textView;
      ConditionCheckTextView charLetterConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (charLetterConditionTextView == null) {
        break missingId;
      }

      id = R.id.check_condition_textView;
      ConditionCheckTextView checkConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkConditionTextView == null) {
        break missingId;
      }

      id = R.id.check_password_editText;
      PasswordEditText checkPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordEditText == null) {
        break missingId;
      }

      id = R.id.check_password_section_linearLayout;
      LinearLayoutCompat checkPasswordSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.check_password_title_textView;
      AppCompatTextView checkPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordTitleTextView == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.content_condition_textView;
      ConditionCheckTextView contentConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentConditionTextView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // If both password inputs were missing, only check_password_editText would be reported,
      // because it comes first alphabetically and is looked up before new_password_editText.
      id = R.id.new_password_editText;
      PasswordEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_section_linearLayout;
      LinearLayoutCompat newPasswordSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.new_password_title_textView;
      AppCompatTextView newPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTitleTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The root cast to ConstraintLayout runs only after all 16 lookups succeed, so a root of
      // another type raises ClassCastException, not the missing-view message.
      return new FragmentSetupPasswordBinding((ConstraintLayout) rootView, amountConditionTextView,
          charLetterConditionTextView, checkConditionTextView, checkPasswordEditText,
          checkPasswordSectionLinearLayout, checkPasswordTitleTextView, containerConstraintLayout,
          contentConditionTextView, descTextView, newPasswordEditText,
          newPasswordSectionLinearLayout, newPasswordTitleTextView, scrollView, titleTextView,
          toolbar, toolbarConstraintLayout);
    }
    // This line is reached only through a break. getResourceName produces the "package:type/entry"
    // form of id and throws Resources.NotFoundException if the id does not belong to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with the view's id
    // name, for example scrollView when that lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
