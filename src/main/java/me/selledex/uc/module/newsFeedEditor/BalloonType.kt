/*
 * Declares two balloon kinds, IAP_BLUR and FACE_STICKER, as plain constants.
 */
package me.selledex.uc.module.newsFeedEditor

enum class BalloonType {
    IAP_BLUR, FACE_STICKER
}
