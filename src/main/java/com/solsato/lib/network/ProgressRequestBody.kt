/*
 * Sends a byte array as a request body and reports upload progress as a whole percentage on the
 * main thread.
 */
package com.solsato.lib.network

import android.os.Handler
import android.os.Looper
import kotlin.math.min
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
    val bytes: ByteArray,
    val contentType: MediaType = "image/jpeg".toMediaType(),
    val listener: (Int) -> Unit = {}
) : RequestBody() {

    override fun contentLength(): Long = bytes.size.toLong()

    override fun contentType(): MediaType? = contentType

    // Writes the bytes in 1024-byte chunks and posts the running total after each one, so for 2500
    // bytes the listener gets 40, 81, then 100. Empty input writes nothing and posts nothing, so
    // mTotal is never zero in a posted update.
    override fun writeTo(sink: BufferedSink) {
        val total = bytes.size
        val handler = Handler(Looper.getMainLooper())

        var uploaded = 0
        while (uploaded < bytes.size) {
            val newUploaded = min(uploaded + DEFAULT_BUFFER_SIZE, bytes.size)
            sink.write(bytes.copyOfRange(uploaded, newUploaded))
            handler.post(ProgressUpdater(newUploaded, total))
            uploaded = newUploaded
        }
    }

    inner class ProgressUpdater(
        private val mUploaded: Int,
        private val mTotal: Int
    ) : Runnable {
        override fun run() {
            // The percentage is truncated toward zero by toInt.
            listener((100.0 * mUploaded / mTotal).toInt())
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 1024
    }
}
