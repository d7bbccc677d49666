/*
 * Drives a pet profile screen: actions arrive through Inputs, repository calls run in
 * viewModelScope on the IO dispatcher, and results leave as UiEvent values on a shared flow plus a
 * LiveData holding the selected pet. getNFTPets is the central refresh path, reached from
 * onResume, from feed and active after success, and from onActive ids. It replaces petList, stores
 * consumables and records in updated the pets whose level rose. Two RxJava relays bridge into
 * coroutines: activated ids are deduplicated before refreshing, and mint taps are paired with the
 * latest mint URL, which is fetched only when the pet list comes back empty.
 */
package me.selledex.uc.module.profile.roo

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.model.NFTMintUrl
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.PetConsumables
import me.selledex.uc.model.selledexLanguage
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NFTRepository

interface RooProfileFragmentViewModel {

    /**
     * These are one-shot signals: the MutableSharedFlow has no replay, so an event emitted while
     * nothing collects is dropped rather than kept for a later collector.
     */
    sealed class UiEvent {
        class RooLoaded(val pets: List<NFTPet>) : UiEvent()
        class Feed(val pet: NFTPet, val consumables: PetConsumables) : UiEvent()
        class SetEnergy(val energy: PetConsumables) : UiEvent()
        class Mint(val url: String) : UiEvent()
        class NoPetEvent(val isConnectMetaMask: Boolean) : UiEvent()
        object Buy : UiEvent()
        object UpgradedAnim : UiEvent()
        object Loading: UiEvent()
        class SetLoading(val isLoading: Boolean) : UiEvent()
        class RefreshHint(val show: Boolean) : UiEvent()
    }

    interface Inputs {
        fun active(pedId: String)
        fun feed(pedId: String)
        fun mint()
        fun onResume()
        fun onScroll(index: Int)
        fun onFeed(pet: NFTPet)
        fun onActive(petId:String)
        fun isMint(isMint: Boolean)
    }

    interface Outputs {
        val currentPet: LiveData<NFTPet?>
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    /**
     * inputs and outputs both return this, so callers holding Type reach either side of the same
     * instance.
     */
    class ViewModel(application: Application): AndroidViewModel(application), Inputs, Outputs, Type {

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        private val _onActive = PublishRelay.create<String>()
        private val _mint = PublishRelay.create<Unit>()
        /**
         * The BehaviorRelay keeps the last URL, so any later mint tap pairs with it;
         * withLatestFrom drops taps that arrive before the first URL is accepted.
         */
        private val _mintUrls = BehaviorRelay.create<NFTMintUrl>()
        private val _currentPet = MutableLiveData<NFTPet?>()
        private val _uiEvent = MutableSharedFlow<UiEvent>()

        private val disposeBag = CompositeDisposable()

        /**
         * When true, an empty pet list emits RefreshHint instead of NoPetEvent and skips fetching
         * a mint URL.
         */
        private var isMint = false

        @Inject
        lateinit var nftRepository: NFTRepository

        @Inject
        lateinit var meRepository: MeRepository

        init {
            SelledexApplication.component.inject(this)

            // distinctUntilChanged compares only with the previous id, so activating A twice in a
            // row refreshes once, while A, B, A refreshes three times.
            _onActive.distinctUntilChanged()
                .subscribe {
                    viewModelScope.launch(Dispatchers.IO) {
                        getNFTPets()
                    }
                }
                .disposeBy(disposeBag)

            _mint.withLatestFrom(_mintUrls)
                .subscribe { (_, urls) ->
                    viewModelScope.launch (Dispatchers.IO){
                        // A null user ends the coroutine with no event, so that tap is lost; "zh"
                        // users get Buy, everyone else gets Mint with the stored URL.
                        val user = meRepository.getMe() ?: return@launch
                        if (user.selledexLanguage == "zh") {
                            _uiEvent.emit(UiEvent.Buy)
                        } else {
                            _uiEvent.emit(UiEvent.Mint(urls.url))
                        }
                    }
                }
                .disposeBy(disposeBag)
        }

        /**
         * Stays false until onResume has run updateMetaMaskConnectionStatus.
         */
        private val _isMetaMaskConnected = MutableStateFlow(false)

        private val petList = arrayListOf<NFTPet>()
        private val refreshMutex = Mutex()
        /**
         * Holds ids of pets whose level rose, plus ids marked by onActive; the next refresh or
         * scroll onto such a pet emits UpgradedAnim once and removes the id instead of updating
         * currentPet.
         */
        private val updated: MutableList<String> = Collections.synchronizedList(arrayListOf<String>())
        private var consumables: PetConsumables? = null
        private val context: Context get() = getApplication<Application>().applicationContext

        override val currentPet: LiveData<NFTPet?> get() = _currentPet
        override val uiEvent: SharedFlow<UiEvent> get() = _uiEvent

        override fun onCleared() {
            // Disposes the relay subscriptions; the launched coroutines belong to viewModelScope,
            // which the framework cancels.
            disposeBag.clear()
            super.onCleared()
        }

        private suspend fun getNFTPets(): Unit = refreshMutex.withLock {
            // Snapshot taken before the network call and used by the empty-list branch.
            val isConnectedMetaMask = _isMetaMaskConnected.value
            val result = nftRepository.getPets()
            if (result.isFailure) {
                _uiEvent.emit(UiEvent.NoPetEvent(_isMetaMaskConnected.value))
                return@withLock
            }
            val pets = result.getOrNull() ?: return@withLock
            consumables = pets.consumables
            val updatePets = pets.pets
            if (!updatePets.isNullOrEmpty()) {
                // Compares the old list with the new one: pet "a" at level 2 before and level 3
                // now adds "a" to updated; pets absent from the old list are never marked.
                for (pet in petList) {
                    val updatedPet = updatePets.firstOrNull { pet.id == it.id } ?: continue
                    if ((pet.level ?: 0) < (updatedPet.level ?: 0)) {
                        updated.add(updatedPet.id)
                    }
                }

                petList.clear()
                petList.addAll(updatePets)

                try {
                    if (petList.size > 1) {
                        // nftId strings sort numerically, so "10" follows "9"; a null id counts as
                        // 0, and a non-numeric id throws, which is recorded instead of failing the
                        // refresh.
                        petList.sortBy { it.nftId?.toInt() ?: 0 }
                    }
                } catch (e: Exception) {
                    e.record()
                }

                // Emits the petList instance itself rather than a copy.
                _uiEvent.emit(UiEvent.RooLoaded(petList))

                // postValue is used because this runs off the main thread.
                if (_currentPet.value == null) {
                    // 初次加载
                    _currentPet.postValue(petList.first())
                } else {
                    val currentId = _currentPet.value?.id ?: ""
                    if (currentId.isNotEmpty()) {
                        // When the shown pet has just levelled up, currentPet is left as is and
                        // only the animation event is sent.
                        if (updated.remove(currentId)) {
                            // 是否升级成功
                            _uiEvent.emit(UiEvent.UpgradedAnim)
                        } else {
                            // 更新currentPet
                            val newPet = petList.firstOrNull { it.id == currentId }
                            if (newPet != null) {
                                _currentPet.postValue(newPet)
                            }
                        }
                    } else {
                        // A current pet with an empty id is treated like no selection and replaced
                        // by the first pet.
                        _currentPet.postValue(petList.first())
                    }
                }
            } else {
                // 没有宠物
                updated.clear()
                // Clears the selection so observers see that there are no pets.
                _currentPet.postValue(null)
                if (!isMint) {
                    _uiEvent.emit(UiEvent.NoPetEvent(isConnectedMetaMask))
                    getMintUrl()
                } else {
                    _uiEvent.emit(UiEvent.RefreshHint(true))
                }
            }
        }

        private suspend fun getMintUrl() {
            // Only a successful, non-null result reaches the relay, so a failed fetch keeps any
            // earlier URL.
            val result = nftRepository.getMintUrls(type = NFTRepository.MintType.ALPHA_CELL)
            if (result.isSuccess) {
                val url = result.getOrNull() ?: return
                _mintUrls.accept(url)
            }
        }

        override fun isMint(isMint: Boolean) {
            this.isMint = isMint
        }

        override fun onResume() {
            viewModelScope.launch(Dispatchers.IO) {
                updateMetaMaskConnectionStatus()
                // Waits briefly after updating the connection flag before refreshing the pets.
                delay(100)
                getNFTPets()
            }
        }

        private suspend fun updateMetaMaskConnectionStatus() {
            val me = meRepository.getMe()
            val address = me?.crypto?.address
            // Connected means the user has a non-empty crypto address; a null user counts as not
            // connected.
            _isMetaMaskConnected.value = !address.isNullOrEmpty()
        }

        override fun onScroll(index: Int) {
            // An out-of-range index is ignored; the launch uses viewModelScope's default main
            // dispatcher.
            petList.getOrNull(index)?.let {
                viewModelScope.launch {
                    if (updated.remove(it.id)) {
                        _uiEvent.emit(UiEvent.UpgradedAnim)
                    } else {
                        _currentPet.postValue(it)
                    }
                }
            }
        }

        override fun onFeed(pet: NFTPet) {
            // Nothing is emitted until a refresh has stored consumables.
            consumables?.let {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.Feed(pet, it))
                }
            }
        }

        override fun onActive(petId: String) {
            // Pre-marking the id makes the refresh, or a later scroll onto that pet, emit
            // UpgradedAnim instead of a plain selection update.
            updated.add(petId)
            _onActive.accept(petId)
        }

        override fun mint() {
            Analytics.Builder().logEvent(context, "roo_profile_mint")
            _mint.accept(Unit)
        }

        override fun feed(pedId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                // SetLoading(true) and SetLoading(false) bracket the call, and false is emitted on
                // both success and failure.
                _uiEvent.emit(UiEvent.SetLoading(true))
                Analytics.Builder().logEvent(context, "roo_profile_level_up")
                val result = nftRepository.feed(pedId)
                if (result.isSuccess) {
                    getNFTPets()
                } else if (result.isFailure) {
                    // A failed Result always carries its exception, so exceptionOrNull is non-null
                    // here.
                    val e = result.exceptionOrNull()!!
                    context.toastLong(e.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
                }
                _uiEvent.emit(UiEvent.SetLoading(false))
            }
        }

        override fun active(petId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                _uiEvent.emit(UiEvent.SetLoading(true))
                val result = nftRepository.active(petId)
                if (result.isSuccess) {
                    // Falls back to "Cell <id>" when the pet is not in the current list.
                    context.toast(context.getString(R.string.msg_switch_nft_successfully).format(petList.find{
                        it.id == petId
                    }?.name ?: "Cell $petId"))
                    getNFTPets()
                } else if (result.isFailure) {
                    val e = result.exceptionOrNull()!!
                    context.toastLong(e.errorString(context.getString(R.string.dialog_text_description_phone_verify_default_error)))
                }
                _uiEvent.emit(UiEvent.SetLoading(false))
            }
        }
    }
}
