/*
 * Holds the modal's screen state as a StateFlow that starts at Loading and is recomputed from
 * AppKit's initialization and session. The state is computed once at construction and again
 * whenever the delegate's event stream emits an approved or deleted session. Errors in that stream
 * go to EventErrorOrLinkModeCursorFunction kind 0, which passes them to P0, and P0 returns Unit.
 */
package com.valtatix.appkit.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.domain.SessionRepository
import com.valtatix.appkit.domain.delegate.AppKitDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** What the modal shows: the connect screens, the account, or a wait or an error first. */
sealed class AppKitState {
    object Connect : AppKitState()
    object Account : AppKitState()
    object Loading : AppKitState()
    data class Error(val error: Throwable) : AppKitState()
}

class AppKitViewModel : ViewModel() {
    /**
     * Starts at Loading so collectors have a value before the first launched check finishes.
     */
    private val _modalState = MutableStateFlow<AppKitState>(AppKitState.Loading)
    val modalState: StateFlow<AppKitState> = _modalState

    init {
        initModalState()
        @Suppress("UNCHECKED_CAST")
        AppKitDelegate.wcEventModels
            .onEach { if (it is com.valtatix.appkit.client.Modal.Model.ApprovedSession || it is com.valtatix.appkit.client.Modal.Model.DeletedSession) initModalState() }
            .catch { EventErrorOrLinkModeCursorFunction(0).invoke(it) }
            .launchIn(viewModelScope)
    }

    fun initModalState() {
        viewModelScope.launch {
            // Initialization is checked before the session is read. For example, an initialized
            // AppKit with a session gives Account, and one without a session gives Connect.
            _modalState.value = try {
                if (!AppKit.isInitialized) AppKitState.Error(IllegalStateException("AppKit is not initialized"))
                else if (AppKit.session != null) AppKitState.Account else AppKitState.Connect
            } catch (e: Exception) {
                // An exception from reading AppKit becomes an Error state rather than ending the
                // coroutine.
                AppKitState.Error(e)
            }
        }
    }

    /** The modal was closed: nothing to keep. */
    val onClose: () -> Unit = AppKitViewModelNoCloseSupplier() as () -> Unit

    companion object {
        /** Event stream errors are not shown; the next event refreshes the state. */
        @JvmStatic fun P0(error: Throwable): Any = Unit
        @JvmStatic fun Q0(): Any = Unit
    }
}
