/*
 * Gives typed access to the views of the fragment_topic_on_boarding_select_photo layout, including
 * a drawee image view, a card and an add button. The inflate overloads create the view tree and
 * pass its root to bind. bind looks up the required children by id in a fixed order and throws on
 * the first one that is absent. containerConstraintLayout is not looked up like the others: bind
 * sets it to the root itself, so it and getRoot() refer to the same ConstraintLayout.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class FragmentTopicOnBoardingSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addButton;

  @NonNull
  public final ConstraintLayout cardContainerConstraintLayout;

  @NonNull
  public final MaterialCardView containerCardView;

  /**
   * This is the same object as rootView. bind assigns the root here and does not search for a
   * child with this id.
   */
  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private FragmentTopicOnBoardingSelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addButton,
      @NonNull ConstraintLayout cardContainerConstraintLayout,
      @NonNull MaterialCardView containerCardView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull AppCompatTextView descTextView,
      @NonNull SimpleDraweeView imageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cardContainerConstraintLayout = cardContainerConstraintLayout;
    this.containerCardView = containerCardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicOnBoardingSelectPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicOnBoardingSelectPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root and not the parent,
    // so bind receives the view it expects. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic_on_boarding_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicOnBoardingSelectPhotoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A null lookup breaks out with id naming the view that failed. Example: if container_cardView
    // is missing, add_button and card_container_constraintLayout succeed first, id is left at
    // container_cardView, and the error names it. Views found later in the order are never
    // checked.
    missingId: {
      id = R.id.add_button;
      AppCompatImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.card_container_constraintLayout;
      ConstraintLayout cardContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.container_cardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      // The root fills this field with no lookup, so the layout's top element must be a
      // ConstraintLayout. If it is not, this cast throws ClassCastException before desc_textView
      // and the remaining children are checked.
      ConstraintLayout containerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The rootView argument and the containerConstraintLayout argument are the same view.
      return new FragmentTopicOnBoardingSelectPhotoBinding((ConstraintLayout) rootView, addButton,
          cardContainerConstraintLayout, containerCardView, containerConstraintLayout, descTextView,
          imageView, titleTextView);
    }
    // Reached only through a break. It converts the last id assigned to a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
