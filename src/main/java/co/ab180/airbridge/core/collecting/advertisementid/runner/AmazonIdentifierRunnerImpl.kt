/*
 * Reads the advertising ID from the secure system settings and returns it as an IdentifierInfoDto,
 * or null. Nothing is held open, so close does nothing.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import android.provider.Settings
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.common.extension.isUUID

internal class AmazonIdentifierRunnerImpl(private val context: Context) : AmazonIdentifierRunner {
    val tag: String
        get() = "AmazonIdentifier"

    override fun close() = Unit

    override suspend fun request(): IdentifierInfoDto? {
        return runCatching {
            val contentResolver = context.contentResolver

            // A missing setting makes getInt throw, and runCatching maps that to null. A nonzero
            // value returns null from request itself, so a returned DTO always has limitAdTracking
            // false.
            val limitTrackingEnabled = Settings.Secure.getInt(contentResolver, "limit_ad_tracking") != 0
            if (limitTrackingEnabled) {
                return null
            }

            val id = Settings.Secure.getString(contentResolver, "advertising_id")
            if (id.isUUID()) {
                IdentifierInfoDto(uuid = id, limitAdTracking = false)
            } else null
        }.getOrElse { null }
    }
}
