package co.ab180.airbridge.core.thirdparty.onestore.installreferrer

import android.os.Bundle

/**
 * Read-only view over the referrer Bundle. Each property reads its key on every access. Missing
 * keys give null for the string values and 0 for the timestamps and result code.
 */
class ReferrerDetails(private val origin: Bundle) {
    /**
     * Returns the install referrer.
     *
     * @return String - The install referrer string.
     */
    val installReferrer: String?
        get() = origin.getString("install_referrer")

    /**
     * Returns the timestamp at which the install referrer was clicked.
     *
     * @return long - The referrer click timestamp, in seconds.
     */
    val referrerClickTimestampSeconds: Long
        get() = origin.getLong("referrer_click_timestamp_seconds")

    /**
     * Returns the timestamp at which the install was initiated.
     *
     * @return long - The install begin timestamp, in seconds.
     */
    val installBeginTimestampSeconds: Long
        get() = origin.getLong("install_begin_timestamp_seconds")

    /**
     * Returns the result code.
     *
     * @return Int - The result code stored in the referrer bundle.
     */
    val resultCode: Int?
        get() = origin.getInt("result_code")

    /**
     * Returns the ONE store PID.
     *
     * @return String - The ONE store PID.
     */
    val oneStorePID: String?
        get() = origin.getString("onestore_pid")

    /**
     * Description text from the same Bundle, or null when the "description" key is absent.
     */
    val description: String?
        get() = origin.getString("description")
}
