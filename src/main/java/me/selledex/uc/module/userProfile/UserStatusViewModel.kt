/*
 * Carries profile status signals through one ViewModel that serves as both its Inputs and its
 * Outputs. Each input writes to a different stream. Empty status goes to a relay that keeps no
 * value, and own-post emptiness goes to LiveData. An unlocked blur update sets a StateFlow flag,
 * which must be reset after it is handled.
 */
package me.selledex.uc.module.userProfile

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay3.PublishRelay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

interface UserStatusViewModel {
    interface Inputs {
        fun setEmptyStatus(isEmpty: Boolean)
        fun setMyPostEmptyStatus(isEmpty: Boolean)
        fun notifyUnlockedBlurUpdated()
        fun resetUnlockedBlurUpdated()
    }

    interface Outputs {
        val onEmptyRelay: PublishRelay<Boolean>
        val myPostEmptyStatus: LiveData<Boolean>
        val unlockedBlurUpdated: Flow<Boolean>
    }

    interface Type {
        val inputs: UserStatusViewModel.Inputs
        val outputs: UserStatusViewModel.Outputs
    }

    class ViewModel(
        application: Application
    ) : AndroidViewModel(application), Inputs, Outputs, Type {
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val _myPostEmptyStatus = MutableLiveData<Boolean>()
        private val _unlockedBlurUpdated = MutableStateFlow(false)
        /**
         * PublishRelay delivers only to current subscribers, so a status set before anyone
         * subscribes is lost.
         */
        override val onEmptyRelay: PublishRelay<Boolean> = PublishRelay.create()
        override val myPostEmptyStatus: LiveData<Boolean> get() = _myPostEmptyStatus

        override val unlockedBlurUpdated: Flow<Boolean> = _unlockedBlurUpdated

        override fun setEmptyStatus(isEmpty: Boolean) {
            onEmptyRelay.accept(isEmpty)
        }

        override fun setMyPostEmptyStatus(isEmpty: Boolean) {
            // postValue can be called from any thread, but several calls made before the main
            // thread runs may deliver only the last value.
            _myPostEmptyStatus.postValue(isEmpty)
        }

        override fun notifyUnlockedBlurUpdated() {
            // StateFlow skips equal values, so a second notify before resetUnlockedBlurUpdated
            // gives collectors nothing new.
            viewModelScope.launch {
                _unlockedBlurUpdated.value = true
            }
        }

        override fun resetUnlockedBlurUpdated() {
            _unlockedBlurUpdated.value = false
        }
    }
}
