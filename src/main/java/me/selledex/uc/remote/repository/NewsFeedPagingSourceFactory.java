/*
 * Chooses the paging source for a profile feed type. Invoke maps the stored FeedType to one of
 * three NewsFeedListPagingSource setups, each using the repository's postProcessor. It builds a
 * new source on every call.
 */
package me.selledex.uc.remote.repository;

import kotlin.jvm.functions.Function0;
import me.selledex.uc.model.NewsFeedSource;
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedFragment;
import me.selledex.uc.network.http.api.NewsFeedApi;
import me.selledex.uc.remote.pagingsource.NewsFeedListPagingSource;

public final class NewsFeedPagingSourceFactory implements Function0 {
    public final NewsFeedRepository $$this$pager;
    public final ProfileNewsFeedFragment.FeedType $sourceType;
    public final String $userId;

    public NewsFeedPagingSourceFactory(ProfileNewsFeedFragment.FeedType feedType, String userId, NewsFeedRepository newsFeedRepositoryImpl) {
        this.$sourceType = feedType;
        this.$userId = userId;
        this.$$this$pager = newsFeedRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        // The choice goes by ordinal, so reordering the FeedType constants changes which feed each
        // type loads. Ordinal 0 gives histories, 1 gives likes, and 2 gives the SUPER_LIKE source.
        int ordinal = this.$sourceType.ordinal();
        String userId = this.$userId;
        NewsFeedRepository newsFeedRepositoryImpl = this.$$this$pager;
        if (ordinal == 0) {
            return new NewsFeedListPagingSource(userId, new HistoriesRef(4, newsFeedRepositoryImpl.newsFeedApi, NewsFeedApi.class, "getHistories", "getHistories(Ljava/lang/String;IILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), newsFeedRepositoryImpl.postProcessor, NewsFeedSource.HISTORY);
        }
        if (ordinal == 1) {
            return new NewsFeedListPagingSource(userId, new LikesRef(4, newsFeedRepositoryImpl.newsFeedApi, NewsFeedApi.class, "getLikes", "getLikes(Ljava/lang/String;IILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), newsFeedRepositoryImpl.postProcessor, NewsFeedSource.LIKE_HISTORY);
        }
        // Any ordinal other than 0, 1 or 2 throws kotlin.m instead of returning a source.
        if (ordinal != 2) {
            throw new kotlin.m(0);
        }
        // This case loads through getUnlockedBlurWrapper on the repository itself rather than on
        // newsFeedApi. It also passes an empty string in place of the stored userId.
        return new NewsFeedListPagingSource("", new UnlockedBlurWrapperRef(4, newsFeedRepositoryImpl, NewsFeedRepository.class, "getUnlockedBlurWrapper", "getUnlockedBlurWrapper(Ljava/lang/String;IILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), newsFeedRepositoryImpl.postProcessor, NewsFeedSource.SUPER_LIKE);
    }
}
