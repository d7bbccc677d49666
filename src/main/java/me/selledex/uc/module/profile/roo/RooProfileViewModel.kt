/*
 * Keeps the Roo profile's sorted pet list, active pet and consumables in step with
 * NftPetController, and turns user actions into repository calls and one-off events. Every NFTPets
 * value from the controller's pets flow goes through PetsCollector, which updates consumables,
 * records level-ups, re-sorts and republishes petList and reselects the active pet. active and
 * feed wrap a repository call in LoadingChanged(true) and LoadingChanged(false) and reload pets on
 * success, so their results return through that same collector. An id in pendingPetIds, which
 * several methods share, replaces the next display of that pet with a single Idle event.
 */
package me.selledex.uc.module.profile.roo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.c
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.libs.extension.showToastShort
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.manager.NftPetController
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NFTPets
import me.selledex.uc.model.PetConsumables
import me.selledex.uc.remote.repository.NFTRepository

class RooProfileViewModel(
    application: Application,
    private val nftRepository: NFTRepository,
    private val activePetManager: NftPetController,
    private val dispatcher: CoroutineDispatcher
) : AndroidViewModel(application), ViewModelProvider {

    private val appContext get() = getApplication<Application>().applicationContext

    private val disposables = CompositeDisposable()

    private val petIdRelay = c<String>()
    private val petsMutable = MutableLiveData<List<NFTPet>>()
    private val activePetMutable = MutableLiveData<NFTPet?>()
    private val eventsMutable = MutableSharedFlow<RooProfileEvent>()

    val petsLiveData: LiveData<List<NFTPet>> = petsMutable
    val activePetLiveData: LiveData<NFTPet?> = activePetMutable
    val events: SharedFlow<RooProfileEvent> = eventsMutable

    /**
     * Working copy behind petsLiveData, kept sorted by PetIdComparator; the positions passed to
     * onPetFocused index into it.
     */
    private val petList = mutableListOf<NFTPet>()

    var consumables: PetConsumables? = null

    private val selfAlias = this
    private val selfRef: RooProfileViewModel = this

    // Ids of pets whose next selection should raise an Idle event instead of being shown
    private val pendingPetIds = mutableListOf<String>()

    init {
        // The subscriber ignores the emitted id and only launches activePetManager.loadPets() on
        // the dispatcher, so each submitPetId triggers a reload.
        disposables.add(petIdRelay.hide().subscribe {
            viewModelScope.launch(dispatcher) {
                activePetManager.loadPets()
            }
        })

        viewModelScope.launch(dispatcher) {
            activePetManager.pets.collect(
                PetsCollector()
            )
        }
    }

    private inner class PetsCollector : FlowCollector<NFTPets?> {
        override suspend fun emit(value: NFTPets?) {
            val data = value ?: return

            consumables = data.consumables
            val incomingPets = data.pets

            // With no pets, the list, the active pet and the pending ids stay as they were,
            // although consumables were already replaced above.
            if (incomingPets.isNullOrEmpty()) {
                return
            }

            // Remember pets whose level went up since the previous update
            for (oldPet in petList) {
                val newPet = incomingPets.find { it.id == oldPet.id }
                val petLevelUp = newPet != null
                        && (oldPet.level ?: 0) < (newPet.level ?: 0)

                if (petLevelUp) {
                    pendingPetIds.add(newPet.id)
                }
            }

            // Old pets have to be compared before this clear, because petList holds the previous
            // update only until here.
            petList.clear()
            petList.addAll(incomingPets)

            try {
                if (petList.size > 1) {
                    petList.sortWith(PetIdComparator())
                }
            } catch (ex: Exception) {
                ex.reportException()
            }

            petsMutable.value = petList

            // On the first update with pets, the first pet in sorted order becomes active; for
            // example, nftIds 7, 2 and 5 make the pet with nftId 2 active.
            if (activePetMutable.value == null) {
                activePetMutable.value = petList.firstOrNull()
                return
            }

            val activePetId = activePetMutable.value?.id
            if (activePetId.isNullOrEmpty()) {
                activePetMutable.value = petList.firstOrNull()
            } else if (pendingPetIds.contains(activePetId)) {
                pendingPetIds.remove(activePetId)
                eventsMutable.emit(RooProfileEvent.Idle)
            } else {
                // The active pet is refreshed with its new data; if it is no longer in the list,
                // the old value stays.
                val matchedPet = petList.find { it.id == activePetId }
                if (matchedPet != null) {
                    activePetMutable.value = matchedPet
                }
            }
        }
    }


    fun submitPetId(petId: String) {
        // Marking the id pending first means that the next time this pet is focused, or arrives as
        // the active pet in an update, Idle is raised instead of showing it.
        pendingPetIds.add(petId)
        petIdRelay.accept(petId)
    }

    fun onPetFocused(position: Int) {
        // An out-of-range position does nothing, and a pending id is used up once, so a second
        // focus on the same pet shows it.
        val pet = petList.getOrNull(position)
        if (pet != null) {
            viewModelScope.launch {
                if (pendingPetIds.contains(pet.id)) {
                    pendingPetIds.remove(pet.id)
                    eventsMutable.emit(RooProfileEvent.Idle)
                } else {
                    activePetMutable.value = pet
                }
            }
        }
    }

    fun onFeed(pet: NFTPet, consumables: PetConsumables) {
        viewModelScope.launch(dispatcher) {
            eventsMutable.emit(RooProfileEvent.FeedRequested(pet, consumables))
        }
    }

    fun active(petId: String) {
        viewModelScope.launch(dispatcher) {
            eventsMutable.emit(RooProfileEvent.LoadingChanged(true))
            nftRepository.syncPets(petId)
                .onSuccess {
                    // The pet may be absent from petList, which gives setPet(null) and a toast
                    // that names it as "Cell" followed by the id.
                    val pet = petList.find { it.id == petId }
                    activePetManager.setPet(pet)
                    activePetManager.loadPets()

                    val message = appContext.getString(
                        R.string.msg_switch_nft_successfully,
                        pet?.name ?: "Cell $petId"
                    )
                    appContext.showToastShort(message)
                }.onFailure { exception ->
                    exception.toastError(
                        appContext,
                        R.string.dialog_text_description_phone_verify_default_error
                    )
                }

            eventsMutable.emit(RooProfileEvent.LoadingChanged(false))
        }
    }

    fun feed(petId: String) {
        viewModelScope.launch(dispatcher) {
            eventsMutable.emit(RooProfileEvent.LoadingChanged(true))
            // The analytics event is sent before the request, whether or not the request succeeds.
            Analytics.Tracker().trackEvent(appContext, "roo_profile_level_up")
            nftRepository.fetchNftPets(petId)
                .onSuccess {
                    // Reloading sends the new data through PetsCollector, where a raised level
                    // marks the pet as pending.
                    activePetManager.loadPets()
                }.onFailure { exception ->
                    exception.toastError(
                        appContext,
                        R.string.dialog_text_description_phone_verify_default_error
                    )
                }
            eventsMutable.emit(RooProfileEvent.LoadingChanged(false))
        }
    }

    override fun getSelfAlias(): RooProfileViewModel = selfAlias

    override fun getSelf(): RooProfileViewModel = selfRef

    override fun onCleared() {
        // Ends the petIdRelay subscription; the coroutines stop together with viewModelScope.
        disposables.clear()
        super.onCleared()
    }
}
