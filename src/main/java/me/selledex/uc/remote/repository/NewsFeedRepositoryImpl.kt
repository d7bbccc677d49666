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
import me.selledex.uc.model.NewsFeedPaging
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
import me.selledex.uc.module.userProfile.UserProfileViewModel
import me.selledex.uc.network.exception.HttpErrorException2
import me.selledex.uc.network.http.api.FarcasterApi
import me.selledex.uc.network.http.api.LensApi
import me.selledex.uc.network.http.api.MeApi
import me.selledex.uc.network.http.api.NewsFeedApi
import me.selledex.uc.network.http.api.NewsFeedListApi
import me.selledex.uc.remote.NewsFeedPostProcessor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import com.jakewharton.rxrelay3.PublishRelay
import com.twitter.twittertext.Extractor
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import me.selledex.uc.libs.extension.getSelledexPersistSharedPreferences
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.libs.utils.LocationUtils
import me.selledex.uc.libs.utils.PreferencesUtils
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.pagingsource.NewsFeedListPagingSource
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class NewsFeedRepository(
    private val context: Context,
    internal val newsFeedApi: NewsFeedApi,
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
) {


    /**
     * Errors are converted and then discarded, so the caller never learns whether the call failed.
     */
    suspend fun blockUser(newsFeedId: String) {
        try {

            lensApi.likeLensPost(newsFeedId)

        } catch (ex: Exception) {

            ex.toApiError()
        }
    }


    suspend fun fetchFeedPage(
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

    suspend fun refreshFeed(newsFeed: NewsFeed): Result<Unit> {
        return try {

            val newsFeedId = newsFeed.effectiveId
            // The relay is notified only after the API call succeeds, and only for blurred posts.
            when (newsFeed.isBlur) {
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

    suspend fun fetchDrafts(): Result<Unit> {

        return try {

            newsFeedApi.unlockSwipe()

            Result.success(Unit)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    suspend fun fetchFeedById(audioPath: String): Result<Attachment> {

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

    suspend fun reportFeed(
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

    suspend fun fetchFeedsByKeyword(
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

    suspend fun likeFeed(freeNoteId: String): Result<Unit> {

        return try {

            newsFeedApi.deleteNewsFeed(freeNoteId)

            // The relay fires only after the API call succeeds.
            NewsFeedRepository.likeRelay.accept(freeNoteId)

            Result.success(Unit)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    suspend fun deleteFeed(newsFeedId: String): Result<Unit> {

        return try {

            newsFeedApi.markNewsFeedRead(newsFeedId)

            Result.success(Unit)

        } catch (ex: Exception) {

            // The exception is returned as is, without toApiError.
            Result.failure(ex)
        }
    }

    suspend fun updateSwipeLimit(
        newsFeedId: String,
        data: SwipeLimit?
    ): Result<SwipeLimit> {

        // The limit is resolved before the try so that the catch branches can return it.
        // Precedence is the passed value, then the first stored SwipeLimit, then a fresh
        // SwipeLimit.
        val swipeLimit = data ?: RealmManager.query(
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
            if (meDao.fetchMe()?.isVIP == true) {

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
                        val swipeUpper = Gson().fromJson(
                            apiError.errorDetail,
                            SwipeUpperLimit::class.java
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


    suspend fun hideFeed(newsFeedId: String): Result<NewsFeed> {
        return try {

            val freeNote = newsFeedApi.getNewsFeed(newsFeedId = newsFeedId)

            val newsFeedList = postProcessor.processNewsFeeds(
                listOf(freeNote.toOld()),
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

    suspend fun fetchFeedsByTag(
        cursor: Int,
        type: String
    ): Result<NewsFeedPaging> {

        return try {

            val page = newsFeedGatewayApi.listNewsFeeds(
                type = type,
                cursor = cursor,
                pageSize = 24
            )
            val feedPager = NewsFeedPaging(page.totalSize, page.page, page.limit, page.lastPage)

            // The payload is replaced by the processed list, which may hold fewer than the 24
            // items requested.
            feedPager.payload = postProcessor.processNewsFeeds(
                newsFeeds = page.payload.map { it.toOld() },
                source = NewsFeedSource.HOME
            )

            Result.success(feedPager)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    suspend fun clearDrafts() {
        newsFeedDao.realmGateway.deleteAll(
            NewsFeedDraft::class.java,
            null
        )
    }


    suspend fun saveDraft(draft: NewsFeedDraft): Result<NewsFeed> {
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

                    if (Analytics.isGaldeliaEnabled) {
                        // The Galdelia customer id is set only when the current user has an id.
                        // Without one, none of the Galdelia calls in this block run.
                        if (Analytics.isGaldeliaEnabled && Analytics.isGaldeliaEnabled) {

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

            RealmManager.delete(
                NewsFeedDraft::class.java,
                null
            )

            Result.success(freeNote)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    suspend fun fetchTrending() {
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
                                thumbnailUrl = url,
                                mediaUrl = it.media?.url,
                                unlockedAt = System.currentTimeMillis()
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

    suspend fun fetchFeedComments(
        newsFeedId: String
    ): Result<Icebreaker> {

        return try {

            val icebreaker = newsFeedApi.getIcebreakers(newsFeedId)

            Result.success(icebreaker)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    suspend fun fetchRecommended() {
        newsFeedDao.realmGateway.delete(
            NewsFeedDraft::class.java,
            null
        )
    }

    suspend fun unlockTopic(
        topicId: UnlockTopic?,
        newsFeedId: String
    ): Result<NewsFeedPreview> {
        return try {

            // With no stored user this throws, and the catch returns it as a failure.
            val me = meDao.fetchMe()!!

            val params = hashMapOf<String, Any?>(
                "displayName" to me.displayName.toString(),
                "gender" to me.gender,
                "language" to me.selledexLanguage,
                "interestTags" to me.getInterestTagsStringList(),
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

    suspend fun replyFarcasterNewsFeed(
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
                newsFeed.getTopicIds(),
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

    suspend fun replyNewsFeed(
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
                newsFeed.getTopicIds(),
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
            val lastLocation = locationUtils.getLastLocation()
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
                                thumbnailUrl = imageUrl,
                                mediaUrl = null,
                                unlockedAt = System.currentTimeMillis()
                            )
                        )

                    // This mutates the caller's NewsFeed before it is published on the relay, so
                    // listeners receive the unlocked state.
                    newsFeed.media?.isPaidUnlocked = true

                    UserProfileViewModel.unlockedNewsFeedRelay.accept(newsFeed)
                }
            }

            Analytics.Tracker().trackAmplitude("nbre_news_feed_send_reply")

            response.chatRoom?.apply {
                RealmManager.save(
                    this
                )
            }

            // The profile is re-fetched and stored after the reply. If this call fails, the error
            // is only handled here and does not turn the sent reply into a failure.
            try {
                val me = meApi.getMe()
                RealmManager.save(me)
            } catch (e: Exception) {
                e.toApiError()
            }

            Result.success(response)

        } catch (ex: Exception) {

            Result.failure(ex.toApiError())
        }
    }

    suspend fun commentOnFeed(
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

    suspend fun submitDraft(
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
            // blurred copy of the image, written to a file whose path is returned
            var outputFile = ImageUtils.processImageForSending(context, uri, imagePath)
            ImageUtils.createFilePart(outputFile)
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
                newsFeedPaging.payload = payload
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
                it.isLens = true
                it.privacy = "private"
                it.topics = RealmList<Topic>().apply { add(Topic("lens", "Lens Frens")) }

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
     * prefixed with "ad-", followed by the current time in milliseconds and a random UUID.
     */
    private fun createAdNewsfeed(): NewsFeedNew{
        return  NewsFeedNew(id = "ad-${System.currentTimeMillis()}-${UUID.randomUUID()}",
            authorId = "",
            text = "",
            topics = RealmList(),
            likeCount = 0,
            media = null,
            createdAt = 0,
            updatedAt = 0L,
            geocode = null,
            like = null,
            likeBy = null,
            privacy = NewsFeed.Privacy.PUBLIC,
            shareUrl = null,
            directMessageCost = 0,
            directMessageFreeTime = 0,
            isCustomAvatar = false,
            avatarUrl = "",
            gender = 0,
            type = "advertisement",
            monetizationType = "roobiesOnly"
        )
    }

    companion object {
        // Ids of posts the user deleted, published after the server confirms (MeRepository drops them from its peeks).
        val likeRelay: PublishRelay<String> = PublishRelay.create()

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
                newsFeedApi::getHistories,
                postProcessor,
                NewsFeedSource.HISTORY
            )
            ProfileNewsFeedFragment.Type.Liked -> NewsFeedListPagingSource(
                userId,
                newsFeedApi::getLikes,
                postProcessor,
                NewsFeedSource.LIKE_HISTORY
            )
            ProfileNewsFeedFragment.Type.UnlockedBlur -> {
                // The unlocked-blur list is not per user, so an empty id is passed and the wrapper
                // below discards it.
                NewsFeedListPagingSource("", this::getUnlockedBlurWrapper, postProcessor, NewsFeedSource.SUPER_LIKE)
            }
        }

    }.flow


    /**
     * Has the same (id, page, limit) shape as the other loader references handed to
     * NewsFeedListPagingSource, which lets the unlocked-blur endpoint reuse that paging source;
     * the id argument is ignored.
     */
    internal suspend fun getUnlockedBlurWrapper(ignoredUserId: String, page: Int, limit: Int): NewsFeedPaging {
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
        NewsFeedListPagingSource(newsFeedId, newsFeedApi::getRecentNewsFeeds, postProcessor, NewsFeedSource.RECENT)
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
        NewsFeedListPagingSource(hashTag, newsFeedApi::getHashtagNewsFeeds, postProcessor, NewsFeedSource.HASHTAG)
    }.flow

    /**
     * Fetches one item and runs it through completeNewsFeed so it carries the same self and friend
     * flags as home feed items.
     */
    suspend fun getSingleNewsFeed(id: String?): Result<NewsFeedNew> {
        try {
            val newsFeed = newsFeedApi.getNewsFeed(id!!)

            val me = meDao.findUnmanaged()
            completeNewsFeed(newsFeed, me?.id)

            return Result.success(newsFeed)
        } catch (e: Exception) {
            return Result.failure(e.handle())
        }
    }

    /**
     * Sets self when the author id equals the current user's id. Only for other authors is friend
     * looked up, true when any available stored ChatRoom has that author among its roomUsers; for the user's own
     * posts friend keeps whatever value it already had. The type is overwritten with "image" for
     * every item, whatever the server sent.
     */
    private suspend fun completeNewsFeed(newsFeed: NewsFeedNew, meId: String?) {
        newsFeed.isSelf = newsFeed.authorId == meId
        if (!newsFeed.isSelf) {
            val chatRoom = RealmManager.query(ChatRoom::class.java, CompleteNewsFeedChatRoomQuery(newsFeed))
            newsFeed.isFriend = chatRoom != null
        }
        newsFeed.type = "image"
    }

    /**
     * Sends the reason code as the only body field; success carries no data.
     */
    suspend fun report(id: String?, reasonCode: Int): Result<Unit> {
        try {
            newsFeedApi.report(
                newsFeedId = id!!,
                params = hashMapOf("reasonCode" to reasonCode)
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
            newsFeedApi.delete(newsFeedId!!)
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
                newsFeedId = newsFeedId!!,
                params = hashMapOf("reason" to reason)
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

            val likeResponse = newsFeedApi.like(newsFeedId!!, hashMapOf("isLike" to true))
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
            newsFeedApi.read(newsFeedId!!)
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
            val attachment = newsFeedApi.postAttachment(width, height, "", newsFeedMedia = filePart)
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
            equalTo("id", draftId)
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
                text = draft.text.orEmpty(),
                topics = draft.topics.orEmpty(),
                width = draft.width,
                height = draft.height,
                lat = draft.latitude,
                lng = draft.longitude,
                privacy = draft.privacy.orEmpty(),
                newsFeedMediaList = newsFeedImage,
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
                .setEventProperty("topics", newsFeed.getTopicIds())
                .setEventProperty("via", via)
                .setEventProperty("with", with)
                .setEventProperty("privacy", newsFeed.privacy)
                .setEventProperty("type", "text")
                .logEvent(context = context, event = "news_feed_send_reply")

            // Without a known location, 0.0 is sent for both coordinates instead of leaving the
            // fields out.
            val lastLocation = locationUtils.getLastLocation()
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
            val response = newsFeedApi.reply(newsFeed.id!!, body)

            // For blurred posts the server's unblurred image URL is kept in preferences under the
            // item id, which only happens when both values are present.
            if (newsFeed.monetizationType == "iapBlur") {
                val newsFeedId = newsFeed.id
                val newsFeedImageUrl = response.newsFeedImageUrl
                if (newsFeedId != null && newsFeedImageUrl != null)
                    PreferencesUtils.saveNewsFeedClearImgToPrefs(
                        context,
                        newsFeedId,
                        newsFeedImageUrl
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
                cursor = nextCursor.orEmpty(),
                topicId = topicId.orEmpty()
            )

            // The next cursor is stored under the topic id before the empty check, and a null
            // value removes the key.
            sharedPreferences.edit().putString(topicId, newsFeedPaging.pageInfo.next).apply()

            if (newsFeedPaging.payload.isEmpty()) return Result.success(newsFeedPaging)

            // Items are tagged as farcaster and given a fixed monetization type; completeNewsFeed
            // is not applied.
            newsFeedPaging.payload.forEach {
                it.isFarcaster = true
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
                .setEventProperty("topics", newsFeed.getTopicIds())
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
