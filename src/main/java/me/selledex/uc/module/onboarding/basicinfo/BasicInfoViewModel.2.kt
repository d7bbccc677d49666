package me.selledex.uc.module.onboarding.basicinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.model.Me

class BasicInfoViewModel : ViewModel() {

    fun setMe(user: Me) {
        viewModelScope.launch {
            events.emit(BasicInfoEvent.ProfileLoaded(user))
            // A null display name skips the name check and reaches the input as an empty string.
            if (user.displayName != null) events.emit(BasicInfoEvent.NameChecking(true))
            nameInputs.accept(user.displayName ?: "")
            countdownValues.accept(user.birthday)
            choiceInputs.accept(user.gender)
        }
    }
}
