/*
 * Fetches the profile and emits it as ProfileLoaded in a separate coroutine on the injected
 * dispatcher; a null profile emits nothing.
 */
package me.selledex.uc.module.onboarding.basicinfo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun BasicInfoViewModel.loadMeAndNotify() {
    meRepository.getMe()
        ?.let{
            viewModelScope.launch (dispatcher){
                eventFlow.emit(BasicInfoEvent.ProfileLoaded(it))
            }
        }
}
