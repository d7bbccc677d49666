/*
 * Binds the activity_news_feed_editor layout, whose root ConstraintLayout holds a
 * FragmentContainerView. Both inflate methods feed bind, which casts the root, looks up
 * nav_host_container, and throws a NullPointerException naming that id if it is absent.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

/**
 * A view binding for the view `activity_news_feed_editor.xml`
 */
public final class ActivityNewsFeedEditorBinding implements ViewBinding{
    /**
     * Same instance as contentView, because bind passes the cast root for both constructor
     * parameters.
     */
    private final ConstraintLayout rootView;
    /**
     * The root `androidx.constraintlayout.widget.ConstraintLayout` of this layout.
     */
    public final ConstraintLayout contentView;
    /**
     * A `androidx.fragment.app.FragmentContainerView` object
     * associated with the id `R.id.nav_host_container`.
     */
    public final FragmentContainerView navHostContainer;

    private ActivityNewsFeedEditorBinding(ConstraintLayout rootView,
            ConstraintLayout contentView,
            FragmentContainerView navHostContainer) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.navHostContainer = navHostContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityNewsFeedEditorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNewsFeedEditorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself; attaching with
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_news_feed_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before the only lookup, so a root of another type fails with
     * ClassCastException before any id check. A missing nav_host_container is the one case that
     * reaches the exception below.
     */
    public static ActivityNewsFeedEditorBinding bind(View rootView) {
        int id;
        missingId: {
            ConstraintLayout contentView = (ConstraintLayout) rootView;

            id = R.id.nav_host_container;
            FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (navHostContainer == null) {
                break missingId;
            }

            return new ActivityNewsFeedEditorBinding(contentView, contentView,
                    navHostContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
