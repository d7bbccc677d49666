/*
 * Gives typed access to the gender icon and location text of the
 * layout_news_feed_card_title_recent layout. inflate creates the view tree and hands its root to
 * bind. bind looks up both children in a fixed order and either returns a binding holding them or
 * throws, naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class LayoutNewsFeedCardTitleRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView genderImageView;

  @NonNull
  public final AppCompatTextView locationTextView;

  private LayoutNewsFeedCardTitleRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView genderImageView,
      @NonNull AppCompatTextView locationTextView) {
    this.rootView = rootView;
    this.genderImageView = genderImageView;
    this.locationTextView = locationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedCardTitleRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedCardTitleRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_feed_card_title_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedCardTitleRecentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The lookups run in
    // order: gender_imageView first, then location_textView.
    missingId: {
      id = R.id.gender_imageView;
      AppCompatImageView genderImageView = ViewBindings.findChildViewById(rootView, id);
      if (genderImageView == null) {
        break missingId;
      }

      id = R.id.location_textView;
      AppCompatTextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The root must be a ConstraintLayout
      // or the cast throws.
      return new LayoutNewsFeedCardTitleRecentBinding((ConstraintLayout) rootView, genderImageView, locationTextView);
    }
    // getResourceName turns the stored int ID back into its full resource name, so the message
    // says which view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
