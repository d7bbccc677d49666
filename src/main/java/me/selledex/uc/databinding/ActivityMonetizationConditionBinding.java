/*
 * Wraps the inflated activity_monetization_condition layout in an object whose final fields give
 * direct, typed access to its views. Callers either use one of the two inflate methods or pass an
 * existing root view to bind, and both paths end in bind. bind looks up every required id under
 * the root in a fixed order and only then calls the private constructor. The first id that cannot
 * be found stops the lookups and becomes a NullPointerException naming that resource, so a binding
 * that is returned never holds a null view. Instances hold no other state, and every field is
 * final and set once.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

/**
 * A view binding for the view `activity_monetization_condition.xml`
 */
public final class ActivityMonetizationConditionBinding implements ViewBinding{
    /**
     * The root view given to bind, cast to ConstraintLayout there; getRoot returns it, and it is
     * the only view here that is not located by id.
     */
    private final ConstraintLayout rootView;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.beta_textView`.
     */
    public final AppCompatTextView betaTextView;
    /**
     * A `androidx.appcompat.widget.AppCompatImageView` object
     * associated with the id `R.id.condition_1_check_imageView`.
     */
    public final AppCompatImageView condition1CheckImageView;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.condition_1_textView`.
     */
    public final AppCompatTextView condition1TextView;
    /**
     * A `androidx.appcompat.widget.AppCompatImageView` object
     * associated with the id `R.id.condition_2_check_imageView`.
     */
    public final AppCompatImageView condition2CheckImageView;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.condition_2_textView`.
     */
    public final AppCompatTextView condition2TextView;
    /**
     * A `androidx.appcompat.widget.AppCompatImageView` object
     * associated with the id `R.id.condition_3_check_imageView`.
     */
    public final AppCompatImageView condition3CheckImageView;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.condition_3_textView`.
     */
    public final AppCompatTextView condition3TextView;
    /**
     * A `androidx.appcompat.widget.AppCompatImageView` object
     * associated with the id `R.id.condition_4_check_imageView`.
     */
    public final AppCompatImageView condition4CheckImageView;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.condition_4_textView`.
     */
    public final AppCompatTextView condition4TextView;
    /**
     * A `androidx.constraintlayout.widget.ConstraintLayout` object
     * associated with the id `R.id.conditions_1_constraintLayout`.
     */
    public final ConstraintLayout conditions1ConstraintLayout;
    /**
     * A `androidx.constraintlayout.widget.ConstraintLayout` object
     * associated with the id `R.id.conditions_2_constraintLayout`.
     */
    public final ConstraintLayout conditions2ConstraintLayout;
    /**
     * A `androidx.constraintlayout.widget.ConstraintLayout` object
     * associated with the id `R.id.conditions_3_constraintLayout`.
     */
    public final ConstraintLayout conditions3ConstraintLayout;
    /**
     * A `androidx.constraintlayout.widget.ConstraintLayout` object
     * associated with the id `R.id.conditions_4_constraintLayout`.
     */
    public final ConstraintLayout conditions4ConstraintLayout;
    /**
     * A `androidx.cardview.widget.CardView` object
     * associated with the id `R.id.conditions_cardView`.
     */
    public final CardView conditionsCardView;
    /**
     * A `androidx.constraintlayout.widget.ConstraintLayout` object
     * associated with the id `R.id.conditions_constraintLayout`.
     */
    public final ConstraintLayout conditionsConstraintLayout;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.conditions_title_textView`.
     */
    public final AppCompatTextView conditionsTitleTextView;
    /**
     * A `com.google.android.material.button.MaterialButton` object
     * associated with the id `R.id.confirm_button`.
     */
    public final MaterialButton confirmButton;
    /**
     * A `androidx.constraintlayout.widget.ConstraintLayout` object
     * associated with the id `R.id.container_constraintLayout`.
     */
    public final ConstraintLayout containerConstraintLayout;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.desc_textView`.
     */
    public final AppCompatTextView descTextView;
    /**
     * A `androidx.appcompat.widget.AppCompatImageView` object
     * associated with the id `R.id.info_imageView`.
     */
    public final AppCompatImageView infoImageView;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.revenue_textView`.
     */
    public final AppCompatTextView revenueTextView;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.revenue_title_textView`.
     */
    public final AppCompatTextView revenueTitleTextView;
    /**
     * A `android.widget.ScrollView` object
     * associated with the id `R.id.scrollView`.
     */
    public final ScrollView scrollView;
    /**
     * A `androidx.appcompat.widget.AppCompatTextView` object
     * associated with the id `R.id.title_textView`.
     */
    public final AppCompatTextView titleTextView;
    /**
     * A `androidx.appcompat.widget.Toolbar` object
     * associated with the id `R.id.toolbar`.
     */
    public final Toolbar toolbar;
    /**
     * A `androidx.constraintlayout.widget.ConstraintLayout` object
     * associated with the id `R.id.toolbar_constraintLayout`.
     */
    public final ConstraintLayout toolbarConstraintLayout;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * lookup returned non-null; every field therefore starts non-null and, being final, stays that
     * way. Arguments are matched by position, so any reordering of these parameters must be
     * mirrored in the call inside bind.
     */
    private ActivityMonetizationConditionBinding(ConstraintLayout rootView,
            AppCompatTextView betaTextView,
            AppCompatImageView condition1CheckImageView,
            AppCompatTextView condition1TextView,
            AppCompatImageView condition2CheckImageView,
            AppCompatTextView condition2TextView,
            AppCompatImageView condition3CheckImageView,
            AppCompatTextView condition3TextView,
            AppCompatImageView condition4CheckImageView,
            AppCompatTextView condition4TextView,
            ConstraintLayout conditions1ConstraintLayout,
            ConstraintLayout conditions2ConstraintLayout,
            ConstraintLayout conditions3ConstraintLayout,
            ConstraintLayout conditions4ConstraintLayout,
            CardView conditionsCardView,
            ConstraintLayout conditionsConstraintLayout,
            AppCompatTextView conditionsTitleTextView,
            MaterialButton confirmButton,
            ConstraintLayout containerConstraintLayout,
            AppCompatTextView descTextView, AppCompatImageView infoImageView,
            AppCompatTextView revenueTextView,
            AppCompatTextView revenueTitleTextView, ScrollView scrollView,
            AppCompatTextView titleTextView, Toolbar toolbar,
            ConstraintLayout toolbarConstraintLayout) {
        this.rootView = rootView;
        this.betaTextView = betaTextView;
        this.condition1CheckImageView = condition1CheckImageView;
        this.condition1TextView = condition1TextView;
        this.condition2CheckImageView = condition2CheckImageView;
        this.condition2TextView = condition2TextView;
        this.condition3CheckImageView = condition3CheckImageView;
        this.condition3TextView = condition3TextView;
        this.condition4CheckImageView = condition4CheckImageView;
        this.condition4TextView = condition4TextView;
        this.conditions1ConstraintLayout = conditions1ConstraintLayout;
        this.conditions2ConstraintLayout = conditions2ConstraintLayout;
        this.conditions3ConstraintLayout = conditions3ConstraintLayout;
        this.conditions4ConstraintLayout = conditions4ConstraintLayout;
        this.conditionsCardView = conditionsCardView;
        this.conditionsConstraintLayout = conditionsConstraintLayout;
        this.conditionsTitleTextView = conditionsTitleTextView;
        this.confirmButton = confirmButton;
        this.containerConstraintLayout = containerConstraintLayout;
        this.descTextView = descTextView;
        this.infoImageView = infoImageView;
        this.revenueTextView = revenueTextView;
        this.revenueTitleTextView = revenueTitleTextView;
        this.scrollView = scrollView;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.toolbarConstraintLayout = toolbarConstraintLayout;
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the inflater has no parent
     * LayoutParams to apply, so layout attributes on the root element that depend on a parent are
     * not resolved at this point.
     */
    public static ActivityMonetizationConditionBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMonetizationConditionBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater still builds layout params from
        // parent but returns the layout root itself rather than the parent; bind needs that root
        // for its cast and its child lookups.
        View root = inflater.inflate(R.layout.activity_monetization_condition, parent, false);
        // Precondition: attachToParent true requires a non-null parent, otherwise parent.addView
        // throws a NullPointerException. The view is added before bind runs, so if bind then
        // throws for a missing id, the view stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required id under rootView in field order and builds the binding only when all
     * of them are found. The labeled block missingId acts as an early exit: each failed check
     * breaks out of it and skips the return. Control then falls through to the exception below,
     * with id still holding the id that failed. This works for roots from inflate or from any
     * other source, as long as the view tree matches this layout.
     */
    public static ActivityMonetizationConditionBinding bind(View rootView) {
        // Declared outside the labeled block so that its last assigned value survives the break
        // and can be reported afterwards.
        int id;
        missingId: {
            // Each lookup stores its id in id first and searches second, and this order is what
            // makes the error name the right view. Example: if beta_textView is found but
            // condition_1_check_imageView is not, id equals R.id.condition_1_check_imageView
            // at the break, and that resource name appears in the exception.
            id = R.id.beta_textView;
            // findChildViewById is generic, so its result is cast to the variable's declared type
            // on assignment; a view with this id but an unrelated class throws ClassCastException
            // here instead of breaking out.
            AppCompatTextView betaTextView = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this id was found under rootView. All later lookups
            // are then skipped, so only the first missing id is ever reported, even when several
            // are absent.
            if (betaTextView == null) {
                break missingId;
            }

            id = R.id.condition_1_check_imageView;
            AppCompatImageView condition1CheckImageView = ViewBindings.findChildViewById(rootView, id);
            if (condition1CheckImageView == null) {
                break missingId;
            }

            id = R.id.condition_1_textView;
            AppCompatTextView condition1TextView = ViewBindings.findChildViewById(rootView, id);
            if (condition1TextView == null) {
                break missingId;
            }

            id = R.id.condition_2_check_imageView;
            AppCompatImageView condition2CheckImageView = ViewBindings.findChildViewById(rootView, id);
            if (condition2CheckImageView == null) {
                break missingId;
            }

            id = R.id.condition_2_textView;
            AppCompatTextView condition2TextView = ViewBindings.findChildViewById(rootView, id);
            if (condition2TextView == null) {
                break missingId;
            }

            id = R.id.condition_3_check_imageView;
            AppCompatImageView condition3CheckImageView = ViewBindings.findChildViewById(rootView, id);
            if (condition3CheckImageView == null) {
                break missingId;
            }

            id = R.id.condition_3_textView;
            AppCompatTextView condition3TextView = ViewBindings.findChildViewById(rootView, id);
            if (condition3TextView == null) {
                break missingId;
            }

            id = R.id.condition_4_check_imageView;
            AppCompatImageView condition4CheckImageView = ViewBindings.findChildViewById(rootView, id);
            if (condition4CheckImageView == null) {
                break missingId;
            }

            id = R.id.condition_4_textView;
            AppCompatTextView condition4TextView = ViewBindings.findChildViewById(rootView, id);
            if (condition4TextView == null) {
                break missingId;
            }

            // The four condition containers are required separately from the text and check-image
            // views inside them. Removing any one of these twelve views from the layout makes bind
            // throw, even if its siblings are present.
            id = R.id.conditions_1_constraintLayout;
            ConstraintLayout conditions1ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (conditions1ConstraintLayout == null) {
                break missingId;
            }

            id = R.id.conditions_2_constraintLayout;
            ConstraintLayout conditions2ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (conditions2ConstraintLayout == null) {
                break missingId;
            }

            id = R.id.conditions_3_constraintLayout;
            ConstraintLayout conditions3ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (conditions3ConstraintLayout == null) {
                break missingId;
            }

            id = R.id.conditions_4_constraintLayout;
            ConstraintLayout conditions4ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (conditions4ConstraintLayout == null) {
                break missingId;
            }

            id = R.id.conditions_cardView;
            CardView conditionsCardView = ViewBindings.findChildViewById(rootView, id);
            if (conditionsCardView == null) {
                break missingId;
            }

            id = R.id.conditions_constraintLayout;
            ConstraintLayout conditionsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (conditionsConstraintLayout == null) {
                break missingId;
            }

            id = R.id.conditions_title_textView;
            AppCompatTextView conditionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (conditionsTitleTextView == null) {
                break missingId;
            }

            // The view with this id must be a MaterialButton or a subclass of it for the
            // assignment cast to succeed; a plain Button with this id throws ClassCastException.
            id = R.id.confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.container_constraintLayout;
            ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerConstraintLayout == null) {
                break missingId;
            }

            id = R.id.desc_textView;
            AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
            if (descTextView == null) {
                break missingId;
            }

            id = R.id.info_imageView;
            AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.revenue_textView;
            AppCompatTextView revenueTextView = ViewBindings.findChildViewById(rootView, id);
            if (revenueTextView == null) {
                break missingId;
            }

            id = R.id.revenue_title_textView;
            AppCompatTextView revenueTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (revenueTitleTextView == null) {
                break missingId;
            }

            // The ScrollView is found by id like any other child and is not assumed to be the
            // root; only the root itself is cast to ConstraintLayout, and that happens at the
            // constructor call.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_textView;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The expected type is the androidx.appcompat Toolbar, so a platform
            // android.widget.Toolbar with this id fails the assignment cast.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_constraintLayout;
            ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarConstraintLayout == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeeded. The cast of rootView to
            // ConstraintLayout happens last, so a root of another type throws ClassCastException
            // only after every id check has passed.
            return new ActivityMonetizationConditionBinding((ConstraintLayout) rootView,
                    betaTextView, condition1CheckImageView, condition1TextView,
                    condition2CheckImageView, condition2TextView, condition3CheckImageView,
                    condition3TextView, condition4CheckImageView, condition4TextView,
                    conditions1ConstraintLayout, conditions2ConstraintLayout,
                    conditions3ConstraintLayout, conditions4ConstraintLayout, conditionsCardView,
                    conditionsConstraintLayout, conditionsTitleTextView, confirmButton,
                    containerConstraintLayout, descTextView, infoImageView, revenueTextView,
                    revenueTitleTextView, scrollView, titleTextView, toolbar,
                    toolbarConstraintLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id back into its full
        // resource name, so the message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never null-check the result of bind or
        // inflate; the message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
