package me.selledex.uc.libs.view;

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
        // Unit 2 is sp; three lines or fewer get 28sp.
        if (twitterTextView.getLineCount() <= 3) {
            twitterTextView.setTextSize(2, 28.0f);
            // Only the enlarged text relayouts the parent.
            layoutNewsFeedCardBinding.linearLayout.requestLayout();
        } else {
            twitterTextView.setTextSize(2, 14.0f);
        }
    }
}
