/*
 * Lists the parameter names looked up in remote configuration, as lowercase snake_case strings
 * that differ from the constant names. Some strings carry an android prefix or suffix that the
 * constant name hides, so check the value to see which parameter is meant; for example
 * FORCE_UPGRADE_VERSION resolves to android_force_upgrade.
 */
package me.selledex.uc.libs.keys

class RemoteConfigKeys {
    companion object {
        const val TYPEFORM_LINKS_CLAIM_AVATAR = "typeform_links_claim_avatar"
        const val FORCE_UPGRADE_VERSION = "android_force_upgrade"
        const val WELCOME_STRING_LIST_GLOBAL = "welcome_string_list_global"
        const val CARD_TUTORIALS = "card_tutorials"
        const val APP_VERSION_CODE = "android_version_code"

        const val HOW_TO_KNOW_GLOBAL = "how_to_know_global"

        const val NEW_NEWS_FEED_EDITOR = "new_news_feed_editor"
        const val ANDROID_EVENT_TRACKING = "android_event_tracking"
        const val ANDROID_REVIEW_VERSION = "android_review_version"

        const val POSTING_RULES = "posting_rules"
        const val NEWSFEED_BACKGROUND = "default_newsfeed_images"
        const val IS_GIPHY_ON = "is_giphy_on"

        const val IS_PARTICLE_ON = "is_particle_on"
        const val IS_AUTHME_ON = "is_authme_on"

        const val SERVER_MAINTAIN_TIME = "server_maintain_time"

        const val ANDROID_SUBSCRIPTION_PREMIUM_ID = "android_subscription_premium_id"

        /** Subscription IAP */
        const val IAP_SUBSCRIPTION_PROMOTION_ID = "iap_subscription_premium_id"

        /**
         * The _android_new suffix belongs to the parameter name itself, so both strings must be
         * used exactly as written.
         */
        const val IAP_CONSUMABLES = "iap_consumables_android_new"
        const val IAP_AUTO_RENEW_SUBSCRIPTIONS = "iap_auto_renew_subscriptions_android_new"

        const val CHAT_ROOM_ANIMATE_KEYWORDS = "chatroom_animate_keywords"

        const val CHAT_LIST_COLLAPSIBLE_BANNER = "chatlist_collapsible_banner"

        const val IAP_SORT_SUBSCRIPTION = "iap_sort_subscription"
        const val IAP_SORT_MISSION_BOARD = "iap_sort_mission_board"

        const val ANDROID_SWIPE_INTERSTITIAL_ADS_RULE = "android_swipe_interstitial_ads_rule"

        const val CHAT_ROOM_LEAVING_REASONS = "chat_room_leaving_reasons"
    }
}
