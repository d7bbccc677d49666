/*
 * Verification item type constants, each paired with its lowercase string value.
 */
package me.selledex.uc.module.profile.citizenverify

enum class VerifyItemType(val value: String) {
    NFT("nft"),
    API("api"),
    URL("url"),
    PHOTO_VERIFICATION("photo_verification"),
}
