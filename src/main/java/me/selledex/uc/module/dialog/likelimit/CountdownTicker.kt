/*
 * Either turns a millisecond count into HH:mm:ss text on a LikeLimitDialog's counter, or appends
 * bytes to an in-memory stream. Which of these works depends on the constructor: the shared target
 * field holds a stream or a dialog. The write methods need the no-argument form, and accept needs
 * the dialog form, or the cast throws ClassCastException.
 */
package me.selledex.uc.module.dialog.likelimit

import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.functions.Consumer
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.libs.utils.DeviceInfo2
import org.bouncycastle.util.Encodable

// Holds either a byte stream (no-arg constructor) or the dialog whose countdown it shows.
class CountdownTicker : Consumer<Any> {

    private val target: Any

    constructor() {
        target = ByteArrayOutputStream()
    }

    fun writeEncodable(encodable: Encodable) {
        try {
            (target as ByteArrayOutputStream).write(encodable.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    override fun accept(time: Any) {
        val millis = (time as Number).toLong()
        val dialog = target as LikeLimitDialog
        val format = SimpleDateFormat("HH:mm:ss", DeviceInfo2.getSystemLocale())
        // UTC makes the time a plain duration, so 3,725,000 ms shows as 01:02:05. A day or more
        // wraps, because only the hour of day is shown.
        format.timeZone = TimeZone.getTimeZone("UTC")
        val text = format.format(Date(millis))
        // The text is set on the main thread and skipped once the binding is null.
        dialog.lifecycleScope.launch(Dispatchers.Main) {
            dialog.binding?.counterTextView?.text = text
        }
    }

    fun write(bytes: ByteArray) {
        try {
            (target as ByteArrayOutputStream).write(bytes)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    // Writes the value as four big-endian bytes.
    fun writeInt(value: Int) {
        val stream = target as ByteArrayOutputStream
        // For example, 0x01020304 writes the bytes 1, 2, 3, 4 in that order.
        stream.write((value ushr 24).toByte().toInt())
        stream.write((value ushr 16).toByte().toInt())
        stream.write((value ushr 8).toByte().toInt())
        stream.write(value.toByte().toInt())
    }

    constructor(dialog: LikeLimitDialog) {
        target = dialog
    }

}
