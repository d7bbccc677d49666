/*
 * Wraps one inflated confirmation-screen layout and exposes each of its views as a typed final
 * field, so callers do not have to look views up by id. Callers either call inflate, which builds
 * R.layout.fragment_send_confirm and passes its root to bind, or call bind directly on a view tree
 * that already exists. bind finds every required view in a fixed order and then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * binding keeps no state beyond these references, so it belongs to the one view tree it was bound
 * to.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class FragmentSendConfirmBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, and not a child found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a descendant of rootView matched by id in bind. Only bind calls the
   * constructor, and it passes only views that have passed its null check, so no field of a
   * returned binding is ever null.
   */
  @NonNull
  public final AppCompatTextView amountLabelTextView;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView feeLabelTextView;

  @NonNull
  public final AppCompatTextView feeTextView;

  @NonNull
  public final AppCompatTextView fromAddressTextView;

  @NonNull
  public final AppCompatTextView fromLabelTextView;

  @NonNull
  public final AppCompatTextView gasFeeLabelTextView;

  @NonNull
  public final AppCompatTextView gasFeeTextView;

  @NonNull
  public final AppCompatTextView receiveLabelTextView;

  @NonNull
  public final AppCompatTextView receiveTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView toAddressTextView;

  @NonNull
  public final AppCompatTextView toLabelTextView;

  /**
   * The declared type here must match the layout's view class, because bind's lookup result is
   * cast to it when assigned.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  @NonNull
  public final AppCompatTextView usdtTextView;

  /**
   * The constructor is private so that instances come only from bind. The parameter order matches
   * the argument order in bind's constructor call, so reordering one without the other swaps views
   * of the same type silently.
   */
  private FragmentSendConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountLabelTextView, @NonNull AppCompatTextView amountTextView,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatTextView feeLabelTextView,
      @NonNull AppCompatTextView feeTextView, @NonNull AppCompatTextView fromAddressTextView,
      @NonNull AppCompatTextView fromLabelTextView,
      @NonNull AppCompatTextView gasFeeLabelTextView, @NonNull AppCompatTextView gasFeeTextView,
      @NonNull AppCompatTextView receiveLabelTextView, @NonNull AppCompatTextView receiveTextView,
      @NonNull MaterialButton submitButton, @NonNull AppCompatTextView toAddressTextView,
      @NonNull AppCompatTextView toLabelTextView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView, @NonNull AppCompatTextView usdtTextView) {
    this.rootView = rootView;
    this.amountLabelTextView = amountLabelTextView;
    this.amountTextView = amountTextView;
    this.descTextView = descTextView;
    this.feeLabelTextView = feeLabelTextView;
    this.feeTextView = feeTextView;
    this.fromAddressTextView = fromAddressTextView;
    this.fromLabelTextView = fromLabelTextView;
    this.gasFeeLabelTextView = gasFeeLabelTextView;
    this.gasFeeTextView = gasFeeTextView;
    this.receiveLabelTextView = receiveLabelTextView;
    this.receiveTextView = receiveTextView;
    this.submitButton = submitButton;
    this.toAddressTextView = toAddressTextView;
    this.toLabelTextView = toLabelTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.usdtTextView = usdtTextView;
  }

  /**
   * Returns the root bind received; the field is final, so it never changes for the life of the
   * binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent's LayoutParams
   * are not applied until something adds the view to a parent.
   */
  @NonNull
  public static FragmentSendConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is dereferenced for addView.
   */
  @NonNull
  public static FragmentSendConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent. The return value is then always the layout root, not the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_send_confirm, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so bind always sees the tree already attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first lookup that returns null leaves the labeled block with id still set to
   * that view's id, and the code after the block turns it into an exception. On success, all 17
   * lookups have passed and the root is wrapped.
   */
  @NonNull
  public static FragmentSendConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block flattens what would otherwise be 17 nested ifs. Each break skips the
    // return and lands on the throw below.
    missingId: {
      // Lookups run in alphabetical order by field name, so when several views are absent only the
      // first in this order is reported. For example, if both fee_textView and toolbar are
      // missing, the message names fee_textView.
      id = R.id.amount_label_textView;
      // findChildViewById searches the children of rootView and their subtrees, so the root's own
      // id is never matched here.
      AppCompatTextView amountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTextView == null) {
        break missingId;
      }

      id = R.id.amount_textView;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.fee_label_textView;
      AppCompatTextView feeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeLabelTextView == null) {
        break missingId;
      }

      id = R.id.fee_textView;
      AppCompatTextView feeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeTextView == null) {
        break missingId;
      }

      id = R.id.from_address_textView;
      AppCompatTextView fromAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromAddressTextView == null) {
        break missingId;
      }

      id = R.id.from_label_textView;
      AppCompatTextView fromLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromLabelTextView == null) {
        break missingId;
      }

      id = R.id.gas_fee_label_textView;
      AppCompatTextView gasFeeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (gasFeeLabelTextView == null) {
        break missingId;
      }

      id = R.id.gas_fee_textView;
      AppCompatTextView gasFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gasFeeTextView == null) {
        break missingId;
      }

      id = R.id.receive_label_textView;
      AppCompatTextView receiveLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveLabelTextView == null) {
        break missingId;
      }

      id = R.id.receive_textView;
      AppCompatTextView receiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveTextView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // The local variable's type decides the cast. A view with this id that is not a
      // MaterialButton fails with ClassCastException on this line, not by reaching the null check.
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.to_address_textView;
      AppCompatTextView toAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (toAddressTextView == null) {
        break missingId;
      }

      id = R.id.to_label_textView;
      AppCompatTextView toLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (toLabelTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.usdt_textView;
      AppCompatTextView usdtTextView = ViewBindings.findChildViewById(rootView, id);
      if (usdtTextView == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout. It runs only after every
      // lookup succeeded, so a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new FragmentSendConfirmBinding((ConstraintLayout) rootView, amountLabelTextView,
          amountTextView, descTextView, feeLabelTextView, feeTextView, fromAddressTextView,
          fromLabelTextView, gasFeeLabelTextView, gasFeeTextView, receiveLabelTextView,
          receiveTextView, submitButton, toAddressTextView, toLabelTextView, toolbar,
          toolbarTitleTextView, usdtTextView);
    }
    // This line is reached only through a break. getResourceName turns id into the
    // "package:type/entry" form and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name. For example, a
    // missing usdt_textView gives a message ending in usdt_textView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
