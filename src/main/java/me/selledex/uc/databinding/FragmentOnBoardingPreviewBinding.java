/*
 * Binds the onboarding preview layout to final fields of one object: an image, several text views,
 * a card and a plain View, all under a ConstraintLayout root. inflate creates the layout and
 * delegates to bind. bind resolves the seven children in a fixed order and either builds the
 * object or throws, naming the first absent id. The fields never change after construction, so
 * each binding belongs to the one view tree it was built from.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class FragmentOnBoardingPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView clearImageView;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted, unlike the typed fields
   * around it.
   */
  @NonNull
  public final View muskView;

  @NonNull
  public final MaterialCardView newsFeedCardView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView topicTextView;

  private FragmentOnBoardingPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView clearImageView, @NonNull AppCompatTextView descTextView,
      @NonNull View muskView, @NonNull MaterialCardView newsFeedCardView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView topicTextView) {
    this.rootView = rootView;
    this.clearImageView = clearImageView;
    this.descTextView = descTextView;
    this.muskView = muskView;
    this.newsFeedCardView = newsFeedCardView;
    this.textView = textView;
    this.titleTextView = titleTextView;
    this.topicTextView = topicTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no parent-derived layout parameters are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is only used here to build layout parameters; attachment, when requested,
    // happens in the next step, so the view passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.fragment_on_boarding_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null ends the block with id naming that view.
    missingId: {
      id = R.id.clearImageView;
      SimpleDraweeView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.muskView;
      // Example: if the layout gives muskView's id to a different view class, this still succeeds
      // because the target type is View, whereas a typed field such as clearImageView would throw
      // ClassCastException on assignment.
      View muskView = ViewBindings.findChildViewById(rootView, id);
      if (muskView == null) {
        break missingId;
      }

      id = R.id.news_feed_cardView;
      MaterialCardView newsFeedCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedCardView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topic_textView;
      AppCompatTextView topicTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; bind on any other root throws ClassCastException even
      // when every child is present.
      return new FragmentOnBoardingPreviewBinding((ConstraintLayout) rootView, clearImageView,
          descTextView, muskView, newsFeedCardView, textView, titleTextView, topicTextView);
    }
    // getResourceName turns the numeric id into its full resource name so that the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
