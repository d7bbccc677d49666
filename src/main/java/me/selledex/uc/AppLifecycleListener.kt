/*
 * Opens the store connection whenever the observed owner starts, and then, on an IO coroutine,
 * refreshes the token and connects the chat socket, but only if an Authentication record exists.
 * Stopping the owner disconnects the socket on IO, and destroying it closes RealmManager. The
 * tokenManager field must be injected before onStart uses it.
 */
package me.selledex.uc

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import me.selledex.uc.libs.extension.launch
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.Authentication
import me.selledex.uc.network.http.TokenManager
import me.selledex.uc.network.socket.SocketManager

class AppLifecycleListener : DefaultLifecycleObserver {
    @Inject
    lateinit var tokenManager: TokenManager

    /**
     * Injecting here, at construction, means tokenManager is already set when the first lifecycle
     * callback runs.
     */
    init {
        SelledexApplication.component.inject(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        StoreManager.getInstance().initConnect()
        launch(Dispatchers.IO) {
            // Nothing to refresh or connect without a stored authentication
            val authentication = RealmManager.query(Authentication::class.java)
            if (authentication == null) return@launch

            try {
                // A failed refresh is only reported to Crashlytics, so the sync request and the
                // connect below still run.
                tokenManager.refreshToken(2, "APP start")
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
            SocketManager.getInstance().doSyncChatRooms.accept(Unit)
            SocketManager.getInstance().connect()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        launch(Dispatchers.IO) {
            SocketManager.getInstance().disconnect(true)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        RealmManager.close()
    }
}
