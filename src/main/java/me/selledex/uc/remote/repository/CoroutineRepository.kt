/*
 * Declares suspending calls that fetch or refresh either everything or one id.
 */
package me.selledex.uc.remote.repository

interface CoroutineRepository {
    suspend fun fetchAll(): Any?
    suspend fun fetchById(id: String): Any?
    suspend fun refresh(): Any?
    suspend fun refreshById(id: String): Any?
}
