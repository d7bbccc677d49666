/*
 * Connects the fragment_identity_editor layout to code by looking up its views and keeping typed
 * references to three chip groups, two section titles, a visibility checked text view, a save
 * button and the toolbar. Both inflate overloads inflate the layout and then pass the result to
 * bind, which can also be called directly with a view that is already inflated. bind checks
 * thirteen child views in a fixed order and stops at the first one it cannot find. It reports that
 * view's resource name in a NullPointerException and returns no partial binding. The root view
 * must itself be a ConstraintLayout.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import me.selledex.uc.R;

/**
 * All fields are assigned once in the constructor from views bind has already verified, so callers
 * can use them without null checks.
 */
public final class FragmentIdentityEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup gayChipGroup;

  /**
   * Holds the view found under gay_section_title_textView; the field name drops the TextView
   * suffix that the layout ID carries.
   */
  @NonNull
  public final AppCompatTextView gaySectionTitle;

  /**
   * The only checked text view kept, so any code that reads or toggles the visibility choice goes
   * through this field.
   */
  @NonNull
  public final AppCompatCheckedTextView identityVisibilityCheckedTextView;

  @NonNull
  public final ChipGroup lesbianChipGroup;

  @NonNull
  public final AppCompatTextView lesbianSectionTitle;

  @NonNull
  public final ChipGroup preferNotToSayChipGroup;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  public FragmentIdentityEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup gayChipGroup, @NonNull AppCompatTextView gaySectionTitle,
      @NonNull AppCompatCheckedTextView identityVisibilityCheckedTextView,
      @NonNull ChipGroup lesbianChipGroup, @NonNull AppCompatTextView lesbianSectionTitle,
      @NonNull ChipGroup preferNotToSayChipGroup, @NonNull MaterialButton saveButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.gayChipGroup = gayChipGroup;
    this.gaySectionTitle = gaySectionTitle;
    this.identityVisibilityCheckedTextView = identityVisibilityCheckedTextView;
    this.lesbianChipGroup = lesbianChipGroup;
    this.lesbianSectionTitle = lesbianSectionTitle;
    this.preferNotToSayChipGroup = preferNotToSayChipGroup;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, and attachment is done by
    // addView only when requested, so bind always receives the right root.
    View root = inflater.inflate(R.layout.fragment_identity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityEditorBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.description_textView;
      // This lookup runs before the root cast, so a missing description view is reported even when
      // the root has the wrong type.
      AppCompatTextView descriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.description_textView);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the inflated root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.gay_chipGroup;
      ChipGroup gayChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.gay_chipGroup);
      if (gayChipGroup == null) {
        break missingId;
      }

      id = R.id.gay_section_title_textView;
      AppCompatTextView gaySectionTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.gay_section_title_textView);
      if (gaySectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.identity_visibility_cardView;
      // The card, its inner constraint layout and the visibility title are only checked for
      // presence and are not kept, yet their absence still makes bind fail.
      CardView identityVisibilityCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.identity_visibility_cardView);
      if (identityVisibilityCardView == null) {
        break missingId;
      }

      id = R.id.identity_visibility_checkedTextView;
      AppCompatCheckedTextView identityVisibilityCheckedTextView = (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, R.id.identity_visibility_checkedTextView);
      if (identityVisibilityCheckedTextView == null) {
        break missingId;
      }

      id = R.id.identity_visibility_constraintLayout;
      ConstraintLayout identityVisibilityConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.identity_visibility_constraintLayout);
      if (identityVisibilityConstraintLayout == null) {
        break missingId;
      }

      id = R.id.identity_visibility_title_textView;
      AppCompatTextView identityVisibilityTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.identity_visibility_title_textView);
      if (identityVisibilityTitleTextView == null) {
        break missingId;
      }

      id = R.id.lesbian_chipGroup;
      ChipGroup lesbianChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.lesbian_chipGroup);
      if (lesbianChipGroup == null) {
        break missingId;
      }

      id = R.id.lesbian_section_title_textView;
      AppCompatTextView lesbianSectionTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lesbian_section_title_textView);
      if (lesbianSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.prefer_not_to_say_chipGroup;
      ChipGroup preferNotToSayChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.prefer_not_to_say_chipGroup);
      if (preferNotToSayChipGroup == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.save_button);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      // The toolbar title is checked last and then dropped, so code that needs it must look it up
      // through the toolbar or the root.
      AppCompatTextView toolbarTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title_textView);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the four views checked but not kept are
      // simply left unreferenced.
      return new FragmentIdentityEditorBinding(rootLayout, gayChipGroup,
          gaySectionTitleTextView, identityVisibilityCheckedTextView, lesbianChipGroup,
          lesbianSectionTitleTextView, preferNotToSayChipGroup, saveButton, toolbar);
    }
    // For a missing save_button, id still holds R.id.save_button, so the message ends with that
    // entry name after the package and id type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
