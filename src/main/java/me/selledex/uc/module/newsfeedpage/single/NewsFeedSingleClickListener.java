/*
 * Click listener that takes no action when its view is clicked.
 */
package me.selledex.uc.module.newsfeedpage.single;

import android.view.View;

public final class NewsFeedSingleClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
