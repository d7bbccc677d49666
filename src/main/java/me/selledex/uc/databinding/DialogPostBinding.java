/*
 * Holds direct references to every view of the dialog_post layout, so callers reach them as fields
 * instead of looking them up. Callers either inflate the layout through one of the inflate
 * overloads, which then hand the view to bind, or pass an already inflated view straight to bind.
 * bind looks up each of seventeen child ids in a fixed order and builds the object only once all
 * are found. The first missing id aborts with an exception that names it. All fields are final and
 * set once in the private constructor, so a binding always describes one view tree.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import me.selledex.uc.R;

public final class DialogPostBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. It is kept private and exposed through
   * getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout anonymousConstraintLayout;

  @NonNull
  public final AppCompatImageView anonymousIconImageView;

  @NonNull
  public final MaterialRadioButton anonymousRadioButton;

  @NonNull
  public final AppCompatTextView anonymousTitleTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * This field is typed as plain View, so bind accepts any widget class for divider_view, unlike
   * the other fields whose lookups cast to a specific widget.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final AppCompatTextView postTitleTextView;

  @NonNull
  public final ConstraintLayout publicConstraintLayout;

  @NonNull
  public final AppCompatImageView publicIconImageView;

  @NonNull
  public final MaterialRadioButton publicRadioButton;

  @NonNull
  public final AppCompatTextView publicTitleTextView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout submitAnonymousConstraintLayout;

  @NonNull
  public final SwitchMaterial submitAnonymousSwitch;

  @NonNull
  public final AppCompatTextView submitAnonymousTitleTextView;

  @NonNull
  public final AppCompatImageView threadIconImageView;

  private DialogPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anonymousConstraintLayout,
      @NonNull AppCompatImageView anonymousIconImageView,
      @NonNull MaterialRadioButton anonymousRadioButton,
      @NonNull AppCompatTextView anonymousTitleTextView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull View dividerView,
      @NonNull MaterialButton nextButton, @NonNull AppCompatTextView postTitleTextView,
      @NonNull ConstraintLayout publicConstraintLayout,
      @NonNull AppCompatImageView publicIconImageView,
      @NonNull MaterialRadioButton publicRadioButton,
      @NonNull AppCompatTextView publicTitleTextView, @NonNull RadioGroup radioGroup,
      @NonNull ConstraintLayout submitAnonymousConstraintLayout,
      @NonNull SwitchMaterial submitAnonymousSwitch,
      @NonNull AppCompatTextView submitAnonymousTitleTextView,
      @NonNull AppCompatImageView threadIconImageView) {
    this.rootView = rootView;
    this.anonymousConstraintLayout = anonymousConstraintLayout;
    this.anonymousIconImageView = anonymousIconImageView;
    this.anonymousRadioButton = anonymousRadioButton;
    this.anonymousTitleTextView = anonymousTitleTextView;
    this.descriptionTextView = descriptionTextView;
    this.dividerView = dividerView;
    this.nextButton = nextButton;
    this.postTitleTextView = postTitleTextView;
    this.publicConstraintLayout = publicConstraintLayout;
    this.publicIconImageView = publicIconImageView;
    this.publicRadioButton = publicRadioButton;
    this.publicTitleTextView = publicTitleTextView;
    this.radioGroup = radioGroup;
    this.submitAnonymousConstraintLayout = submitAnonymousConstraintLayout;
    this.submitAnonymousSwitch = submitAnonymousSwitch;
    this.submitAnonymousTitleTextView = submitAnonymousTitleTextView;
    this.threadIconImageView = threadIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it. attachToRoot
    // is always false here, and attachment, if wanted, happens on the next lines. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so the views are already in place in the parent when the
    // fields are filled.
    return bind(root);
  }

  @NonNull
  public static DialogPostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error below.
    int id;
    // This labeled block is a jump target: each break skips the constructor call and falls through
    // to the error. Lookups run in alphabetical order of field name, so when several views are
    // missing, the one reported is the first in that order. For example, with both next_button and
    // radio_group absent, the message names next_button.
    missingId: {
      id = R.id.anonymous_constraintLayout;
      // findChildViewById is generic, so the assignment casts the found view to ConstraintLayout.
      // A view with this id but another class throws ClassCastException here rather than breaking
      // to the error below.
      ConstraintLayout anonymousConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (anonymousConstraintLayout == null) {
        break missingId;
      }

      id = R.id.anonymous_icon_imageView;
      AppCompatImageView anonymousIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (anonymousIconImageView == null) {
        break missingId;
      }

      id = R.id.anonymous_radio_button;
      MaterialRadioButton anonymousRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (anonymousRadioButton == null) {
        break missingId;
      }

      id = R.id.anonymous_title_textView;
      AppCompatTextView anonymousTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (anonymousTitleTextView == null) {
        break missingId;
      }

      id = R.id.description_textView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.post_title_textView;
      AppCompatTextView postTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTitleTextView == null) {
        break missingId;
      }

      id = R.id.public_constraintLayout;
      ConstraintLayout publicConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicConstraintLayout == null) {
        break missingId;
      }

      id = R.id.public_icon_imageView;
      AppCompatImageView publicIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (publicIconImageView == null) {
        break missingId;
      }

      id = R.id.public_radio_button;
      MaterialRadioButton publicRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (publicRadioButton == null) {
        break missingId;
      }

      id = R.id.public_title_textView;
      AppCompatTextView publicTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicTitleTextView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.submit_anonymous_constraintLayout;
      ConstraintLayout submitAnonymousConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitAnonymousConstraintLayout == null) {
        break missingId;
      }

      id = R.id.submit_anonymous_switch;
      SwitchMaterial submitAnonymousSwitch = ViewBindings.findChildViewById(rootView, id);
      if (submitAnonymousSwitch == null) {
        break missingId;
      }

      id = R.id.submit_anonymous_title_textView;
      AppCompatTextView submitAnonymousTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitAnonymousTitleTextView == null) {
        break missingId;
      }

      id = R.id.thread_icon_imageView;
      AppCompatImageView threadIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (threadIconImageView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. A root of another
      // class passed to bind throws ClassCastException at this point even though every child was
      // found.
      return new DialogPostBinding((ConstraintLayout) rootView, anonymousConstraintLayout,
          anonymousIconImageView, anonymousRadioButton, anonymousTitleTextView, descriptionTextView,
          dividerView, nextButton, postTitleTextView, publicConstraintLayout, publicIconImageView,
          publicRadioButton, publicTitleTextView, radioGroup, submitAnonymousConstraintLayout,
          submitAnonymousSwitch, submitAnonymousTitleTextView, threadIconImageView);
    }
    // This is reached only via break, with id holding the last id assigned, which is the one whose
    // lookup returned null. getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; this exception replaces the result, and its message
    // ends in the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
