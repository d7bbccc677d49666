/*
 * Exposes the privacy selector layout as final fields of one binding object: two radio buttons
 * inside a RadioGroup, their descriptions, a finish button and a toolbar. inflate turns the layout
 * resource into a view tree and hands the root to bind, which checks ten ids in a fixed order. A
 * full set produces the binding, and the first id that cannot be found aborts with an exception
 * naming it. The binding never refreshes its references, so it stays tied to the one view tree it
 * was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import me.selledex.uc.R;

public final class FragmentPrivacySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final AppCompatTextView privateDescTextView;

  /**
   * The radio buttons and radioGroup are each looked up separately from the root, so code can use
   * each directly; bind does not check that the buttons sit inside the group.
   */
  @NonNull
  public final MaterialRadioButton privateRadioButton;

  @NonNull
  public final AppCompatTextView publicDescTextView;

  @NonNull
  public final MaterialRadioButton publicRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * Private; bind is the only caller, and only after every argument has been found.
   */
  private FragmentPrivacySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descTextView, @NonNull MaterialButton finishButton,
      @NonNull AppCompatTextView privateDescTextView,
      @NonNull MaterialRadioButton privateRadioButton,
      @NonNull AppCompatTextView publicDescTextView,
      @NonNull MaterialRadioButton publicRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatTextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarConstraintLayout) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.finishButton = finishButton;
    this.privateDescTextView = privateDescTextView;
    this.privateRadioButton = privateRadioButton;
    this.publicDescTextView = publicDescTextView;
    this.publicRadioButton = publicRadioButton;
    this.radioGroup = radioGroup;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPrivacySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout parameters keeps the returned view as the layout root, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_privacy_selector, parent, false);
    // parent must be non-null here, because it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacySelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters only for reporting: when several ids are absent, the earliest in this sequence
    // is the one named.
    missingId: {
      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.finish_button;
      MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.private_desc_textView;
      AppCompatTextView privateDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (privateDescTextView == null) {
        break missingId;
      }

      // The private and public buttons have distinct ids, and both are required.
      id = R.id.private_radioButton;
      MaterialRadioButton privateRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (privateRadioButton == null) {
        break missingId;
      }

      id = R.id.public_desc_textView;
      AppCompatTextView publicDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicDescTextView == null) {
        break missingId;
      }

      id = R.id.public_radioButton;
      MaterialRadioButton publicRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (publicRadioButton == null) {
        break missingId;
      }

      // Example: with both radio buttons present but radioGroup absent, the six earlier lookups
      // succeed and the block breaks with id set to R.id.radioGroup.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      // Arguments must follow constructor order; swapping two AppCompatTextView arguments would
      // still compile but bind the wrong views to the fields.
      return new FragmentPrivacySelectorBinding((ConstraintLayout) rootView, descTextView,
          finishButton, privateDescTextView, privateRadioButton, publicDescTextView,
          publicRadioButton, radioGroup, titleTextView, toolbar, toolbarConstraintLayout);
    }
    // Runs only after a break; getResourceName supplies the full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
