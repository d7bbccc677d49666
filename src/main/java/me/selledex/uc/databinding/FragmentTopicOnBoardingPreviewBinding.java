/*
 * Binds the fragment_topic_on_boarding_preview layout, whose root is a ScrollView, to typed
 * fields. These are two Fresco SimpleDraweeViews, a card, a container row and three text views.
 * inflate builds the tree; bind finds the seven required children in a fixed order, throws at the
 * first one that is absent, and otherwise calls the private constructor. getRoot returns the
 * ScrollView, which the caller attaches unless inflate already did.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class FragmentTopicOnBoardingPreviewBinding implements ViewBinding {
  /**
   * The root is a ScrollView rather than a ConstraintLayout, so getRoot is typed ScrollView and
   * bind casts to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Two separate SimpleDraweeView fields bound from different ids; the order of lookup in bind
   * reports blur_imageView before clear_imageView when both are absent.
   */
  @NonNull
  public final SimpleDraweeView blurImageView;

  @NonNull
  public final SimpleDraweeView clearImageView;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final MaterialCardView newsFeedCardView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only stores views that bind has already found; it performs no checks.
   */
  private FragmentTopicOnBoardingPreviewBinding(@NonNull ScrollView rootView,
      @NonNull SimpleDraweeView blurImageView, @NonNull SimpleDraweeView clearImageView,
      @NonNull LinearLayoutCompat containerLinearLayout, @NonNull AppCompatTextView descTextView,
      @NonNull MaterialCardView newsFeedCardView, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.blurImageView = blurImageView;
    this.clearImageView = clearImageView;
    this.containerLinearLayout = containerLinearLayout;
    this.descTextView = descTextView;
    this.newsFeedCardView = newsFeedCardView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicOnBoardingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root keeps no parent-derived layout parameters and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicOnBoardingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root, not the parent, as the returned view; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_topic_on_boarding_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException is
      // thrown before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicOnBoardingPreviewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path can name the first child that was not found.
    int id;
    missingId: {
      id = R.id.blur_imageView;
      SimpleDraweeView blurImageView = ViewBindings.findChildViewById(rootView, id);
      if (blurImageView == null) {
        break missingId;
      }

      id = R.id.clear_imageView;
      SimpleDraweeView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.news_feed_cardView;
      MaterialCardView newsFeedCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedCardView == null) {
        break missingId;
      }

      // Found by the id named textView; the field takes that id's name.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all seven lookups succeed, so a root of another type
      // fails with ClassCastException here and not with the missing-view message.
      return new FragmentTopicOnBoardingPreviewBinding((ScrollView) rootView, blurImageView,
          clearImageView, containerLinearLayout, descTextView, newsFeedCardView, textView,
          titleTextView);
    }
    // Reached only by a break; turns the missing id into its full resource name, which becomes
    // part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
