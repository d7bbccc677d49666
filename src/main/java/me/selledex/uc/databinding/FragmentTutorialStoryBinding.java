/*
 * Gives typed access to the two views of the fragment_tutorial_story layout, a drawee image and a
 * title, under a ConstraintLayout root. inflate builds the tree and bind checks both children
 * before creating the holder.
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

import me.selledex.uc.R;

public final class FragmentTutorialStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpleDraweeView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private FragmentTutorialStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpleDraweeView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.simpleDraweeView = simpleDraweeView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. Any attaching is done by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialStoryBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // If simpleDraweeView is absent, the break leaves id at that view and titleTextView is never
    // looked up. Otherwise a missing titleTextView is the one named.
    missingId: {
      id = R.id.simpleDraweeView;
      SimpleDraweeView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentTutorialStoryBinding((ConstraintLayout) rootView, simpleDraweeView,
          titleTextView);
    }
    // Reached only through a break. The message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
