package me.selledex.uc.module.profile

// Forwards every active pet update to the pet LiveData.
internal suspend fun ProfileViewModel.startObservingActivePet() { activePetManager.activePet()
            .collect { pet -> petLiveData.postValue(pet) } }
