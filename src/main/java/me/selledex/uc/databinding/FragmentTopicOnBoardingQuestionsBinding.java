/*
 * Gives typed access to the views of the fragment_topic_on_boarding_questions layout so callers
 * need no lookups of their own. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id in a fixed order and creates the holder only when
 * all five are present. The holder cannot be changed after that. Its root must be a
 * NestedScrollView, and getRoot returns it.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * always holds the views that were found when bind ran.
 */
public final class FragmentTopicOnBoardingQuestionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private FragmentTopicOnBoardingQuestionsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull AppCompatTextView descTextView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.containerConstraintLayout = containerConstraintLayout;
    this.descTextView = descTextView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicOnBoardingQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, with no layout params from a
    // parent. The caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicOnBoardingQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false makes inflate return the layout's own root instead of the parent, which bind needs.
    // Attaching happens only in the addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_topic_on_boarding_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicOnBoardingQuestionsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A lookup that returns null breaks out of this block with id still set, so only the first
    // missing view is reported. Example: if desc_textView is absent, checkBox and
    // container_constraintLayout are found, id stays at desc_textView, and the error names it. A
    // view that has the id but is of another class makes the generic assignment throw
    // ClassCastException instead.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a NestedScrollView
      // therefore throws ClassCastException here, not the missing-view error.
      return new FragmentTopicOnBoardingQuestionsBinding((NestedScrollView) rootView, checkBox,
          containerConstraintLayout, descTextView, recyclerView, titleTextView);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
