/*
 * Wraps promotion API calls: viewed reports a view and swallows errors, while getViewed returns a
 * Result.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.extension.record
import me.selledex.uc.model.GetPromotionViewedResponse
import me.selledex.uc.network.http.api.PromotionApi

class PromotionRepository(private val promotionApi: PromotionApi) {
    suspend fun viewed() {
        try {
            promotionApi.viewed()
        } catch (e: Exception) {
            // Failures are only recorded, so callers of viewed never see an error and get no
            // result to check.
            e.record()
        }
    }

    suspend fun getViewed(): Result<GetPromotionViewedResponse> {
        return try {
            Result.success(promotionApi.getViewed())
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }
}
