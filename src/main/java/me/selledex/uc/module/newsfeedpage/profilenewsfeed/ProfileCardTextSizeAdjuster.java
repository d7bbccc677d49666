/*
 * A Runnable that sizes the profile card's text-only view by its current line count: 20sp for one
 * to three lines, 12sp otherwise.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed;

import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import me.selledex.uc.databinding.ItemNewsFeedCardProfileBinding;

public final class ProfileCardTextSizeAdjuster implements Runnable {
    public final ItemNewsFeedCardProfileBinding binding;

    public ProfileCardTextSizeAdjuster(ItemNewsFeedCardProfileBinding itemNewsFeedCardProfileBinding) {
        this.binding = itemNewsFeedCardProfileBinding;
    }

    @Override
    public final void run() {
        AppCompatTextView textView = this.binding.textOnlyTextView;
        int largeText = 1;
        int lineCount = textView.getLineCount();
        // For example, 3 lines keep largeText at 1 and get 20sp, while 4 or more lines clear it
        // and get 12sp.
        if (1 > lineCount || lineCount >= 4) {
            largeText = 0;
        }
        if (largeText != 0) {
            // Before layout getLineCount is 0, which lands
            // in the 12sp branch.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        }
    }
}
