/*
 * Gives typed access to the views of the item_news_feed_card_profile layout, whose root is itself
 * a MaterialCardView. inflate builds the view tree and passes the root to bind, or a caller passes
 * an existing root to bind directly. bind treats the root as the container card and looks up the
 * other six required children in order. It throws on the first one missing, naming its id. The
 * resulting binding therefore holds two references to the same card view: the private root and the
 * public containerCardView.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.twitter.TwitterTextView;

public final class ItemNewsFeedCardProfileBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView containerCardView;

    @NonNull
    public final ConstraintLayout containerConstraintLayout;

    @NonNull
    public final AppCompatImageView likeButton;

    @NonNull
    public final AppCompatTextView likeCountTextView;

    @NonNull
    public final SimpleDraweeView simpleDraweeView;

    @NonNull
    public final AppCompatTextView textOnlyTextView;

    @NonNull
    public final TwitterTextView textView;

    /**
     * Only bind calls this constructor, once every lookup has succeeded. Three parameters are
     * AppCompatTextView-like views of similar kinds, so the argument order must match the
     * parameter order exactly.
     */
    private ItemNewsFeedCardProfileBinding(@NonNull MaterialCardView rootView,
                                           @NonNull MaterialCardView containerCardView,
                                           @NonNull ConstraintLayout containerConstraintLayout,
                                           @NonNull AppCompatImageView likeButton,
                                           @NonNull AppCompatTextView likeCountTextView,
                                           @NonNull SimpleDraweeView simpleDraweeView,
                                           @NonNull AppCompatTextView textOnlyTextView,
                                           @NonNull TwitterTextView textView) {
        this.rootView = rootView;
        this.containerCardView = containerCardView;
        this.containerConstraintLayout = containerConstraintLayout;
        this.likeButton = likeButton;
        this.likeCountTextView = likeCountTextView;
        this.simpleDraweeView = simpleDraweeView;
        this.textOnlyTextView = textOnlyTextView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsFeedCardProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root gets no parent LayoutParams here, and the caller is responsible for
        // adding it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsFeedCardProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent supplies LayoutParams only, and attaching is done by addView below. That call
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_news_feed_card_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsFeedCardProfileBinding bind(@NonNull View rootView) {
        // id tracks the id of the lookup in progress, so the throw after the block can name the
        // one that failed.
        int id;
        missingId:
        {
            // findChildViewById never checks rootView itself, so the container card has to come
            // from casting the root. A root that is not a MaterialCardView fails here with a
            // ClassCastException, before any lookup runs.
            MaterialCardView containerCardView = (MaterialCardView) rootView;
            id = R.id.container_constraintLayout;
            ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerConstraintLayout == null) {
                break missingId;
            }

            id = R.id.like_button;
            AppCompatImageView likeButton = ViewBindings.findChildViewById(rootView, id);
            if (likeButton == null) {
                break missingId;
            }

            id = R.id.like_count_textView;
            AppCompatTextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (likeCountTextView == null) {
                break missingId;
            }

            // The id's name matches the widget type, but it is an ordinary id lookup like the
            // others.
            id = R.id.simpleDraweeView;
            SimpleDraweeView simpleDraweeView = ViewBindings.findChildViewById(rootView, id);
            if (simpleDraweeView == null) {
                break missingId;
            }

            id = R.id.text_only_textView;
            AppCompatTextView textOnlyTextView = ViewBindings.findChildViewById(rootView, id);
            if (textOnlyTextView == null) {
                break missingId;
            }

            // The view bound here is a TwitterTextView, a type declared elsewhere in the app, and
            // the layout must declare that exact class under this id.
            id = R.id.textView;
            TwitterTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast again here, and the second cast yields the same object already held
            // in containerCardView.
            return new ItemNewsFeedCardProfileBinding((MaterialCardView) rootView, containerCardView,
                    containerConstraintLayout, likeButton, likeCountTextView, simpleDraweeView,
                    textOnlyTextView, textView);
        }
        // If, say, like_button is absent, id still holds R.id.like_button. The message then
        // carries that id's resource name, and the lookups that would follow it are never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
