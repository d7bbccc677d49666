/*
 * Binds the dialog_posting_rule layout, whose root is a LinearLayoutCompat, to eight typed fields
 * that include a ViewPager2 and a PageIndicatorView. The inflate overloads build the view tree and
 * hand it to bind. bind resolves each id in alphabetical order and either constructs the binding
 * or throws, naming the first id it could not find. No state is shared beyond the final fields
 * fixed at construction.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import me.selledex.uc.R;

public final class DialogPostingRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout buttonFrameLayout;

  @NonNull
  public final CardView containerCardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final AppCompatTextView tipsTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This constructor is reached only from bind once all eight lookups have succeeded, so every
   * field holds a non-null view from the same tree.
   */
  private DialogPostingRuleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout buttonFrameLayout, @NonNull CardView containerCardView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull MaterialButton finishButton,
      @NonNull AppCompatImageButton nextButton, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull AppCompatTextView tipsTextView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonFrameLayout = buttonFrameLayout;
    this.containerCardView = containerCardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.finishButton = finishButton;
    this.nextButton = nextButton;
    this.pageIndicatorView = pageIndicatorView;
    this.tipsTextView = tipsTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so LayoutInflater returns the layout's own root rather than
    // parent; that root is what bind must receive. Attaching is done manually and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_posting_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostingRuleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error below.
    int id;
    // Order matters only for reporting. With both finish_button and viewPager absent,
    // finish_button is checked first and is the one named in the exception.
    missingId: {
      id = R.id.button_frameLayout;
      FrameLayout buttonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrameLayout == null) {
        break missingId;
      }

      id = R.id.container_cardView;
      CardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.finish_button;
      MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      // The same next_button id is typed as MaterialButton in DialogPostBinding but as
      // AppCompatImageButton here. Each binding casts for its own layout, so a view of the wrong
      // class in this layout throws ClassCastException at this assignment.
      AppCompatImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.tips_textView;
      AppCompatTextView tipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipsTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat. Calling bind on a view with a different root class
      // fails here, after all child lookups have passed.
      return new DialogPostingRuleBinding((LinearLayoutCompat) rootView, buttonFrameLayout,
          containerCardView, containerConstraintLayout, finishButton, nextButton, pageIndicatorView,
          tipsTextView, viewPager);
    }
    // Here id is the one whose lookup returned null. getResourceName resolves it into a readable
    // resource name and would itself throw Resources.NotFoundException for an id unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
