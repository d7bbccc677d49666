/*
 * Holds the string constants that name stored preference entries, loosely grouped by feature:
 * session identity, onboarding, ads, chat, tutorials, notices and sync timestamps. Every value is
 * spelled the same as its constant name, apart from one alias, so callers write
 * PreferenceKeys.NAME and get that literal string.
 */
package me.selledex.uc.libs.keys

class PreferenceKeys {
    /**
     * The constants sit in a companion object so they are reached through the class name without
     * creating an instance; being const val, each use site gets a copy of the literal at compile
     * time.
     */
    companion object {
        /**
         * The string value, not the constant name, identifies an entry. Renaming a constant is
         * harmless, but editing its string makes lookups miss anything already saved under the old
         * string.
         */
        const val USER_ID = "USER_ID"
        const val DEVICE_ID = "DEVICE_ID"
        const val ACCESS_TOKEN = "ACCESS_TOKEN"
        const val REFRESH_TOKEN = "REFRESH_TOKEN"
        const val UC_CLIENT_ID = "UC_CLIENT_ID"

        const val ON_BOARDING_ATTACHMENT_ID = "ON_BOARDING_ATTACHMENT_ID"
        const val ON_BOARDING_UPLOAD_PHOTO_PATH = "ON_BOARDING_UPLOAD_PHOTO_PATH"

        const val ADS_DATA = "ADS_DATA"

        const val LAST_FETCH_DATE = "LAST_FETCH_DATE"

        const val UNLOCK_PICTURE_CHECKED = "UNLOCK_PICTURE_CHECKED"

        // shares its stored value with UNLOCK_PICTURE_CHECKED
        const val SEND_UNLOCK_PICTURE_CHECKED = "UNLOCK_PICTURE_CHECKED"

        const val SAVED_CLEAR_IMG = "SAVED_CLEAR_IMG"
        const val SAVED_BLURRED_IMG = "SAVED_BLURRED_IMG"

        const val REFERRAL_TOPIC_PRIVATE_KEY = "REFERRAL_TOPIC_PRIVATE_KEY"

        const val LENS_NEXT = "LENS_NEXT"
        const val LENS_NEXT_UPDATE = "LENS_NEXT_UPDATE"

        const val MONETIZATION_TYPE = "MONETIZATION_TYPE"

        const val CUSTOM_DOMAIN = "CUSTOM_DOMAIN"

        const val PARTICLE_TOKEN = "PARTICLE_TOKEN"

        // check force setup password
        const val FORCE_SETUP_PASSWORD = "FORCE_SETUP_PASSWORD"
        const val FORCE_PHOTO_VERIFICATION = "FORCE_PHOTO_VERIFICATION"

        // key to check user first time create a post
        const val IS_FIRST_POST = "IS_FIRST_POST"
        const val IS_FIRST_LIKE = "IS_FIRST_LIKE"

        const val CURRENT_CHAT_ROOM = "CURRENT_CHAT_ROOM"
        const val CHAT_ROOM_SPEED_UP = "CHAT_ROOM_SPEED_UP"

        const val LAST_SENDING_MESSAGE_TIMESTAMP = "LAST_SENDING_MESSAGE_TIMESTAMP"
        // store the time of the last time a user swiped in the swipe cards
        const val LAST_SWIPE_TIMESTAMP: String = "LAST_SWIPE_TIMESTAMP"
        const val IS_FINISH_TUTORIAL: String = "IS_FINISH_TUTORIAL"

        const val LIKE_LIMIT_FINISH_ALARM = "LIKE_LIMIT_FINISH_ALARM"

        const val CHAT_LIST_BANNER_AD_INDEX: String = "CHAT_LIST_BANNER_AD_INDEX"

        const val KEY_CURRENCY_RATES: String = "KEY_CURRENCY_RATES"

        const val HAS_SET_XO_GENDER: String = "HAS_SET_XO_GENDER"

        const val PUBLISH_THREADS: String = "PUBLISH_THREADS"

        const val LAST_SYNC_CURRENCY_RATES_DATE: String = "LAST_SYNC_CURRENCY_RATES_DATE"

        const val IS_LAUNCH_IN_APP_REVIEW = "IS_LAUNCH_IN_APP_REVIEW"

        const val CARD_TUTORIAL_CURRENT_STEP = "CARD_TUTORIAL_CURRENT_STEP"

        //Hidden sticker
        const val HAS_NEWSFEED_STICKER_NOTICE = "HAS_NEWSFEED_STICKER_NOTICE"
        const val HAS_IAP_BLUR_STICKER_NOTICE = "HAS_IAP_BLUR_STICKER_NOTICE"

        const val DYNAMIC_LINK_CTA_URL = "DYNAMIC_LINK_CTA_URL"

        const val HAS_BOT_NOTICE = "HAS_BOT_NOTICE"

        const val LAST_SYNC_CHAT_ROOM_TIMESTAMP = "LAST_SYNC_CHAT_ROOM_TIMESTAMP"

        /**
         * A new key needs a string not already used here. Otherwise it reads and overwrites the
         * same entry as the existing constant.
         */
        const val HAS_SET_USER_PROPERTY_BY_ME = "HAS_SET_USER_PROPERTY_BY_ME"
    }
}
