/*
 * Binds a topic item layout: a feature image, a subscribe button image and a title text under a
 * root ConstraintLayout. The root is also exposed a second time as itemLayout. inflate creates the
 * layout and passes its root to bind. bind finds the three children by ID, takes itemLayout from
 * the root itself, and throws naming the first ID that is missing.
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

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView featureImageView;

  /**
   * Holds the same object as the root, so getRoot and itemLayout return one instance.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView subscribeButtonImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView featureImageView, @NonNull ConstraintLayout itemLayout,
      @NonNull AppCompatImageView subscribeButtonImageView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.featureImageView = featureImageView;
    this.itemLayout = itemLayout;
    this.subscribeButtonImageView = subscribeButtonImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies LayoutParams; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.feature_imageView;
      AppCompatImageView featureImageView = ViewBindings.findChildViewById(rootView, R.id.feature_imageView);
      if (featureImageView == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only
      // descendants and could never find the root; this step never breaks out. Its cast throws
      // ClassCastException before the remaining lookups if the root is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.subscribe_button_imageView;
      AppCompatImageView subscribeButtonImageView = ViewBindings.findChildViewById(rootView, R.id.subscribe_button_imageView);
      if (subscribeButtonImageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      // The title_textView ID is also used by ItemSubscriptionPlanBinding; the lookup is confined
      // to this root, so the shared ID does not clash.
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemTopicBinding((ConstraintLayout) rootView, featureImageView, itemLayout,
          subscribeButtonImageView, titleTextView);
    }
    // id holds the ID set just before the failed lookup; it is never the item_layout ID, since
    // that view is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
