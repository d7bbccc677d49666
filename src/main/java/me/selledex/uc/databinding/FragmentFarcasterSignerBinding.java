/*
 * Connects the fragment_farcaster_signer layout to code by looking up its views and keeping typed
 * references to the root, the connect button and the toolbar. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated view to bind, and both paths
 * end in bind. Fourteen child views must be present for bind to succeed, though only two of them
 * are kept as fields. If any one is absent, no binding is returned and the failure names the first
 * missing ID.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

/**
 * Instances are built only after every required view has been found, so each field is non-null
 * from construction on.
 */
public final class FragmentFarcasterSignerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton connectButton;

  @NonNull
  public final Toolbar toolbar;

  public FragmentFarcasterSignerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton connectButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarcasterSignerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarcasterSignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs to cast to ConstraintLayout; attaching is then done separately by
    // addView.
    View root = inflater.inflate(R.layout.fragment_farcaster_signer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarcasterSignerBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after any break it names the view that
    // was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below instead
    // of throwing at each step.
    missingId: {
      id = R.id.connect_button;
      // The search covers views beneath rootView, so a view whose ID is on the root itself would
      // not count as found here.
      MaterialButton connectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.connect_button);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.desc_textView);
      if (descTextView == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a root of another type fails here with a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.permission_read_cardView;
      // This and the lookups that follow only check that the view exists and hold no reference
      // afterwards, so removing one of these views from the layout still makes bind fail.
      CardView permissionReadCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.permission_read_cardView);
      if (permissionReadCardView == null) {
        break missingId;
      }

      id = R.id.permission_read_desc_textView;
      AppCompatTextView permissionReadDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.permission_read_desc_textView);
      if (permissionReadDescTextView == null) {
        break missingId;
      }

      id = R.id.permission_read_linearLayout;
      LinearLayoutCompat permissionReadLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.permission_read_linearLayout);
      if (permissionReadLinearLayout == null) {
        break missingId;
      }

      id = R.id.permission_read_title_textView;
      AppCompatTextView permissionReadTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.permission_read_title_textView);
      if (permissionReadTitleTextView == null) {
        break missingId;
      }

      id = R.id.permission_write_cardView;
      CardView permissionWriteCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.permission_write_cardView);
      if (permissionWriteCardView == null) {
        break missingId;
      }

      id = R.id.permission_write_desc_textView;
      AppCompatTextView permissionWriteDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.permission_write_desc_textView);
      if (permissionWriteDescTextView == null) {
        break missingId;
      }

      id = R.id.permission_write_linearLayout;
      LinearLayoutCompat permissionWriteLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.permission_write_linearLayout);
      if (permissionWriteLinearLayout == null) {
        break missingId;
      }

      id = R.id.permission_write_title_textView;
      AppCompatTextView permissionWriteTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.permission_write_title_textView);
      if (permissionWriteTitleTextView == null) {
        break missingId;
      }

      id = R.id.price_desc_textView;
      AppCompatTextView priceDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.price_desc_textView);
      if (priceDescTextView == null) {
        break missingId;
      }

      id = R.id.price_title_textView;
      AppCompatTextView priceTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.price_title_textView);
      if (priceTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title_textView);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; only the root, the button and the
      // toolbar are passed on.
      return new FragmentFarcasterSignerBinding(rootLayout, connectButton,
          toolbar);
    }
    // getResourceName returns a package:type/entry string; for example, if desc_textView were
    // absent the message would end in id/desc_textView after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
