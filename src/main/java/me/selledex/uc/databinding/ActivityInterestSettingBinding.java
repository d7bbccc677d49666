/*
 * Binds the interest setting layout, rooted in a ConstraintLayout, to typed fields: a toolbar, a
 * description text, a scroll view, a chip group, a save button and two separate content loading
 * progress bars. inflate builds R.layout.activity_interest_setting and delegates to bind. bind
 * resolves seven children in alphabetical order of their field names and constructs the binding
 * only when all of them exist. Any missing ID makes bind throw a NullPointerException naming that
 * ID, so a returned binding always has every field set.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import me.selledex.uc.R;

public final class ActivityInterestSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * One of two progress bars of the same type that differ only by ID: saving_loadingProgressBar
   * here and topic_loadingProgressBar for the other. Swapping their IDs in the layout would swap
   * which field each one is bound to.
   */
  @NonNull
  public final ContentLoadingProgressBar savingLoadingProgressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ContentLoadingProgressBar topicLoadingProgressBar;

  /**
   * Private; bind is the only caller and passes each view exactly as found.
   */
  private ActivityInterestSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull AppCompatTextView descTextView,
      @NonNull MaterialButton saveButton,
      @NonNull ContentLoadingProgressBar savingLoadingProgressBar, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull ContentLoadingProgressBar topicLoadingProgressBar) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.descTextView = descTextView;
    this.saveButton = saveButton;
    this.savingLoadingProgressBar = savingLoadingProgressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topicLoadingProgressBar = topicLoadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the result is always the layout root. Attaching to parent
    // happens in the branch below, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_interest_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saving_loadingProgressBar;
      ContentLoadingProgressBar savingLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (savingLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. When several views are missing, the one reported comes first in
      // this sequence; for example, chipGroup is reported before toolbar.
      id = R.id.topic_loadingProgressBar;
      ContentLoadingProgressBar topicLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topicLoadingProgressBar == null) {
        break missingId;
      }

      return new ActivityInterestSettingBinding((ConstraintLayout) rootView, chipGroup,
          descTextView, saveButton, savingLoadingProgressBar, scrollView, toolbar,
          topicLoadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
