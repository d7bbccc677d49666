package me.selledex.uc.module.newsfeedpage.list;

import android.view.View;

/**
 * A click here changes no view or state.
 */
public final class NewsFeedListClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
