/*
 * Wraps NftPetApi calls in Result values. Each method calls one endpoint inside try, and any
 * exception, including the local missing-user error, becomes a failure through toApiError. Only
 * loadPetsForUser reads MeDao, to supply the signed-in user's id.
 */
package me.selledex.uc.remote.repository

import javax.inject.Inject
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NFTPets
import me.selledex.uc.network.http.api.NftPetApi

class NftPetsRepositoryImpl @Inject constructor(
    private val nftPetsApi: NftPetApi,
    private val meDao: MeDao
)
{

    /**
     * Calls activateNftPet for the given id and drops any response, so success carries only Unit.
     */
    suspend fun syncPets(id: String): Result<Unit> {
        return try {
            nftPetsApi.activateNftPet(id)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    /**
     * Calls feedNftPet for the given id, so callers get Unit and never pet data.
     */
    suspend fun fetchNftPets(id: String) : Result<Unit>{
        return try {
            nftPetsApi.feedNftPet(id)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    suspend fun loadPetsForUser(user: String?) : Result<NFTPet>{
        return try {
            var user = user
            // Without a user id, fall back to the signed-in user's id
            if(user.isNullOrEmpty()){
                // If no stored user exists, the call fails instead of sending a user id.
                user = meDao.fetchMe()?.id?.toString() ?: throw IllegalStateException("No signed-in user")
            }
            // The IllegalStateException thrown above is caught below like any network error, so
            // callers receive it through toApiError as a failure.
            return Result.success(nftPetsApi.getActiveNftPet(user))
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

    suspend fun fetchPetsSummary() : Result<NFTPets>{
        return try {
            // The getNftPets response is passed through unchanged as the success value.
            return Result.success(nftPetsApi.getNftPets())
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

}
