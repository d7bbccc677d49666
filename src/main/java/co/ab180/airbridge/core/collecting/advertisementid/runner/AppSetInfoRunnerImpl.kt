/*
 * Asks Google Play services for the app set ID and returns its scope and ID, or null. The task
 * listeners resume the suspended coroutine, and a timeout bounds the whole wait.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.AppSetInfoDto
import co.ab180.airbridge.core.common.coroutine.resume
import com.google.android.gms.appset.AppSet
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal class AppSetInfoRunnerImpl(
    val context: Context,
) : AppSetInfoRunner {
    override fun close() = Unit


    /**
     * If no listener fires within 10000 ms, withTimeoutOrNull cancels the wait and request returns
     * null.
     */
    override suspend fun request(): AppSetInfoDto? = withTimeoutOrNull(timeoutMillis) {
        suspendCancellableCoroutine<AppSetInfoDto?> {
            runCatching {
                AppSet.getClient(context.applicationContext)
                    .appSetIdInfo
                    .addOnSuccessListener { info -> // AppSetIdInfo
                        it.resume(AppSetInfoDto(appSetIDScope = info.scope, appSetID = info.id))
                    }
                    .addOnCanceledListener { it.resume(null) }
                    .addOnFailureListener { _ -> it.resume(null) }
            }.getOrElse { _ -> it.resume(null) }
        }
    }

    companion object {
        private const val timeoutMillis = 10000L
    }
}
