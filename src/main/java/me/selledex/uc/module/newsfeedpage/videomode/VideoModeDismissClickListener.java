/*
 * Click listener that dismisses the given fragment on every click, whichever view was passed in.
 */
package me.selledex.uc.module.newsfeedpage.videomode;

import android.view.View;

public final class VideoModeDismissClickListener implements View.OnClickListener {
    public final VideoModeFragment fragment;

    public VideoModeDismissClickListener(VideoModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
