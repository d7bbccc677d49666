/*
 * Wraps AvatarApi calls for generated avatars in Result values, turning any caught exception into
 * an API error through toApiError. Free avatars are fetched once and then served from memory,
 * while paid avatars are fetched again on every call. Saving a URL sends it to the server first
 * and then stores the returned profile with RealmManager.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChangeAvatar
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.network.http.api.AvatarApi

class AvatarChangeRepositoryImpl(
    private val api: AvatarApi,
    private val meDao: MeDao,
) {

    /**
     * Set only after a successful free fetch and never cleared, so every later call on this
     * instance returns the same object. A failed fetch leaves it null, so the next call tries
     * again.
     */
    private var freeAvatarCache: ChangeAvatar? = null
    private var isFreeAvatarLoading = false
    private var isPaidAvatarLoading = false

    suspend fun getFreeAvatar(): Result<ChangeAvatar> {
        if (freeAvatarCache != null) return Result.success(freeAvatarCache!!)
        isFreeAvatarLoading = true
        return try {
            val avatar = api.getGeneratedAvatars("free")
            freeAvatarCache = avatar
            isFreeAvatarLoading = false
            Result.success(avatar)
        } catch (e: Exception) {
            isFreeAvatarLoading = false
            Result.failure(e.toApiError())
        }
    }

    suspend fun getPaidAvatar(): Result<ChangeAvatar> {
        isPaidAvatarLoading = true
        return try {
            val avatar = api.getGeneratedAvatars("paid")
            isPaidAvatarLoading = false
            Result.success(avatar)
        } catch (e: Exception) {
            isPaidAvatarLoading = false
            Result.failure(e.toApiError())
        }
    }

    suspend fun generateAvatarByPrompt(prompt: String): Result<SuccessResponse> {
        return try {
            Result.success(api.createGeneratedAvatar(hashMapOf("prompt" to prompt)))
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    suspend fun saveAvatarUrl(
        avatarUrl: String,
    ): Result<Unit> {
        return try {
            val me = api.updateAvatarUrl(hashMapOf("avatarUrl" to avatarUrl))
            // Runs only when the update call returns. If this local save throws, the method still
            // reports failure even though the update call succeeded.
            RealmManager.save(me)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

}
