package me.selledex.uc.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NFTPets
import me.selledex.uc.model.PetConsumables
import me.selledex.uc.remote.repository.NftPetsRepositoryImpl

/**
 * [NftPetController] that loads the active pet and the pet collection from [NftPetsRepositoryImpl].
 *
 * If no active pet is found (or the lookup fails), the pet stays null and the
 * collection is not fetched.
 */
class ActivePetManagerImpl(
    private val nftRepository: NftPetsRepositoryImpl,
) : NftPetController {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later fetches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mutablePet = MutableStateFlow<NFTPet?>(null)
    override val pet = mutablePet.asStateFlow()
    private val mutablePets = MutableStateFlow<NFTPets?>(null)
    override val pets = mutablePets.asStateFlow()

    /** Re-fetches the pet collection; on failure an empty collection is published. */
    override fun loadPets() {
        scope.launch {
            nftRepository.fetchPetsSummary()
                .onSuccess { mutablePets.value = it }
                .onFailure {
                    // On failure the collection becomes empty with zero consumables, not null.
                    // Null stays reserved for "not loaded" (the start state and after clear()).
                    mutablePets.value = NFTPets(pets = emptyList(), consumables = PetConsumables(0, 0))
                }
        }
    }

    override fun setPet(pet: NFTPet?) {
        mutablePet.value = pet
    }

    /**
     * Both flows go back to null, the same state as before any fetch.
     */
    override fun clear() {
        mutablePet.value = null
        mutablePets.value = null
    }

    override fun stop() {
        scope.launch {
            // A failed lookup counts as no active pet, because getOrNull turns the failure into
            // null.
            val active = nftRepository.loadPetsForUser(null).getOrNull()
            mutablePet.value = active
            // The collection is fetched only when an active pet exists. Otherwise pets keeps its
            // previous value.
            if (active != null) loadPets()
        }
    }
}
