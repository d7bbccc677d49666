/*
 * Feeds the mining record screen: the rStar total and an expiry pair as LiveData, plus a paged
 * flow of gift records. Dependencies are injected at the top of init, before giftsFlow is built or
 * meRepository is subscribed to, so that order must hold. Every update from meObservable is turned
 * into posted LiveData values. The subscription is added to bag.
 */
package me.selledex.uc.module.miningRecord

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.model.ChatToEarnGiftsPayload
import me.selledex.uc.model.selledexLanguage
import me.selledex.uc.remote.repository.ChatToEarnRepository
import me.selledex.uc.remote.repository.MeRepository

interface MiningRecordViewModel {
    interface Inputs {}

    interface Outputs {
        val rStar: LiveData<Long>
        val expire: LiveData<Pair<Long, String>>
        val giftsFlow: Flow<PagingData<ChatToEarnGiftsPayload>>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) :
        AndroidViewModel(application),
        Inputs,
        Outputs,
        Type {
        /**
         * Set by the inject call in init; reading either repository before that call throws
         * UninitializedPropertyAccessException.
         */
        @Inject
        lateinit var chatToEarnRepository: ChatToEarnRepository

        @Inject
        lateinit var meRepository: MeRepository

        /**
         * Inputs and Outputs are this same object, exposed only through the Type interface.
         */
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        /**
         * Written with postValue, which may be called from any thread.
         */
        private val _rStar: MutableLiveData<Long> = MutableLiveData()
        private val _expire: MutableLiveData<Pair<Long, String>> = MutableLiveData()

        override val rStar: LiveData<Long>
            get() = _rStar

        override val expire: LiveData<Pair<Long, String>>
            get() = _expire

        /**
         * Assigned in init once injection is done. cachedIn keeps the loaded pages in
         * viewModelScope, so the activity collecting again after a restart reuses them.
         */
        override val giftsFlow: Flow<PagingData<ChatToEarnGiftsPayload>>
        private val bag = CompositeDisposable()

        init {
            // Must stay first in init, because both injected repositories are read right after it.
            SelledexApplication.component.inject(this)
            this.giftsFlow = chatToEarnRepository.getGifts().cachedIn(viewModelScope)


            this.meRepository.getMeObservable().subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onNext = {
                    _rStar.postValue(it.rStar?.total ?: 0L)
                    val expiredAt = it.rStar?.expiredAt
                    val expiring = it.rStar?.expiring
                    if (expiredAt != null && expiring != null) {
                        // For "zh" the pattern gives a numeric year-month-day with an unpadded
                        // day. Otherwise it gives the day, the abbreviated month name and the
                        // year, using selledexLocale.
                        val format =
                            SimpleDateFormat(if (it.selledexLanguage == "zh") "yyyy-MM-d" else "d-MMM-yyyy",
                                SystemUtils.getSelledexLocale())
                        // The Date constructor treats expiredAt as milliseconds since the epoch.
                        _expire.postValue(Pair(expiring, format.format(Date(expiredAt))))
                    } else {
                        // Reached when rStar is null or either field is missing; the activity then
                        // shows 0 and an empty date.
                        _expire.postValue(Pair(0L, ""))
                    }
                },
            ).disposeBy(bag)
        }

        override fun onCleared() {
            bag.dispose()
            super.onCleared()
        }
    }
}
