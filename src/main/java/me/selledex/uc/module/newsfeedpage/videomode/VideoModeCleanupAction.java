/*
 * Kotlin no-argument callback that pauses the fragment's card controller if there is one, cancels
 * its pending handler callback, clears that field and returns Unit.
 */
package me.selledex.uc.module.newsfeedpage.videomode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.libs.view.NewsFeedCardHolder;

public final class VideoModeCleanupAction implements Function0 {
    public final VideoModeFragment fragment;

    public VideoModeCleanupAction(VideoModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NewsFeedCardHolder cardController = fragment.cardController;
        if (cardController != null) {
            cardController.pause();
        }
        com.google.android.gms.common.util.concurrent.a pendingUpdate = fragment.pendingUpdate;
        if (pendingUpdate != null) {
            fragment.handler.removeCallbacks(pendingUpdate);
        }

        // Cleared even when nothing was queued, so a later call finds null and skips the removal.
        fragment.pendingUpdate = null;
        return Unit.INSTANCE;
    }
}
