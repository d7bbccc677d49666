/*
 * Persists the last Play Integrity attestation in shared preferences as one "userId|timestamp"
 * string and treats it as valid for the same user for 24 hours. saveAttestation writes the string
 * that fetchLastAttestation parses back. The timestamps passed to both methods must come from the
 * same clock, because recency is their difference.
 */
package me.selledex.uc.libs.security

import android.content.Context
import androidx.core.content.edit
import java.util.concurrent.TimeUnit.HOURS
import me.selledex.uc.libs.extension.getPrefs

private const val KEY_PLAY_INTEGRITY_LAST_ATTESTATION = "PLAY_INTEGRITY_LAST_ATTESTATION"
private const val PLAY_INTEGRITY_ATTESTATION_DELIMITER = '|'
private const val PLAY_INTEGRITY_EXPIRY_HOURS = 24L

internal class PlayIntegrityCache(
    private val context: Context,
) : AttestationCache {
    // Stored as "<userId>|<timestamp>"
    private fun fetchLastAttestation(): Pair<String, Long>? {
        val raw =
            context.getPrefs().getString(KEY_PLAY_INTEGRITY_LAST_ATTESTATION, null)
                ?: return null
        val sepIdx = raw.indexOf(PLAY_INTEGRITY_ATTESTATION_DELIMITER)
        // Rejects a missing delimiter (-1), an empty user ID (index 0) and an empty timestamp
        // (delimiter last). For example, "u1|" returns null.
        if (sepIdx <= 0 || sepIdx == raw.length - 1) return null

        val uid = raw.substring(0, sepIdx)
        val timestamp = raw.substring(sepIdx + 1).toLongOrNull() ?: return null
        return uid to timestamp
    }

    override fun hasRecentAttestation(nowElapsedMs: Long, userId: String): Boolean {
        // A missing or unparseable entry counts as no recent attestation.
        val (verifiedUid, lastTs) = fetchLastAttestation() ?: return false
        val isSameUser = verifiedUid == userId

        val elapsedMs = nowElapsedMs - lastTs

        // The valid window is [0, 86,400,000) ms. A value saved at 1,000 and checked at 86,401,000
        // gives exactly 86,400,000 and is expired. A current time earlier than the saved one also
        // fails.
        return isSameUser &&
            elapsedMs >= 0 &&
            elapsedMs < HOURS.toMillis(PLAY_INTEGRITY_EXPIRY_HOURS)
    }

    /**
     * Overwrites any earlier entry, so only the latest user's attestation is kept.
     */
    override fun saveAttestation(nowElapsedMs: Long, userId: String) {
        context.getPrefs()
            .edit {
                putString(
                    KEY_PLAY_INTEGRITY_LAST_ATTESTATION,
                    "$userId$PLAY_INTEGRITY_ATTESTATION_DELIMITER$nowElapsedMs",
                )
            }
    }
}
