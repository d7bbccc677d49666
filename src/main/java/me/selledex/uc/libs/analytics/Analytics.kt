/*
 * Sends analytics events and user properties to Firebase Analytics and, when a remote switch
 * allows it, to Amplitude. The companion object holds the shared state: one FirebaseAnalytics
 * instance and an `amplitude` flag. Every Builder reads both. Callers must run `init` once before
 * using any Builder, because Builder methods reach `firebaseAnalytics`, which is unset until then.
 * A Builder collects event and user properties through chained setters, then `logEvent` or
 * `logUserProperties` sends them to each backend in the form that backend accepts. The nested
 * classes only hold the string names and values that callers pass into the Builder.
 */
package me.selledex.uc.libs.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import dagger.hilt.android.EntryPointAccessors
import com.vicpin.krealmextensions.queryFirst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.manager.AgeTargeting
import me.selledex.uc.manager.AnalyticsTracker
import me.selledex.uc.model.EventTrackingConfig
import me.selledex.uc.model.Me
import me.selledex.uc.model.selledexLanguage
import org.json.JSONException
import org.json.JSONObject

/**
 * Analytics objects carry no state of their own. All behaviour lives in the companion object and
 * in Builder, and the other nested classes are only string constant holders.
 */
class Analytics {
    /**
     * Event names passed to `Builder.logEvent`. The string value, not the constant name, is what
     * both backends record. For example, FILTER_MATCH_BUTTON_CLICKED reaches the backends as
     * "instant_chat_filter_clicked". Renaming a constant changes nothing in reports, but editing a
     * value starts a new event name there.
     */
    class Event {
        companion object {
            const val DAILY_ONCE_SWIPE = "daily_once_swipe"
            const val DAILY_ONCE_SEND_MESSAGE = "daily_once_send_message"

            // Sign up
            const val USER_LOGIN = "ob/authentication_processed"
            /**
             * The "ob/" prefix is part of the event name string and is passed unchanged to both
             * backends.
             */
            const val AUTHENTICATION_PROCESSED_FORGET_PW = "ob/authentication_processed_forget_pw"
            const val USER_INFO_FILLED = "ob/profile_id_filled"

            const val INPUT_PHONE_NUMBER_SENT = "ob/input_phone_number_sent"
            const val INPUT_PASSWORD_BUTTON_CLICKED_FORGET_PASSWORD =
                "ob/input_password_button_clicked_forget_password"
            const val ON_BOARDING_SET_INTEREST_TAGS = "ob/tags_selected"
            const val ON_BOARDING_SET_PERFECT_MATCH = "ob/set_perfect_match"
            const val ON_BOARDING_UPLOAD_PHOTO = "ob/upload_pic"
            const val ON_BOARDING_NEWS_FEED_PUBLISH = "ob/first_post_published"

            const val USER_SCREENSHOT = "use_screenshot"
            const val TOPIC_LIST_INPUT_KEY_BUTTON_CLICKED = "topic_list_input_key_button_clicked"
            const val MISSION_BOARD_IN_APP_OPENED = "mission_board_in_app_opened"
            const val MISSION_PRIVATE_KEY_REQUEST_FROM_FB = "private_key_asked_crm"
            const val MISSION_BOARD_UNLOCK_COMPLETE_BOARD = "mission_board_unlock_complete_board"
            const val CLICK_SHARE_NOTIFICATION = "private_key_notif_clicked"
            const val IN_APP_NOTIFICATION_CLICKED = "in_app_notification_clicked"
            const val SHARE_PRIVATE_KEY = "private_key_shared"

            // Home Page
            const val GET_UCOIN_CLICKED = "get_ucoin_clicked"
            const val NEWSFEED_SHORT_CLICKED = "newsfeed_short_clicked"
            const val NEWSFEED_LONG_CLICKED = "newsfeed_long_clicked"
            const val INSTANT_CHAT_CLICKED = "instant_chat_clicked"
            const val CALL_BOT = "call_bot"

            // Match Page
            const val FILTER_MATCH_BUTTON_CLICKED = "instant_chat_filter_clicked"
            const val INSTANT_CHAT_REJECT_TIME_RANGE = "instant_chat_rejected_timerange"
            const val DIALOG_SWIPE_TO_AUTHME_POP_UP = "dialog_swipe_to_authme_pop_up"
            const val DIALOG_SWIPE_TO_AUTHME_BUTTON_START = "dialog_swipe_to_authme_button_start"
            const val PROFILE_VIEWED = "profile_viewed"

            const val LIKED_LIST_BUY_VIP_BUTTON_CLICKED =
                "liked_list_buy_vip_button_clicked"

            const val MISSION_BOARD_GET_KEY_CLICKED = "mission_board_get_key_clicked"
            const val HOME_COIN_BUTTON_CLICKED = "coin_clicked"


            const val INPUT_KEY_DIALOG_GET_KEY_CLICKED = "input_key_dialog_get_key_clicked"

            //tab bar
            const val NEWSFEED_SHARE_CLICK = "news_feed_share_click"
            const val NEWS_FEED_SEND_REPLY = "news_feed_send_reply"
            const val NEWS_FEED_REPORT = "news_feed_report"
            const val NEWS_FEED_SWIPE = "news_feed_swipe"


            const val PROFILE_VERIFY_BUTTON_CLICKED = "profile_verify_button_clicked"
            const val PROFILE_BUTTON_CLICKED_CHANGE_AVATAR = "profile_button_clicked_change_avatar"
            const val PROFILE_BUTTON_CLICKED_CHECK_CITIZEN = "profile_button_clicked_check_citizen"
            const val PROFILE_REPORTED = "profile_reported"

            /**
             * The "hp/" prefix is part of the event name, the same as the "ob/" names above.
             */
            const val TOPIC_SELECTED = "hp/topic_selected"
            const val MUTUAL_LIKE_HAPPENS = "mutual_like_happens"
            const val SEND_MESSAGE = "send_message"
            const val AVATAR_CLICKED = "avatar_clicked"
            const val BANNER_CLOSE_CLICKED = "banner_close_clicked"


            const val SAFE_MODE_CHANGED = "safe_mode_changed"

            //Chat Page
            const val LEAVE_FRIEND_CHAT = "leave_friend_chat"
            const val LEAVE_ANONYMOUS_CHAT = "leave_anonymous_chat"
            const val USER_BLOCKED = "user_blocked"
            const val BLOCK_USER = "block"


            //profile page
            const val CLICKED_BUTTON_VIEW_USER_PROFILE = "view_clicked"


            const val MUTUAL_LIKE_SEND_MSG_BUTTON_CLICKED = "mutual_like_send_msg_button_clicked"
            const val CLICKED_UNLOCK_PROFILE_BUTTON = "unlock_profile_clicked"
            const val UNLOCK_PROFILE_DIALOG_CONFIRM_CLICK = "unlock_profile_dialog_confirm_click"
            const val READ_MORE_BUTTON_CLICKED = "read_more_button_clicked"
            const val IMAGE_SENT_FINIShED_BUTTON_CLICKED = "image_sent_finished_button_clicked"
            const val PAID_IMAGE_SEND_BUTTON_CLICKED = "paid_image_send_button_clicked"
            const val PAID_IMAGE_UNLOCK_BUTTON_CLICKED = "paid_image_unclock_button_clicked"
            const val LIKE_REACH_LIMIT_TIMER = "like_reach_limit_timer"
            const val LIKE_REACH_LIMIT_TIMER_VIP_BUTTON_CLICKED =
                "like_reach_limit_timer_vip_button_clicked"
            const val UNLOCK_STORY_DIALOG_CONFIRM_CLICK = "unlock_story_dialog_confirm_click"
            const val CHECK_READ_STATUS_CLICKED = "check_read_status_clicked"
            const val DIALOG_UNLOCK_IMG_CONFIRM_POP_UP_CONFIRM =
                "dialog_unlock_img_confirm_pop_up_confirm"
            const val INVITE_FRIEND_CLICK = "invite_friend_click"
            const val SNS_OPTION_PAGE_LOGIN_CLICKED = "sns_option_page_login_clicked"
            const val WELCOME_PAGE_LOGIN_CLICKED = "welcome_page_login_clicked"
            const val WELCOME_PAGE_VISIT = "welcome_page_visit"
            const val WELCOME_TUTORIAL_ANONYMOUS_NEXT = "welcome_tutorial_anonymous_next"
            const val WELCOME_TUTORIAL_ANONYMOUS_SKIP = "welcome_tutorial_anonymous_skip"
            const val WELCOME_TUTORIAL_FINISH = "welcome_tutorial_finish"
            const val WELCOME_TUTORIAL_MATCH_NEXT = "welcome_tutorial_match_next"
            const val WELCOME_TUTORIAL_MATCH_SKIP = "welcome_tutorial_match_skip"
            const val METAMASK_CONNECT_PAGE_CLICKED = "metamask_connect_page_clicked"

            // Private Topic Events
            const val TOPIC_SUBSCRIBE = "topic_subscribe"
            const val PRIVATE_KEY_INPUT_SUCCESS = "private_key_input_success"
            const val PRIVATE_TOPIC_SURVEY_FILL = "private_topic_survey_fill"
            const val PRIVATE_TOPIC_PICTURE_UPLOAD = "private_topic_picture_upload"
            const val TOPIC_PICTURE_NEXT_CLICKED = "private_topic_picture_next"
            const val TOPIC_QUESTION_NEXT_CLICKED = "private_topic_question_next"
            const val TOPIC_PREVIEW_NEXT_SUBMIT = "private_topic_preview_submit"

            //Daily check in
            const val DAILY_SIGN_IN_MISSION_COIN_CLAIMED = "daily_checkin_coin_claimed"

            //News Feed Editor
            const val NEWS_FEED_EDITOR_PUBLISH = "news_feed_editor_publish"
            const val NEWS_FEED_EDITOR_PRIVACY_BUTTON_CLICKED = "news_feed_editor_preference_clicked"
            const val NEWS_FEED_EDITOR_PUBLISH_CLICK = "news_feed_editor_publish_click"
            const val QUERY_NEWS_FEED = "query_news_feed"

            //Instant Chat
            const val INSTANT_CHAT_DIALOG_BUTTON_DISCONNECT_CLICKED =
                "instant_chat_dialog_button_disconnect_clicked"

            //DID
            const val DID_MISSION_PAGE_VERIFY_BUTTON_CLICKED =
                "did_mission_page_verify_button_clicked"
            const val DID_MISSION_PAGE_WALLET_BUTTON_CLICKED =
                "did_mission_page_wallet_button_clicked"
            const val DID_SNS_FOLLOW_OFFICIAL_SUCCESSFULLY = "did_sns_follow_official_successfully"
            const val WALLET_CONNECTED_SUCCESSFULLY = "wallet_connected_successfully"
            const val INVITE_FRIEND_MISSION_CLICKED = "invite_friend_mission_clicked"


            const val VIBE_COMPLETED_GIFT_OPENED_CELL = "vibe_completed_gift_opened_cell"
            const val SHARE_BUTTON_NEXT_TO_IMAGE_CLICKED = "share_button_next_to_image_clicked"
            const val ACTIVATE_STREAK_BUTTON_CLICKED = "activate_streak_button_clicked"
            const val STREAK_CONFIRM_RESUME_BUTTON_CLICKED = "streak_confirm_resume_button_clicked"
            const val SAVE_BUTTON_NEXT_TO_STREAK_CLICKED = "save_button_next_to_streak_clicked"
            const val VIBE_COMPLETED_GIFT_OPENED_RSTAR = "vibe_completed_gift_opened_rStar"

            //Location
            const val LOCATION_ENABLE = "location_enabled"
            const val LOCATION_REJECT = "location_rejected"

            //Shop
            const val SHOP_BUTTON_CLICKED = "shop_button_clicked"
            const val SHOP_TAB_BUTTON_ITEM_INFO_CLICKED = "shop_tab_button_info_clicked"
            const val SHOP_TAB_BUTTON_ITEM_BUY_CLICKED = "shop_tab_button_item_buy_clicked"
            const val CHATROOM_DIALOG_BUTTON_GO_SHOP_CLICKED =
                "chatroom_dialog_button_go_shop_clicked"
            const val SHOP_TAB_DIALOG_BUTTON_RSTAR_SPEND_CONFIRM_CLICKED =
                "shop_tab_dialog_button_rstar_spend_confirm_clicked"
            const val WALLET_SEND_BUTTON_CLICKED =
                "wallet_send_button_clicked"
            const val WALLET_SEND_PAGE_SEND_BUTTON_CLICKED =
                "wallet_send_page_send_button_clicked"
            const val WALLET_MANAGER_CONNECT_BUTTON_CLICKED =
                "wallet_manager_connect_button_clicked"

            const val WALLET_MANAGER_REFRESH_BUTTON_CLICKED =
                "wallet_manager_refresh_button_clicked"
            const val WALLET_CONFIRM_PAGE_SUBMIT_BUTTON_CLICKED ="wallet_confirm_page_submit_button_clicked"

            //Account
            const val ACCOUNT_DELETED = "account_deleted"

            //Purchase
            const val STORE_PRODUCT_CLICKED = "store_product_clicked"
            const val RESTORE_SUBSCRIPTION_BUTTON_CLICKED = "restore_subscription_button_clicked"
            const val STORE_PRODUCT_PURCHASE_CANCELED = "store_product_purchase_canceled"
            const val PROMOTION_PAGE_SEEN = "promotion_page_seen"
            const val SUB_PROMO_BUY_CLICKED = "sub_promo_buy_clicked"
            const val BUY_KEY_BUTTON_CLICKED = "buy_key_button_clicked"
            const val SUBSCRIPTION_PLAN_CONFIRMED = "subscription_plan_confirmed"
            const val PROFILE_AD_VIEWED = "profile_ad_viewed"

            //Others
            const val NEWS_FEED_REPLY_INPUT_CLICKED = "news_feed_reply_input_clicked"
            const val NEWS_FEED_SEND_BUTTON_CLICKED = "news_feed_send_button_clicked"
            const val VIDEO_AD_STARTED = "video_ad_started"

            //ucard
            const val CLAIMED_SHARE_UCARD_REWARD = "ucard_reward_claimed"
            const val UCARD_LINK_SHARED = "ucard_link_shared"

            //RooProfile
            const val ROO_PROFILE_MINT = "roo_profile_mint"
            const val ROO_PROFILE_LEVEL_UP = "roo_profile_level_up"

            //UniquePrivateKey
            const val UNIQUE_PRIVATE_KEY_SHARE = "unique_private_key_shared"
            const val UNIQUE_PRIVATE_KEY_COIN_CLAIMED = "unique_private_key_coin_claimed"
        }
    }

    /**
     * Keys for `Builder.setEventProperty`. Whether Firebase receives a key depends on the Kotlin
     * type of its value, not on the key. Amplitude receives every non-null value.
     */
    class EventProperty {
        companion object {
            const val AUTHOR_ID = "author_id"
            const val WALLET_TYPE = "wallet_type"
            const val PLATFORM = "platform"
            const val CHANNEL = "channel"
            const val CONTENT_TYPE = "content_type"
            const val STATUS = "status"
            const val PROPERTY = "property"
            const val REASON = "reason"
            const val REASON_CODE = "reason_code"
            const val RESULT = "result"
            const val TYPE = "type"
            const val TOPICS = "topics"
            const val TOPIC_NAME = "topic_name"
            const val TOPIC_KIND = "topic_kind"
            const val PRODUCT_ID = "product_id"
            const val PRODUCT_NAME = "product_name"
            const val PRODUCT_REGION = "product_region"
            const val SAVED_STREAK = "saved_streak:"
            const val CHAT_ROOM_ID = "chat_room_id"
            const val NEWS_FEED_ID = "news_feed_id"
            const val TOPIC_UNSUBSCRIBED = "topic_unsubscribed"
            const val MESSAGE_ID = "message_id"
            const val POSY_TYPE = "post_type"

            //topic subscribe
            const val TOPIC_SUBSCRIBED = "topic_subscribed"
            const val DONATE_TYPE = "donate_type"
            const val RELATIONSHIP = "relationship"
            const val SHARE_TO_X_THREAD = "share_to_x_thread"
            const val SOURCE = "source"
            const val GENDER = "gender"

            const val NUM = "num"
            const val MSG = "msg"
            const val IS_VIP = "isVIP"

            //streak
            const val CURRENT_STREAK = "current_streak"
            const val STREAK = "streak"

            const val PREFER = "prefer"
            const val VIA = "via"

            const val WITH = "with"

            const val STATE = "State"

            const val HAS_HASHTAG = "hashtag"
            const val PRIVACY = "privacy"

            const val ENVIRONMENT = "environment"
        }
    }

    /**
     * Ready-made values to pass with EventProperty keys. They are plain strings, so Firebase
     * receives all of them.
     */
    class EventValue {
        companion object {
            const val DIALOG_INPUT = "dialog_input"
            const val FAIL = "fail"
            const val FAIL_RISKY_NUMBER = "fail_risky_number"
            const val FAIL_WRONG_PASSWORD = "fail_wrong_password"
            const val FAIL_WRONG_VERIFIED_CODE = "fail_wrong_verified_code"
            const val FAIL_MITAKE_VERIFIED_NO_ARRIVAL =
                "fail_mitake_verified_no_arrival"
            const val FAIL_WRONG_PASSWORD_MANY_TIMES =
                "fail_wrong_password_many_times"

            const val FAIL_WRONG_VERIFIED_CODE_MANY_TIMES =
                "fail_wrong_verified_code_many_times"

            const val FAIL_SUSPEND_ACCOUNT =
                "fail_suspend_account"
            const val FREE_IMG = "free_img"
            const val PAID_IMG = "paid_img"
            const val TOPIC_ID = "topicId"
            const val DEFAULT_BACKGROUND = "default_background"
            const val CHATROOM = "chatroom"
            const val USER_CHATROOM = "userChatroom"
            const val PROFILE = "profile"
            const val HOMEPAGE = "homepage"
            const val NOTIFICATION = "notification"

            const val ROO_PROFILE = "roo_profile"
            const val POST = "post"
            const val CONTENT_TYPE = "content_type"
            const val TELEGRAM = "telegram"
            const val SMS = "sms"
            const val MISSION_BOARD = "mission_board"
            const val OTHER = "other"
            const val K_LINK = "klink"
            const val ALBUM = "album"
            const val FARCASTER = "farcaster"
            const val GOOGLE = "google"
            const val HP_SWIPE_ALL_CARDS = "hp_swipe_all_cards"



            const val BACK_DOOR = "backdoor"
            /**
             * SUCCESS and SUCCESS_LOWERCASE differ only in case, and the backends treat them as
             * two separate values.
             */
            const val SUCCESS = "SUCCESS"
            const val SUCCESS_LOWERCASE = "success"
            const val PUBLIC = "public"
            const val PRIVATE = "private"
            const val MSG_TAB = "msg_tab"
            const val TWITTER = "twitter"
            const val MYROOChatroom = "MyROOChatroom"
            const val PASSWORD = "password"

            const val HOME_PAGE = "home_page"
            const val NEWS_FEED = "newsfeed"
        }
    }

    /**
     * Keys for `Builder.setUserProperty` and for the map built by `setUserPropertyByMe`.
     */
    class UserProperty {
        companion object {
            const val SAFE_MODE = "safe_mode"
            const val NAME_PRIVATE_GROUP_JOINED = "name_private_group_joined"
            const val DISPLAY_NAME = "displayName"
            const val GENDER = "gender"
            const val BIRTHDAY = "birthday"
            const val LANGUAGE = "language"
            const val DEVICE = "device"
            const val PURPOSE = "purpose"
            const val FLAG_EMOJI = "flagEmoji"
            const val MEET_PREFERENCE = "meetPreference"
            const val NUMBER_OF_TOPIC_SUBSCRIBED = "nbre_actual_topic_subscribed"
            const val NUMBER_OF_NEWS_FEED_PUBLISHED = "nbre_post_published"
            const val NUMBER_OF_NEWS_FEED_LIKED = "nbre_feed_liked"
            const val NUMBER_OF_NEWS_FEED_REPLIED = "nbre_news_feed_send_reply"
            const val UTM_SOURCE = "utm_source"
            const val UTM_MEDIUM = "utm_medium"
            const val UTM_CAMPAIGN = "utm_campaign"
            const val UTM_CONTENT = "utm_content"
            const val PRIVATE_GROUP_JOINED = "private_group_joined"
            const val USER_CODE = "user_code"
            const val PHONE_NUMBER = "phone_number"
            const val NOTIFICATION_ACCESS = "notification_access"
            const val LOCATION_PERMISSION_STATUS = "location_status"
        }
    }

    /**
     * Process-wide state shared by every Builder. `firebaseAnalytics` is set by `init`, and
     * `amplitude` can be changed later by the remote-config coroutine.
     */
    companion object {
        /**
         * These "urchin_" keys are separate string values from the "utm_" keys in UserProperty, so
         * the two sets never collide.
         */
        const val UTM_SOURCE = "urchin_source"
        const val UTM_MEDIUM = "urchin_medium"
        const val UTM_CAMPAIGN = "urchin_campaign"
        const val UTM_CONTENT = "urchin_content"

        /**
         * Starts as true, so until remote config has been fetched and applied, every Builder also
         * sends to Amplitude. Checks use `== true`, so a null here turns Amplitude off exactly
         * like false does.
         */
        private var amplitude: Boolean? = true
        /**
         * Assigned only inside `init`. Touching it first throws. The calls in `setUserProperty`
         * and `logEvent` are inside try blocks, so the error is only recorded there. `setUserId`
         * and `onlyLogFirebaseEvent` have no try, so the error propagates.
         */
        private lateinit var firebaseAnalytics: FirebaseAnalytics

        /** The application context given to `init`; null before `init`. */
        var context: Context? = null
            private set

        /** The attribution client the app component supplies; set in `init`. */
        lateinit var galdeliaAttributionClient: GaldeliaClient
            private set

        /** True once `init` has connected the attribution client. */
        var isGaldeliaEnabled = false
            private set

        /**
         * The remote-config fetch starts on an IO coroutine before Firebase is set up, and `init`
         * returns without waiting for it. The Amplitude switch therefore changes at some later
         * moment, and events logged before that follow the default of true.
         */
        fun init(application: Application) {
            context = application
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                initializeRemoteConfig(application)
            }
            // This must be assigned before `init` returns, because the listener below and every
            // later Builder call use it.
            firebaseAnalytics = FirebaseAnalytics.getInstance(application)
            // Collection is switched on explicitly, in code, every time `init` runs.
            firebaseAnalytics.setAnalyticsCollectionEnabled(true)
            galdeliaAttributionClient = EntryPointAccessors.fromApplication(application, AnalyticsDependencies::class.java).getGaldeliaClient()
            galdeliaAttributionClient.connect()
            isGaldeliaEnabled = true

            // The instance id arrives asynchronously. An empty or null id is skipped, so no blank
            // property is stored.
            firebaseAnalytics.appInstanceId.addOnSuccessListener { s ->
                if (!s.isNullOrEmpty()) {
                    // A fresh Builder is used only to send this one property. The id is a String,
                    // so it reaches Firebase through `setFirebaseUserProperty` and reaches
                    // Amplitude through `logUserProperties` when the flag allows.
                    Builder().setUserProperty("app_instance_id", s).logUserProperties()
                }
            }
        }

        /**
         * Decides the Amplitude flag from remote config. Any exception at any step leaves the flag
         * at its previous value, which is true unless an earlier run changed it.
         */
        private suspend fun initializeRemoteConfig(application: Application) {
            try {
                val firebase = FirebaseRemoteConfig.getInstance()
                // `fetchAndActivate` fetches the latest values and activates them in one task, so
                // `getString` after the await reads the activated value.
                val remoteConfigTask = firebase.fetchAndActivate()

                // Wait for the task to complete
                remoteConfigTask.await()

                // The "android_event_tracking" entry is expected to hold JSON that Gson can map
                // onto EventTrackingConfig.
                val firebaseConfig = firebase.getString("android_event_tracking")
                // If this parse throws, the catch runs before the flag is touched.
                val eventTrackingConfig =
                    Gson().fromJson(firebaseConfig, EventTrackingConfig::class.java)
                // The flag is copied as is. A config that omits the field makes it null, which the
                // `== true` checks treat as off.
                amplitude = eventTrackingConfig.amplitude
                if (amplitude == true) {
                    // Foreground tracking is switched on only once the flag is confirmed true.
                    // Nothing here switches it off when the flag is false.
                    Amplitude.getInstance().enableForegroundTracking(application)
                }
            } catch (e: Exception) {
                // Failures are only recorded, so analytics stays usable with whatever flag value
                // it already had.
                e.record()
            }
        }
    }

    /**
     * A builder class to allow chained assignments of properties before logging
     */
    class Builder {
        /**
         * User properties kept in insertion order. They are sent to Amplitude as one JSON object
         * by `logUserProperties`. Entries stay in the map, so later calls resend them as well.
         */
        private val userProperties: MutableMap<String, Any> =
            LinkedHashMap()
        /**
         * Event properties for Amplitude. Every non-null value is kept whatever its type, and all
         * of them are sent with each `logEvent` on this Builder.
         */
        private val eventProperties: MutableMap<String, Any> = LinkedHashMap()
        /**
         * The Firebase copy of the event properties. It holds only Int, String and Boolean values,
         * so it can be a subset of `eventProperties`.
         */
        private val firebaseProperties = Bundle()

        /**
         * Sets the user's id
         * @param userId the provided user ID
         */
        fun setUserId(userId: String?) {
            // Unlike the other setters, this returns nothing, so it cannot be chained. The
            // Amplitude id is set only while the flag is true, but Firebase always receives it.
            if (amplitude == true)
                Amplitude.getInstance().setUserId(userId)
            firebaseAnalytics.setUserId(userId)
        }

        /**
         * Sets a default event property for next track
         * Any previous value for a given event property will be overridden
         */
        fun setEventProperty(name: String, value: Any?): Builder {
            // The try means a failure here only gets recorded, and the Builder is still returned
            // for chaining.
            try {
                // A null value is ignored rather than removing an earlier value under the same
                // name.
                if (value != null) {
                    eventProperties[name] = value
                    // Only these three types reach Firebase. For example, a Long 5L or a Double
                    // 1.5 goes into `eventProperties` for Amplitude but is left out of the Bundle.
                    // If a name first gets Int 3 and later Long 5L, Amplitude sees 5 while the
                    // Bundle keeps 3.
                    when (value) {
                        is Int -> firebaseProperties.putInt(name, value)
                        is String -> firebaseProperties.putString(name, value)
                        is Boolean -> firebaseProperties.putBoolean(name, value)
                    }
                }
            } catch (e: Exception) {
                e.record()
            }
            return this
        }


        /**
         * Sets a default user property for next track
         * Any previous value for a given user property will be overridden
         */
        fun setUserProperty(name: String, value: Any): Builder {
            try {
                // The map entry is written first, so Amplitude still gets the value on the next
                // `logUserProperties` even if the Firebase call below throws.
                userProperties[name] = value
                // Firebase is updated right away, but Amplitude gets the value only when
                // `logUserProperties` is called.
                setFirebaseUserProperty(name, value)
            } catch (e: Exception) {
                e.record()
            }
            return this
        }

        /**
         * Fills the user property map from a Me record, sends the whole map to Amplitude, then
         * pushes each entry to Firebase. Any properties set earlier on this Builder go along too.
         */
        fun setUserPropertyByMe(me: Me) {
            // Missing strings are replaced with "unknown", so every key always has a value.
            userProperties[UserProperty.DISPLAY_NAME] = me.displayName ?: "unknown"
            // Only gender 0 maps to "female". Any other value, including null, becomes "male": for
            // example, 1 gives "male".
            userProperties[UserProperty.GENDER] = if (me.gender == Me.Gender.FEMALE) "female" else "male"
            userProperties[UserProperty.BIRTHDAY] = DateUtils.getDate(me.birthday, "dd/MM/yyyy")
            userProperties[UserProperty.LANGUAGE] = me.selledexLanguage
            // Only an explicit true gives "on". Both false and null give "off".
            userProperties[UserProperty.SAFE_MODE] = if (me.safeMode == true) "on" else "off"
            userProperties[UserProperty.MEET_PREFERENCE] = me.meetPreference?.code ?: "unknown"
            // The count comes from the first Me record found by `queryFirst`, not from the `me`
            // argument's own list. If no record or no list is found, it is 0.
            userProperties[UserProperty.NUMBER_OF_TOPIC_SUBSCRIBED] =
                me.queryFirst<Me>()?.interests?.size ?: 0
            userProperties[UserProperty.USER_CODE] = me.code ?: "unknown"
            userProperties[UserProperty.FLAG_EMOJI] = me.flagEmoji ?: "unknown"

            // This value is fixed and does not depend on the Me record.
            userProperties[UserProperty.DEVICE] = "android"

            // Amplitude receives the whole map before Firebase does, and only while the flag is
            // true.
            logUserProperties()

            // Each entry goes through `setFirebaseUserProperty`. Non-String entries such as the
            // Int topic count are therefore sent to Firebase as null.
            for ((key, value) in userProperties) {
                setFirebaseUserProperty(key, value)
            }

        }

        fun setFirebaseUserProperty(name: String, value: Any) {
            // Firebase user properties take String values. Because of `as? String`, any other type
            // is passed as null, so a call with Int 7 sends null for that name.
            firebaseAnalytics.setUserProperty(name, value as? String)
        }

        fun addUserProperty(key: String, value: Int) {
            // This adds `value` to the stored number through Amplitude's Identify, so 2 then 3
            // gives a total of 5. It runs whatever the flag says, and Firebase is not told.
            val identify = Identify().add(key, value)
            Amplitude.getInstance().identify(identify)
        }

        /**
         * Logs a user property event to amplitude
         */
        fun logUserProperties() {
            // Does nothing while the flag is false or null. The map is left unchanged either way.
            if (amplitude == true) {
                // The whole accumulated map is sent each time, not just the entries added since
                // the last call.
                val props: JSONObject = mapToJSONObject(userProperties)
                Amplitude.getInstance().setUserProperties(props)
            }
        }

        /**
         * Logs an event to firebase and, when enabled, to amplitude
         *
         * @param event the name of the event
         */
        fun logEvent(context: Context?, event: String) {
            // One try covers both sends. If the Firebase call throws, the Amplitude call is
            // skipped and the error is only recorded.
            try {
                // Firebase is always sent the event first, with whatever Int, String and Boolean
                // properties the Bundle holds.
                logFirebaseEvent(event)
                // Amplitude sees the event only while the flag is true.
                if (amplitude == true) {
                    logAmplitudeEvent(event)
                }
            } catch (e: Exception) {
                e.record()
            }
        }

        /**
         * Skips the Amplitude check entirely and has no try, so errors from Firebase reach the
         * caller.
         */
        fun onlyLogFirebaseEvent(context: Context?, event: String) {
            logFirebaseEvent(event)
        }


        private fun debugEventOutput(context: Context?, event: String?) {
            if (eventProperties.isNotEmpty()) {
                val stringBuilder = StringBuilder()
                for ((key, value) in eventProperties) {
                    stringBuilder.append("  $key: $value\n")
                }
                val output = stringBuilder.toString()
                context?.toastLong("EVENT: $event\n$output")
                Logger.i("EVENT: $event\n$output")
            } else {
                context?.toastLong("EVENT: $event")
                Logger.i("EVENT: $event")
            }
        }

        /**
         * Uses the full `eventProperties` map, so values of types Firebase does not take still
         * arrive here.
         */
        private fun logAmplitudeEvent(event: String) {
            val props = mapToJSONObject(eventProperties)
            // An empty map is logged with the event-only overload, so no empty JSON object is
            // sent.
            if (eventProperties.isNotEmpty()) {
                Amplitude.getInstance().logEvent(event, props)
            } else {
                Amplitude.getInstance().logEvent(event)
            }
        }

        private fun logFirebaseEvent(event: String) {
            // The same Bundle is reused for every event logged by this Builder, so properties set
            // before an earlier event are sent again.
            firebaseAnalytics.logEvent(event, firebaseProperties)
        }

        /**
         * Copies the map into a JSONObject one key at a time.
         */
        private fun mapToJSONObject(vals: Map<String, Any>): JSONObject {
            val properties = JSONObject()
            // A single try covers the whole loop, so if `put` rejects a value, the keys after it
            // are skipped. Keys already copied are kept in the returned object.
            try {
                for ((key, value) in vals) {
                    properties.put(key, value)
                }
            } catch (e: JSONException) {
                e.record()
            }
            // The result is always returned, and it may be partial or empty when the map is empty
            // or a `put` failed.
            return properties
        }
    }

    /**
     * The chained form the screens use: event parameters go in value-first, and each tracked event
     * is logged through a Builder with the same Firebase and Amplitude rules.
     */
    class Tracker {
        private val builder = Builder()

        fun putEventParam(value: Any?, name: String): Tracker {
            builder.setEventProperty(name, value)
            return this
        }

        fun putProperty(value: Any?, name: String): Tracker = putEventParam(value, name)

        fun putProperties(vararg properties: Pair<String, Any?>): Tracker {
            for ((name, value) in properties) builder.setEventProperty(name, value)
            return this
        }

        fun putUserProperty(value: Any, name: String): Tracker {
            builder.setUserProperty(name, value)
            return this
        }

        fun sendAmplitudeIdentify() = builder.logUserProperties()

        fun trackEvent(context: Context?, event: String) = builder.logEvent(context, event)

        fun logEvent(context: Context?, event: String) = builder.logEvent(context, event)

        /**
         * Sends the event to Amplitude only, and only while the flag is true.
         */
        fun trackAmplitude(event: String) {
            if (amplitude == true) Amplitude.getInstance().logEvent(event)
        }

        fun identifyUser(me: Me) = builder.setUserPropertyByMe(me)

        /** Sends the event to the attribution client once `init` has connected it. */
        fun trackGaldeliaEvent(event: String) {
            if (isGaldeliaEnabled) galdeliaAttributionClient.trackEvent(event)
        }

        /**
         * Logs Firebase's ad_impression event for AdMob revenue; valueMicros is millionths of the
         * currency unit.
         */
        fun logAdImpression(valueMicros: Long, adFormat: String, adUnitId: String, currencyCode: String) {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, Bundle().apply {
                putString(FirebaseAnalytics.Param.AD_PLATFORM, "AdMob")
                putString(FirebaseAnalytics.Param.AD_FORMAT, adFormat)
                putString(FirebaseAnalytics.Param.AD_UNIT_NAME, adUnitId)
                putDouble(FirebaseAnalytics.Param.VALUE, valueMicros / 1_000_000.0)
                putString(FirebaseAnalytics.Param.CURRENCY, currencyCode)
            })
        }
    }

    /** What the app component hands to analytics: the attribution client, ad age targeting and the Amplitude bridge. */
    interface AnalyticsDependencies {
        fun getGaldeliaClient(): GaldeliaClient
        fun getInMobiSdkBridge(): AgeTargeting
        fun getAmplitudeBridge(): AnalyticsTracker
    }
}
