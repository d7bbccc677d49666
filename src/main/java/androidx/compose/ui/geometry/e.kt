/*
 * Collects unrelated static helpers in one stateless singleton. h runs numbered steps against
 * realm.x(), starting from the step numbered oldVersion and going upward in order; each step works
 * on Realm type names given as strings. a splits a Long into two 32-bit floats, repacks them, and
 * passes the result in all four trailing slots of a d, and g checks a d for one uniform packed
 * value. b turns a list of y elements into Bundles. c, d, e, f and i move bits between even and
 * odd positions, and the last four do it through nested j.W or j.X calls. Apart from field a, no
 * state is shared, so the methods need no call order.
 */
package androidx.compose.ui.geometry

import android.os.Bundle

import androidx.compose.runtime.composer.gapbuffer.changelist.j

import com.google.android.gms.internal.ads.zzhqo
import com.google.android.gms.internal.ads.zzhxf
import com.google.android.gms.internal.ads.zzhxg
import com.google.android.gms.internal.ads.zzhxh
import com.google.android.gms.internal.ads.zzhxi
import com.google.android.gms.internal.ads.zzhxj
import com.google.android.gms.internal.ads.zzhyy
import com.google.android.play.integrity.internal.y

import io.realm.o
import io.realm.q

import java.security.GeneralSecurityException
import java.util.ArrayList

object e : zzhqo {
    @JvmField
    val a: e = this

    @Throws(GeneralSecurityException::class)
    override fun zza_4() = zzhyy.zza.run {
        zzhxf(0).run {
            zzc(zzhxh.zzc)
            zzb(zzhxg.zzc)
            zza(zzhxi.zzb)
            zzd(zzhxj.zza)
            zze()
        }
    }

    /**
     * Runs a chain of if blocks, one per version number. A block runs only when version equals its
     * number and then adds one, which makes the next block fire too. For example, oldVersion 105
     * runs blocks 105, 106, 107 and 108, and oldVersion 0 runs all of them. A value with no
     * matching block, such as 200 or -1, runs nothing. Blocks must stay in ascending order, and a
     * new step must follow the last one, or a store at an older version would never reach it.
     */
    fun h(realm: o, oldVersion: Long) {
        // This is a mutable copy so each block can advance it; the parameter itself cannot be
        // reassigned.
        var version = oldVersion
        // Most blocks look up a type with c(name) and use ?. on the result. When c returns null,
        // the calls on it are skipped but version still advances, so that step is passed over, not
        // retried.
        if (version == 0L) {
            val schema = realm.x().c("Topic")
            schema?.a("enable", Boolean::class.javaPrimitiveType)
            version++
        }

        if (version == 1L) {
            val schema = realm.x().c("Message")
            schema?.a("showNotification", Boolean::class.javaPrimitiveType)
            version++
        }

        if (version == 2L) {
            val schema = realm.x().c("ChatRoom")
            schema?.a("promptText", String::class.java)
            version++
        }

        if (version == 3L) {
            val schema = realm.x().b("PersonalConfig")
            schema?.a("botId", String::class.java)
            version++
        }

        if (version == 4L) {
            val schema = realm.x().c("Message")
            schema?.a("quickReplyRequestId", String::class.java)
            version++
        }

        if (version == 5L) {
            val schema = realm.x().c("Topic")
            // Me and User are touched only when Topic is found, because the Topic object itself is
            // the argument to their c calls.
            if (schema != null) {
                schema.a("sort", Int::class.javaPrimitiveType)

                val me = realm.x().c("Me")
                me?.c("interests", schema)

                val user = realm.x().c("User")
                user?.c("interests", schema)
            }

            version++
        }

        if (version == 6L) {
            val schema = realm.x().c("Topic")
            schema?.a("type", String::class.java)
            version++
        }

        if (version == 7L) {
            val schema = realm.x().c("ChatRoom")
            schema?.a("iconImageUrl", String::class.java)
            version++
        }

        if (version == 8L) {
            val schema = realm.x().c("Me")
            schema?.a("facebookId", String::class.java)
            schema?.a("facebookEmail", String::class.java)
            version++
        }

        if (version == 9L) {
            val location = realm.x().b("Location")
            location?.a("lat", Double::class.javaPrimitiveType)
            location?.a("lng", Double::class.javaPrimitiveType)

            val topicFeature = realm.x().b("TopicFeature")
            topicFeature?.a("id", String::class.java)
            topicFeature?.a("name", String::class.java)

            // NewsFeed gets location, and Me and Topic get topicFeature, only when both sides are
            // non-null. The objects returned by b above are reused as the arguments.
            val newsFeed = realm.x().c("NewsFeed")
            if (newsFeed != null && location != null) {
                newsFeed.d("location", location)
            }

            val me = realm.x().c("Me")
            if (me != null && topicFeature != null) {
                me.c("topicFeatures", topicFeature)
            }

            val topic = realm.x().c("Topic")
            if (topic != null && topicFeature != null) {
                topic.d("feature", topicFeature)
            }

            val newsFeedDraft = realm.x().c("NewsFeedDraft")
            newsFeedDraft?.a("via", String::class.java)
            // m follows a on the same name, "via". This a-then-m pairing with one name recurs at
            // steps 14, 15, 17, 38, 41, 99 and 104.
            newsFeedDraft?.m("via", true)

            newsFeedDraft?.a("lat", Double::class.javaPrimitiveType)
            newsFeedDraft?.a("lng", Double::class.javaPrimitiveType)

            version++
        }

        if (version == 10L) {
            val schema = realm.x().c("NewsFeed")
            schema?.a("replyCount", Int::class.javaPrimitiveType)
            version++
        }

        if (version == 11L) {
            val schema = realm.x().c("Me")
            // On a type object, b takes the Java class first and the name second, the reverse of
            // a's order. The same form appears at steps 50, 90 and 92.
            schema?.b(String::class.java, "selfTags")
            schema?.b(String::class.java, "impressionTags")
            version++
        }

        if (version == 12L) {
            // k takes two names here and at steps 28, 36, 51 and 98. The first one here, "enable",
            // is the name step 0 passed to a on Topic.
            val schema = realm.x().c("Topic")
            schema?.k("enable", "isPublishable")
            schema?.a("isSubscribable", Boolean::class.javaPrimitiveType)
            version++
        }

        if (version == 13L) {
            val schema = realm.x().b("MessageSyncing")
            // The third argument q.PRIMARY_KEY appears only on the first field passed for a new
            // type: here and at steps 17, 20, 24, 26, 42, 44, 52, 62, 63, 66, 68 and 104.
            schema?.a("chatRoomId", String::class.java, q.PRIMARY_KEY)
            schema?.a("oldestAt", Long::class.javaPrimitiveType)
            schema?.a("latestAt", Long::class.javaPrimitiveType)

            version++
        }

        if (version == 14L) {
            val schema = realm.x().c("ChatRoom")
            schema?.a("themeStyle", String::class.java)
            schema?.m("themeStyle", true)

            version++
        }

        if (version == 15L) {
            val schema = realm.x().c("ChatRoom")
            schema?.a("expireAt", Long::class.javaPrimitiveType)
            // This is the only m call that passes false; every other m call passes true.
            schema?.m("expireAt", false)

            version++
        }

        if (version == 16L) {
            val schema = realm.x().c("NewsFeedDraft")
            schema?.a("attachmentId", String::class.java)

            version++
        }

        if (version == 17L) {
            val blockUser = realm.x().b("BlockUser")
            blockUser?.a("id", String::class.java, q.PRIMARY_KEY)
            blockUser?.a("userId", String::class.java)
            blockUser?.a("name", String::class.java)
            blockUser?.a("avatarUrl", String::class.java)
            blockUser?.a("createdAt", Long::class.javaPrimitiveType)

            val topic = realm.x().c("Topic")
            topic?.a("language", String::class.java)
            topic?.m("language", true)
            topic?.a("isNewsFeedListDefault", Boolean::class.javaPrimitiveType)
            topic?.a("isCreatePostDefault", Boolean::class.javaPrimitiveType)

            val notification = realm.x().c("Notification")
            notification?.a("extra", String::class.java)

            version++
        }

        if (version == 18L) {
            val schema = realm.x().c("ChatRoom")
            schema?.a("botButtonImageUrl", String::class.java)

            version++
        }

        if (version == 19L) {
            // Steps 19 and 21 end the same way. After the call on Notification, realm.k() runs,
            // then the transaction check, then g("Notification").e() on realm.k.
            realm.x().c("Notification")?.a("showNotification", Boolean::class.javaPrimitiveType)
            // delete all notification cache
            realm.k()
            // When realm.e reports no transaction, IllegalStateException leaves h before
            // version++. No later step runs in that call.
            if (!realm.e.isInTransaction()) {
                throw IllegalStateException("Changing Realm data can only be done from inside a transaction.")
            }
            realm.k.g("Notification").e()

            version++
        }

        if (version == 20L) {
            val location = realm.x().c("Location")
            // Location is fetched with c because step 9 passed it to b. The d call with it is
            // skipped when it is null, but the city and district calls still run on geocode.
            val geocode = realm.x().b("Geocode")
            geocode?.a("id", String::class.java, q.PRIMARY_KEY)
            if (location != null) {
                geocode?.d("location", location)
            }

            geocode?.a("city", String::class.java)
            geocode?.a("district", String::class.java)

            // NewsFeed is touched only once geocode exists, since geocode is the argument to its d
            // call.
            if (geocode != null) {
                val newsFeed = realm.x().c("NewsFeed")
                newsFeed?.d("geocode", geocode)
            }

            version++
        }

        if (version == 21L) {
            realm.x().c("Notification")?.a("group", String::class.java)
            // delete all notification cache
            realm.k()
            if (!realm.e.isInTransaction()) {
                throw IllegalStateException("Changing Realm data can only be done from inside a transaction.")
            }
            realm.k.g("Notification").e()

            version++
        }

        if (version == 22L) {
            val newsFeed = realm.x().c("NewsFeed")
            newsFeed?.a("likeBy", String::class.java)

            version++
        }

        if (version == 23L) {
            realm.x().c("ChatRoom")?.a("activeAt", Long::class.javaPrimitiveType)

            version++
        }

        if (version == 24L) {
            val sexualOrientation = realm.x().b("SexualOrientation")
            sexualOrientation?.a("code", String::class.java, q.PRIMARY_KEY)
            sexualOrientation?.a("name", String::class.java)

            val purposeOfUsage = realm.x().b("PurposeOfUsage")
            purposeOfUsage?.a("code", String::class.java, q.PRIMARY_KEY)
            purposeOfUsage?.a("name", String::class.java)

            val settings = realm.x().b("Settings")
            settings?.a("id", String::class.java, q.PRIMARY_KEY)
            settings?.a("isPurposeOfUsageVisible", Boolean::class.javaPrimitiveType)
            settings?.a("isSexualOrientationVisible", Boolean::class.javaPrimitiveType)

            // Each new type is passed to d on Me and User only when its own b call returned
            // non-null. Settings goes to Me alone.
            if (sexualOrientation != null) {
                realm.x().c("Me")?.d("sexualOrientation", sexualOrientation)
                realm.x().c("User")?.d("sexualOrientation", sexualOrientation)
            }

            if (purposeOfUsage != null) {
                realm.x().c("Me")?.d("purposeOfUsage", purposeOfUsage)
                realm.x().c("User")?.d("purposeOfUsage", purposeOfUsage)
            }

            if (settings != null) {
                realm.x().c("Me")?.d("settings", settings)
            }

            version++
        }

        if (version == 25L) {
            realm.x().c("NewsFeed")?.a("privacy", String::class.java)
            realm.x().c("NewsFeedDraft")?.a("privacy", String::class.java)

            version++
        }

        if (version == 26L) {
            val mission = realm.x().b("Mission")
            mission?.a("id", String::class.java, q.PRIMARY_KEY)
            mission?.a("title", String::class.java)
            mission?.a("text", String::class.java)
            mission?.a("imageUrl", String::class.java)
            mission?.a("quantity", Int::class.javaPrimitiveType)
            mission?.a("status", String::class.java)

            version++
        }

        if (version == 27L) {
            val schema = realm.x().c("Me")
            schema?.a("uCoins", Int::class.javaPrimitiveType)

            version++
        }

        if (version == 28L) {
            val schema = realm.x().c("Me")
            schema?.k("socialCredit", "likeCount")
            schema?.a("chattyPoint", Int::class.javaPrimitiveType)

            version++
        }

        if (version == 29L) {
            val schema = realm.x().c("Mission")
            schema?.a("type", String::class.java)
            schema?.a("callToAction", String::class.java)
            schema?.a("sort", Int::class.javaPrimitiveType)
            schema?.a("extra", String::class.java)

            version++
        }

        if (version == 30L) {
            val schema = realm.x().c("User")
            schema?.a("likeCount", Int::class.javaPrimitiveType)
            schema?.a("chattyPoint", Int::class.javaPrimitiveType)

            version++
        }

        if (version == 31L) {
            val schema = realm.x().c("Me")
            schema?.a("uCardsUrl", String::class.java)

            version++
        }

        if (version == 32L) {
            val schema = realm.x().c("User")
            schema?.a("uCardsUrl", String::class.java)

            version++
        }

        if (version == 33L) {
            val newsFeed = realm.x().c("NewsFeed")
            newsFeed?.a("directMessageCost", Int::class.javaPrimitiveType)

            version++
        }

        if (version == 34L) {
            val notification = realm.x().c("Notification")
            notification?.a("updateAt", Long::class.javaPrimitiveType)

            version++
        }

        if (version == 35L) {
            val me = realm.x().c("Me")
            me?.a("rookiePost", Boolean::class.javaPrimitiveType)

            version++
        }

        if (version == 36L) {
            val schema = realm.x().c("Notification")
            schema?.a("showOnList", Boolean::class.javaPrimitiveType)
            schema?.k("showNotification", "isSilent")

            version++
        }

        if (version == 37L) {
            val newsFeed = realm.x().c("NewsFeed")
            newsFeed?.a("shareUrl", String::class.java)

            version++
        }

        if (version == 38L) {
            val schema = realm.x().c("ChatRoom")
            schema?.a("inviteStatus", String::class.java)
            schema?.m("inviteStatus", true)

            version++
        }

        if (version == 39L) {
            val schema = realm.x().c("Me")
            schema?.a("phoneNumber", String::class.java)

            version++
        }

        if (version == 40L) {
            val schema = realm.x().c("Me")
            schema?.a("chattyPointDesc", String::class.java)

            version++
        }

        if (version == 41L) {
            val schema = realm.x().c("NewsFeed")
            schema?.a("type", String::class.java)
            schema?.m("type", true)

            version++
        }

        if (version == 42L) {
            val meetPreference = realm.x().b("MeetPreference")
            meetPreference?.a("code", String::class.java, q.PRIMARY_KEY)
            meetPreference?.a("name", String::class.java)

            if (meetPreference != null) {
                realm.x().c("Me")?.d("meetPreference", meetPreference)
            }

            version++
        }

        if (version == 43L) {
            val schema = realm.x().c("User")
            schema?.a("chattyPointDesc", String::class.java)

            version++
        }

        if (version == 44L) {
            val interestTag = realm.x().b("InterestTag")
            interestTag?.a("code", String::class.java, q.PRIMARY_KEY)
            interestTag?.a("name", String::class.java)

            if (interestTag != null) {
                // The a call for "country" sits inside the interestTag check, so it is skipped
                // whenever b returns null for InterestTag, even if Me exists.
                realm.x().c("Me")?.let { me ->
                    me.c("interestTags", interestTag)
                    me.a("country", String::class.java)
                }
                realm.x().c("User")?.c("interestTags", interestTag)
            }

            version++
        }

        if (version == 45L) {
            val schema = realm.x().c("NewsFeedDraft")
            schema?.a("privateKey", String::class.java)

            version++
        }

        if (version == 46L) {
            val schema = realm.x().c("MessageSyncing")
            schema?.a("isLoadCompleted", Boolean::class.javaPrimitiveType)

            version++
        }

        if (version == 47L) {
            // a returns an object that takes l with the same name, so the pair runs as one
            // expression. This a-then-l pattern on a single name repeats through most later steps.
            realm.x().c("User")?.let { it.a("replyTimeMinute", Double::class.javaPrimitiveType).l("replyTimeMinute") }
            realm.x().c("Me")?.let { it.a("replyTimeMinute", Double::class.javaPrimitiveType).l("replyTimeMinute") }

            version++
        }

        if (version == 48L) {
            realm.x().c("Me")?.let { it.a("safeMode", Boolean::class.javaPrimitiveType).l("safeMode") }
            realm.x().c("User")?.let { it.a("safeMode", Boolean::class.javaPrimitiveType).l("safeMode") }

            version++
        }

        if (version == 49L) {
            val schema = realm.x().c("ChatRoom")
            schema?.a("privacy", String::class.java)

            realm.x().c("NewsFeed")?.a("avatarUrl", String::class.java)

            version++
        }

        if (version == 50L) {
            val schema = realm.x().c("Me")
            if (schema != null) {
                schema.b(String::class.java, "testGroup")
                schema.a("isTutored", Boolean::class.javaPrimitiveType).l("isTutored")
            }

            version++
        }

        if (version == 51L) {
            val schema = realm.x().c("ChatRoom")
            schema?.k("quickReplyMessageId", "replyMessageId")
            schema?.a("order", Int::class.javaPrimitiveType)

            realm.x().c("Message")?.k("quickReplyRequestId", "replyMessageId")

            realm.x().c("Me")?.a("giftInboxUrl", String::class.java)
            realm.x().c("User")?.a("giftInboxUrl", String::class.java)

            realm.x().c("UserBrief")?.a("popularity", Int::class.javaPrimitiveType)

            version++
        }

        if (version == 52L) {
            val swipeLimit = realm.x().b("SwipeLimit")
            // Five a calls are chained, each on the previous call's return value, starting from
            // the result of b.
            swipeLimit.a("id", Int::class.javaPrimitiveType, q.PRIMARY_KEY)
                .a("limit", Int::class.javaPrimitiveType)
                .a("current", Int::class.javaPrimitiveType)
                .a("cost", Int::class.javaPrimitiveType)
                .a("resetAt", Int::class.javaPrimitiveType)

            version++
        }

        if (version == 53L) {
            val me = realm.x().c("Me")
            me?.a("directMessageFreeTime", Int::class.javaPrimitiveType)
            me?.a("isVIP", Boolean::class.javaPrimitiveType)
            me?.a("subscriptionPlatform", String::class.java)
            me?.a("subscriptionId", String::class.java)
            me?.a("subscriptionCreatedAt", Long::class.javaPrimitiveType)
            me?.a("subscriptionExpiryAt", Long::class.javaPrimitiveType)
            realm.x().c("NewsFeed")?.a("directMessageFreeTime", Int::class.javaPrimitiveType)

            version++
        }

        if (version == 54L) {
            // MissionAttribute and MissionAttributeRoobies are built only when Mission exists. The
            // Roobies type goes to c on MissionAttribute only when both are non-null, and
            // MissionAttribute goes to d on Mission only when it is non-null.
            realm.x().c("Mission")?.let { mission ->
                val missionAttribute = realm.x().b("MissionAttribute")
                if (missionAttribute != null) {
                    missionAttribute.a("activeDay", Int::class.javaPrimitiveType)

                    val missionAttributeRoobies = realm.x().b("MissionAttributeRoobies")
                    missionAttributeRoobies?.a("day", Int::class.javaPrimitiveType)
                    missionAttributeRoobies?.a("roobies", Int::class.javaPrimitiveType)

                    if (missionAttributeRoobies != null) {
                        missionAttribute.c("roobies", missionAttributeRoobies)
                    }
                }

                if (missionAttribute != null) {
                    mission.d("missionAttribute", missionAttribute)
                }
            }

            realm.x().c("Me")?.let { me ->
                me.a("canUpdateBirthdayAt", Long::class.javaPrimitiveType)
                me.a("canUpdateDisplayNameAt", Long::class.javaPrimitiveType)
            }
            version++
        }

        if (version == 55L) {
            realm.x().c("NewsFeedDraft")?.let {
                it.a("originalImagePath", String::class.java)
                it.a("stickerId", Int::class.javaPrimitiveType)
            }

            realm.x().c("ChatRoom")?.let {
                it.a("mutualMessageDays", Int::class.javaPrimitiveType)
                it.a("lastMutualMessageAt", Long::class.javaPrimitiveType)
            }

            version++
        }

        if (version == 56L) {
            realm.x().c("BlockUser")?.a("isCustomAvatar", Boolean::class.javaPrimitiveType)
            realm.x().c("Cosplay")?.a("isCustomAvatar", Boolean::class.javaPrimitiveType)
            realm.x().c("Me")?.a("isCustomAvatar", Boolean::class.javaPrimitiveType)
            realm.x().c("NewsFeed")?.a("isCustomAvatar", Boolean::class.javaPrimitiveType)
            realm.x().c("User")?.a("isCustomAvatar", Boolean::class.javaPrimitiveType)

            version++
        }

        if (version == 57L) {
            realm.x().c("ChatRoom")?.a("lastMessageAt", Long::class.javaPrimitiveType)
            realm.x().c("Message")?.a("updatedAt", Long::class.javaPrimitiveType)

            version++
        }

        if (version == 58L) {
            realm.x().c("MissionAttribute")?.let {
                it.a("watchAdMaxTimes",  Int::class.javaPrimitiveType)
                it.a("watchAdCurrentTimes", Int::class.javaPrimitiveType)
                it.a("canWatchAdAt", Long::class.javaPrimitiveType)
            }

            version++
        }

        if (version == 59L) {
            realm.x().h()

            version++
        }

        if (version == 60L) {
            // crypto holds the return of a, not of b, and that value is what d receives on Me.
            val crypto = realm.x()
                .b("Crypto")
                .a("address", String::class.java)
            realm.x().c("Me")?.d("crypto", crypto)

            version++
        }

        if (version == 61L) {
            realm.x().c("Message")?.let {
                it.a("replyUserMessageId", String::class.java)
                // it is both the receiver and the argument of d, so Message is passed to itself
                // under "message".
                it.d("message", it)
            }

            version++
        }

        if (version == 62L) {
            val schema = realm.x().c("ChatRoom")
            schema?.a("chatroomTheme", String::class.java)
            schema?.a("chatToEarnProgress", Double::class.javaPrimitiveType)

            // The result of this chain is discarded; only the calls themselves matter.
            realm.x().b("LastSeenChatRoom")
                .a("chatRoomId", String::class.java, q.PRIMARY_KEY)
                .a("progress", Double::class.javaPrimitiveType)
                .l("progress")
                .a("gift", Long::class.javaPrimitiveType)
                .l("gift")
            version++
        }

        if (version == 63L) {
            val schema = realm.x().b("MessageSyncing")
            schema?.a("chatRoomId", String::class.java, q.PRIMARY_KEY)
            schema?.a("hasUpdate", Boolean::class.javaPrimitiveType)
            schema?.a("lastSyncTimeStamp", Long::class.javaPrimitiveType)

            version++
        }

        if (version == 64L) {
            val newsFeed = realm.x().c("NewsFeed")
            newsFeed?.a("isFriend", Boolean::class.javaPrimitiveType)
            newsFeed?.a("authorId", String::class.java)

            version++
        }

        if (version == 65L) {
            val newsFeed = realm.x().c("NewsFeed")
            // j receives "authorId", the name step 64 passed to a on NewsFeed one step earlier.
            newsFeed?.j("authorId")
            newsFeed?.a("isSelf", Boolean::class.javaPrimitiveType)

            version++
        }

        if (version == 66L) {
            realm.x().c("Message")?.let { message ->
                message.a("friendSeenAt", Long::class.javaPrimitiveType).l("friendSeenAt")
                message.a("readStatus", Int::class.javaPrimitiveType).l("readStatus")
            }
            realm.x().c("ChatRoom")?.let { chatRoom ->
                chatRoom.a("friendSeenAt", Long::class.javaPrimitiveType).l("friendSeenAt")
            }
            realm.x()
                .b("SubscriptionPromotion")
                .a("id", Int::class.javaPrimitiveType, q.PRIMARY_KEY)
                .a("endAt", Long::class.javaPrimitiveType)
                .l("endAt")
            version++
        }

        // 67L
        if (version == 67L) {
            realm.x().c("Me")?.a("passwordSetAt", Long::class.javaPrimitiveType)?.l("passwordSetAt")
            realm.x().c("Authentication")?.a("newPassword", String::class.java)
            version++
        }

        // 68L
        if (version == 68L) {
            // rStarSchema and selledexNFTSchema each hold the return of the last a in their chain,
            // and both go to d on Me below.
            val rStarSchema = realm.x()
                .b("RStar")
                .a("id", Int::class.javaPrimitiveType, q.PRIMARY_KEY)
                .a("total", Int::class.javaPrimitiveType)
                .a("expiring", Long::class.javaPrimitiveType)
                .a("expiredAt", Long::class.javaPrimitiveType)
            val selledexNFTSchema = realm.x()
                .b("SelledexNFT")
                .a("hasAlphaCell", Boolean::class.javaPrimitiveType)
                .a("hasRoo", Boolean::class.javaPrimitiveType)

            // Both calls hang off one ?. chain on Me. If Me is null, neither rStar nor selledexNFT is
            // passed.
            realm.x()
                .c("Me")
                ?.d("rStar", rStarSchema)
                ?.d("selledexNFT", selledexNFTSchema)

            // This chain and the PhoneCodeStatus one are not kept, and their results are passed to
            // no other call here.
            realm.x()
                .b("ChatToEarnChatRoomGiftGift")
                .a("chatRoomId", String::class.java, q.PRIMARY_KEY)
                .a("id", String::class.java)
                .a("rStar", Long::class.javaPrimitiveType)
                .a("createdAt", Long::class.javaPrimitiveType)
            realm.x()
                .b("PhoneCodeStatus")
                .a("phoneNumber", String::class.java, q.PRIMARY_KEY)
                .a("phoneType", String::class.java)
                .a("canSendAt", Long::class.javaPrimitiveType)
                .a("verificationId", String::class.java)

            version++
        }

        // 69L
        if (version == 69L) {
            realm.x()
                .c("Authentication")
                ?.a("expiresAt", Long::class.javaPrimitiveType)
            version++
        }

        // 70L
        if (version == 70L) {
            realm.x()
                .c("Me")
                ?.a("promotionPageLike", Int::class.javaPrimitiveType)
                ?.l("promotionPageLike")
                ?.a("flagEmoji", String::class.java)
            realm.x()
                .c("User")
                ?.a("flagEmoji", String::class.java)
            version++
        }

        // 71L
        if (version == 71L) {
            realm.x()
                .c("NewsFeed")
                ?.a("isLens", Boolean::class.javaPrimitiveType)
            version++
        }

        // 72L
        if (version == 72L) {
            realm.x()
                .c("Authentication")
                ?.a("updateAt", Long::class.javaPrimitiveType)
                ?.l("updateAt")
            version++
        }

        // 73L
        if (version == 73L) {
            val monetizationThresholdSchema = realm.x()
                .b("MonetizationThreshold")
                .a("registrationTime", Boolean::class.javaPrimitiveType)
                .a("likeCount", Boolean::class.javaPrimitiveType)
                .a("friendCount", Boolean::class.javaPrimitiveType)
                .a("totalRevenue", Boolean::class.javaPrimitiveType)

            // monetizationThresholdSchema is passed midway through this ?. chain. When any call in
            // the chain returns null, the calls after it do not run.
            realm.x()
                .c("Me")
                ?.a("enableMonetization", Boolean::class.javaPrimitiveType)
                ?.d("monetizationThreshold", monetizationThresholdSchema)
                ?.a("monetizationStatus", String::class.java)
                ?.a("monetizationUrl", String::class.java)
                ?.a("earnings", Double::class.javaPrimitiveType)

            realm.x()
                .c("NewsFeedDraft")
                ?.a("monetizationType", String::class.java)
            realm.x()
                .c("NewsFeed")
                ?.a("monetizationType", String::class.java)
            realm.x()
                .c("ChatRoom")
                ?.a("isSponsor", Boolean::class.javaPrimitiveType)

            version++
        }

        if (version == 74L) {
            realm.x()
                .c("Message")
                ?.a("unlockType", String::class.java)
                ?.a("isPaidUnlocked", Boolean::class.javaPrimitiveType)
                ?.l("isPaidUnlocked")
            realm.x()
                .c("Attachment")
                ?.a("unlockType", String::class.java)
            version++
        }

        // 75
        if (version == 75L) {
            realm.x()
                .c("ChatRoom")
                ?.a("savedMutualMessageDays", Int::class.javaPrimitiveType)
                ?.l("savedMutualMessageDays")
                ?.a("savedMutualMessageDaysBuyer", String::class.java)
                ?.a("flowType", String::class.java)
            version++
        }
        if (version == 76L) {
            realm.x()
                .c("Me")
                ?.a("isDIDVerified", Boolean::class.javaPrimitiveType)
                ?.l("isDIDVerified")
            realm.x()
                .c("User")
                ?.a("isDIDVerified", Boolean::class.javaPrimitiveType)
                ?.l("isDIDVerified")
            version++
        }
        if (version == 77L) {
            realm.x()
                .c("NewsFeed")
                ?.a("isFarcaster", Boolean::class.javaPrimitiveType)
            version++
        }
        if (version == 78L) {
            realm.x()
                .c("Me")
                ?.a("googleEmail", String::class.java)
                ?.a("appleEmail", String::class.java)
                ?.a("appleId", String::class.java)
            realm.x()
                .c("Attachment")
                ?.a("blurPath", String::class.java)
            version++
        }

        if (version == 79L) {
            // didScore is the return of the final l, and it is shared by the d calls on both Me
            // and User below.
            val didScore = realm.x()
                .b("DidScoreRank")
                .a("type", Int::class.javaPrimitiveType)
                .l("type")
                .a("score", Int::class.javaPrimitiveType)
                .l("score")
            realm.x()
                .c("Me")
                ?.let {
                    it.a("safeModeCode", String::class.java)
                    it.d("didScoreRank", didScore)
                }
            realm.x()
                .c("User")
                ?.let {
                    it.a("safeModeCode", String::class.java)
                    it.d("didScoreRank", didScore)
                }
            version++
        }

        if (version == 80L) {
            // MeetPreference, created at step 42, is looked up with c. When found, it goes to d on
            // User; step 42 passed it only to Me.
            realm.x()
                .c("MeetPreference")
                ?.let {
                    realm.x()
                        .c("User")
                        ?.d("meetPreference", it)
                }
            realm.x()
                .c("Settings")
                ?.a("isMeetPreferenceVisible", Boolean::class.javaPrimitiveType)

            version++
        }

        if (version == 81L) {
            realm.x()
                .c("Message")
                ?.a("isPoorReply", Boolean::class.javaPrimitiveType)
                ?.l("isPoorReply")
            version++
        }
        if (version == 82L) {
            realm.x()
                .c("ChatRoom")
                ?.let { it.a("isPin", Boolean::class.javaPrimitiveType).l("isPin") }

            version++
        }

        if (version == 83L) {
            realm.x()
                .c("Me")
                ?.let {
                    it.a("farcasterId", String::class.java)
                    it.a("farcasterSignerUUID", String::class.java)
                }

            version++
        }

        if (version == 84L) {
            realm.x()
                .c("Me")
                ?.a("howToKnow", String::class.java)

            version++
        }

        if (version == 85L) {
            realm.x()
                .c("NewsFeedDraft")
                ?.a("publishThreads", Boolean::class.javaPrimitiveType)

            version++
        }
        if (version == 86L) {
            realm.x()
                .c("NewsFeedDraft")
                ?.let {
                    it.a("additionalTags", String::class.java)
                    it.a("postDefaultText", String::class.java)
                }
            version++
        }

        if (version == 87L) {
            realm.x()
                .c("NewsFeedCard")
                ?.a("isFarcasterNewsFeed", Boolean::class.javaPrimitiveType)
            realm.x()
                .c("NewsFeed")
                ?.let {
                    it.a("isFarcasterNewsFeed", Boolean::class.javaPrimitiveType)
                    it.j("isFarcaster")
                }

            version++
        }

        if (version == 88L) {
            realm.x()
                .c("NewsFeedDraft")
                ?.a("publishTwitter", Boolean::class.javaPrimitiveType)
            version++
        }

        if (version == 89L) {
            realm.x()
                .c("Me")
                ?.a("worldId", String::class.java)
            version++
        }
        if (version == 90L) {
            val amplitudeSchema = realm.x()
                .b("AttachmentAudioInfo")
                .a("remains", String::class.java)
                .b(Double::class.javaPrimitiveType, "amplitudes")
                .l("amplitudes")
            // amplitudeSchema holds the return of the final l in the AttachmentAudioInfo chain,
            // not of b.
            realm.x().c("Attachment")
                ?.a("audioInfo", String::class.java)
                ?.d("audioInfoModel", amplitudeSchema)

            version++
        }

        if (version == 91L) {
            // From here on, blocks pass Long::class.java, Int::class.java and Boolean::class.java.
            // In Kotlin these give the same primitive long, int and boolean classes as the
            // javaPrimitiveType form used earlier, just without the nullable type.
            realm.x()
                .c("NewsFeed")
                ?.let { it.a("deletedAt",  Long::class.java).l("deletedAt") }

            version++
        }

        if (version == 92L) {
            // Me
            realm.x()
                .c("Me")
                ?.a("activeBotId", String::class.java)

            // ChatRoom
            realm.x()
                .c("ChatRoom")
                ?.b(String::class.java, "roomUserIds")

            // Message
            realm.x()
                .c("Message")
                ?.let { it.a("needPlayAIAnimation", Boolean::class.java).l("needPlayAIAnimation") }

            version++
        }

        if (version == 93L) {
            // ChatRoom - is friend DID verified
            realm.x()
                .c("ChatRoom")
                ?.a("isFriendDIDVerified", Boolean::class.java)

            version++
        }

        if (version == 94L) {
            realm.x()
                .c("Media")
                ?.let { it.a("isPaidUnlocked", Boolean::class.java).l("isPaidUnlocked") }

            realm.x()
                .c("NewsFeedDraft")
                ?.a("peekId", String::class.java)
            version++
        }

        if (version == 95L) {
            // NewsFeedCard
            realm.x()
                .c("NewsFeedCard")
                ?.let {
                    it.a("isThreadsNewsFeed", Boolean::class.java)
                    it.a("isTwitterNewsFeed", Boolean::class.java)
                }

            // newsfeeds
            realm.x()
                .c("NewsFeed")
                ?.let {
                    it.a("isThreadsNewsFeed", Boolean::class.java)
                    it.a("isTwitterNewsFeed", Boolean::class.java)
                }

            version++
        }

        if (version == 96L) {
            // Me
            realm.x()
                .c("Me")
                ?.let { it.a("isAdFree", Boolean::class.java).l("isAdFree") }

            version++
        }

        if (version == 97L) {
            // ChatRoom
            realm.x()
                .c("ChatRoom")
                ?.let {
                    it.a("friendAddGameTriggeredAt", Long::class.java).l("friendAddGameTriggeredAt")
                    it.a("hasPendingAddFriendGame", Boolean::class.java)
                    it.a("isChemistryGameInProgress", Boolean::class.java)
                }

            version++
        }

        if (version == 98L) {
            // NewsFeed
            realm.x()
                .c("NewsFeed")
                ?.let { newsFeed ->
                    if (newsFeed.i("createAt")) {
                        // Every call in this block is guarded by i on the same name. k, j and l
                        // run only when i returns true, and a runs only when i returns false.
                        newsFeed.k("createAt", "createdAt")
                    }
                    if (newsFeed.i("updateAt")) {
                        newsFeed.k("updateAt", "updatedAt")
                    }
                    if (newsFeed.i("location")) {
                        newsFeed.j("location")
                    }
                    if (newsFeed.i("status")) {
                        newsFeed.l("status")
                    }
                    if (newsFeed.i("type")) {
                        newsFeed.l("type")
                    }
                    // authorId went through a at step 64 and j at step 65. Here i decides whether
                    // a runs for it again.
                    if (newsFeed.i("authorId").not()) {
                        newsFeed.a("authorId", String::class.java)
                    }
                    if (newsFeed.i("gender").not()) {
                        newsFeed.a("gender", Int::class.java).l("gender")
                    }
                    if (newsFeed.i("displayName").not()) {
                        newsFeed.a("displayName", String::class.java)
                    }
                    if (newsFeed.i("authorBirthday").not()) {
                        newsFeed.a("authorBirthday", Long::class.java).l("authorBirthday")
                    }
                    if (newsFeed.i("isAuthorDIDVerified").not()) {
                        newsFeed.a("isAuthorDIDVerified", Boolean::class.java).l("isAuthorDIDVerified")
                    }
                }

            version++
        }

        if (version == 99L) {
            realm.x()
                .c("NewsFeedDraft")
                ?.a("videoPath", String::class.java)
            realm.x()
                .c("Media")
                ?.let { it.a("attachmentType", String::class.java).m("attachmentType", true) }

            version++
        }

        if (version == 100L) {
            // NewsFeed
            realm.x()
                .c("NewsFeed")
                ?.a("readCount", Int::class.java)

            version++
        }

        if (version == 101L) {
            // NewsFeed
            realm.x()
                .c("NewsFeed")
                ?.let {
                    it.a("isNeedCover", Boolean::class.java)
                    it.a("nsfwUnlocked", Boolean::class.java)
                }

            version++
        }

        if (version == 102L) {
            // QuickReply
            realm.x()
                .c("QuickReply")
                ?.let { it.a("wingmanIndex", Int::class.java).l("wingmanIndex") }
            // Message
            realm.x()
                .c("Message")
                ?.let { it.a("wingmanIndex", Int::class.java).l("wingmanIndex") }

            version++
        }

        if (version == 103L) {
            // NewsFeed
            realm.x()
                .c("NewsFeed")
                ?.let {
                    it.a("auraTier", String::class.java)
                    it.a("directSuperlikeFreeTime", Int::class.java)
                }

            // Me
            realm.x()
                .c("Me")
                ?.let {
                    it.a("auraTier", String::class.java)
                    it.a("directSuperlikeFreeTime", Int::class.java)
                }

            // User
            realm.x()
                .c("User")
                ?.a("auraTier", String::class.java)


            // ChatRoom
            realm.x()
                .c("ChatRoom")
                ?.a("auraTier", String::class.java)


            // Notification
            realm.x()
                .c("Notification")
                ?.a("auraTier", String::class.java)

            version++
        }

        if (version == 104L) {
            // UnlockedNewsFeed
            realm.x()
                .b("UnlockedNewsFeed")
                ?.let {
                    // Both id, which carries q.PRIMARY_KEY, and thumbnailUrl are followed by m
                    // with true, chained on the return of a.
                    it.a("id", String::class.java, q.PRIMARY_KEY).m("id", true)

                    it.a("thumbnailUrl", String::class.java).m("thumbnailUrl", true)

                    it.a("mediaUrl", String::class.java)
                    it.a("unlockedAt", Long::class.java)
                }

            version++
        }

        if (version == 105L) {
            // NewsFeed
            realm.x()
                .c("NewsFeed")
                ?.let { it.a("contentLevel", Int::class.java).l("contentLevel") }

            // Me
            realm.x()
                .c("Me")
                ?.let {
                    it.a("hasBlackCard", Boolean::class.java).l("hasBlackCard")
                    it.a("showSensitiveContent", Boolean::class.java).l("showSensitiveContent")
                    it.a("blackCardExpiryAt", Long::class.java).l("blackCardExpiryAt")
                }

            version++
        }

        // isNeedCover was passed to a at step 101. j runs on it only when i reports that name.
        if (version == 106L) {
            // NewsFeed
            realm.x()
                .c("NewsFeed")
                ?.let { if (it.i("isNeedCover")) it.j("isNeedCover") }

            version++
        }
        if (version == 107L) {
            // Identity
            val identity = realm.x()
                .b("Identity")
            identity?.a("category", String::class.java)
            identity?.a("role", String::class.java)
            // Me and User receive identity only when b returned non-null, while the Settings call
            // runs either way.
            if (identity != null) {
                // Me
                realm.x()
                    .c("Me")
                    ?.d("identity", identity)
                // User
                realm.x()
                    .c("User")
                    ?.d("identity", identity)
            }
            // Settings
            realm.x()
                .c("Settings")
                ?.a("isLgbtqIdentityVisible", Boolean::class.java)
            version++
        }
        if (version == 108L) {
            // Mood
            val moodSchema = realm.x()
                .b("Mood")
            moodSchema?.a("key", String::class.java)
            moodSchema?.a("emoji", String::class.java)
            moodSchema?.a("label", String::class.java)
            moodSchema?.a("expiresAt", Long::class.java)
            // Same pattern as step 107: Me and User get moodSchema through d only when b returned
            // non-null.
            if (moodSchema != null) {
                // Me
                realm.x()
                    .c("Me")
                    ?.d("mood", moodSchema)
                // User
                realm.x()
                    .c("User")
                    ?.d("mood", moodSchema)
            }
        }
    }

    @JvmStatic
    fun a(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radius: Long
    ): d {
        // The high 32 bits of radius are read as float x, and the low 32 bits as float y.
        val x = Float.fromBits(
            (radius shr 32).toInt(),
        )
        val y = Float.fromBits(
            (radius and 0xFFFFFFFFL).toInt(),
        )
        // Repacks x into the high word and y into the low word, the layout radius arrived in. The
        // and with 0xFFFFFFFFL is needed because toLong sign-extends: for y = -1f, whose sign bit
        // is set, the high word would otherwise fill with ones and overwrite x.
        val packed = (x.toRawBits().toLong() shl 32) or
                (y.toRawBits().toLong() and 0xFFFFFFFFL)

        // The same packed value fills all four trailing arguments. With x = 4f and y = 2f, every
        // one of those slots carries 4f in the high word and 2f in the low word.
        return d(left, top, right, bottom, packed, packed, packed, packed)
    }

    @JvmStatic
    fun b(list: ArrayList<*>): ArrayList<Any> {
        // Builds a new list, so the input list is only read. An empty input gives an empty result,
        // and element order is kept.
        val fixedList = ArrayList<Any>()
        // The cast is unchecked, but each element is still cast to y when bound to data. Any
        // element of another type throws ClassCastException at that point, and no list is
        // returned.
        @Suppress("UNCHECKED_CAST")
        for (data in list as ArrayList<y>) {
            // Each element gets its own Bundle, holding the Int from data.a() under "event_type"
            // and the Long from data.b() under "event_timestamp".
            val bundle = Bundle()
            bundle.putInt("event_type", data.a())
            bundle.putLong("event_timestamp", data.b())
            fixedList.add(bundle)
        }
        return fixedList
    }

    // Spreads the low 16 bits so that each one lands on an even bit position.
    @JvmStatic
    fun c(value: Int): Int {
        // Only the low 16 bits take part. Each of the four mask-and-shift rounds halves the gap,
        // moving bit k to bit 2k. Example: 3 (bits 0 and 1) ends as 5 (bits 0 and 2), and 0xFFFF
        // ends as 0x55555555.
        var x = value and 0xFFFF
        x = (x or (x shl 8)) and 0x00FF00FF
        x = (x or (x shl 4)) and 0x0F0F0F0F
        x = (x or (x shl 2)) and 0x33333333
        // After this last mask, every odd bit of the result is zero, whatever value was passed in.
        x = (x or (x shl 1)) and 0x55555555
        return x
    }

    @JvmStatic
    fun d(value: Int): Long {
        // x is value after four nested j.W calls. Only its bits are used below, split by even and
        // odd position.
        val x = j.W(j.W(j.W(j.W(value, 65280, 8), 15728880, 4), 202116108, 2), 572662306, 1)

        // Even bits go to the low word, odd bits (shifted down) to the high word
        val lowBits = x.toLong() and 0x55555555L
        // ushr shifts in zeros, and the 0x55555555L mask drops any sign extension from toLong, so
        // each half holds only bits from x. Example: x = 6 (bits 1 and 2) gives lowBits 4 and
        // highBits 1, so d returns (1L shl 32) or 4.
        val highBits = (x ushr 1).toLong() and 0x55555555L

        // highBits moves to the upper 32 bits, so both words keep their bits on even positions.
        return (highBits shl 32) or lowBits
    }

    @JvmStatic
    fun e(numBits: Int, inputArray: LongArray, outputArray: LongArray) {
        // outputIndex advances by two per pass, so inputArray[i] fills outputArray[2i] and
        // outputArray[2i + 1]. outputArray needs at least 2 * numBits slots and inputArray at
        // least numBits. Otherwise ArrayIndexOutOfBoundsException stops the loop partway, with the
        // earlier slots already written.
        var outputIndex = 0

        // A numBits of zero or less writes nothing and leaves outputArray untouched.
        for (i in 0 until numBits) {
            // x is inputArray[i] after five nested j.X calls whose first arguments run 16, 8, 4,
            // 2, 1 from the innermost call outward. i applies the same pairs in the opposite
            // order.
            val x = j.X(
                1,
                j.X(2, j.X(4, j.X(8, j.X(16, inputArray[i], 4294901760L), 280375465148160L), 67555025218437360L),
                    868082074056920076L), 2459565876494606882L
            )

            // Even bit positions
            val lowerBits = x and 0x5555555555555555L
            // Odd bit positions, shifted down
            val upperBits = (x ushr 1) and 0x5555555555555555L

            // Example: x = 3 gives lowerBits 1 and upperBits 1, stored side by side.
            outputArray[outputIndex++] = lowerBits
            outputArray[outputIndex++] = upperBits
        }
    }

    @JvmStatic
    fun f(index: Int, inputArray: Long, outputArray: LongArray) {
        // This is the same nested j.X chain as in e, applied to the single Long passed as
        // inputArray.
        val x = j.X(
            1,
            j.X(2, j.X(4, j.X(8, j.X(16, inputArray, 4294901760L), 280375465148160L), 67555025218437360L),
                868082074056920076L), 2459565876494606882L
        )

        // Odd bit positions
        val lowerBits = x and -0x5555555555555556L
        // Even bit positions, shifted up
        val upperBits = (x shl 1) and -0x5555555555555556L

        // Writes two adjacent slots, so index + 1 must lie inside outputArray. Both results use
        // only odd positions: x = 3 gives lowerBits 2 and upperBits 2.
        outputArray[index] = lowerBits
        outputArray[index + 1] = upperBits
    }

    // True when all four packed values are equal and each one's two 32-bit halves match.
    @JvmStatic
    fun g(
        cornerRadii: d
    ): Boolean {
        // The comparison uses raw bits, so halves of 0f and -0f count as different, while two
        // identical NaN bit patterns count as equal.
        val value = cornerRadii.e_3
        // The halves check runs first. When the high word differs from the low word, the other
        // three fields are never read. Example: 4f in both halves of all four fields gives true,
        // while 4f over 2f gives false.
        return (value ushr 32 == (value and 0xFFFFFFFFL))
                && (value == cornerRadii.f_3)
                && (value == cornerRadii.g)
                && (value == cornerRadii.h)
    }

    // Applies the same permutation steps as e and f, in reverse order.
    @JvmStatic
    fun i(value: Long): Long {
        // The innermost call now uses 1 and the outermost uses 16. Each first argument keeps the
        // same second argument it is paired with in e and f.
        return j.X(
            16,
            j.X(8, j.X(4, j.X(2, j.X(1, value, 2459565876494606882L), 868082074056920076L), 67555025218437360L),
                280375465148160L), 4294901760L
        )
    }
}
