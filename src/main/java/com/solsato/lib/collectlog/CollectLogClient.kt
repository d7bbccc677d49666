/*
 * Exposes one log-collection service, built from AuthMe.api on first access.
 */
package com.solsato.lib.collectlog

import com.solsato.lib.AuthMe

object CollectLogClient {
    val service: CollectLogService = AuthMe.api.create(CollectLogService::class.java)
}
