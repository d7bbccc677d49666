/*
 * Binds the item_citizen_verify layout: a ConstraintLayout root holding a RecyclerView, an icon, a
 * button and five text views. inflate builds the view tree and hands it to bind, which casts the
 * root and then resolves the eight children by id in declaration order. If any child is absent,
 * bind throws with the resource name of the first missing id. Callers therefore always receive a
 * binding whose fields are all non-null.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class ItemCitizenVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root cast to both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView currentScoreTextVIew;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView spaceTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView totalScoreTextView;

  @NonNull
  public final MaterialButton verifyBtn;

  private ItemCitizenVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatTextView currentScoreTextVIew,
      @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatImageView iconImageView,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView spaceTextView,
      @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView totalScoreTextView,
      @NonNull MaterialButton verifyBtn) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.currentScoreTextVIew = currentScoreTextVIew;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.recyclerView = recyclerView;
    this.spaceTextView = spaceTextView;
    this.titleTextView = titleTextView;
    this.totalScoreTextView = totalScoreTextView;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitizenVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitizenVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be created from it; the inflater
    // is told not to attach.
    View root = inflater.inflate(R.layout.item_citizen_verify, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitizenVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id holding
    // the last id tried.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than a missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Each lookup assigns id first; if several views are missing, the error names only the
      // earliest one in this sequence.
      id = R.id.current_score_textVIew;
      AppCompatTextView currentScoreTextVIew = ViewBindings.findChildViewById(rootView, id);
      if (currentScoreTextVIew == null) {
        break missingId;
      }

      id = R.id.description_textView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.icon_imageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById returns null when no descendant has this id; a descendant with this id
      // but another class fails at the assignment instead.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_textView;
      AppCompatTextView spaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.total_score_textView;
      AppCompatTextView totalScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTextView == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      MaterialButton verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      return new ItemCitizenVerifyBinding((ConstraintLayout) rootView,
          constraintLayout, currentScoreTextVIew, descriptionTextView, iconImageView,
          recyclerView, spaceTextView, titleTextView, totalScoreTextView, verifyBtn);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
