/*
 * Backs the profile settings screen by loading the current user from MeRepository on the injected
 * dispatcher and pushing it into meRelay. Each item of the stream built from refreshRelay and
 * meRelay becomes an OpenSetupPassword event on uiEventFlow. The store listener reports
 * membership-restore results as toasts and emits HideLoading so the screen can clear its loading
 * state. Events go through a MutableSharedFlow with no replay, so only collectors active at emit
 * time receive them. onCleared removes the store listener and releases the init subscription.
 */
package me.selledex.uc.module.profile.setting

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.ignoredErrorCodes
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.manager.LivenessLauncher
import me.selledex.uc.manager.NftPetController
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.Me
import me.selledex.uc.network.exception.HttpErrorException2
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MeRepository2

class SettingViewModel(
    application: Application,
    private val meRepository: MeRepository,
    private val authRepository: MeRepository2,
    private val customLoginManager: LivenessLauncher,
    private val photoVerificationManager: PhotoVerificationManager,
    private val activePetManager: NftPetController,
    private val storeManager: StoreManager,
    private val dispatcher: CoroutineDispatcher
) : AndroidViewModel(application), ViewModelAccess {

    /**
     * Both accessors of ViewModelAccess end up returning this same instance.
     */
    private val selfReference = this

    private val refreshRelay = com.jakewharton.rxrelay3.c<Unit>()

    private val meRelay = com.jakewharton.rxrelay3.b<Me>()

    /**
     * With default arguments this flow has no replay and no buffer, so an event emitted while
     * nobody collects is dropped.
     */
    private val uiEvents = MutableSharedFlow<UiEvent>()

    val uiEventFlow: SharedFlow<UiEvent> = uiEvents

    private val disposables = io.reactivex.rxjava3.disposables.a()

    private val purchaseListener = object : StoreManager.StoreListener {
        override fun onPurchaseSuccess(id: String, token: String, isAcknowledged: Boolean) {
            // emit is a suspend call, and these callbacks are plain functions, so each emission is
            // launched on viewModelScope.
            viewModelScope.launch { uiEvents.emit(UiEvent.HideLoading()) }
            getAppContext(this@SettingViewModel).showLongToastShort(
                getAppContext(this@SettingViewModel).getString(R.string.msg_restore_membership_successfully)
            )
        }

        override fun onPurchaseError(err: Throwable) {
            viewModelScope.launch { uiEvents.emit(UiEvent.HideLoading()) }
            (if (err is HttpErrorException2) err.errorCode.toString() else err.message ?: "").run {
                getAppContext(this@SettingViewModel).showLongToastShort(
                    getAppContext(this@SettingViewModel).getString(R.string.msg_restore_membership_fail) + " ($this)"
                )
            }
        }

        override fun onBillingError(responseCode: Int) {
            viewModelScope.launch { uiEvents.emit(UiEvent.HideLoading()) }
            getAppContext(this@SettingViewModel).showLongToastShort(
                getAppContext(this@SettingViewModel).getString(R.string.msg_restore_membership_fail) + " ($responseCode)"
            )
        }

        override fun onBillingUpdate(responseCode: Int) {
            viewModelScope.launch { uiEvents.emit(UiEvent.HideLoading()) }
            getAppContext(this@SettingViewModel).showLongToastShort("Launch purchase flow failure ($responseCode)")
        }

        override fun onSubscriptionState(isSubscribed: Boolean) {
        }

        override fun onProductNotFound(productId: String) {
        }

        override fun onAlreadyVip() {
        }
    }

    init {
        // Once refreshed and the user is known, ask the activity to open the password setup
        val subscription = androidx.compose.ui.unit.m.e(refreshRelay, meRelay)
            .map(MeExtractor)
            .subscribe { me ->
                viewModelScope.launch {
                    // isSetupNew is true only when passwordSetAt is null, meaning the user has
                    // never set a password.
                    uiEvents.emit(UiEvent.OpenSetupPassword(me.passwordSetAt == null))
                }
            }

        ignoredErrorCodes

        // Collecting the subscription here lets onCleared release it together with the ViewModel.
        disposables.a(subscription)

        // A null result from getMe pushes nothing into meRelay, so no password event can be built
        // from this load.
        viewModelScope.launch(dispatcher) {
            meRepository.getMe()?.let {
                meRelay.accept(it)
            }
        }
    }

    fun getMeSubject(): com.jakewharton.rxrelay3.b<Me> {
        return meRelay
    }

    override fun getViewModel(): SettingViewModel {
        return this
    }

    override fun getSelfViewModel(): SettingViewModel {
        return selfReference
    }

    /**
     * Drops the Unit half of each pair and keeps only the user.
     */
    private object MeExtractor : Function<Pair<Unit, Me>, Me> {
        override fun apply(t: Pair<Unit, Me>): Me {
            return t.second
        }
    }

    /**
     * The listener is detached first, so no purchase callback arrives after the ViewModel is gone.
     */
    override fun onCleared() {
        storeManager.removeStoreListener()
        disposables.d()
        super.onCleared()
    }

    /**
     * Uses the application context, so toasts never hold a reference to an activity.
     */
    private fun getAppContext(vm: AndroidViewModel): Context {
        return vm.getApplication<Application>().applicationContext
    }
}
