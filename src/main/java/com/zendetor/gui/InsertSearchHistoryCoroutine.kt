/*
 * Records a DApp link as a search-history entry, timestamped with the current time in
 * milliseconds.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.api.data.DAppsItem

class InsertSearchHistoryCoroutine(private val item: DAppsItem) {
    suspend fun insert() {
        // The key is the link itself, so the same link can be stored again each time it is
        // searched.
        DBService.kvDao.insert(
            KeyValue(KVType.SearchHistory.value, item.link, System.currentTimeMillis())
        )
    }
}
