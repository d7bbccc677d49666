/*
 * Binds the video news feed card layout and keeps, alongside its FrameLayout root, a binding for
 * the nested video card so callers can reach the card's views. inflate produces the root, and bind
 * looks up the container ConstraintLayout and then the card view. If either is absent, bind throws
 * with the first ID not found.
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

public final class LayoutNewsFeedCardListVideoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Built by bind from the child with ID news_feed_video_constraintLayout.
     */
    @NonNull
    public final LayoutNewsFeedVideoCardBinding newsFeedVideoCard;

    public LayoutNewsFeedCardListVideoBinding(@NonNull FrameLayout rootView,
                                              @NonNull LayoutNewsFeedVideoCardBinding newsFeedVideoCard) {
        this.rootView = rootView;
        this.newsFeedVideoCard = newsFeedVideoCard;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewsFeedCardListVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsFeedCardListVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs; when
        // attachToParent is true the root is added to parent afterwards.
        View root = inflater.inflate(R.layout.layout_news_feed_card_list_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsFeedCardListVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up only to check that it is present; the container itself is not kept in a
            // field.
            ConstraintLayout newsFeedContainerConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.news_feed_container_constraintLayout);
            if (newsFeedContainerConstraintLayout != null) {
                View newsFeedVideoCard = ViewBindings.findChildViewById(rootView, R.id.news_feed_video_constraintLayout);
                if (newsFeedVideoCard != null) {
                    LayoutNewsFeedVideoCardBinding binding_newsFeedVideoCard = LayoutNewsFeedVideoCardBinding.bind(newsFeedVideoCard);
                    // The cast assumes the layout root is a FrameLayout; any other root type
                    // throws ClassCastException here.
                    return new LayoutNewsFeedCardListVideoBinding((FrameLayout) rootView, binding_newsFeedVideoCard);
                } else {
                    id = R.id.news_feed_video_constraintLayout;
                }
            } else {
                id = R.id.news_feed_container_constraintLayout;
            }
        }
        // If only the card view is absent, id holds its ID and the message ends with that ID's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
