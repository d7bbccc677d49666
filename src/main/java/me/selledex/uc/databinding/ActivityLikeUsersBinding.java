/*
 * Binds the activity_like_users layout, a ConstraintLayout root holding fifteen required children,
 * among them several nested ConstraintLayout groups, a RecyclerView, a NestedScrollView and a
 * SwipeRefreshLayout. inflate builds the tree and hands its root to bind. bind looks up each child
 * by ID in a fixed order and builds the holder only when every lookup succeeds. The first missing
 * child aborts the search, and its resource name is put into a NullPointerException message. The
 * fields are final, so a binding always refers to the one tree it was created from.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class ActivityLikeUsersBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is distinct from the three
   * ConstraintLayout fields below, which are found as descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLinearLayout;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout roobieConstraintLayout;

  @NonNull
  public final AppCompatImageView roobieImageView;

  @NonNull
  public final AppCompatTextView roobieTextView;

  @NonNull
  public final AppCompatTextView roobieTitleTextView;

  @NonNull
  public final MaterialButton subscriptionButton;

  @NonNull
  public final ConstraintLayout subscriptionConstraintLayout;

  @NonNull
  public final AppCompatTextView subscriptionDescTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the sixteen views in the same order bind finds them, after the root. Several share a
   * type (four ConstraintLayouts including the root, four AppCompatTextViews, two
   * AppCompatImageViews), so the compiler cannot catch a swapped pair. Any edit must keep the call
   * in bind and this parameter list aligned.
   */
  private ActivityLikeUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat contentLinearLayout,
      @NonNull ConstraintLayout emptyConstraintLayout, @NonNull AppCompatImageView emptyImageView,
      @NonNull AppCompatTextView emptyTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout roobieConstraintLayout,
      @NonNull AppCompatImageView roobieImageView, @NonNull AppCompatTextView roobieTextView,
      @NonNull AppCompatTextView roobieTitleTextView, @NonNull MaterialButton subscriptionButton,
      @NonNull ConstraintLayout subscriptionConstraintLayout,
      @NonNull AppCompatTextView subscriptionDescTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.emptyImageView = emptyImageView;
    this.emptyTextView = emptyTextView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.roobieConstraintLayout = roobieConstraintLayout;
    this.roobieImageView = roobieImageView;
    this.roobieTextView = roobieTextView;
    this.roobieTitleTextView = roobieTitleTextView;
    this.subscriptionButton = subscriptionButton;
    this.subscriptionConstraintLayout = subscriptionConstraintLayout;
    this.subscriptionDescTextView = subscriptionDescTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true, the root is added with addView
   * afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ActivityLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_like_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeUsersBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // Labeled block whose only exit on failure is a break to the throw below, so there is a single
    // error path for all fifteen lookups.
    missingId: {
      id = R.id.content_linearLayout;
      // findChildViewById returns null when no descendant has the ID, and the typed assignment
      // casts the result, so a matching ID on a view of another class throws ClassCastException
      // rather than breaking out.
      LinearLayoutCompat contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so this ConstraintLayout must be a
      // descendant with its own ID, not the root.
      id = R.id.empty_constraintLayout;
      ConstraintLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_imageView;
      AppCompatImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.empty_textView;
      AppCompatTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.roobie_constraintLayout;
      ConstraintLayout roobieConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (roobieConstraintLayout == null) {
        break missingId;
      }

      id = R.id.roobie_imageView;
      AppCompatImageView roobieImageView = ViewBindings.findChildViewById(rootView, id);
      if (roobieImageView == null) {
        break missingId;
      }

      id = R.id.roobie_textView;
      AppCompatTextView roobieTextView = ViewBindings.findChildViewById(rootView, id);
      if (roobieTextView == null) {
        break missingId;
      }

      id = R.id.roobie_title_textView;
      AppCompatTextView roobieTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roobieTitleTextView == null) {
        break missingId;
      }

      id = R.id.subscription_button;
      MaterialButton subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.subscription_constraintLayout;
      ConstraintLayout subscriptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subscription_desc_textView;
      AppCompatTextView subscriptionDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned non-null; the root cast is the one remaining
      // check and fails if the top element is not a ConstraintLayout.
      return new ActivityLikeUsersBinding((ConstraintLayout) rootView, contentLinearLayout,
          emptyConstraintLayout, emptyImageView, emptyTextView, nestedScrollView, recyclerView,
          roobieConstraintLayout, roobieImageView, roobieTextView, roobieTitleTextView,
          subscriptionButton, subscriptionConstraintLayout, subscriptionDescTextView,
          swipeRefreshLayout, toolbar);
    }
    // Example: if roobie_textView is absent, id was set to R.id.roobie_textView just before the
    // break. The message then ends with ":id/roobie_textView", and the five later lookups are
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
