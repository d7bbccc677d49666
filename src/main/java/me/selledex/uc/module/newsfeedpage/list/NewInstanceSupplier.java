/*
 * A no-argument function whose every invoke returns a new NewsFeedDiffCallback.
 */
package me.selledex.uc.module.newsfeedpage.list;

import kotlin.jvm.functions.Function0;

public final class NewInstanceSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new NewsFeedDiffCallback();
    }
}
