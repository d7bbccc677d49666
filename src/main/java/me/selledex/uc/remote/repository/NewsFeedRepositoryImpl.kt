package me.selledex.uc.remote.repository

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.edit
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import io.realm.RealmList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getPersistPrefs
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.libs.security.BooleanCallback
import me.selledex.uc.libs.utils.BlurAllFramesCoroutine
import me.selledex.uc.libs.utils.BlurAndSaveToFileCoroutine
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.LocationProvider
import me.selledex.uc.libs.utils.TimeUtils
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.RealmGatewayHolder2
import me.selledex.uc.local.dao.RealmGatewayHolderB
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Attachment
import me.selledex.uc.model.FarcasterNewsFeed
import me.selledex.uc.model.Icebreaker
import me.selledex.uc.model.LensNewsFeed
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.model.NewsFeedPagingNew
import me.selledex.uc.model.NewsFeedPreview
import me.selledex.uc.model.NewsFeedSource
import me.selledex.uc.model.ReplyResponse
import me.selledex.uc.model.SwipeLimit
import me.selledex.uc.model.SwipeUpperLimit
import me.selledex.uc.model.Topic
import me.selledex.uc.model.UnlockTopic
import me.selledex.uc.model.UnlockedNewsFeed
import me.selledex.uc.model.selledexLanguage
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedFragment
import me.selledex.uc.module.newsfeedpage.profilenewsfeed.ProfileNewsFeedViewModel
import me.selledex.uc.module.userProfile.UserProfileViewModelContract
import me.selledex.uc.network.exception.HttpErrorException2
import me.selledex.uc.network.http.api.FarcasterApi
import me.selledex.uc.network.http.api.LensApi
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.http.api.NewsFeedApi
import me.selledex.uc.network.http.api.NewsFeedListApi
import me.selledex.uc.remote.NewsFeedPostProcessor
import me.selledex.uc.remote.repository.NewsFeedPagingSourceFactory
import me.selledex.uc.remote.repository.HashtagPagingSourceFactory
import me.selledex.uc.remote.repository.RecentPagingSourceFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.Calendar
import java.util.TimeZone

class NewsFeedRepositoryImpl(
    private val context: Context,
    private val newsFeedApi: NewsFeedApi,
    private val newsFeedGatewayApi: NewsFeedListApi,
    private val lensApi: LensApi,
    private val farcasterApi: FarcasterApi,
    private val meApi: MeApi,
    private val meDao: MeDao,
    private val newsFeedDao: RealmGatewayHolder2,
    private val unlockedNewsFeedDao: RealmGatewayHolderB,
    private val locationUtils: LocationProvider,
    private val postProcessor: NewsFeedPostProcessor,
    private val integrityChecker: BooleanCallback
) : NewsFeedRepository {


    /**
     * Errors are converted and then discarded, so the caller never learns whether the call failed.
     */
    override suspend fun blockUser(newsFeedId: String) {
        try {

            lensApi.likeLensPost(newsFeedId)

        } catch (ex: Exception) {

            ex.toApiError()
        }
    }


    override suspend fun fetchFeedPage(
        type: Int,
        freeNoteId: String
    ): Result<Unit> {
        return try {

            val paramsMap = hashMapOf(
                "reasonCode" to type
            )
            newsFeedApi.reportNewsFeed(
                freeNoteId,
                paramsMap
            )

            Result.success(Unit)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override fun getProfileFeedPaging(
        type: ProfileNewsFeedFragment.FeedType,
        userId: String
    ): Flow<PagingData<NewsFeed>> {

        // Page size and prefetch distance are both 10. The lambda builds a new paging source on
        // each invalidation.
        val pagingConfig = PagingConfig(10, 10)
        val pager = Pager(pagingConfig) {
            NewsFeedPagingSourceFactory(
                type,
                userId,
                this
            )
        }
        return pager.flow
    }

    override suspend fun refreshFeed(newsFeed: NewsFeed): Result<Unit> {
        return try {

            val newsFeedId = newsFeed.effectiveId
            // The relay is notified only after the API call succeeds, and only for blurred posts.
            when (newsFeed.isBlur()) {
                true -> {
                    newsFeedApi.hideUnlockedBlur(newsFeedId)

                    ProfileNewsFeedViewModel.newsFeedIdRelay.accept(
                        newsFeedId
                    )
                }
                else -> newsFeedApi.hideNewsFeedLikes(newsFeedId)
            }

            Result.success(Unit)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun fetchDrafts(): Result<Unit> {

        return try {

            newsFeedApi.unlockSwipe()

            Result.success(Unit)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun fetchFeedById(audioPath: String): Result<Attachment> {

        return try {

            // Reads only the image bounds to send the dimensions. They are -1 when the file cannot
            // be decoded as a bitmap.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(
                audioPath,
                options
            )
            val width: Int = options.outWidth
            val height: Int = options.outHeight

            val imageFile = File(audioPath)
            val part = imageFile.asRequestBody(null).let {

                MultipartBody.Part.createFormData(
                    "file",
                    imageFile.name,
                    it
                )
            }

            val attachment = newsFeedApi.uploadAttachment(
                width = width,
                height = height,
                displayName = "",
                multipartBody = part
            )

            Result.success(attachment)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun reportFeed(
        newsFeedId: String,
        text: String
    ): Result<Unit> {
        return try {

            val params = hashMapOf(
                "reason" to text
            )
            newsFeedApi.addNewsFeedToBlacklist(
                id = newsFeedId,
                params = params
            )
            Result.success(Unit)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun fetchFeedsByKeyword(
        text: String,
        noTopic: Boolean
    ): Result<Icebreaker> {
        return try {

            val params = hashMapOf(
                "skipCache" to noTopic
            )
            val freeNote = newsFeedApi.postIcebreaker(
                params = params,
                content = text
            )

            Result.success(freeNote)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun likeFeed(freeNoteId: String): Result<Unit> {

        return try {

            newsFeedApi.deleteNewsFeed(freeNoteId)

            // The relay fires only after the API call succeeds.
            NewsFeedRepository.likeRelay.accept(freeNoteId)

            Result.success(Unit)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun deleteFeed(newsFeedId: String): Result<Unit> {

        return try {

            newsFeedApi.markNewsFeedRead(newsFeedId)

            Result.success(Unit)

        } catch (ex: Exception) {

            // The exception is returned as is, without toApiError.
            Result.failure(ex)
        }
    }

    override suspend fun updateSwipeLimit(
        newsFeedId: String,
        data: SwipeLimit?
    ): Result<SwipeLimit> {

        // The limit is resolved before the try so that the catch branches can return it.
        // Precedence is the passed value, then the first stored SwipeLimit, then a fresh
        // SwipeLimit.
        val swipeLimit = data ?: RealmManager.queryFirst(
            SwipeLimit::class.java,
            null
        ) ?: SwipeLimit()
        return try {

            // Cost is cleared before the request. The 11033 branch therefore returns the object
            // with cost 0 and without saving it.
            swipeLimit.cost = 0

            val paramsMap = hashMapOf(
                "isLike" to true
            )
            val like = newsFeedApi.likeNewsFeed(
                id = newsFeedId,
                params = paramsMap
            )
            swipeLimit.limit = like.swipeLikeUpperLimit

            // A missing user counts as non-VIP. For VIP users current stays 0 whatever the server
            // counts.
            if (meDao.fetchMe()?.isVIP() == true) {

                swipeLimit.current = 0
            } else {

                swipeLimit.current = like.swipeLikeCount

                // The event fires only when the count equals the upper limit exactly, not when it
                // exceeds it.
                if (like.swipeLikeUpperLimit == like.swipeLikeCount) {

                    Analytics.Tracker().trackEvent(
                        context,
                        "like_reach_limit_timer"
                    )
                }
            }

            RealmManager.save(swipeLimit)

            Analytics.Tracker().trackAmplitude("nbre_feed_liked")

            Result.success(swipeLimit)

        } catch (ex: Exception) {

            var apiError = ex.toApiError()

            if (apiError is HttpErrorException2) {

                // Error 11033 is reported as success with the limit and current values left as
                // they were before the call.
                if (apiError.errorCode == 11033) {

                    Result.success(swipeLimit)
                } else {

                    if (apiError.errorCode == 11068) {

                        // A parse failure on errorDetail throws out of this catch block, so it
                        // reaches the caller as an exception instead of a Result. Only cost and
                        // resetAt come from the error; limit and current keep their earlier
                        // values.
                        val swipeUpper = Gson().b(
                            SwipeUpperLimit::class.java,
                            apiError.errorDetail
                        )

                        swipeLimit.cost = swipeUpper.data.cost
                        swipeLimit.resetAt = swipeUpper.data.resetAt

                        RealmManager.save(swipeLimit)

                        Result.success(swipeLimit)
                    } else {

                        Result.failure(apiError)
                    }
                }
            } else {

                Result.failure(apiError)
            }
        }
    }


    override suspend fun hideFeed(newsFeedId: String): Result<NewsFeed> {
        return try {

            val freeNote = newsFeedApi.getNewsFeed(id = newsFeedId)

            val newsFeedList = postProcessor.processNewsFeeds(
                listOf(freeNote),
                NewsFeedSource.SINGLE
            )

            // The post-processor may drop the only item. That case is reported as a failure
            // instead of an empty success.
            if (newsFeedList.isEmpty()) {

                Result.failure(Exception("NewsFeed filtered out"))
            } else {

                Result.success(newsFeedList.first())
            }

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun fetchFeedsByTag(
        cursor: Int,
        type: String
    ): Result<NewsFeedPagingNew> {

        return try {

            val feedPager = newsFeedGatewayApi.listNewsFeeds(
                type = type,
                cursor = cursor,
                pageSize = 24
            )

            // The payload is replaced by the processed list, which may hold fewer than the 24
            // items requested.
            feedPager.payload = postProcessor.processNewsFeeds(
                payload = feedPager.payload,
                source = NewsFeedSource.HOME
            )

            Result.success(feedPager)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun clearDrafts() {
        newsFeedDao.realmGateway.deleteAll(
            NewsFeedDraft::class.java,
            null
        )
    }


    override suspend fun saveDraft(draft: NewsFeedDraft): Result<NewsFeed> {
        return try {

            // An empty attachmentId counts as missing, so files are uploaded. In that case
            // attachmentId is sent as null, because uploadParts is then non-empty.
            val uploadParts: List<MultipartBody.Part> = when {

                draft.attachmentId.isNullOrEmpty() -> {

                    // Throws when the draft has no image or video path. The catch below turns that
                    // into a failed Result.
                    buildDraftParts(draft)
                }

                else -> emptyList()
            }

            val freeNote = newsFeedApi.createNewsFeed(
                text = draft.text,
                topics = draft.topics,
                peekId = draft.peekId,
                width = draft.width,
                height = draft.height,
                lat = draft.latitude,
                lng = draft.longitude,
                privacy = draft.privacy,
                files = uploadParts,
                attachmentId = if (uploadParts.isEmpty() && draft.attachmentId != null) {

                    draft.attachmentId
                } else {
                    null
                },
                contentType = if (draft.videoPath != null) "video" else null,

                nftPrivateKey = draft.privateKey,

                monetization = draft.monetizationType ?: "iapAndRoobies",

                publishThreads = draft.publishThreads,

                publishTwitter = draft.publishTwitter
            )

            // Onboarding completion runs only after the post is created. If finishOnboarding
            // fails, the whole call returns failure even though the post exists.
            if (draft.via == "onBoarding") {

                Analytics.Tracker().trackEvent(context, "ob/first_post_published")

                meDao.fetchMe()?.id?.let { userId ->

                    val tracker = Analytics.Tracker()

                    if (Analytics.enabled) {
                        // The Galdelia customer id is set only when the current user has an id.
                        // Without one, none of the Galdelia calls in this block run.
                        if (Analytics.enabled && Analytics.enabled) {

                            Analytics.galdeliaAttributionClient.setCustomerUserId(userId)
                        }

                        tracker.trackGaldeliaEvent("registration_complete")
                        tracker.trackGaldeliaEvent("user_identified")
                    }
                }

                val map = hashMapOf(
                    "platform" to "android"
                )
                meApi.finishOnboarding(map)

                integrityChecker.onResult(true)
            }

            Analytics.Tracker().trackAmplitude("nbre_post_published")

            // Failures to delete local files are swallowed so they cannot fail a post that was
            // already published.
            try {

                draft.originalImagePath?.apply {
                    File(this).delete()
                }
                draft.imagePath?.apply {
                    File(this).delete()
                }
            } catch (ex: Exception) {

                ex.toApiError()
            }

            RealmManager.deleteSuspend(
                NewsFeedDraft::class.java,
                null
            )

            Result.success(freeNote)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun fetchTrending() {
        val prefs = context.getPersistPrefs()
        // The flag defaults to true, so the first run always syncs. It is set to false only after
        // every page succeeds. Any failure leaves it true, and the next call restarts from page 1
        // and saves the items again.
        val shouldSync = prefs.getBoolean("NEED_TO_SYNC_UNLOCKED_BLUR", true)
        if (!shouldSync) {
            return
        }
        try {
            var currentPage = 1;
            // The do-while always fetches at least one page, even when lastPage is 0. Pages run
            // from 1 to lastPage inclusive.
            do {
                val response = newsFeedApi.getUnlockedBlurNewsFeeds(
                    page = currentPage,
                    pageSize = 20
                )
                response.payload.forEach {

                    // Items without a thumbnail are skipped and never stored as unlocked.
                    val url = it.media?.thumbnail
                    if (url == null) {
                        return@forEach
                    }
                    unlockedNewsFeedDao.realmGateway
                        .save(
                            UnlockedNewsFeed(
                                id = it.effectiveId,
                                blur = url,
                                rawImage = it.media?.url,
                                unlockAt = System.currentTimeMillis()
                            )
                        )
                }
                currentPage++;
            } while (currentPage <= response.lastPage)
            prefs.edit {
                putBoolean("NEED_TO_SYNC_UNLOCKED_BLUR", false)
            }
        } catch (ex: Exception) {

            // A failure here is converted and dropped, and the sync flag stays set for a later
            // retry.
            ex.toApiError()
        }
    }

    override suspend fun fetchFeedComments(
        newsFeedId: String
    ): Result<Icebreaker> {

        return try {

            val icebreaker = newsFeedApi.getIcebreakers(newsFeedId)

            Result.success(icebreaker)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override fun getRepliesPaging(
        newsFeedId: String
    ): Flow<PagingData<NewsFeed>> {

        val pagingConfig = PagingConfig(10, 10)
        val pager = Pager(
            config = pagingConfig,
            initialKey = null,
            pagingSourceFactory = { RecentPagingSourceFactory(newsFeedId, this) }
        )
        return pager.flow
    }

    override suspend fun fetchSwipeLimit(): Result<LensNewsFeed> {

        return try {

            val prefs = context.getPersistPrefs()
            val ref = Ref.ObjectRef<String?>()
            ref.element = prefs.getString(
                "LENS_NEXT",
                null
            )

            // The cursor is held in a mutable Ref so the once-a-day action can replace it before
            // the request reads ref.element.
            TimeUtils.runOncePerDay(
                prefs,
                "LENS_NEXT_UPDATE",
                ClearLensNextAction(
                    prefs,
                    ref
                )
            )

            val pageSize = 12
            val paging = lensApi.getLensNewsFeeds(
                pageSize = pageSize,
                next = ref.element
            )

            // Writing a null next cursor through putString removes the key. The following call
            // then reads null and starts from the first page.
            prefs.edit {

                putString(
                    "LENS_NEXT",
                    paging.pageInfo.next
                )
            }

            // Lens items are marked and given the fixed topic before post-processing, so the
            // processor sees these values.
            paging.payload.forEach {
                it.isLens = true
                it.privacy = "private"
                it.topics = RealmList(
                    Topic(
                        "lens",
                        "Lens Frens"
                    )
                )
            }

            paging.payload = postProcessor.processNewsFeeds(
                paging.payload,
                NewsFeedSource.LENS
            )

            Result.success(paging)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun fetchTopicFeeds(
        handle: Topic,
        limit: String?,
        retry: Int,
        timestamp: Int
    ): Result<FarcasterNewsFeed> {
        val topicId = handle.id
        return try {

            val prefs = context.getPersistPrefs()
            var next: String? = prefs.getString(
                topicId,
                null
            )

            val utc = Calendar.getInstance(
                TimeZone.getTimeZone("UTC")
            )
            // The cursor for this topic is dropped only when the call lands in the first minute
            // after UTC midnight (00:00:00–00:00:59). At any other time the stored cursor carries
            // over across days.
            if (utc.get(Calendar.HOUR_OF_DAY) == 0 && utc.get(Calendar.MINUTE) == 0) {

                next = null
                prefs.edit {
                    putString(
                        topicId,
                        null
                    )
                }
            }

            // A null limit forces the first page, but the stored cursor is still overwritten by
            // this response's next cursor.
            if (limit == null) {

                next = null
            }

            val paging = farcasterApi.getFarcasterNewsFeeds(
                pageSize = 10,
                next = next,
                channelId = topicId
            )

            prefs.edit {

                putString(
                    topicId,
                    paging.pageInfo.next
                )
            }

            paging.payload.forEach {
                it.isFarcasterNewsFeed = true
                it.monetizationType = "iapAndRoobies"
            }

            paging.payload = postProcessor.processNewsFeeds(
                paging.payload,
                NewsFeedSource.FARCASTER
            )

            Result.success(paging)

        } catch (ex: Exception) {

            // the third argument counts the attempts made so far, the fourth is the maximum
            if (retry < timestamp) {

                // A retry passes a null limit, so it always restarts from the first page instead
                // of reusing the stored cursor. The total number of calls is timestamp - retry +
                // 1. For example, retry 0 and timestamp 2 give up to 3 requests before the failure
                // is returned.
                fetchTopicFeeds(
                    handle,
                    null,
                    retry + 1,
                    timestamp
                )
            } else {

                Result.failure(ex.toApiError())
            }
        }
    }

    override fun getHashTagFeedPaging(hashtag: String): Flow<PagingData<NewsFeed>> {
        return Pager(
            config = PagingConfig(10, 10),
            initialKey = null,
            pagingSourceFactory = { HashtagPagingSourceFactory(hashtag, this) }
        ).flow
    }

    override suspend fun fetchRecommended() {
        newsFeedDao.realmGateway.deleteSuspend(
            NewsFeedDraft::class.java,
            null
        )
    }

    override suspend fun unlockTopic(
        topicId: UnlockTopic?,
        newsFeedId: String
    ): Result<NewsFeedPreview> {
        return try {

            // With no stored user this throws, and the catch returns it as a failure.
            val me = meDao.fetchMe()!!

            val params = hashMapOf(
                "displayName" to me.displayName.toString(),
                "gender" to me.gender,
                "language" to me.selledexLanguage,
                "interestTags" to me.interestTagsStringList,
                "attachmentId" to newsFeedId
            )
            // unlockTopic is sent only when one is given.
            topicId?.let {
                params["unlockTopic"] = it
            }

            val preview = newsFeedApi.previewNewsFeed(params)
            Result.success(preview)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }

    }

    override suspend fun replyFarcasterNewsFeed(
        newsFeed: NewsFeed,
        reply: String,
        source: String,
        receipt: String?,
        platform: String?
    ): Result<ReplyResponse> {

        return try {

            // The analytics label depends on payment. With a receipt, blurred posts are labeled
            // dm_to_unblur_image and others superlike_rose. Without one, the label is roobie when
            // directMessageFreeTime is 0, and daily_free otherwise or when no user is stored.
            val monetizationType = when {
                !receipt.isNullOrEmpty() -> {
                    when {
                        newsFeed.monetizationType == "iapBlur" -> {
                            "dm_to_unblur_image"
                        }

                        else -> {
                            "superlike_rose"
                        }
                    }
                }

                else -> {
                    val me = meDao.fetchMe()

                    if (me != null && me.directMessageFreeTime == 0
                    ) {
                        "roobie"
                    } else {
                        "daily_free"
                    }
                }
            }

            val tracker = Analytics.Tracker()
            tracker.putEventParam(
                newsFeed.topicIds,
                "topics"
            )
            tracker.putEventParam(
                source,
                "via"
            )
            tracker.putEventParam(
                monetizationType,
                "with"
            )
            tracker.putEventParam(
                newsFeed.privacy,
                "privacy"
            )
            tracker.putEventParam(
                "text",
                "type"
            )
            tracker.trackEvent(
                context,
                "news_feed_send_reply"
            )

            // productId carries receipt and purchaseToken carries platform. Either may be null.
            val params = hashMapOf(

                "newsFeedId" to newsFeed.effectiveId,
                "authorId" to newsFeed.resolvedAuthorId,
                "message" to reply,
                "platform" to "android",
                "productId" to receipt,
                "purchaseToken" to platform
            )
            val response = farcasterApi.replyFarcasterPost(params)

            Analytics.Tracker().trackAmplitude("nbre_news_feed_send_reply")

            response.chatRoom?.apply {
                RealmManager.save(
                    this
                )
            }
            Result.success(response)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }

    }

    override suspend fun replyNewsFeed(
        newsFeed: NewsFeed,
        message: String,
        via: String?,
        productId: String?,
        purchaseToken: String?,
        usedAiIcebreaker: Boolean
    ): Result<ReplyResponse> {

        return try {

            // Same labeling as replyFarcasterNewsFeed, keyed on productId instead of receipt.
            val monetizationType = when {
                !productId.isNullOrEmpty() -> {
                    when {
                        newsFeed.monetizationType == "iapBlur" -> {
                            "dm_to_unblur_image"
                        }

                        else -> {
                            "superlike_rose"
                        }
                    }
                }

                else -> {
                    val me = meDao.fetchMe()

                    if (me != null && me.directMessageFreeTime == 0
                    ) {
                        "roobie"
                    } else {
                        "daily_free"
                    }
                }
            }

            val tracker = Analytics.Tracker()
            tracker.putEventParam(
                newsFeed.topicIds,
                "topics"
            )
            tracker.putEventParam(
                via,
                "via"
            )
            tracker.putEventParam(
                monetizationType,
                "with"
            )
            tracker.putEventParam(
                newsFeed.privacy,
                "privacy"
            )
            tracker.putEventParam(
                "text",
                "type"
            )
            tracker.trackEvent(
                context,
                "news_feed_send_reply"
            )

            // Without a known location the reply is sent with coordinates 0.0, 0.0.
            val lastLocation = locationUtils.lastLocation
            val latitude = lastLocation?.latitude ?: 0.0
            val longitude = lastLocation?.longitude ?: 0.0

            // Every field is sent as a text multipart body. page, productId and purchaseToken are
            // added only when non-null.
            val params = hashMapOf(
                "message" to message.toRequestBody("multipart/form-data".toMediaType()),
                "lat" to latitude.toString().toRequestBody("multipart/form-data".toMediaType()),
                "lng" to longitude.toString().toRequestBody("multipart/form-data".toMediaType()),
                "platform" to "android".toRequestBody("multipart/form-data".toMediaType())
            )
            via?.let {
                params["page"] = it.toRequestBody("multipart/form-data".toMediaType())
            }
            productId?.let {
                params["productId"] = it.toRequestBody("multipart/form-data".toMediaType())
            }
            purchaseToken?.let {
                params["purchaseToken"] = it.toRequestBody("multipart/form-data".toMediaType())
            }
            params["usedAiIcebreaker"] =
                usedAiIcebreaker.toString().toRequestBody("multipart/form-data".toMediaType())

            val response = newsFeedApi.replyNewsFeed(
                newsFeed.effectiveId,
                params
            )

            // a reply on a blurred post unlocks its image
            if (newsFeed.monetizationType == "iapBlur") {
                val imageUrl = response.newsFeedImageUrl
                if (imageUrl != null) {
                    unlockedNewsFeedDao.realmGateway
                        .save(
                            UnlockedNewsFeed(
                                id = newsFeed.effectiveId,
                                blur = imageUrl,
                                rawImage = null,
                                unlockAt = System.currentTimeMillis()
                            )
                        )

                    // This mutates the caller's NewsFeed before it is published on the relay, so
                    // listeners receive the unlocked state.
                    newsFeed.media?.paidUnlocked = true

                    UserProfileViewModelContract.unlockedNewsFeedRelay.accept(newsFeed)
                }
            }

            Analytics.Tracker().trackAmplitude("nbre_news_feed_send_reply")

            response.chatRoom?.apply {
                RealmManager.save(
                    this
                )
            }

            // The profile is re-fetched and stored after the reply. If this call fails, the result
            // is a failure even though the reply was already sent.
            val me = meApi.getMe()
            RealmManager.save(me)

            Result.success(response)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun commentOnFeed(
        newsFeedId: String,
        contractAddress: String
    ): Result<Unit> {

        return try {

            val paramsMap = hashMapOf(
                "newsFeedId" to newsFeedId,
                "authorId" to contractAddress
            )
            farcasterApi.likeFarcasterPost(paramsMap)

            Result.success(Unit)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    override suspend fun submitDraft(
        model: NewsFeedDraft
    ) {

        newsFeedDao.realmGateway
            .save(model)
    }

    suspend fun buildDraftParts(draft: NewsFeedDraft): ArrayList<MultipartBody.Part> {
        // The upload path prefers the original image, then the edited image, then the video.
        val imagePath = draft.originalImagePath
            ?: draft.imagePath
            ?: draft.videoPath
            ?: throw Exception("NewsFeed draft empty file path!!")

        // Only the header is read, so no bitmap is allocated. For a file BitmapFactory cannot
        // decode, such as a video, width and height come out as -1.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(
            imagePath,
            options
        )

        draft.width = options.outWidth
        draft.height = options.outHeight

        val imageFile = File(imagePath)
        // Blurred posts upload a second part holding a blurred copy of the image. GIFs are blurred
        // frame by frame on the IO dispatcher.
        val paidPart = if (draft.monetizationType == "iapBlur") {
            val uri = Uri.fromFile(File(imagePath))
            val isGif = imagePath.endsWith(
                ".gif",
                ignoreCase = true
            )
            // blurred copy of the image, written to a file whose path is returned
            var outputFile = if (isGif) {
                withContext(
                    Dispatchers.IO,
                    BlurAllFramesCoroutine(
                        context,
                        uri,
                        null
                    )
                )
            } else {
                withContext(
                    Dispatchers.IO,
                    BlurAndSaveToFileCoroutine(
                        context,
                        uri,
                        null
                    )
                )
            }
            ImageUtils.createMultipartPart(outputFile as String)
        } else {
            null
        }

        // The original file is always the first part, and the blurred copy, when present, follows
        // it.
        val uploadParts = arrayListOf<MultipartBody.Part>()

        imageFile.asRequestBody(null).let {
            val formData = MultipartBody.Part.createFormData(
                "file",
                imageFile.name,
                it
            )
            uploadParts.add(formData)
        }

        paidPart?.let {
            uploadParts.add(it)
        }

        return uploadParts
    }
}
