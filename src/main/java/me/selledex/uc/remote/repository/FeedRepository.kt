/*
 * Declares the mission feed's suspending fetches; each returns a Result, so callers read failures
 * from the value instead of catching them.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.Mission
import me.selledex.uc.model.MissionPaging

/**
 * The missions feed as MissionRepositoryImpl serves it.
 */
interface FeedRepository {
    suspend fun fetchCachedItems(): Result<String>
    suspend fun fetchAllItems(): Result<Int>
    suspend fun fetchPage(page: Int): Result<MissionPaging>
    suspend fun fetchItem(key: String): Result<Mission>
    suspend fun fetchItemByKey(key: String): Result<Mission>
}
