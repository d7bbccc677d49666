/*
 * Wraps the two MonetizationApi suspend calls so callers get a Result instead of an exception: a
 * returned payload becomes success, and any Exception is passed through handle and returned as
 * failure.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.handle
import me.selledex.uc.model.MonetizationPayload
import me.selledex.uc.network.http.api.MonetizationApi

class MonetizationRepository(private val monetizationApi: MonetizationApi) {
    suspend fun get(): Result<MonetizationPayload> {
        return try {
            Result.success(monetizationApi.get())
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun withdraw(): Result<MonetizationPayload> {
        return try {
            Result.success(monetizationApi.withdraw())
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }
}
