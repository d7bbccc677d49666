/*
 * Shows the upload-limit-exceeded string as a toast, using the image taker's context both to load
 * the text and to display it.
 */
package me.selledex.uc.libs.utils

import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastShort

/** Helper: show GIF size limit toast */
internal class GifSizeLimitToastCoroutine(private val imageTaker: ImageTakerUtils) {
    operator fun invoke() {
        imageTaker.context.let {
            it.showLongToastShort(
                it.getString(R.string.msg_upload_fail_file_exceed_limit),
            )
        }
    }
}
