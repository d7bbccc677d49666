/*
 * Gives typed access to the item_news_feed_stack_card layout, a FrameLayout root holding a card, a
 * constraint container, left and right overlays and an embedded news feed card layout. inflate
 * creates the tree and calls bind, or bind takes a root inflated elsewhere. bind looks up five ids
 * in order and throws on the first one missing. The news_feed_constraintLayout view is passed to
 * LayoutNewsFeedCardBinding.bind, so the field holds a nested binding, not a layout view.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemNewsFeedStackCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView containerCardView;

    @NonNull
    public final ConstraintLayout containerConstraintLayout;

    @NonNull
    public final FrameLayout leftOverlay;

    /**
     * Despite its name, this field holds the nested LayoutNewsFeedCardBinding. The view with the
     * id news_feed_constraintLayout is that binding's root.
     */
    @NonNull
    public final LayoutNewsFeedCardBinding newsFeedConstraintLayout;

    @NonNull
    public final FrameLayout rightOverlay;

    /**
     * Only bind calls this constructor, after every lookup has succeeded. leftOverlay and
     * rightOverlay are both FrameLayouts, so swapping them here would compile unnoticed.
     */
    private ItemNewsFeedStackCardBinding(@NonNull FrameLayout rootView,
                                         @NonNull MaterialCardView containerCardView,
                                         @NonNull ConstraintLayout containerConstraintLayout,
                                         @NonNull FrameLayout leftOverlay,
                                         @NonNull LayoutNewsFeedCardBinding newsFeedConstraintLayout,
                                         @NonNull FrameLayout rightOverlay) {
        this.rootView = rootView;
        this.containerCardView = containerCardView;
        this.containerConstraintLayout = containerConstraintLayout;
        this.leftOverlay = leftOverlay;
        this.newsFeedConstraintLayout = newsFeedConstraintLayout;
        this.rightOverlay = rightOverlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsFeedStackCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned without a parent or parent LayoutParams. The caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsFeedStackCardBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams. addView below attaches the root when asked,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_news_feed_stack_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsFeedStackCardBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the throw after the block can name whichever view
        // was absent.
        int id;
        missingId:
        {
            id = R.id.container_cardView;
            // findChildViewById looks only beneath rootView's children, so these ids must sit
            // below the root, not on it.
            MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
            if (containerCardView == null) {
                break missingId;
            }

            id = R.id.container_constraintLayout;
            ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerConstraintLayout == null) {
                break missingId;
            }

            id = R.id.left_overlay;
            FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
            if (leftOverlay == null) {
                break missingId;
            }

            id = R.id.news_feed_constraintLayout;
            View newsFeedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsFeedConstraintLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as its root is found, before right_overlay is checked.
            // Any exception it throws propagates from here uncaught.
            LayoutNewsFeedCardBinding binding_newsFeedConstraintLayout = LayoutNewsFeedCardBinding.bind(newsFeedConstraintLayout);

            id = R.id.right_overlay;
            FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
            if (rightOverlay == null) {
                break missingId;
            }

            // The fourth argument is the nested binding, not the raw view, matching the
            // constructor's LayoutNewsFeedCardBinding parameter. The cast requires the root to be
            // a FrameLayout.
            return new ItemNewsFeedStackCardBinding((FrameLayout) rootView, containerCardView,
                    containerConstraintLayout, leftOverlay, binding_newsFeedConstraintLayout,
                    rightOverlay);
        }
        // If left_overlay is missing, for instance, id still holds R.id.left_overlay. The
        // message names it in "package:id/name" form, and the nested bind never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
