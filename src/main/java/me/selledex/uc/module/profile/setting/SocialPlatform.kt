package me.selledex.uc.module.profile.setting

/**
 * The brand's social accounts that the settings links open, in the order their links are chosen
 * by ordinal.
 */
enum class SocialPlatform {
    X,
    INSTAGRAM,
    THREADS
}
