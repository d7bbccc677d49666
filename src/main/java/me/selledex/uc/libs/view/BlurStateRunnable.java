/*
 * Function0 callback tied to a news-feed card holder and one item. When the holder is in
 * resize-fill mode and the item has NO_BLUR or the holder's blur is already active, it calls a()
 * on the holder's player. It always returns Unit.
 */
package me.selledex.uc.libs.view;

import androidx.media3.common.e0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.model.NewsFeed;

public final class BlurStateRunnable implements Function0 {

    public final NewsFeedCardHolder owner;

    public final NewsFeed newsFeed;

    public BlurStateRunnable(NewsFeedCardHolder newsFeedCardHolder, NewsFeed newsFeed) {
        this.owner = newsFeedCardHolder;
        this.newsFeed = newsFeed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = this.owner.isResizeFill;
        NewsFeed newsFeed = this.newsFeed;
        if (z) {
            NewsFeed.BlurState blurState = newsFeed.getBlurState();
            // Either condition is enough; for example, a blurred item still reaches the player
            // once blurActive is true.
            if (blurState == NewsFeed.BlurState.NO_BLUR || this.owner.blurActive) {
                e0 e0Var = this.owner.player;
                // When no player is attached, the callback does nothing.
                if (e0Var != null) {
                    e0Var.a();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
