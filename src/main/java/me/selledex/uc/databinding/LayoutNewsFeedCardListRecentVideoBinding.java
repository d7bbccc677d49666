/*
 * Binds the recent-video news feed card layout, whose root is a FrameLayout. inflate loads the
 * layout and passes its root to bind, which checks that the container ConstraintLayout and the
 * nested video card view exist before wrapping the root. Only the root view is kept, so callers
 * reach children through it.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;

public final class LayoutNewsFeedCardListRecentVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutNewsFeedCardListRecentVideoBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewsFeedCardListRecentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsFeedCardListRecentVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, so bind receives the FrameLayout; attaching is then done by hand with
        // addView.
        View root = inflater.inflate(R.layout.layout_news_feed_card_list_recent_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsFeedCardListRecentVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left only when a lookup fails, with id holding the first missing
        // view's ID; on success bind returns from inside it.
        missingId: {
            ConstraintLayout newsFeedContainerConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.news_feed_container_constraintLayout);
            if (newsFeedContainerConstraintLayout != null) {
                View newsFeedVideoCard = ViewBindings.findChildViewById(rootView, R.id.news_feed_video_constraintLayout);
                if (newsFeedVideoCard != null) {
                    // The nested card binding is built but not stored, so this class exposes no
                    // field for it.
                    LayoutNewsFeedVideoCardBinding.bind(newsFeedVideoCard);
                    return new LayoutNewsFeedCardListRecentVideoBinding((FrameLayout) rootView);
                } else {
                    id = R.id.news_feed_video_constraintLayout;
                }
            } else {
                id = R.id.news_feed_container_constraintLayout;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
