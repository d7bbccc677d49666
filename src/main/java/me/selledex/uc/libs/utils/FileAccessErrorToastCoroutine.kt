/*
 * Shows a toast with "Failed to access file: " and the exception message, which prints as "null"
 * when the message is absent.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import me.selledex.uc.libs.extension.showLongToastShort

internal class FileAccessErrorToastCoroutine(
    private val context: Context,
    private val exception: Exception,
) {
    operator fun invoke() {
        context.showLongToastShort(
            "Failed to access file: ${exception.message}",
        )
    }
}
