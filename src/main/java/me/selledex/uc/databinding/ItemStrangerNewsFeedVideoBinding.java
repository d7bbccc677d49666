/*
 * Wraps the item_stranger_news_feed_video layout, whose root is a ConstraintLayout holding one
 * included section. bind finds that section by id and passes it to
 * LayoutNewsFeedVideoCardBinding.bind, keeping the nested binding beside the root.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;

public final class ItemStrangerNewsFeedVideoBinding implements ViewBinding {
    public final LayoutNewsFeedVideoCardBinding newsFeedVideoCard;
    public final ConstraintLayout rootLayout;

    public ItemStrangerNewsFeedVideoBinding(ConstraintLayout rootLayout, LayoutNewsFeedVideoCardBinding newsFeedVideoCard) {
        this.rootLayout = rootLayout;
        this.newsFeedVideoCard = newsFeedVideoCard;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ItemStrangerNewsFeedVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup only when z is true, so viewGroup may be null only when z is
     * false.
     */
    public static ItemStrangerNewsFeedVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_stranger_news_feed_video, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemStrangerNewsFeedVideoBinding bind(View view) {
        // The cast comes before the child lookup, so a wrong root type throws ClassCastException
        // before any missing-view check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.news_feed_video_constraintLayout;
        View find = ViewBindings.findChildViewById(view, i);
        if (find != null) {
            // The nested binding receives the included view found by id, not the outer root.
            LayoutNewsFeedVideoCardBinding bind = LayoutNewsFeedVideoCardBinding.bind(find);
            return new ItemStrangerNewsFeedVideoBinding(constraintLayout, bind);
        }
        // Thrown when the included section is absent, naming news_feed_video_constraintLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
