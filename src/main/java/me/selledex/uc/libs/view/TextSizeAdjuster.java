package me.selledex.uc.libs.view;

import android.util.TypedValue;

import me.selledex.uc.databinding.LayoutNewsFeedCardBinding;
import me.selledex.uc.libs.view.twitter.TwitterTextView;

public final class TextSizeAdjuster implements Runnable {

    public final LayoutNewsFeedCardBinding binding;

    public TextSizeAdjuster(LayoutNewsFeedCardBinding layoutNewsFeedCardBinding) {
        this.binding = layoutNewsFeedCardBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LayoutNewsFeedCardBinding layoutNewsFeedCardBinding = this.binding;
        TwitterTextView twitterTextView = layoutNewsFeedCardBinding.textOnlyTextView;
        // Must run after layout: before it, getLineCount returns 0 and the large size is picked.
        // Three lines or fewer get 28sp.
        if (twitterTextView.getLineCount() <= 3) {
            twitterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28.0f);
            // Only the enlarged text relayouts the parent.
            layoutNewsFeedCardBinding.linearLayout.requestLayout();
        } else {
            twitterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        }
    }
}
