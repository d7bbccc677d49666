/*
 * Wraps the views of the avatar-change card layout so callers reach them through fields instead of
 * repeated lookups. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and passes the new view to bind, which casts the root and finds the text view by its id. The
 * root card is stored twice, as root and as cardView, because the layout's top view is itself that
 * card.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

/**
 * Binding for {@link MaterialCardView} assets in {@code res/layout/layout_change_avatar_button.xml}.
 */
public final class LayoutChangeAvatarButtonBinding implements ViewBinding {
    /**
     * The root view from which this binding was created.
     */
    public final MaterialCardView root;

    /**
     * The root card view itself.
     */
    public final MaterialCardView cardView;

    /**
     * referenced by ID {@code change_avatar_textView}
     */
    public final AppCompatTextView changeAvatarTextView;

    public LayoutChangeAvatarButtonBinding(
            final MaterialCardView root,
            final MaterialCardView cardView,
            final AppCompatTextView changeAvatarTextView) {
        this.root = root;
        this.cardView = cardView;
        this.changeAvatarTextView = changeAvatarTextView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LayoutChangeAvatarButtonBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutChangeAvatarButtonBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToParent false so the inflated view itself comes back
        // and can be added below; attaching therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_change_avatar_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutChangeAvatarButtonBinding.bind(root);
    }

    public static LayoutChangeAvatarButtonBinding bind(View rootView) {
        // The required view is looked up; if missing, it is reported by its id.
        int id;
        // The labeled block lets a failed lookup break out with id still holding the missing
        // view's id, so one error path builds the message.
        missingId: {
            // The cast throws ClassCastException if rootView is not a MaterialCardView.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.change_avatar_textView;
            AppCompatTextView changeAvatarTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (changeAvatarTextView == null) {
                break missingId;
            }

            return new LayoutChangeAvatarButtonBinding((MaterialCardView) rootView, cardView,
                    changeAvatarTextView);
        }
        // Turns the numeric id into its resource name so the exception names the view rather than
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
