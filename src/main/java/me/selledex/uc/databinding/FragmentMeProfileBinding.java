/*
 * Binds the fragment_me_profile layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout. It exposes the app bar, the collapsing toolbar, tabs, a pager, the empty-state
 * views and a publish button. One id, profile_layout, belongs to an included layout: bind finds
 * that view and stores a nested LayoutProfileBinding wrapping it instead of the raw view.
 * Otherwise inflate builds the tree and calls bind, which resolves ids in order and throws naming
 * the first missing one, so a constructed binding holds only non-null references.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import me.selledex.uc.R;

public final class FragmentMeProfileBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat, so getRoot callers receive that type; bind casts the incoming root
   * to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * A nested binding rather than a view; its own fields give access to the children of the
   * included profile layout.
   */
  @NonNull
  public final LayoutProfileBinding profileLayout;

  @NonNull
  public final MaterialButton publishNewsFeedButton;

  @NonNull
  public final Toolbar spaceToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, after every view and the nested binding have been resolved.
   */
  private FragmentMeProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout emptyConstraintLayout, @NonNull AppCompatImageView emptyImageView,
      @NonNull AppCompatTextView emptyText, @NonNull LayoutProfileBinding profileLayout,
      @NonNull MaterialButton publishNewsFeedButton, @NonNull Toolbar spaceToolbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerConstraintLayout = containerConstraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.emptyImageView = emptyImageView;
    this.emptyText = emptyText;
    this.profileLayout = profileLayout;
    this.publishNewsFeedButton = publishNewsFeedButton;
    this.spaceToolbar = spaceToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the returned root is detached and must be attached by the caller.
   */
  @NonNull
  public static FragmentMeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which receives the root through addView
   * after inflation.
   */
  @NonNull
  public static FragmentMeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned view is the layout root; the parent only shapes its
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_me_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat containing all twelve ids; the lookups run in the order
   * below, and the first miss ends them.
   */
  @NonNull
  public static FragmentMeProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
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

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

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

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Looked up as a plain View because the id belongs to an included layout; the nested binding
      // resolves its children, not this method.
      id = R.id.profile_layout;
      View profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }
      // Runs before the remaining four lookups, so the nested binding's own checks happen even if,
      // say, viewPager turns out to be missing later; anything it throws propagates out of this
      // method unchanged.
      LayoutProfileBinding binding_profileLayout = LayoutProfileBinding.bind(profileLayout);

      id = R.id.publish_news_feed_button;
      MaterialButton publishNewsFeedButton = ViewBindings.findChildViewById(rootView, id);
      if (publishNewsFeedButton == null) {
        break missingId;
      }

      id = R.id.space_toolbar;
      Toolbar spaceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (spaceToolbar == null) {
        break missingId;
      }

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

      // Reached only after every lookup succeeded; the root cast throws ClassCastException if the
      // tree's root is not a LinearLayoutCompat.
      return new FragmentMeProfileBinding((LinearLayoutCompat) rootView, appBarLayout,
          collapsingToolbarLayout, containerConstraintLayout, coordinatorLayout,
          emptyConstraintLayout, emptyImageView, emptyText, binding_profileLayout,
          publishNewsFeedButton, spaceToolbar, tabLayout, viewPager);
    }
    // Names the first missing id; for example, an absent appBarLayout is reported even when later
    // views such as tabLayout are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
