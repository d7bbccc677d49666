/*
 * Turns a layout resource into a root ConstraintLayout plus thirteen child views held in final
 * fields, so callers reach each view without doing their own lookups. Both inflate overloads end
 * in bind, which searches the root for every required id in a fixed order and builds the object
 * only when all are found. A missing view stops construction with a NullPointerException naming
 * its resource, and a root of another type fails the cast in bind.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ActivityMiningRecordBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout because bind casts the given view to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null in any instance: the only constructor is private, and bind
   * calls it only after each lookup has returned a view.
   */
  @NonNull
  public final FrameLayout amountFrameLayout;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView expireTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * Assigns without checking, so the non-null guarantee rests entirely on bind.
   */
  private ActivityMiningRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout amountFrameLayout, @NonNull AppCompatTextView amountTextView,
      @NonNull CardView cardView, @NonNull AppCompatImageView closeImageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView dateTextView,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatTextView expireTextView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout toolbarConstraintLayout,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.amountFrameLayout = amountFrameLayout;
    this.amountTextView = amountTextView;
    this.cardView = cardView;
    this.closeImageView = closeImageView;
    this.constraintLayout = constraintLayout;
    this.dateTextView = dateTextView;
    this.descTextView = descTextView;
    this.expireTextView = expireTextView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityMiningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; with null, parent.addView throws a
   * NullPointerException after the layout is already inflated.
   */
  @NonNull
  public static ActivityMiningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching is
    // left to the explicit addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_mining_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failing bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMiningRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the failing id. Lookups follow field
    // order, so when several views are missing only the first is reported. For example, if only
    // amount_textView is absent, the second check breaks with id equal to R.id.amount_textView.
    missingId: {
      id = R.id.amount_frameLayout;
      // The result type is inferred from the variable, so a view with this id but of an
      // incompatible class throws ClassCastException here rather than the missing-view exception.
      FrameLayout amountFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountFrameLayout == null) {
        break missingId;
      }

      id = R.id.amount_textView;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_imageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.date_textView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.expire_textView;
      AppCompatTextView expireTextView = ViewBindings.findChildViewById(rootView, id);
      if (expireTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityMiningRecordBinding((ConstraintLayout) rootView, amountFrameLayout,
          amountTextView, cardView, closeImageView, constraintLayout, dateTextView, descTextView,
          expireTextView, imageView, linearLayout, recyclerView, toolbarConstraintLayout,
          toolbarTitleTextView);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the view
    // rather than printing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
