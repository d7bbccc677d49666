/*
 * Holds typed, final references to the views of one inflated layout, so callers reach each child
 * through a field instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind, or a caller hands an existing tree straight to bind. bind resolves every
 * child once and calls the private constructor only when all of them were found. Any instance that
 * is returned therefore has all ten fields set.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.selledex.uc.R;

public final class FragmentCitizenBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The public constraintLayout field holds the same
   * object, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView dividerTextView;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  @NonNull
  public final AppCompatTextView totalAccountTitleTextView;

  @NonNull
  public final AppCompatTextView totalScoreTextView;

  @NonNull
  public final ImageButton walletButton;

  private FragmentCitizenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatTextView dividerTextView, @NonNull LottieAnimationView loadingAnimationView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView,
      @NonNull AppCompatTextView totalAccountTitleTextView,
      @NonNull AppCompatTextView totalScoreTextView, @NonNull ImageButton walletButton) {
    // The constructor only stores references and checks nothing. The @NonNull annotations are not
    // enforced at runtime, so non-null fields rely on bind returning early whenever a lookup
    // fails.
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.descriptionTextView = descriptionTextView;
    this.dividerTextView = dividerTextView;
    this.loadingAnimationView = loadingAnimationView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.totalAccountTitleTextView = totalAccountTitleTextView;
    this.totalScoreTextView = totalScoreTextView;
    this.walletButton = walletButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitizenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitizenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type without attaching it. Attaching, if asked for, happens through addView next.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_citizen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. A missing child therefore throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCitizenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labelled block skips the return and lands on the error path. At that
    // point id still holds the ID whose lookup failed.
    missingId: {
      // The root is cast before any child lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.description_textView;
      // findChildViewById searches beneath rootView, and its result is cast by the assignment. A
      // view with this ID but an unrelated class throws ClassCastException instead of taking the
      // break.
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider_textView;
      AppCompatTextView dividerTextView = ViewBindings.findChildViewById(rootView, id);
      if (dividerTextView == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.total_account_title_textView;
      AppCompatTextView totalAccountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAccountTitleTextView == null) {
        break missingId;
      }

      id = R.id.total_score_textView;
      AppCompatTextView totalScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTextView == null) {
        break missingId;
      }

      id = R.id.wallet_button;
      ImageButton walletButton = ViewBindings.findChildViewById(rootView, id);
      if (walletButton == null) {
        break missingId;
      }

      return new FragmentCitizenBinding((ConstraintLayout) rootView, constraintLayout,
          descriptionTextView, dividerTextView, loadingAnimationView, recyclerView, toolbar,
          toolbarTitleTextView, totalAccountTitleTextView, totalScoreTextView, walletButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing toolbar is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
