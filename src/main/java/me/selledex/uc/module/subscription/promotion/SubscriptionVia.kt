/*
 * Lists the sources that lead to the subscription promotion, each paired with a fixed lowercase
 * string for places that need a plain string.
 */
package me.selledex.uc.module.subscription.promotion

/**
 * Code should read the string through value, so renaming an entry does not change the string it
 * produces.
 */
enum class SubscriptionVia(val value: String) {
    MISSION_BOARD_UNLOCK_BUTTON_CLICKED("mission_board_unlock_button_clicked"),
    MISSION_BOARD_FIRST_ITEM_CLICKED("mission_board_first_item_clicked"),
    MISSION_BOARD_PREMIUM_BUTTON_CLICKED("mission_borad_premium_button_clicked"),
    NOT_ENOUGH_ROOBIES("not_enough_roobies"),
    READ_STATUS("read_status"),
    EXTRA_LIKE_UNLOCKED("extra_like_unlocked"),
    UNLOCK_PROFILE("unlock_profile"),
    PROMOTION("promotion"),
    PROMOTION_NOTIFICATION_LIST("promotion_notification_list"),
    PROMOTION_NOTIFICATION_CLICKED("promotion_notification_clicked"),
    REWARDED_ADS_DIALOG("rewarded_ads_dialog"),
    AI_PICK("ai_pick"),
}
