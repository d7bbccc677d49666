/*
 * Fetches OneStore install referrer details on the IO dispatcher and turns them into a
 * OneStoreReferrerInfoDto. The runner owns one OneStoreInstallReferrerClients instance, and
 * request() closes it through use once the call finishes. A missing field or a thrown exception
 * gives null instead of a partial result.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.installreferrer.dto.OneStoreReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.onestore.installreferrer.OneStoreInstallReferrerClients
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OneStoreInstallReferrerRunnerImpl(
    context: Context
) : OneStoreInstallReferrerRunner {
    private val clients = OneStoreInstallReferrerClients(context)

    override fun close() = clients.close()

    override suspend fun request(): OneStoreReferrerInfoDto? {
        return withContext(Dispatchers.IO) {
            try {
                // use closes the clients when the block ends, whether it returns or throws.
                clients.use {
                    // A null response, PID or referrer ends the lambda early with null, while the
                    // timestamps are passed on as they are.
                    val details = it.request() ?: return@withContext null
                    val oneStorePID = details.oneStorePID ?: return@withContext null
                    val installReferrer = details.installReferrer ?: return@withContext null
                    return@withContext OneStoreReferrerInfoDto(
                        oneStorePID,
                        installReferrer,
                        details.referrerClickTimestampSeconds,
                        details.installBeginTimestampSeconds
                    )
                }
            } catch (_: Exception) {
                // Any Exception from the request or from closing the clients is reported as null.
                return@withContext null
            }
        }
    }
}
