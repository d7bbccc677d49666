/*
 * Gives typed access to the single date text view of the section_message_header layout, under a
 * ConstraintLayout root. inflate inflates detached, optionally adds the root to the parent, and
 * then calls bind. bind fails with a NullPointerException that names the id when
 * sectionDateTextView is absent.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class SectionMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView sectionDateTextView;

  private SectionMessageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView sectionDateTextView) {
    this.rootView = rootView;
    this.sectionDateTextView = sectionDateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is what is returned and bound; a
    // true value needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.section_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMessageHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing, id still holds this value when the code reaches
      // the error path.
      id = R.id.sectionDateTextView;
      AppCompatTextView sectionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionDateTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SectionMessageHeaderBinding((ConstraintLayout) rootView, sectionDateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
