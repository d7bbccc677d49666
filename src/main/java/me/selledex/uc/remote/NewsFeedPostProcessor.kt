/*
 * Prepares fetched news feeds for display by marking each as the user's own or a friend's,
 * restoring unlocked thumbnails, computing blur state, filtering and rewriting types. Feeds are
 * changed in place in a fixed order: isSelf is set before the friend check, which skips self
 * feeds, and thumbnails are restored before blur state is computed. The source decides which steps
 * run.
 */
package me.selledex.uc.remote

import android.content.Context

import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.RealmGatewayHolderB
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedSource
import me.selledex.uc.model.UnlockedNewsFeed
import me.selledex.uc.model.filterL2L3ForAppReview

class NewsFeedPostProcessor(
    private val context: Context,
    private val meDao: MeDao,
    private val chatRoomDao: ChatRoomDao,
    private val unlockedNewsFeedDao: RealmGatewayHolderB,
) {

    suspend fun processNewsFeeds(
        newsFeeds: List<NewsFeed>,
        source: NewsFeedSource,
    ): List<NewsFeed> {
        // With no stored user, meId is null and each author id is compared against null.
        val me = meDao.fetchMe()
        val meId = me?.id

        if (source != NewsFeedSource.SUPER_LIKE && source != NewsFeedSource.STRANGER_PROFILE) {
            newsFeeds.forEach { it.isSelf = it.resolvedAuthorId == meId }
        }

        val withFriendFlag = resolveIsFriend(newsFeeds, meId, source)
        val withAttachments = restoreIAPAttachments(withFriendFlag, source)
        withAttachments.forEach { it.blurState = it.resolveBlurState(me) }
        val filtered = withAttachments.filterL2L3ForAppReview(com.google.firebase.perf.logging.b.d)

        if (source == NewsFeedSource.SINGLE && filtered.isEmpty()) return emptyList()

        if (source != NewsFeedSource.SUPER_LIKE && source != NewsFeedSource.STRANGER_PROFILE) {
            filtered.forEach {
                // Any non-advertisement type becomes image, whatever it was before.
                if (it.type != "advertisement") it.type = "image"
            }
        }

        return filtered
    }

    private suspend fun resolveIsFriend(
        newsFeeds: List<NewsFeed>,
        meId: String?,
        source: NewsFeedSource,
    ): List<NewsFeed> {
        if (source == NewsFeedSource.STRANGER_PROFILE) return newsFeeds
        // Friend ids come from the remote users of all available chat rooms, and self feeds keep
        // their existing isFriend.
        val friendIds =
            chatRoomDao.findAllAvailable()
                .mapNotNull { it.getRemoteUser(meId)?.id }
                .toSet()
        newsFeeds.forEach { newsFeed ->
            if (!newsFeed.isSelf) newsFeed.isFriend = friendIds.contains(newsFeed.resolvedAuthorId)
        }
        return newsFeeds
    }

    private suspend fun restoreIAPAttachments(
        newsFeeds: List<NewsFeed>,
        source: NewsFeedSource,
    ): List<NewsFeed> {
        if (source == NewsFeedSource.SUPER_LIKE) return newsFeeds
        // Unlocked records are keyed by id, and a blurred, non-deleted feed with a match gets that
        // record's thumbnailUrl as its media thumbnail.
        val attachmentsByNewsFeedId = unlockedNewsFeedDao.realmGateway
            .queryAll(UnlockedNewsFeed::class.java, null)
            .associateBy { it.id }
        return newsFeeds.map { newsFeed ->
            if (newsFeed.isBlur && !newsFeed.deleted()) {
                val snapshot = attachmentsByNewsFeedId[newsFeed.id]
                if (snapshot != null) newsFeed.media?.thumbnail = snapshot.thumbnailUrl
            }
            newsFeed
        }
    }
}
