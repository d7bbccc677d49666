/*
 * Drives the settings screen by loading the signed-in user, keeping the latest copy in a
 * BehaviorRelay and sending UI events to the view through a SharedFlow. Password-setup taps read
 * that cached user, so onResume must have loaded a user before taps produce any event. The
 * StoreManager connection is opened on each resume and closed in onCleared. Restore results come
 * back through one listener that clears loading and shows a toast.
 */
package me.selledex.uc.module.profile.setting

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.withLatestFrom
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.manager.CustomLoginManager
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.Me
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.MeRepository

interface SettingActivityViewModel {

    interface Inputs {
        fun onResume()
        fun restorePurchase()
        fun logout(context: Activity)

        val onSetupPassword: PublishRelay<Unit>
    }

    interface Outputs {
        val uiEvent: SharedFlow<UiEvent>
    }

    sealed class UiEvent {
        class SetLoading(val isLoading: Boolean) : UiEvent()
        class SetupPassword(val isSetupNew: Boolean) : UiEvent()
        class SetMe(val me: Me) : UiEvent()
    }

    interface Type {
        val inputs: Inputs
        val outputs: Outputs
    }

    class ViewModel(application: Application) : AndroidViewModel(application), Inputs, Outputs, Type {

        /**
         * Both views point at this same object, so callers split inputs from outputs only by type.
         */
        override val inputs: Inputs = this
        override val outputs: Outputs = this

        override val onSetupPassword = PublishRelay.create<Unit>()

        @Inject
        lateinit var meRepository: MeRepository
        @Inject
        lateinit var photoVerificationManager: PhotoVerificationManager
        @Inject
        lateinit var customLoginManager: CustomLoginManager

        /**
         * With no replay and no buffer, an event emitted while nothing collects is dropped, and
         * emit suspends until every active collector has taken the value.
         */
        val _uiEvent = MutableSharedFlow<UiEvent>()
        override val uiEvent: SharedFlow<UiEvent> = _uiEvent

        private val disposeBag = CompositeDisposable()

        /**
         * Holds only the latest user loaded in onResume and stays empty until the first successful
         * load.
         */
        private val meRelay = BehaviorRelay.create<Me>()

        init {
            SelledexApplication.component
                .inject(this)

            // withLatestFrom pairs each tap with the current user and drops taps made before
            // meRelay has a value.
            onSetupPassword
                .withLatestFrom(meRelay)
                .map { it.second }
                .subscribe { me ->
                    viewModelScope.launch {
                        // A user whose passwordSetAt is null gets SetupPassword(true), so the view
                        // can show a new-password flow instead of a change-password flow.
                        _uiEvent.emit(UiEvent.SetupPassword(me.passwordSetAt == null))
                    }
                }
                .disposeBy(disposeBag)
        }


        /**
         * Toasts use the application context, so none of them keep a reference to an activity.
         */
        private val context: Context
            get() = getApplication<Application>().applicationContext

        /**
         * Fetched through StoreManager.getInstance() on every access, with no field of its own.
         */
        private val storeManager: StoreManager
            get() = StoreManager.getInstance()

        override fun onResume() {
            viewModelScope.launch(Dispatchers.IO) {
                // A null user skips both the relay update and the SetMe event, so the screen keeps
                // its previous state.
                meRepository.getMe()?.let {
                    meRelay.accept(it)
                    _uiEvent.emit(UiEvent.SetMe(it))
                }
            }
            storeManager.connect(object : StoreManager.ConnectListener {
                override fun onConnected() {
                    // donothing
                }

                // A failed billing connection clears any loading state and shows the numeric code,
                // such as "Client connect failed (3)".
                override fun onBillingClientConnectFailed(code: Int) {
                    viewModelScope.launch {
                        _uiEvent.emit(UiEvent.SetLoading(false))
                    }
                    context.toastLong("Client connect failed ($code)")
                }
            })
        }

        override fun restorePurchase() {
            // The result arrives through purchaseListener, not as a return value.
            storeManager.restorePurchase(viewModelScope, purchaseListener)
        }

        override fun logout(context: Activity) {
            launch(Dispatchers.IO) {
                // These three calls run in order inside async, but nothing awaits them.
                // Me.logout(context) is called as soon as the block is started, not after those
                // calls finish.
                async {
                    customLoginManager.signOut(context)
                    meRepository.logout()
                    photoVerificationManager.clear()
                }
                Me.logout(context)
            }
        }

        /**
         * Declared after init, but it is only read in restorePurchase, which runs after
         * construction, so it is always set by then.
         */
        private val purchaseListener = object : StoreManager.PurchaseListener {

            override fun onPurchased(isSub: Boolean, id: String, token: String) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                }
                context.toastLong(context.getString(R.string.msg_restore_membership_successfully))
            }

            override fun onAcknowledgeFailed(e: Throwable) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                }
                // An HTTP failure shows its status code, such as "(404)". Any other error shows
                // its message, or empty parentheses when there is none.
                val msg = if (e is SelledexHttpException) {
                    e.code.toString()
                } else {
                    e.message ?: ""
                }
                context.toastLong("${context.getString(R.string.msg_restore_membership_fail)} ($msg)")
            }

            override fun onVIP() {
                // do nothing
            }

            override fun onUserCancelled(isSub: Boolean) {
                // do nothing
            }

            override fun onPurchaseFailed(code: Int) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                }
                context.toastLong("${context.getString(R.string.msg_restore_membership_fail)} ($code)")
            }

            override fun onLaunchPurchaseFlowFailed(code: Int) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.SetLoading(false))
                }
                context.toastLong("Launch purchase flow failure ($code)")
            }

            override fun onProductNotFound(productId: String) {

            }

        }

        /**
         * Clearing disposeBag ends the onSetupPassword subscription, so later taps emit nothing.
         */
        override fun onCleared() {
            storeManager.disconnect()
            disposeBag.clear()
            super.onCleared()
        }

    }

}
