/*
 * Binds the dialog_manage_news_feed layout: a LinearLayoutCompat root with nine AppCompatTextView
 * entries and a plain separator View. Callers obtain an instance only through inflate, which
 * creates the tree and passes its root on, or through bind on an existing tree. bind checks the
 * ten ids in a fixed order and builds the binding only if all are present. Otherwise the first
 * missing one is reported in a NullPointerException.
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

public final class DialogManageNewsFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView blacklistTextView;

  @NonNull
  public final AppCompatTextView blockTextView;

  @NonNull
  public final AppCompatTextView cancelTextView;

  @NonNull
  public final AppCompatTextView deleteTextView;

  @NonNull
  public final AppCompatTextView hideTextView;

  @NonNull
  public final AppCompatTextView kickOutTextView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatTextView reportTextView;

  /**
   * Declared as plain View, so the layout may use any view class under separator_view without a
   * cast failure.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView suspendTextView;

  /**
   * Receives views already checked by bind; it adds no checks.
   */
  private DialogManageNewsFeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView blacklistTextView, @NonNull AppCompatTextView blockTextView,
      @NonNull AppCompatTextView cancelTextView, @NonNull AppCompatTextView deleteTextView,
      @NonNull AppCompatTextView hideTextView, @NonNull AppCompatTextView kickOutTextView,
      @NonNull AppCompatTextView labelTextView, @NonNull AppCompatTextView reportTextView,
      @NonNull View separatorView, @NonNull AppCompatTextView suspendTextView) {
    this.rootView = rootView;
    this.blacklistTextView = blacklistTextView;
    this.blockTextView = blockTextView;
    this.cancelTextView = cancelTextView;
    this.deleteTextView = deleteTextView;
    this.hideTextView = hideTextView;
    this.kickOutTextView = kickOutTextView;
    this.labelTextView = labelTextView;
    this.reportTextView = reportTextView;
    this.separatorView = separatorView;
    this.suspendTextView = suspendTextView;
  }

  /**
   * Returns the same LinearLayoutCompat that bind was given.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root is created detached and without
   * layout params taken from a parent.
   */
  @NonNull
  public static DialogManageNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, since with true it would return parent instead of
    // the inflated root; the manual addView below gives the same attachment and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_manage_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageNewsFeedBinding bind(@NonNull View rootView) {
    // Set before each lookup and read after the labeled block, so a break leaves it on the id that
    // was not found.
    int id;
    missingId: {
      // Lookups stop at the first null: if hide_textView and report_textView are both missing,
      // only hide_textView is reported because it is checked earlier.
      id = R.id.blacklist_textView;
      AppCompatTextView blacklistTextView = ViewBindings.findChildViewById(rootView, id);
      if (blacklistTextView == null) {
        break missingId;
      }

      id = R.id.block_textView;
      AppCompatTextView blockTextView = ViewBindings.findChildViewById(rootView, id);
      if (blockTextView == null) {
        break missingId;
      }

      id = R.id.cancel_textView;
      AppCompatTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.delete_textView;
      AppCompatTextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.hide_textView;
      AppCompatTextView hideTextView = ViewBindings.findChildViewById(rootView, id);
      if (hideTextView == null) {
        break missingId;
      }

      id = R.id.kick_out_textView;
      AppCompatTextView kickOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (kickOutTextView == null) {
        break missingId;
      }

      id = R.id.label_textView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.report_textView;
      AppCompatTextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.suspend_textView;
      AppCompatTextView suspendTextView = ViewBindings.findChildViewById(rootView, id);
      if (suspendTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView must be a LinearLayoutCompat for
      // this cast.
      return new DialogManageNewsFeedBinding((LinearLayoutCompat) rootView, blacklistTextView,
          blockTextView, cancelTextView, deleteTextView, hideTextView, kickOutTextView,
          labelTextView, reportTextView, separatorView, suspendTextView);
    }
    // getResourceName gives the package:id/entry form, e.g. one ending in id/hide_textView for the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
