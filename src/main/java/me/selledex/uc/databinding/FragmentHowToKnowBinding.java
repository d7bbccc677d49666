/*
 * Binds the fragment_how_to_know layout: a ConstraintLayout root holding a ChipGroup, a save
 * button, a toolbar and a title text view. The inflate overloads create the tree and hand its root
 * to bind. bind looks up the four children in order and only then constructs the instance, which
 * holds the references and nothing else.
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
import com.google.android.material.chip.ChipGroup;

import me.selledex.uc.R;

public final class FragmentHowToKnowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so another root type
   * throws ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup howToKnowTagsChipGroup;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private FragmentHowToKnowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup howToKnowTagsChipGroup, @NonNull MaterialButton saveButton,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.howToKnowTagsChipGroup = howToKnowTagsChipGroup;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent.
    // addView attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_how_to_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToKnowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      // The id is recorded before each lookup, so a break leaves in it the first id that failed,
      // which the throw reports by name.
      id = R.id.how_to_know_tags_chipGroup;
      ChipGroup howToKnowTagsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (howToKnowTagsChipGroup == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so no field is ever null.
      return new FragmentHowToKnowBinding((ConstraintLayout) rootView, howToKnowTagsChipGroup,
          saveButton, toolbar, toolbarTitleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
