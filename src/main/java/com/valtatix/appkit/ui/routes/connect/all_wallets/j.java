/*
 * Supplier holding a selector, a target and an argument. Selector 0 passes a CoroutineScope and a
 * LazyGridState to AllWalletsRouteKt.a. Any other selector registers a card holder's player in
 * FragmentTrackerRegistry under a new random key and reports that key, with the feed, to the
 * holder's delegate.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import me.selledex.uc.libs.view.NewsFeedCardHolder;
import me.selledex.uc.manager.FragmentTrackerRegistry;
import me.selledex.uc.model.NewsFeed;

public final class j implements Function0
{
    // Selects which lambda body invoke runs.
    public final int a;
    /**
     * Cast on invoke to a CoroutineScope or a NewsFeedCardHolder, depending on the selector.
     */
    public final Object b;
    /**
     * Cast on invoke to a LazyGridState or a NewsFeed, matching the target.
     */
    public final Object c;
    
    public j(final int classId, final Object target, final Object argument) {
        this.a = classId;
        this.b = target;
        this.c = argument;
    }
    
    @Override
    public final Object invoke() {
        final int classId = this.a;
        Object target = this.b;
        final Object argument = this.c;
        // Selector 0 takes a CoroutineScope and a LazyGridState. Any other value takes a NewsFeedCardHolder
        // and a NewsFeed.
        switch (classId) {
            default: {
                final NewsFeedCardHolder holder = (NewsFeedCardHolder)target;
                final NewsFeed feed = (NewsFeed)argument;
                final ExoPlayer player = holder.player;
                // Without a player, nothing is stored and the delegate is not called, but Unit is
                // still returned.
                if (player != null) {
                    // Hands the player over under a fresh key and notifies the delegate.
                    final boolean enabled = FragmentTrackerRegistry.enabled;
                    // A fresh random UUID string gives each handover its own registry key, so
                    // entries stored by other holders stay in place.
                    final String value = java.util.UUID.randomUUID().toString();
                    FragmentTrackerRegistry.entries.put(value, player);
                    holder.playerKey = value;
                    holder.playerNeedsRestore = true;
                    // A null delegate skips the notification, but the player stays registered and
                    // the holder keeps its key and flag.
                    final NewsFeedCardHolder.FeedActionDelegate delegate = holder.delegate;
                    if (delegate != null) {
                        delegate.onTagOpened(feed, value);
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                target = AllWalletsRouteKt.a((CoroutineScope)target, (LazyGridState)argument);
                return target;
            }
        }
    }
}
