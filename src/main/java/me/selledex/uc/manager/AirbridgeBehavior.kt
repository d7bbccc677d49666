package me.selledex.uc.manager

/**
 * The referral event a deep link reports: a deferred link on first launch is an install, a link
 * that opens the app is an open (the same events KFactorUtils reports).
 */
enum class AirbridgeBehavior(val value: String) {
    INSTALL("install"),
    OPEN("open"),
}
