package me.selledex.uc.manager

/**
 * Referrer query keys and the user properties they are stored under.
 */
enum class TrackingParam(val key: String, val paramName: String) {
    CHANNEL("channel", "utm_source"),
    SUB_PUBLISHER("sub_publisher", "utm_medium"),
    CAMPAIGN("campaign", "utm_campaign"),
    CONTENT("content", "utm_content"),
    TERM("term", "utm_term"),
}
