/*
 * Gives typed access to the views of the dialog_bottom_sheet_options layout: a title and
 * description, an options container, two separators and a cancel text. The inflate overloads build
 * the view tree and pass its root to bind. bind alone checks that all six children exist and
 * constructs the holder. The two separators are held as plain View, so widget-specific methods
 * need a cast.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class DialogBottomSheetOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelTextView;

  @NonNull
  public final LinearLayoutCompat optionsLinearLayout;

  @NonNull
  public final AppCompatTextView reportDescriptionTextView;

  @NonNull
  public final AppCompatTextView reportTitleTextView;

  @NonNull
  public final View separatorTopView;

  @NonNull
  public final View separatorView;

  private DialogBottomSheetOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelTextView,
      @NonNull LinearLayoutCompat optionsLinearLayout,
      @NonNull AppCompatTextView reportDescriptionTextView,
      @NonNull AppCompatTextView reportTitleTextView, @NonNull View separatorTopView,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.optionsLinearLayout = optionsLinearLayout;
    this.reportDescriptionTextView = reportDescriptionTextView;
    this.reportTitleTextView = reportTitleTextView;
    this.separatorTopView = separatorTopView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the boolean argument only chooses whether the root is
    // added to parent afterwards.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_options, parent, false);
    // When this is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast means only a LinearLayoutCompat root is accepted; each id is looked up among
   * its descendants.
   */
  @NonNull
  public static DialogBottomSheetOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order, cancel_textView first and separator_view last, so when several
    // are missing the earliest in this order is the one reported.
    missingId: {
      id = R.id.cancel_textView;
      AppCompatTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.options_linearLayout;
      LinearLayoutCompat optionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.report_description_textView;
      AppCompatTextView reportDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.report_title_textView;
      AppCompatTextView reportTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTitleTextView == null) {
        break missingId;
      }

      id = R.id.separator_top_view;
      // Declared as View, so a child of any widget type with separator_top_view satisfies the
      // lookup; the same holds for separator_view below.
      View separatorTopView = ViewBindings.findChildViewById(rootView, id);
      if (separatorTopView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new DialogBottomSheetOptionsBinding((LinearLayoutCompat) rootView, cancelTextView,
          optionsLinearLayout, reportDescriptionTextView, reportTitleTextView, separatorTopView,
          separatorView);
    }
    // Reached only through a break, so id always holds the id of the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
