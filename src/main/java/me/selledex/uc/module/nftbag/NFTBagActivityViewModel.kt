/*
 * Provides a paged gift list paired with a date pattern, plus the pet consumables reported while
 * that list loads. The first init block injects the repositories. The gift flow is built from
 * them. A second init block looks up the user's language and emits it, which lets the list start
 * flowing.
 */
package me.selledex.uc.module.nftbag

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import me.selledex.uc.SelledexApplication
import me.selledex.uc.model.NFTGiftPayload
import me.selledex.uc.model.PetConsumables
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NFTRepository

interface NFTBagActivityViewModel {
    interface Inputs

    interface Outputs {
        val consumables: LiveData<PetConsumables>
        val giftFlow: Flow<Pair<PagingData<NFTGiftPayload>, String>>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var nftRepository: NFTRepository

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val _consumables = MutableLiveData<PetConsumables>()
        private val _isZhFlow = MutableSharedFlow<Boolean>(replay = 1)
        override val consumables: LiveData<PetConsumables> = _consumables

        /**
         * This must stay above giftFlow, because Kotlin runs initializers in declaration order and
         * giftFlow reads nftRepository during construction.
         */
        init {
            SelledexApplication.component.inject(this)
        }

        // Date pattern for the list depends on whether the user's language is Chinese
        override val giftFlow = nftRepository
            .getGifts { pet -> _consumables.postValue(pet) }
            .cachedIn(viewModelScope)
            .combine(_isZhFlow) { data, isZh -> Pair(data, if (isZh) "yyyy-MM-d" else "d-MMM-yyyy") }

        /**
         * combine emits nothing until _isZhFlow has emitted. That shared flow replays its latest
         * value, so collectors that subscribe later also get it. A null user or any
         * language other than "zh" picks "d-MMM-yyyy".
         */
        init {
            viewModelScope.launch(Dispatchers.IO) {
                val isZh = meRepository.getMe()?.language == "zh"
                delay(200)
                _isZhFlow.emit(isZh)
            }
        }
    }
}
