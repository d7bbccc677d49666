/*
 * Narrows a Realm draft query to drafts whose id field equals the one supplied at construction,
 * for the caller to run.
 */
package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.NewsFeedDraft

internal class PostNewsFeedDraftQuery(private val draftId: String) :
  suspend (RealmQuery<NewsFeedDraft>) -> RealmQuery<NewsFeedDraft> {

  override suspend fun invoke(query: RealmQuery<NewsFeedDraft>): RealmQuery<NewsFeedDraft> {
    return query.equalTo("id", draftId)
  }
}
