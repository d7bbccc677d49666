/*
 * Fetches, adjusts and posts news feed items by wrapping several Retrofit-style API interfaces,
 * the local user and chat-room DAOs, Realm storage and SharedPreferences. Feed reads for the home
 * feed, lensApi and farcasterApi follow one path: fetch a page, tag or complete each item against
 * the stored user, then insert advertisement placeholders unless the user is VIP. Paged profile,
 * recent and hashtag lists are built as Android Paging flows backed by NewsFeedListPagingSource.
 * Write calls (like, reply, post, report, hide, delete) return Kotlin Result values instead of
 * throwing. They also persist side data such as swipe limits, chat rooms, the refreshed user and
 * the drafts they consume.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import com.twitter.twittertext.Extractor
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import io.realm.RealmList
import java.io.File
import kotlinx.coroutines.flow.Flow
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getSelledexPersistSharedPreferences
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.LocationUtils
import me.selledex.uc.libs.utils.PreferencesUtils
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Attachment
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.FarcasterNewsFeed
import me.selledex.uc.model.LensNewsFeed
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.model.NewsFeedPaging
import me.selledex.uc.model.NewsFeedPagingNew
import me.selledex.uc.model.NewsFeedPreview
import me.selledex.uc.model.ReplyResponse
import me.selledex.uc.model.SwipeLimit
import me.selledex.uc.model.SwipeUpperLimit
import me.selledex.uc.model.Topic
import me.selledex.uc.model.UnlockTopic
import me.selledex.uc.model.selledexLanguage
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedFragment
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.network.http.api.FarcasterApi
import me.selledex.uc.network.http.api.LensApi
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.http.api.NewsFeedApi
import me.selledex.uc.network.http.api.NewsFeedGatewayApi
import me.selledex.uc.remote.pagingsource.NewsFeedListPagingSource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no mutable state of its own; everything persisted goes through the DAOs, RealmManager,
 * krealm extension calls or the persistent SharedPreferences from context, so two calls only share
 * data through those stores.
 */
class NewsFeedRepository(
    private val context: Context,
    private val newsFeedApi: NewsFeedApi,
    private val newsFeedGatewayApi: NewsFeedGatewayApi,
    private val lensApi: LensApi,
    private val farcasterApi: FarcasterApi,
    private val meApi: MeApi,
    private val meDao: MeDao,
    private val chatRoomDao: ChatRoomDao
) {

    /**
     * Loads one page of HOME_NEWS_FEED_LIMIT (24) items for an optional topic, marks each item as
     * self or friend via completeNewsFeed, and interleaves ad placeholders for non-VIP users. The
     * page number is passed through unchanged, so the caller keeps track of paging.
     */
    suspend fun getHomeNewsFeed(topicId: String?, nextPage: Int): Result<NewsFeedPagingNew> {
        try {
            val newsFeedPaging = newsFeedGatewayApi.getNewsFeeds(
                topic = topicId,
                page = nextPage,
                limit = HOME_NEWS_FEED_LIMIT
            )

            // An empty page is returned as is, so it never receives completion or ads.
            if (newsFeedPaging.payload.isEmpty()) return Result.success(newsFeedPaging)

            // The user may be absent; a null user is then handled as non-VIP below and as a null
            // id by completeNewsFeed.
            val me = meDao.findUnmanaged()
            newsFeedPaging.payload.forEach { completeNewsFeed(it, me?.id) }

            // Each size check reads the list as already grown by earlier inserts. With a full page
            // of 24: insert at 6 makes 25, insert at 13 makes 26, insert at 20 makes 27, then an
            // append makes 28, so ads sit at indices 6, 13, 20 and 27 with six posts between each.
            // With 8 items only the index-6 insert and the append apply, giving ads at 6 and 9.
            if (me == null || !me.isVIP) {
                val payload = newsFeedPaging.payload.toMutableList()
                if (payload.size >= 6) {
                    payload.add(6, createAdNewsfeed())
                }
                if (payload.size >= 13) {
                    payload.add(13, createAdNewsfeed())
                }
                if (payload.size >= 20) {
                    payload.add(20, createAdNewsfeed())
                }
                // The empty case already returned at the top, so this always holds here and every
                // non-VIP page ends with an ad.
                if (payload.isNotEmpty()) {
                    payload.add(createAdNewsfeed())
                }
                newsFeedPaging.payload = payload.toList()
            }

            return Result.success(newsFeedPaging)
        } catch (e: Exception) {
            // Any exception, including network and parsing errors, passes through handle() and
            // comes back as a failed Result, so callers never need a try/catch.
            return Result.failure(e.handle())
        }
    }


    /**
     * Reads the next batch of 12 items from lensApi, continuing from a cursor kept in persistent
     * SharedPreferences under "LENS_NEXT", so successive calls walk forward through the feed
     * across app restarts.
     */
    suspend fun getLensNewsFeed(): Result<LensNewsFeed> {
        try {

            val sharedPreferences = context.getSelledexPersistSharedPreferences()
            // Read before the daily reset so the reset block has to clear this local copy as well
            // as the stored value.
            var cursor = sharedPreferences.getString("LENS_NEXT", null)

            // Reset the stored cursor once per day
            DateUtils.recordDailyOneTimeEvent(sharedPreferences, "LENS_NEXT_UPDATE") {
                sharedPreferences.edit().putString("LENS_NEXT", null).apply()
                // Without this the current request would still use the cursor read above, and the
                // reset would only take effect on the next call.
                cursor = null
            }
            val newsFeedPaging = lensApi.getNewsFeed(
                limit = 12,
                cursor = cursor
            )

            // Stored before the empty check so an empty page still advances the cursor; storing a
            // null next value removes the key, so the following call starts from the first page
            // again.
            sharedPreferences.edit().putString("LENS_NEXT", newsFeedPaging.pageInfo.next).apply()

            if (newsFeedPaging.payload.isEmpty()) return Result.success(newsFeedPaging)

            // These items skip completeNewsFeed, so self and friend are never computed for them;
            // instead each is flagged as lens, forced to private and given a single fixed topic.
            newsFeedPaging.payload.forEach {
                it.lens = true
                it.privacy = "private"
                it.topics = RealmList(Topic("lens", "Lens Frens"))

            }
            val me = meDao.findUnmanaged()

            // Same ad placement as the home feed, applied to a batch of 12: insert at 6 (size 13);
            // the index-13 insert needs more than 13 items, so only the append follows, giving ads
            // at indices 6 and 13.
            if (me == null || !me.isVIP) {
                val payload = newsFeedPaging.payload.toMutableList()
                if (payload.size >= 6) {
                    payload.add(6, createAdNewsfeed())
                }
                if (payload.size > 13) {
                    payload.add(13, createAdNewsfeed())
                }
                if (payload.size >= 20) {
                    payload.add(20, createAdNewsfeed())
                }
                if (payload.isNotEmpty()) {
                    payload.add(createAdNewsfeed())
                }
                newsFeedPaging.payload = payload.toList()
            }

            return Result.success(newsFeedPaging)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    /**
     * Builds a placeholder item of type "advertisement" with empty text, no image and zero
     * counters; it only marks a position for an ad and carries no server content. The id is
     * prefixed with "ad-" and suffixed with the current time in milliseconds.
     */
    private fun createAdNewsfeed(): NewsFeedNew{
        return  NewsFeedNew(id = "ad-${System.currentTimeMillis()}",
            text = "",
            originalText = "",
            topics = RealmList(),
            replies = 0,
            lat = null,
            locationCreatedAt = 0,
            createdAt = 0,
            latestRepliesList = null,
            image = null,
            null,
            mediaImage = "",
            artDeco = null,
            width = 0,
            height = 0,
            authorStored = false,
            topicIds = "",
            likes = 0,
            selledexUserId = "",
            authorUpdatedAt = 0L,
            type = "advertisement",
            monetizationType = "roobiesOnly"
        )
    }

    companion object {
        /**
         * Page sizes sent to the APIs and pagers; HOME_NEWS_FEED_LIMIT is the per-request limit
         * for getHomeNewsFeed, the others feed the PagingConfig objects below.
         */
        private const val HOME_NEWS_FEED_LIMIT = 24
        private const val GET_NEWS_FEED_LIST_LIMIT = 10
        private const val GET_USER_FEED_LIST_LIMIT = 10
    }


    /**
     * Returns a paging flow for a profile tab. The factory lambda runs every time the Pager needs
     * a fresh source, such as after invalidation, so a new NewsFeedListPagingSource is created
     * each time with the loader chosen by tab type.
     */
    fun getUserNewsFeedPager(
        type: ProfileNewsFeedFragment.Type,
        userId: String
    ): Flow<PagingData<NewsFeed>> = Pager(
        PagingConfig(
            enablePlaceholders = false,
            pageSize = GET_USER_FEED_LIST_LIMIT,
            initialLoadSize = GET_USER_FEED_LIST_LIMIT
        )
    ) {
        when (type) {
            ProfileNewsFeedFragment.Type.Posted -> NewsFeedListPagingSource(
                userId,
                newsFeedApi::getPostedNewsFeeds,
                meDao,
                chatRoomDao
            )
            ProfileNewsFeedFragment.Type.Liked -> NewsFeedListPagingSource(
                userId,
                newsFeedApi::getLikedNewsFeeds,
                meDao,
                chatRoomDao
            )
            ProfileNewsFeedFragment.Type.UnlockedBlur -> {
                // The unlocked-blur list is not per user, so an empty id is passed and the wrapper
                // below discards it.
                NewsFeedListPagingSource("", this::getUnlockedBlurWrapper, meDao, chatRoomDao)
            }
        }

    }.flow


    /**
     * Has the same (id, page, limit) shape as the other loader references handed to
     * NewsFeedListPagingSource, which lets the unlocked-blur endpoint reuse that paging source;
     * the id argument is ignored.
     */
    private suspend fun getUnlockedBlurWrapper(ignoredUserId: String, page: Int, limit: Int): NewsFeedPaging {
        return newsFeedApi.getUnlockedBlur(page, limit)
    }

    /**
     * Pages items related to the given news feed id, ten per load, with no placeholders.
     */
    fun getRecentNewsFeedPager(newsFeedId: String): Flow<PagingData<NewsFeed>> = Pager(
        PagingConfig(
            enablePlaceholders = false,
            pageSize = GET_NEWS_FEED_LIST_LIMIT,
            initialLoadSize = GET_NEWS_FEED_LIST_LIMIT
        )
    ) {
        NewsFeedListPagingSource(newsFeedId, newsFeedApi::getRecentNewsFeeds, meDao, chatRoomDao)
    }.flow

    /**
     * Pages items for a hashtag, using the same page size and paging source as the recent list.
     */
    fun getHashTagNewsFeedPager(hashTag: String): Flow<PagingData<NewsFeed>> = Pager(
        PagingConfig(
            enablePlaceholders = false,
            pageSize = GET_NEWS_FEED_LIST_LIMIT,
            initialLoadSize = GET_NEWS_FEED_LIST_LIMIT
        )
    ) {
        NewsFeedListPagingSource(hashTag, newsFeedApi::getHashTagNewsFeeds, meDao, chatRoomDao)
    }.flow

    /**
     * Fetches one item and runs it through completeNewsFeed so it carries the same self and friend
     * flags as home feed items.
     */
    suspend fun getSingleNewsFeed(id: String?): Result<NewsFeedNew> {
        try {
            val newsFeed = newsFeedApi.getNewsFeed(id)

            val me = meDao.findUnmanaged()
            completeNewsFeed(newsFeed, me?.id)

            return Result.success(newsFeed)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    /**
     * Sets self when the author id equals the current user's id. Only for other authors is friend
     * looked up, true when any stored ChatRoom has that author as friendId; for the user's own
     * posts friend keeps whatever value it already had. The type is overwritten with "image" for
     * every item, whatever the server sent.
     */
    private suspend fun completeNewsFeed(newsFeed: NewsFeedNew, meId: String?) {
        newsFeed.self = newsFeed.authorId == meId
        if (!newsFeed.self) {
            val chatRoom = RealmManager.query(ChatRoom::class.java) {
                it.equalTo("friendId", newsFeed.authorId)
            }
            newsFeed.friend = chatRoom != null
        }
        newsFeed.type = "image"
    }

    /**
     * Sends the reason code as the only body field; success carries no data.
     */
    suspend fun report(id: String?, reasonCode: Int): Result<Unit> {
        try {
            newsFeedApi.report(
                id = id,
                body = hashMapOf("reasonCode" to reasonCode)
            )
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    /**
     * Asks the server to lift the swipe restriction; the locally stored SwipeLimit is not touched
     * here, so callers must refresh it themselves.
     */
    suspend fun unlockLikeLimit(): Result<Unit> {
        try {
            newsFeedApi.unlockSwipe()
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    suspend fun delete(newsFeedId: String?): Result<Unit> {
        try {
            newsFeedApi.delete(newsFeedId)
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    suspend fun hide(
        newsFeedId: String?,
        reason: String?
    ): Result<Unit> {
        try {
            newsFeedApi.hide(
                id = newsFeedId,
                body = hashMapOf("reason" to reason)
            )
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    /**
     * The default argument is evaluated on every call and reads the first stored SwipeLimit or
     * creates a new one. The method sends a like, updates that object from the response or from
     * known error codes, and saves it, so the caller always receives the latest swipe state.
     */
    suspend fun like(
        newsFeedId: String?,
        swipeLimit: SwipeLimit = SwipeLimit().queryFirst() ?: SwipeLimit()
    ): Result<SwipeLimit> {
        try {
            // Cleared first so a successful like never reports a leftover cost from an earlier
            // limit error.
            swipeLimit.cost = 0

            val likeResponse = newsFeedApi.like(id = newsFeedId, hashMapOf("isLike" to true))
            swipeLimit.limit = likeResponse.swipeLikeUpperLimit
            val me = meDao.findUnmanaged()
            // Non-VIP users track the server's running like count; VIP users are recorded with a
            // current count of 0.
            if (me == null || !me.isVIP) {
                swipeLimit.current = likeResponse.swipeLikeCount
                // Logged only when the count lands exactly on the upper limit, e.g. limit 20 and
                // count 20; counts above the limit do not trigger it.
                if (likeResponse.swipeLikeUpperLimit == likeResponse.swipeLikeCount) {
                    Analytics.Builder().logEvent(context = context, event = "like_reach_limit_timer")
                }
            } else {
                swipeLimit.current = 0
            }
            swipeLimit.save()
            Analytics.Builder().addUserProperty(key = "nbre_feed_liked", value = 1)
            return Result.success(swipeLimit)
        } catch (exception: Exception) {
            val e = exception.handle()
            // Error 11033 is treated as success and returns the SwipeLimit unsaved, with cost
            // already reset to 0.
            if (e is SelledexHttpException && e.code == 11033) {
                return Result.success(swipeLimit)
            } else if (e is SelledexHttpException && e.code == 11068) {
                // For 11068 the error body is parsed as SwipeUpperLimit, and its cost and reset
                // time are saved into the SwipeLimit, so the caller gets a success result
                // describing the limit instead of a failure.
                val swipeUpperLimit = Gson().fromJson(e.errorBody, SwipeUpperLimit::class.java)
                swipeLimit.cost = swipeUpperLimit.data.cost
                swipeLimit.resetAt = swipeUpperLimit.data.resetAt
                swipeLimit.save()
                return Result.success(swipeLimit)
            }
            return Result.failure(e)
        }
    }

    /**
     * Marks an item as read on the server; the caught exception is returned as it is, without
     * passing through handle().
     */
    suspend fun read(newsFeedId: String?): Result<Unit> {
        try {
            newsFeedApi.read(newsFeedId)
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Uploads an image file on its own and returns the server's Attachment, whose id postNewsFeed
     * can later send instead of the image parts.
     */
    suspend fun postAttachment(path: String): Result<Attachment> {
        val options = BitmapFactory.Options()
            .apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        val width = options.outWidth
        val height = options.outHeight

        val file = File(path)
        val filePart = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())

        return try {
            val attachment = newsFeedApi.postAttachment(width, height, "", filePart = filePart)
            Result.success(attachment)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    /**
     * Loads the draft by id from Realm; a missing draft yields a failure with the message "Empty"
     * and no request is sent.
     */
    suspend fun postNewsFeed(draftId: String?): Result<Unit> {
        val draft = RealmManager.query(NewsFeedDraft::class.java) {
            it.equalTo("id", draftId)
        } ?: return Result.failure(Exception("Empty"))

        return postNewsFeed(draft)
    }

    /**
     * Publishes a draft either with freshly built image parts or with an already uploaded
     * attachment id, never both. Then it logs analytics, deletes the draft's local image files and
     * clears stored drafts.
     */
    suspend fun postNewsFeed(draft: NewsFeedDraft): Result<Unit> {
        try {

            var newsFeedImage: List<MultipartBody.Part> = emptyList()
            var attachmentId: String? = null
            if (draft.attachmentId.isNullOrEmpty()) {
                // Must run before the request below, because it writes the decoded width and
                // height into the draft that imageWidth and imageHeight then read; it also throws
                // when imagePath is null, which ends in a failed Result.
                newsFeedImage = createNewsFeedImageFile(draft)
            } else {
                attachmentId = draft.attachmentId
            }
            // The default only applies to the request; the when block below still reads the raw,
            // possibly null value.
            val monetizationType = draft.monetizationType ?: "iapAndRoobies"

            newsFeedApi.postNewsFeed(
                text = draft.text,
                topics = draft.topics,
                imageWidth = draft.width,
                imageHeight = draft.height,
                lat = draft.latitude,
                long = draft.longitude,
                privacy = draft.privacy,
                image = newsFeedImage,
                attachmentId = attachmentId,
                privateKey = draft.privateKey,
                monetizationType = monetizationType,
                publishThreads = draft.publishThreads
            )

            // Drafts made during onboarding also tell the server that onboarding is finished,
            // after the post itself has succeeded.
            if (draft.via == "onBoarding") {
                Analytics.Builder().logEvent(context, "ob/first_post_published")
                meApi.finishOnBoarding()
            } else {
                val me = meDao.findUnmanaged()

                val gender = me?.gender
                val hashtags = Extractor().extractHashtagsWithIndices(draft.text.toString())

                when (draft.monetizationType) {
                    "iapBlur" -> {

                    }
                    "iapOnly" -> {

                    }
                    "iapAndRoobies" -> {

                    }
                }
            }

            Analytics.Builder().addUserProperty(key = "nbre_post_published", value = 1)

            if (newsFeedImage != null) {
                // Errors from deleting files are handled here so that cleanup problems cannot turn
                // an already published post into a failure.
                try {
                    draft.originalImagePath?.let {
                        File(it).delete()
                    }

                    draft.imagePath?.let {
                        File(it).delete()
                    }

                } catch (e: Exception) {
                    e.handle()
                }
            }
            // Removes every stored NewsFeedDraft, not only the one just posted.
            RealmManager.deleteAll(NewsFeedDraft::class.java)

            return Result.success(Unit)

        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    /**
     * Requires imagePath to be set. It records the original image's dimensions on the draft and
     * returns a part named "file" for the original image. For "iapBlur" posts a second part is
     * built from ImageUtils output, placed after the original.
     */
    private suspend fun createNewsFeedImageFile(draft: NewsFeedDraft): List<MultipartBody.Part> {
        val path = draft.imagePath!!

        val options = BitmapFactory.Options()
            .apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        draft.width = options.outWidth
        draft.height = options.outHeight

        val file = File(path)
        var blurredImagePart: MultipartBody.Part? = null

        if (draft.monetizationType == "iapBlur") {
            val uri = Uri.fromFile(File(path))

            val compressed = ImageUtils.processImageForSending(context, uri, path)
            blurredImagePart = ImageUtils.createFilePart(compressed)
        }

        val multipartList = mutableListOf(
            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())
        )

        if (blurredImagePart != null) {
            multipartList.add(blurredImagePart)
        }

        return multipartList
    }

    /**
     * Sends a reply to an item, attaching location, page and optional purchase data as multipart
     * fields. It then saves any returned chat room and refreshes the stored user from the server.
     */
    suspend fun reply(
        newsFeed: NewsFeed,
        text: String,
        via: String?,
        productId: String?,
        purchaseToken: String?
    ): Result<ReplyResponse> {
        try {
            // The "with" label only feeds analytics. A non-empty productId means a paid reply,
            // labelled by the item's monetization type. Otherwise "daily_free" is chosen whenever
            // directMessageFreeTime is not 0, which includes a missing user, because null != 0 is
            // true.
            val with = when {
                productId.isNullOrEmpty().not() -> {
                    when (newsFeed.monetizationType) {
                        "iapBlur" -> "dm_to_unblur_image"
                        else -> "superlike_rose"
                    }
                }
                else -> {
                    val me = meDao.findUnmanaged()
                    when (me?.directMessageFreeTime != 0) {
                        true -> "daily_free"
                        else -> "roobie"
                    }
                }
            }

            Analytics.Builder()
                .setEventProperty("topics", newsFeed.topicIds)
                .setEventProperty("via", via)
                .setEventProperty("with", with)
                .setEventProperty("privacy", newsFeed.privacy)
                .setEventProperty("type", "text")
                .logEvent(context = context, event = "news_feed_send_reply")

            // Without a known location, 0.0 is sent for both coordinates instead of leaving the
            // fields out.
            val lastLocation = LocationUtils.getInstance().getLastLocation()
            val latitude = lastLocation?.latitude ?: 0.0
            val longitude = lastLocation?.longitude ?: 0.0
            val body = hashMapOf(
                "message" to text.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                ),
                "lat" to latitude.toString().toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                ),
                "lng" to longitude.toString().toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                ),
                "platform" to "android".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            )

            // Optional fields are added only when non-null, so an empty productId is still sent as
            // a field even though the label above treated it as a free reply.
            if (via != null) {
                body["page"] = via.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            if (productId != null) {
                body["productId"] = productId.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }
            if (purchaseToken != null) {
                body["purchaseToken"] = purchaseToken.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            }

            // A null id throws here and is returned as a failed Result before anything is sent.
            val response = newsFeedApi.reply(id = newsFeed.id!!, body)

            // For blurred posts the server's unblurred image URL is kept in preferences under the
            // item id, which only happens when both values are present.
            if (newsFeed.monetizationType == "iapBlur") {
                val newsFeedId = newsFeed.id
                if (newsFeedId != null && response.newsFeedImageUrl != null)
                    PreferencesUtils.saveNewsFeedClearImgToPrefs(
                        context,
                        newsFeedId,
                        response.newsFeedImageUrl
                    )
            }

            Analytics.Builder().addUserProperty(key = "nbre_news_feed_send_reply", value = 1)

            response.chatRoom?.let { RealmManager.save(it) }

            // Runs after the reply has been sent, so an error from getMe is only handled here and
            // does not turn the sent reply into a failure.
            try {
                val me = meApi.getMe()
                RealmManager.save(me)
            } catch (e: Exception) {
                e.handle()
            }

            return Result.success(response)

        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    /**
     * Asks the server for a preview built from the stored user's profile fields plus an optional
     * attachment id and unlock topic.
     */
    suspend fun getPreview(
        unlockTopic: UnlockTopic?,
        attachmentId: String?
    ): Result<NewsFeedPreview> {
        try {
            // Requires a stored user; without one this throws and the call returns a failed
            // Result.
            val me = meDao.findUnmanaged()!!
            val body = hashMapOf<String, Any?>(
                "displayName" to me.displayName.toString(),
                "gender" to me.gender,
                "language" to me.selledexLanguage,
                "interestTags" to me.getInterestTagsStringList(),
                "attachmentId" to attachmentId
            )

            // Added only when given, so no unlockTopic key is sent otherwise, while attachmentId
            // is always present even when null.
            if (unlockTopic != null) body["unlockTopic"] = unlockTopic

            val preview = newsFeedApi.postPreview(body)
            return Result.success(preview)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    /**
     * Fire-and-forget: errors are passed to handle() and never reach the caller.
     */
    suspend fun likeLens(id: String) {
        try {
            lensApi.like(id)
        } catch (e: Exception) {
            e.handle()
        }
    }

    /**
     * Analytics is logged only after the reply request succeeds, with fixed topic and privacy
     * values; any error is swallowed the same way as in likeLens.
     */
    suspend fun replyLens(id: String, message: String, via: String?) {
        try {
            lensApi.reply(id, hashMapOf("message" to message))
            val topicIds = "lens_en"

            Analytics.Builder()
                .setEventProperty("topics", topicIds)
                .setEventProperty("via", via)
                .setEventProperty("privacy", "private")
                .setEventProperty("type", "text")
                .logEvent(context = context, event = "news_feed_send_reply")
        } catch (e: Exception) {
            e.handle()
        }
    }

    /**
     * Loads ten items from farcasterApi for a topic, keeping a separate stored cursor per topic
     * id. Only a null cursor argument matters: the default "" keeps the stored cursor, while null
     * starts from the first page. Every failed attempt retries from the first page; with
     * maxRetries 3, calls at retryCount 0, 1, 2 and 3 give four attempts before the failure is
     * returned.
     */
    suspend fun getFarcasterNewsFeed(topic: Topic, cursor: String? = "", retryCount: Int = 0, maxRetries: Int = 3): Result<FarcasterNewsFeed> {
        try {
            val sharedPreferences = context.getSelledexPersistSharedPreferences()
            val topicId = topic.id
            var nextCursor = sharedPreferences.getString(topicId, null)

            // Once per day the topic's stored cursor is cleared, and this request also starts
            // from the first page.
            DateUtils.recordDailyOneTimeEvent(sharedPreferences, "${topicId}_UPDATE") {
                sharedPreferences.edit().putString(topicId, null).apply()
                nextCursor = null
            }
            if(cursor == null)
                nextCursor = null

            val newsFeedPaging = farcasterApi.getNewsFeed(
                limit = 10,
                cursor = nextCursor,
                channelId = topicId
            )

            // The next cursor is stored under the topic id before the empty check, and a null
            // value removes the key.
            sharedPreferences.edit().putString(topicId, newsFeedPaging.pageInfo.next).apply()

            if (newsFeedPaging.payload.isEmpty()) return Result.success(newsFeedPaging)

            // Items are tagged as farcaster and given a fixed monetization type; completeNewsFeed
            // is not applied.
            newsFeedPaging.payload.forEach {
                it.farcaster = true
                it.monetizationType = "iapAndRoobies"
            }
            val me = meDao.findUnmanaged()

            // Only the index-6 ad and the final ad are used here; for a batch of 10 the ads land
            // at indices 6 and 11.
            if (me == null || !me.isVIP) {
                val payload = newsFeedPaging.payload.toMutableList()
                if(payload.size >= 6)
                    payload.add(6, createAdNewsfeed())
                if(payload.isNotEmpty())
                    payload.add(createAdNewsfeed())
                newsFeedPaging.payload = payload.toList()
            }

            return Result.success(newsFeedPaging)
        } catch (e: Exception) {
            if (retryCount < maxRetries) {
                return getFarcasterNewsFeed(topic, cursor = null, retryCount = retryCount + 1, maxRetries)
            } else {
                return Result.failure(e.handle())
            }
        }
    }

    /**
     * Sends the item and author ids in the body rather than in the path; success carries no data.
     */
    suspend fun likeFarcaster(id: String, authorId: String): Result<Unit> {
        try {
            farcasterApi.like(
                hashMapOf(
                    "newsFeedId" to id,
                    "authorId" to authorId
                )

            )
            return Result.success(Unit)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    /**
     * Builds the same analytics label as reply, but sends a plain map to farcasterApi without
     * location or page, stores no unblurred image URL and does not refresh the user afterwards.
     */
    suspend fun replyFarcaster(
        newsFeed: NewsFeed,
        text: String,
        via: String?,
        productId: String?,
        purchaseToken: String?
    ): Result<ReplyResponse> {
        try {
            val with = when {
                productId.isNullOrEmpty().not() -> {
                    when (newsFeed.monetizationType) {
                        "iapBlur" -> "dm_to_unblur_image"
                        else -> "superlike_rose"
                    }
                }
                else -> {
                    val me = meDao.findUnmanaged()
                    when (me?.directMessageFreeTime != 0) {
                        true -> "daily_free"
                        else -> "roobie"
                    }
                }
            }

            Analytics.Builder()
                .setEventProperty("topics", newsFeed.topicIds)
                .setEventProperty("via", via)
                .setEventProperty("with", with)
                .setEventProperty("privacy", newsFeed.privacy)
                .setEventProperty("type", "text")
                .logEvent(context = context, event = "news_feed_send_reply")

            // Null values such as a missing author, productId or purchaseToken are kept in the map
            // rather than left out.
            val body = hashMapOf(
                "newsFeedId" to newsFeed.id,
                "authorId" to newsFeed.author?.id,
                "message" to text,
                "platform" to "android",
                "productId" to productId,
                "purchaseToken" to purchaseToken
            )


            val response = farcasterApi.reply(body)

            Analytics.Builder().addUserProperty(key = "nbre_news_feed_send_reply", value = 1)

            // A chat room in the response is saved to Realm so that completeNewsFeed can later
            // count the author as a friend.
            response.chatRoom?.let { RealmManager.save(it) }

            return Result.success(response)

        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }
}
