/*
 * Fetches the Google advertising ID through a ServiceClientRunner that builds a
 * GoogleAdvertisingIdClient, and converts the result into an IdentifierInfoDto. close passes
 * straight through to that runner.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.common.extension.isUUID
import co.ab180.airbridge.core.thirdparty.google.identifier.AdvertisingInfo
import co.ab180.airbridge.core.thirdparty.google.identifier.GoogleAdvertisingIdClient

internal class GoogleIdentifierRunnerImpl(context: Context) : GoogleIdentifierRunner {
    private val clientRunner: ServiceClientRunner<AdvertisingInfo> = ServiceClientRunner { GoogleAdvertisingIdClient(context) }

    override fun close() {
        clientRunner.close()
    }

    override suspend fun request(): IdentifierInfoDto? {
        val advertisingInfo = clientRunner.request()
        // A null result or an id that fails isUUID gives null. Otherwise the limit flag is copied
        // unchanged, so a device that limits tracking still returns its ID here.
        return if (advertisingInfo != null && advertisingInfo.id.isUUID()) {
            IdentifierInfoDto(uuid = advertisingInfo.id, limitAdTracking = advertisingInfo.limitAdTrackingEnabled)
        } else null
    }
}
