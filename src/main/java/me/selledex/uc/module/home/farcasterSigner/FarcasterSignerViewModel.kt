/*
 * Holds the signer screen's state and turns events from the companion relay into signer requests.
 * States go out through one MutableSharedFlow, which is exposed both as state and as sharedState.
 * The init block subscribes to the relay, and for each event that passes the throttle and finds a
 * non-null pendingUrl, it launches createSignerUuid on dispatcher in viewModelScope. Both
 * viewModel and getSharedViewModel return this instance.
 */
package me.selledex.uc.module.home.farcasterSigner

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.remote.repository.MeRepository2
import java.util.concurrent.TimeUnit

/**
 * View model behind [FarcasterSignerDialogFragment].
 */
class FarcasterSignerViewModel(
    application: Application,
    internal val authRepository: MeRepository2,
    val dispatcher: CoroutineDispatcher,
) : AndroidViewModel(application), SignerViewModelAccess {
    private val sharedViewModel: FarcasterSignerViewModel = this
    override val viewModel: FarcasterSignerViewModel = this

    /**
     * Created with no replay, so a state emitted while nothing is collecting is not kept.
     */
    internal val state = MutableSharedFlow<SignerState>()
    val sharedState = state

    /** URL used when [relay] fires; nothing is launched while it is null. */
    var pendingUrl: String? = null

    private val disposables = CompositeDisposable()

    /**
     * throttleFirst passes the first event and drops the rest for one second; for events at 0.0s,
     * 0.4s and 1.2s, only 0.0s and 1.2s get through.
     */
    init {
        disposables.apply {
            add(
                relay
                    .throttleFirst(1, TimeUnit.SECONDS, Schedulers.io())
                    .subscribe {
                        // Read when the event fires, not when the subscription is made, so the
                        // current pendingUrl is used.
                        val url = pendingUrl
                        if (url != null) {
                            viewModelScope.launch(dispatcher) {
                                createSignerUuid(url)
                            }
                        }
                    }
            )
        }
    }

    override fun getSharedViewModel(): FarcasterSignerViewModel = sharedViewModel

    override fun onCleared() {
        // Disposes this instance's subscription so that later relay events no longer launch work
        // here.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /** Shared trigger, throttled to one event per second per view model. */
        @JvmField
        val relay: PublishRelay<Unit> = PublishRelay.create()
    }
}
