/*
 * Supplies recent feed paging sources. Each invoke builds a new NewsFeedListPagingSource for the
 * stored userId, tagged NewsFeedSource.RECENT. The source loads through getRecentNewsFeeds on the
 * repository's newsFeedApi and uses the repository's postProcessor.
 */
package me.selledex.uc.remote.repository;

import kotlin.jvm.functions.Function0;
import me.selledex.uc.model.NewsFeedSource;
import me.selledex.uc.network.http.api.NewsFeedApi;
import me.selledex.uc.remote.pagingsource.NewsFeedListPagingSource;

public final class RecentPagingSourceFactory implements Function0 {
    public final NewsFeedRepository $$this$pager;
    public final String $userId;

    public RecentPagingSourceFactory(String userId, NewsFeedRepository newsFeedRepositoryImpl) {
        this.$userId = userId;
        this.$$this$pager = newsFeedRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        NewsFeedRepository newsFeedRepositoryImpl = this.$$this$pager;
        // The name and descriptor strings must match getRecentNewsFeeds on NewsFeedApi, which
        // takes a String, two ints and a Continuation and returns Object.
        return new NewsFeedListPagingSource(this.$userId, new RecentNewsFeedsRef(4, newsFeedRepositoryImpl.newsFeedApi, NewsFeedApi.class, "getRecentNewsFeeds", "getRecentNewsFeeds(Ljava/lang/String;IILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), newsFeedRepositoryImpl.postProcessor, NewsFeedSource.RECENT);
    }
}
