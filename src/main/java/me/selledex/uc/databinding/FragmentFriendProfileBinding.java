/*
 * Holds typed references to the views of the fragment_friend_profile layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id, wraps the nested profile view in its own
 * LayoutProfileBinding, and only then calls the private constructor. The instance stores the views
 * it was given and nothing more, so it stays usable as long as that view tree is.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import me.selledex.uc.R;

public final class FragmentFriendProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CoordinatorLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  /**
   * Not a separate child: bind fills it with the same cast root object, so it and getRoot refer to
   * one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout emptyStatusConstraintLayout;

  @NonNull
  public final AppCompatImageView emptyStatusImageView;

  @NonNull
  public final AppCompatTextView emptyStatusTextView;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the included
   * profile layout.
   */
  @NonNull
  public final LayoutProfileBinding profileLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFriendProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout emptyStatusConstraintLayout,
      @NonNull AppCompatImageView emptyStatusImageView,
      @NonNull AppCompatTextView emptyStatusTextView, @NonNull LayoutProfileBinding profileLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerConstraintLayout = containerConstraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyStatusConstraintLayout = emptyStatusConstraintLayout;
    this.emptyStatusImageView = emptyStatusImageView;
    this.emptyStatusTextView = emptyStatusTextView;
    this.profileLayout = profileLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind must receive the root. The parent still lets the inflater
    // build matching layout params. Passing attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_friend_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, the throw names exactly the first
      // view that was not found.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.empty_status_constraintLayout;
      ConstraintLayout emptyStatusConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatusConstraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_status_imageView;
      AppCompatImageView emptyStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatusImageView == null) {
        break missingId;
      }

      id = R.id.empty_status_textView;
      AppCompatTextView emptyStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatusTextView == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      View profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws surfaces ahead of a
      // missing tabLayout or viewPager.
      LayoutProfileBinding binding_profileLayout = LayoutProfileBinding.bind(profileLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentFriendProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, containerConstraintLayout, coordinatorLayout,
          emptyStatusConstraintLayout, emptyStatusImageView, emptyStatusTextView,
          binding_profileLayout, tabLayout, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, so a layout lacking tabLayout reports that id's name rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
