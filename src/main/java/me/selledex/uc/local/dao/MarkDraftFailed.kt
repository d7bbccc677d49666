/*
 * Sets the held draft's status to ERROR, then upserts it into the given Realm.
 */
package me.selledex.uc.local.dao

import io.realm.Realm
import me.selledex.uc.model.NewsFeedDraft

class MarkDraftFailed(val newsFeedDraft: NewsFeedDraft) : (Realm) -> Unit {
    override fun invoke(it: Realm) {
        newsFeedDraft.status = NewsFeedDraft.Status.ERROR
        it.copyToRealmOrUpdate(newsFeedDraft)
    }
}
