/*
 * Binds the item_reply_news_feed_ai_suggestion layout: inflate builds the view and bind checks
 * four children by id before keeping the two text views and the root. The background and copy
 * views must exist but are only checked, not stored.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.GradientBorderView;

public final class ItemReplyNewsFeedAiSuggestionBinding implements ViewBinding {
    public final EmojiTextView emojiTextView;
    public final EmojiTextView messageTextView;
    public final ConstraintLayout rootLayout;

    public ItemReplyNewsFeedAiSuggestionBinding(ConstraintLayout rootLayout, EmojiTextView emojiTextView, EmojiTextView messageTextView) {
        this.rootLayout = rootLayout;
        this.emojiTextView = emojiTextView;
        this.messageTextView = messageTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ItemReplyNewsFeedAiSuggestionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches; when z is true the view is added to viewGroup afterward, which
     * then must not be null.
     */
    public static ItemReplyNewsFeedAiSuggestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_reply_news_feed_ai_suggestion, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is updated before each lookup, so after the first null result it still names the missing
     * view for the exception message.
     */
    public static ItemReplyNewsFeedAiSuggestionBinding bind(View view) {
        int i = R.id.backgroundView;
        // The result is only tested for null, so a missing background view stops binding even
        // though the field is never used.
        if (((GradientBorderView) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.copy_imageView;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.emoji_textView;
                EmojiTextView emojiTextView = (EmojiTextView) ViewBindings.findChildViewById(view, i);
                if (emojiTextView != null) {
                    i = R.id.message_textView;
                    EmojiTextView emojiTextView2 = (EmojiTextView) ViewBindings.findChildViewById(view, i);
                    if (emojiTextView2 != null) {
                        // The root is cast without a check and must be a ConstraintLayout.
                        return new ItemReplyNewsFeedAiSuggestionBinding((ConstraintLayout) view, emojiTextView, emojiTextView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with that view's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
