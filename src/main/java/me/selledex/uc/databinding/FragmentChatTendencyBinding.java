/*
 * Gives typed access to the views of the fragment_chat_tendency layout. inflate builds the tree
 * and passes its root to bind, which looks up five children by id and wraps them, together with
 * the root, in an instance. The root also serves as the frameLayout6 field, and bind throws
 * instead of returning when any lookup finds nothing.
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

public final class FragmentChatTendencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final ChipGroup safeModeTagsChipGroup;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private FragmentChatTendencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView,
      @NonNull ConstraintLayout frameLayout6, @NonNull ChipGroup safeModeTagsChipGroup,
      @NonNull MaterialButton saveButton, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.frameLayout6 = frameLayout6;
    this.safeModeTagsChipGroup = safeModeTagsChipGroup;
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
  public static FragmentChatTendencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatTendencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent only supplying layout params; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_chat_tendency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTendencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the only normal exit is the
    // return inside it.
    missingId: {
      id = R.id.description_textView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // No lookup here: frameLayout6 is rootView itself cast to ConstraintLayout, so it and
      // getRoot always return the same object. id keeps its previous value because nothing can be
      // missing at this step.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      id = R.id.safe_mode_tags_chipGroup;
      ChipGroup safeModeTagsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (safeModeTagsChipGroup == null) {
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

      // Reached only after all five lookups succeed; rootView is cast a second time for the root
      // field, the same object as frameLayout6.
      return new FragmentChatTendencyBinding((ConstraintLayout) rootView, descriptionTextView,
          frameLayout6, safeModeTagsChipGroup, saveButton, toolbar, toolbarTitleTextView);
    }
    // If safe_mode_tags_chipGroup is missing, id still holds that id when control breaks out, so
    // the message names it and the later save_button and toolbar lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
