/*
 * Connects the views of the item_profile_peek layout to typed fields so callers can reach them
 * without their own lookups. The inflate overloads build the layout and hand it to bind, which
 * looks up each child by id in a fixed order. All eight children must be present, but only five of
 * them plus the root are kept, and the first missing one aborts binding with a
 * NullPointerException naming its id.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemProfilePeekBinding implements ViewBinding {
    public final AppCompatImageView addImageView;
    public final EmojiTextView emojiTextView;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final ConstraintLayout lockConstraintLayout;
    /**
     * The view given to bind, held as the root that getRoot returns.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Takes the root first, unlike the field order; bind passes arguments in this order.
     */
    public ItemProfilePeekBinding(ConstraintLayout rootLayout, AppCompatImageView addImageView, EmojiTextView emojiTextView, FrameLayout frameLayout, AppCompatImageView imageView, ConstraintLayout lockConstraintLayout) {
        this.rootLayout = rootLayout;
        this.addImageView = addImageView;
        this.emojiTextView = emojiTextView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.lockConstraintLayout = lockConstraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * With no parent the inflated root stays detached, so the caller must add it to a container.
     */
    public static ItemProfilePeekBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added by hand only when z is
     * true, so a null viewGroup with z true fails at addView.
     */
    public static ItemProfilePeekBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_profile_peek, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Here i always holds the id being looked up, so when any lookup returns null the nested ifs
     * fall through to the throw with i naming that id; if emojiTextView is missing, i is
     * R.id.emojiTextView when the exception is built.
     */
    public static ItemProfilePeekBinding bind(View view) {
        int i = R.id.add_imageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            // The card view must exist for binding to succeed but is not stored in the binding.
            i = R.id.cardView;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
            if (materialCardView != null) {
                i = R.id.emojiTextView;
                EmojiTextView emojiTextView = (EmojiTextView) ViewBindings.findChildViewById(view, i);
                if (emojiTextView != null) {
                    i = R.id.frameLayout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.imageView;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView2 != null) {
                            i = R.id.lock_constraintLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                // The lock image and lock text are also required yet not kept;
                                // only lock_constraintLayout is.
                                i = R.id.lock_imageView;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView3 != null) {
                                    i = R.id.lock_textView;
                                    EmojiTextView emojiTextView2 = (EmojiTextView) ViewBindings.findChildViewById(view, i);
                                    if (emojiTextView2 != null) {
                                        // Casts the given view itself, so a root that is not a
                                        // ConstraintLayout throws ClassCastException here even
                                        // when every child was found.
                                        return new ItemProfilePeekBinding((ConstraintLayout) view, appCompatImageView, emojiTextView, frameLayout, appCompatImageView2, constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name of the missing id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
