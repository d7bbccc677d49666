/*
 * Models a liveness check's outcome as a sealed type: a parcelable Success holding an optional
 * image file, a Failed singleton, and a plain Response holding state, pass flag, score and
 * timestamps.
 */
package com.solsato.lib.liveness.model

import android.graphics.Bitmap

import com.solsato.lib.common.AuthMeResult
import com.solsato.lib.utils.rotateAndDecode

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import java.io.File
import java.io.IOException

/**
 * The sealed type for liveness result
 */
sealed interface LivenessResult : AuthMeResult {

    /**
     * The liveness was successful
     */
    @Parcelize
    class Success(private val imageFile: File?) : AuthMeResult.Success, LivenessResult {
        /**
         * Only imageFile is parcelled; each read of image decodes that file again, may throw
         * IOException, and yields null without a file.
         */
        @IgnoredOnParcel
        val image: Bitmap?
            @Throws(IOException::class)
            get() = imageFile?.let { rotateAndDecode(it.path) }
    }

    /**
     * The liveness was unsuccessful
     */
    @Parcelize
    object Failed : AuthMeResult.Failed, LivenessResult

    /**
     * The result of liveness detection
     */
    data class Response(
        val state: String,
        val isPass: Boolean,
        val score: Float,
        val createTime: String,
        val updateTime: String,
        val expiryTime: String
    )
}
