/*
 * Binds the item_history layout: a ConstraintLayout root with a ProgressBar, a status icon, and
 * status, symbol and three transaction text views. Both inflate overloads funnel into bind, which
 * searches the root's descendants for each id in turn. The first id without a match stops the
 * search and is reported by resource name in a NullPointerException. Otherwise all seven views and
 * the root are stored in final fields.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView statusIconImageView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final AppCompatTextView symbolTextView;

  @NonNull
  public final AppCompatTextView transactionAmountTextView;

  @NonNull
  public final AppCompatTextView transactionToTextView;

  @NonNull
  public final AppCompatTextView transactionTypeTextView;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView statusIconImageView,
      @NonNull AppCompatTextView statusTextView, @NonNull AppCompatTextView symbolTextView,
      @NonNull AppCompatTextView transactionAmountTextView,
      @NonNull AppCompatTextView transactionToTextView,
      @NonNull AppCompatTextView transactionTypeTextView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.statusIconImageView = statusIconImageView;
    this.statusTextView = statusTextView;
    this.symbolTextView = symbolTextView;
    this.transactionAmountTextView = transactionAmountTextView;
    this.transactionToTextView = transactionToTextView;
    this.transactionTypeTextView = transactionTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it; the caller's flag decides attachment below.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: break jumps past the return
    // to the code that builds the error.
    missingId: {
      // id is updated before each search so that, after a break, it still holds the id that had no
      // match.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // findChildViewById returns null when no descendant carries this id, which triggers the
      // break.
      id = R.id.statusIcon_ImageView;
      AppCompatImageView statusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconImageView == null) {
        break missingId;
      }

      id = R.id.status_textView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.symbol_textView;
      AppCompatTextView symbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (symbolTextView == null) {
        break missingId;
      }

      id = R.id.transactionAmount_textView;
      AppCompatTextView transactionAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmountTextView == null) {
        break missingId;
      }

      id = R.id.transactionTo_textView;
      AppCompatTextView transactionToTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionToTextView == null) {
        break missingId;
      }

      id = R.id.transactionType_textView;
      AppCompatTextView transactionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to ConstraintLayout, which
      // throws if it is another type.
      return new ItemHistoryBinding((ConstraintLayout) rootView, progressBar, statusIconImageView,
          statusTextView, symbolTextView, transactionAmountTextView, transactionToTextView,
          transactionTypeTextView);
    }
    // If, say, transactionTo_textView is the only view missing, id still holds its value here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
