/*
 * Inflates or wraps the on-boarding signer screen layout and checks that its required child views
 * exist before it returns a binding. inflate loads the layout without attaching it, adds it to the
 * parent if asked, and passes the view to bind. bind checks twelve ids in a fixed order and keeps
 * only the root ConstraintLayout. The first missing view ends in a NullPointerException that names
 * its id.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;

/**
 * ViewBinding implementation for fragment_on_boarding_farcaster_signer.xml.
 */
public final class FragmentOnBoardingFarcasterSignerBinding implements ViewBinding {
  /**
   * This is the only view reference kept; the child views that bind checks are not stored as
   * fields.
   */
  public final ConstraintLayout root;

  public FragmentOnBoardingFarcasterSignerBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FragmentOnBoardingFarcasterSignerBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  public static FragmentOnBoardingFarcasterSignerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent, so
    // bind gets the right view; parent must be non-null whenever attachToParent is true or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_on_boarding_farcaster_signer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnBoardingFarcasterSignerBinding bind(View rootView) {
    // Holds the id being checked, so the code after the labeled block can report which lookup
    // failed.
    int id;
    // Any break leaves this block early, skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.desc_textView;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.desc_textView) == null) {
        break missingId;
      }

      // The cast runs after the first check, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.permission_read_cardView;
      if ((CardView) ViewBindings.findChildViewById(rootView, R.id.permission_read_cardView) == null) {
        break missingId;
      }

      id = R.id.permission_read_desc_textView;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.permission_read_desc_textView) == null) {
        break missingId;
      }

      id = R.id.permission_read_linearLayout;
      if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.permission_read_linearLayout) == null) {
        break missingId;
      }

      id = R.id.permission_read_title_textView;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.permission_read_title_textView) == null) {
        break missingId;
      }

      id = R.id.permission_write_cardView;
      if ((CardView) ViewBindings.findChildViewById(rootView, R.id.permission_write_cardView) == null) {
        break missingId;
      }

      id = R.id.permission_write_desc_textView;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.permission_write_desc_textView) == null) {
        break missingId;
      }

      id = R.id.permission_write_linearLayout;
      if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.permission_write_linearLayout) == null) {
        break missingId;
      }

      id = R.id.permission_write_title_textView;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.permission_write_title_textView) == null) {
        break missingId;
      }

      id = R.id.price_desc_textView;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.price_desc_textView) == null) {
        break missingId;
      }

      id = R.id.price_title_textView;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.price_title_textView) == null) {
        break missingId;
      }

      id = R.id.title_textView;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_textView) == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new FragmentOnBoardingFarcasterSignerBinding(rootLayout);
    }
    // Turns the int id into its full resource name (package, type and entry name) so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
