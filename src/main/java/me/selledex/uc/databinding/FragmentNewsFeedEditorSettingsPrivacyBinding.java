/*
 * Binds the privacy settings screen built from fragment_news_feed_editor_settings_privacy. It
 * keeps the toolbar, the radio group and two radio buttons, called anonymous and public. Both
 * inflate overloads end in bind, which checks seven ids in order and builds the object only when
 * all of them are present. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import me.selledex.uc.R;

public final class FragmentNewsFeedEditorSettingsPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton anonymousRadioButton;

  @NonNull
  public final MaterialRadioButton publicRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbar;

  public FragmentNewsFeedEditorSettingsPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton anonymousRadioButton,
      @NonNull MaterialRadioButton publicRadioButton, @NonNull RadioGroup radioGroup,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.anonymousRadioButton = anonymousRadioButton;
    this.publicRadioButton = publicRadioButton;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsPrivacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsPrivacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_feed_editor_settings_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsPrivacyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a failed lookup leaves it holding the id to report.
    int id;
    missingId: {
      // The description text views are required for binding but are not kept as fields.
      id = R.id.anonymous_desc_textView;
      AppCompatTextView anonymousDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.anonymous_desc_textView);
      if (anonymousDescTextView == null) {
        break missingId;
      }

      id = R.id.anonymous_radioButton;
      MaterialRadioButton anonymousRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.anonymous_radioButton);
      if (anonymousRadioButton == null) {
        break missingId;
      }

      id = R.id.public_desc_textView;
      AppCompatTextView publicDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.public_desc_textView);
      if (publicDescTextView == null) {
        break missingId;
      }

      id = R.id.public_radioButton;
      MaterialRadioButton publicRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.public_radioButton);
      if (publicRadioButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar title is checked last. If it alone is missing, the exception names
      // toolbar_title_textView even though every kept view was found.
      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title_textView);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another class fails this cast after every child was
      // found.
      return new FragmentNewsFeedEditorSettingsPrivacyBinding((ConstraintLayout) rootView,
          anonymousRadioButton, publicRadioButton, radioGroup, toolbar);
    }
    // The first missing id, resolved to its full resource name, becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
