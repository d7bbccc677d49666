/*
 * Gives typed access to the three required views of the activity_nft_collections layout: a
 * ViewPager2, a RecyclerView and a toolbar. inflate creates the view tree and passes its root to
 * bind. bind finds each child by id and constructs the instance only if all three exist; otherwise
 * it raises a NullPointerException that names the first one missing.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.selledex.uc.R;

public final class ActivityNftCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 detailViewPager;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNftCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 detailViewPager, @NonNull RecyclerView listRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.detailViewPager = detailViewPager;
    this.listRecyclerView = listRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but returned unattached; when attachToParent
    // is true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_nft_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftCollectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; with no
    // detail_viewPager, the other two views are never checked.
    missingId: {
      id = R.id.detail_viewPager;
      ViewPager2 detailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (detailViewPager == null) {
        break missingId;
      }

      id = R.id.list_recyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new ActivityNftCollectionsBinding((ConstraintLayout) rootView, detailViewPager,
          listRecyclerView, toolbar);
    }
    // getResourceName gives the full name of the id, for example one ending in id/toolbar when
    // only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
