/*
 * Revokes a site's approved-address record and then answers the request.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData

class DeleteApprovedAddressCoroutine(
    private val request: RequestData,
    private val bridge: WebBrowserBridge
) {
    suspend fun delete() {
        // The record is keyed by the request origin, so this revokes access for that whole site.
        DBService.kvDao.deleteItem(KVType.DeepBrowserApprovedAddress.value, request.origin)
        // An empty success response with the request id is sent only after the delete finishes.
        bridge.sendResponse(
            request,
            bridge.gson
                .toJson(
                    ResponseData(request.id, null)
                )
        )
    }
}
