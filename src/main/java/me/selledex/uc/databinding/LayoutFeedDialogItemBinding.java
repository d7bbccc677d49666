/*
 * Wraps one item card of the feed dialog: a CardView root containing an outer ConstraintLayout, an
 * icon, an insufficient-state text, a ProgressBar, an inner text ConstraintLayout, a title and a
 * value text. The inflate overloads produce a new view tree and pass it to bind, while bind alone
 * can wrap a view that already exists, such as a recycled one. In either case bind checks all
 * seven children in a fixed order and only builds the object once each one is found, so every
 * public field is non-null for the life of the instance.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class LayoutFeedDialogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView insufficientTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout textContainerConstraintLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView valueTextView;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null guarantee
   * on all seven fields.
   */
  private LayoutFeedDialogItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView insufficientTextView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout textContainerConstraintLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView valueTextView) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.iconImageView = iconImageView;
    this.insufficientTextView = insufficientTextView;
    this.progressBar = progressBar;
    this.textContainerConstraintLayout = textContainerConstraintLayout;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the card; parent still provides layout
    // parameters for the root. When attachToParent is true, addView attaches the card, so parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.layout_feed_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the ID being sought, so the first null result breaks out
    // with id pointing at that view. For example, if the container, icon and insufficient text are
    // found but the progress bar is not, id holds R.id.progressBar and the remaining three views
    // are not looked up.
    missingId: {
      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.container_constraintLayout);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.icon_imageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, R.id.icon_imageView);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.insufficient_textView;
      AppCompatTextView insufficientTextView = ViewBindings.findChildViewById(rootView, R.id.insufficient_textView);
      if (insufficientTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_container_constraintLayout;
      ConstraintLayout textContainerConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.text_container_constraintLayout);
      if (textContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.value_textView;
      AppCompatTextView valueTextView = ViewBindings.findChildViewById(rootView, R.id.value_textView);
      if (valueTextView == null) {
        break missingId;
      }

      // The root must be a CardView; another root type fails here with a ClassCastException, not
      // with the missing-view message.
      return new LayoutFeedDialogItemBinding((CardView) rootView, containerConstraintLayout,
          iconImageView, insufficientTextView, progressBar, textContainerConstraintLayout,
          titleTextView, valueTextView);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
