/*
 * Binds the monetization settings screen built from
 * fragment_news_feed_editor_settings_monetization. Only the toolbar, the radio group, the blur
 * radio button and its description text are kept as fields; the other looked-up views only have to
 * exist. Both inflate overloads pass the root to bind. bind checks thirteen ids in order and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import me.selledex.uc.R;

public final class FragmentNewsFeedEditorSettingsMonetizationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView blurDesc;

  @NonNull
  public final MaterialRadioButton blurRadioButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbar;

  public FragmentNewsFeedEditorSettingsMonetizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView blurDesc, @NonNull MaterialRadioButton blurRadioButton,
      @NonNull RadioGroup radioGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blurDesc = blurDesc;
    this.blurRadioButton = blurRadioButton;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsMonetizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsMonetizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; a non-null parent is needed only when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_news_feed_editor_settings_monetization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsMonetizationBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so leaving this block carries the first missing id
    // to the message below.
    missingId: {
      id = R.id.amount_cardView;
      CardView amountCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.amount_cardView);
      if (amountCardView == null) {
        break missingId;
      }

      id = R.id.amount_textView;
      AppCompatTextView amountTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.amount_textView);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.desc_textView);
      if (descTextView == null) {
        break missingId;
      }

      // The iap_and_roobies and iap_only radio buttons are required but not kept. Code that needs
      // them must go through radioGroup or the root.
      id = R.id.iap_and_roobies_radioButton;
      MaterialRadioButton iapAndRoobiesRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.iap_and_roobies_radioButton);
      if (iapAndRoobiesRadioButton == null) {
        break missingId;
      }

      id = R.id.iap_blur_desc_textView;
      // The field name blurDesc differs from its id iap_blur_desc_textView; the layout must keep
      // that id for this lookup to succeed.
      AppCompatTextView blurDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.iap_blur_desc_textView);
      if (blurDesc == null) {
        break missingId;
      }

      id = R.id.iap_blur_radioButton;
      MaterialRadioButton blurRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.iap_blur_radioButton);
      if (blurRadioButton == null) {
        break missingId;
      }

      id = R.id.iap_only_radioButton;
      MaterialRadioButton iapOnlyRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, R.id.iap_only_radioButton);
      if (iapOnlyRadioButton == null) {
        break missingId;
      }

      id = R.id.private_desc_textView;
      AppCompatTextView privateDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.private_desc_textView);
      if (privateDescTextView == null) {
        break missingId;
      }

      id = R.id.public_desc_textView;
      AppCompatTextView publicDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.public_desc_textView);
      if (publicDescTextView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_constraintLayout);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      // The root cast comes only after every lookup has passed, so a missing child is reported
      // before a wrong root class would be.
      return new FragmentNewsFeedEditorSettingsMonetizationBinding((ConstraintLayout) rootView, blurDesc,
          blurRadioButton, radioGroup, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
