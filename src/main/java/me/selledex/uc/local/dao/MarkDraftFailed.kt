package me.selledex.uc.local.dao

import io.realm.j0
import me.selledex.uc.model.NewsFeedDraft

class MarkDraftFailed(val newsFeedDraft: NewsFeedDraft) : (j0) -> Unit {
    override fun invoke(it: j0) {
        // Status 2 is also what a draft gets after more than 3 retries.
        newsFeedDraft.status = 2
        it.U(newsFeedDraft)
    }
}
