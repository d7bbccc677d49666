/*
 * Verification item key constants, each paired with its lowercase string value.
 */
package me.selledex.uc.module.profile.citizenverify

enum class VerifyItemKey(val value: String) {
    NFT_FREN("nft_fren"),
    JOIN_TELEGRAM("join_telegram"),
    FOLLOW_X("follow_x"),
    PHOTO_VERIFICATION("photo_verification"),
    SAVE_STREAK("save_streak"),
}
