/*
 * Exposes the views of the R.layout.fragment_send layout, a form with address and amount inputs,
 * labels, a toolbar and a continue button, as typed, non-null fields. inflate creates the view
 * tree and passes its root to bind, which finds each required view below the root in a fixed order
 * and builds the binding only when none is absent. Otherwise bind throws with the resource name of
 * the first absent ID. The root here is a ScrollView, so getRoot returns that type.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class FragmentSendBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to it; a layout whose root is another class
   * fails that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText addressEditText;

  @NonNull
  public final AppCompatTextView addressHintClickTextView;

  @NonNull
  public final AppCompatTextView addressHintTextView;

  @NonNull
  public final AppCompatTextView amountBalanceTitleTextView;

  @NonNull
  public final AppCompatEditText amountEditText;

  @NonNull
  public final AppCompatTextView amountHintTextView;

  @NonNull
  public final AppCompatTextView amountLabelTextView;

  @NonNull
  public final AppCompatTextView chainInfoTextView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView maxTextView;

  @NonNull
  public final AppCompatTextView sendToLabelTextView;

  /**
   * Despite its name this is an AppCompatTextView, and bind requires the view with this ID to be
   * one.
   */
  @NonNull
  public final AppCompatTextView space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * Private and called only from bind once all fifteen lookups succeeded; the parameter order must
   * match the argument order at that call, since many parameters share the type AppCompatTextView.
   */
  private FragmentSendBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText addressEditText,
      @NonNull AppCompatTextView addressHintClickTextView,
      @NonNull AppCompatTextView addressHintTextView,
      @NonNull AppCompatTextView amountBalanceTitleTextView,
      @NonNull AppCompatEditText amountEditText, @NonNull AppCompatTextView amountHintTextView,
      @NonNull AppCompatTextView amountLabelTextView,
      @NonNull AppCompatTextView chainInfoTextView, @NonNull MaterialButton continueButton,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatTextView maxTextView,
      @NonNull AppCompatTextView sendToLabelTextView, @NonNull AppCompatTextView space,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressHintClickTextView = addressHintClickTextView;
    this.addressHintTextView = addressHintTextView;
    this.amountBalanceTitleTextView = amountBalanceTitleTextView;
    this.amountEditText = amountEditText;
    this.amountHintTextView = amountHintTextView;
    this.amountLabelTextView = amountLabelTextView;
    this.chainInfoTextView = chainInfoTextView;
    this.continueButton = continueButton;
    this.descTextView = descTextView;
    this.maxTextView = maxTextView;
    this.sendToLabelTextView = sendToLabelTextView;
    this.space = space;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), leaving the root without a parent and without layout
   * parameters from one.
   */
  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the layout's ScrollView; when attachToParent is true
    // the view is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ScrollView root containing every listed ID below it, since findChildViewById
   * searches descendants and not the root itself.
   */
  @NonNull
  public static FragmentSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the first absent view in
      // this order, such as address_editText when that one is missing.
      id = R.id.address_editText;
      AppCompatEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.address_hint_click_textView;
      AppCompatTextView addressHintClickTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressHintClickTextView == null) {
        break missingId;
      }

      id = R.id.address_hint_textView;
      AppCompatTextView addressHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressHintTextView == null) {
        break missingId;
      }

      id = R.id.amount_balance_title_textView;
      AppCompatTextView amountBalanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountBalanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.amount_editText;
      AppCompatEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amount_hint_textView;
      AppCompatTextView amountHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountHintTextView == null) {
        break missingId;
      }

      id = R.id.amount_label_textView;
      AppCompatTextView amountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelTextView == null) {
        break missingId;
      }

      id = R.id.chain_info_textView;
      AppCompatTextView chainInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (chainInfoTextView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.max_textView;
      AppCompatTextView maxTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxTextView == null) {
        break missingId;
      }

      id = R.id.send_to_label_textView;
      AppCompatTextView sendToLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendToLabelTextView == null) {
        break missingId;
      }

      // The view found under this ID is checked against AppCompatTextView at assignment; another
      // class throws a ClassCastException instead of leaving the block.
      id = R.id.space;
      AppCompatTextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      // Runs only after all lookups passed; the cast to ScrollView is the last check that can
      // fail.
      return new FragmentSendBinding((ScrollView) rootView, addressEditText, addressHintClickTextView,
          addressHintTextView, amountBalanceTitleTextView, amountEditText, amountHintTextView,
          amountLabelTextView, chainInfoTextView, continueButton, descTextView, maxTextView,
          sendToLabelTextView, space, toolbar, toolbarTitleTextView);
    }
    // Converts the remembered ID to its package:type/entry resource name so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
