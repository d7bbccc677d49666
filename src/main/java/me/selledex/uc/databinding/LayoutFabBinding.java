/*
 * Binds the floating-action-button layout, whose root is a ConstraintLayout. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass it to bind. bind checks that the
 * button with id my_fab exists before wrapping the root. The button is only checked and is not
 * kept as a field, so callers reach it through the root.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;

/**
 * Binding for {@link ConstraintLayout} assets in {@code res/layout/layout_fab.xml}.
 */
public final class LayoutFabBinding implements ViewBinding {
    /**
     * The root view from which this binding was created.
     */
    public final ConstraintLayout root;

    public LayoutFabBinding(final ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static LayoutFabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFabBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added by hand; a true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.layout_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return LayoutFabBinding.bind(root);
    }

    public static LayoutFabBinding bind(View rootView) {
        // The required view is looked up; if missing, it is reported by its id.
        int id;
        missingId: {
            id = R.id.my_fab;
            // This lookup only proves the button exists; its reference is dropped after the null
            // check.
            AppCompatImageButton myFab = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (myFab == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutFabBinding((ConstraintLayout) rootView);
        }
        // The resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
