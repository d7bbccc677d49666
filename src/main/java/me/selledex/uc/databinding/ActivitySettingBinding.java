/*
 * Binds the settings screen, whose root is a LinearLayoutCompat rather than a ConstraintLayout. It
 * holds a toolbar, a scroll view, a container linear layout, and top, middle and bottom sections,
 * each represented by a card view and a linear layout. bind looks up the nine children and stops
 * at the first missing ID with a NullPointerException naming it. getRoot returns the root typed as
 * LinearLayoutCompat, so callers need no cast.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Its type matches the layout's root element, which is why the constructor, getRoot and the cast
   * in bind all use LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView bottomSectionCardView;

  @NonNull
  public final LinearLayoutCompat bottomSectionLinearLayout;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final MaterialCardView middleSectionCardView;

  @NonNull
  public final LinearLayoutCompat middleSectionLinearLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialCardView topSectionCardView;

  @NonNull
  public final LinearLayoutCompat topSectionLinearLayout;

  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView bottomSectionCardView,
      @NonNull LinearLayoutCompat bottomSectionLinearLayout,
      @NonNull LinearLayoutCompat containerLinearLayout,
      @NonNull MaterialCardView middleSectionCardView,
      @NonNull LinearLayoutCompat middleSectionLinearLayout, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull MaterialCardView topSectionCardView,
      @NonNull LinearLayoutCompat topSectionLinearLayout) {
    this.rootView = rootView;
    this.bottomSectionCardView = bottomSectionCardView;
    this.bottomSectionLinearLayout = bottomSectionLinearLayout;
    this.containerLinearLayout = containerLinearLayout;
    this.middleSectionCardView = middleSectionCardView;
    this.middleSectionLinearLayout = middleSectionLinearLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topSectionCardView = topSectionCardView;
    this.topSectionLinearLayout = topSectionLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in the separate addView so the method returns the layout root in both
    // branches; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order: bottom card and layout, container, middle card and layout,
    // scroll view, toolbar, top card and layout; id tracks the current one for the error path.
    missingId: {
      id = R.id.bottom_section_cardView;
      MaterialCardView bottomSectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSectionCardView == null) {
        break missingId;
      }

      id = R.id.bottom_section_linearLayout;
      LinearLayoutCompat bottomSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.middle_section_cardView;
      MaterialCardView middleSectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (middleSectionCardView == null) {
        break missingId;
      }

      id = R.id.middle_section_linearLayout;
      LinearLayoutCompat middleSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The generic lookup casts to ScrollView at this assignment, so a different widget under
      // this ID throws ClassCastException instead of breaking out.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_section_cardView;
      MaterialCardView topSectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (topSectionCardView == null) {
        break missingId;
      }

      id = R.id.top_section_linearLayout;
      LinearLayoutCompat topSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLinearLayout == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat ties bind to this layout; a root of another type throws
      // ClassCastException here.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, bottomSectionCardView,
          bottomSectionLinearLayout, containerLinearLayout, middleSectionCardView,
          middleSectionLinearLayout, scrollView, toolbar, topSectionCardView,
          topSectionLinearLayout);
    }
    // Example: if only top_section_linearLayout is absent, the eight earlier lookups succeed, the
    // ninth breaks, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
