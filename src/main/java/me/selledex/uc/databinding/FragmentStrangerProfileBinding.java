/*
 * Binds the stranger profile screen, whose root is a NestedScrollView, to four typed children. One
 * child is an included layout that is wrapped in its own LayoutProfileBinding rather than kept as
 * a plain view. inflate builds the tree and hands the root to bind, which resolves everything
 * before constructing the holder.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class FragmentStrangerProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  /**
   * Holds the nested binding for the included profile layout, not the included view itself.
   */
  @NonNull
  public final LayoutProfileBinding profileLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView storyTitleTextView;

  private FragmentStrangerProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat containerLinearLayout,
      @NonNull LayoutProfileBinding profileLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView storyTitleTextView) {
    this.rootView = rootView;
    this.containerLinearLayout = containerLinearLayout;
    this.profileLayout = profileLayout;
    this.recyclerView = recyclerView;
    this.storyTitleTextView = storyTitleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrangerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any parent. The caller is responsible for placing getRoot in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrangerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null for addView
    // to succeed.
    View root = inflater.inflate(R.layout.fragment_stranger_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrangerProfileBinding bind(@NonNull View rootView) {
    int id;
    // The first ID that cannot be found breaks out of this block, and that ID alone is reported.
    missingId: {
      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      // Looked up as a plain View because its children are resolved separately by
      // LayoutProfileBinding.bind on the next steps.
      View profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }
      // Runs before recyclerView and storyTitleTextView are checked, so the nested binding is
      // built even if a later lookup then fails.
      LayoutProfileBinding binding_profileLayout = LayoutProfileBinding.bind(profileLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.story_title_textView;
      AppCompatTextView storyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storyTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root view to be a NestedScrollView, matching what getRoot declares.
      return new FragmentStrangerProfileBinding((NestedScrollView) rootView, containerLinearLayout,
          binding_profileLayout, recyclerView, storyTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
