/*
 * Store state listener that reacts to any status code by hiding loading and showing a failure
 * toast that includes the code.
 */
package me.selledex.uc.module.profile.setting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.manager.StoreManager

class ConnectFailureListener(private val me: SettingViewModel) : StoreManager.StoreStateListener {
    override fun onStateChanged(statusCode: Int) {
        me.viewModelScope.launch {
            ConnectFailedEmitter(me).run()
        }
        // Runs at once, without waiting for the launched emit to finish.
        showLongToastShort(me.getAppContext(), "Client connect failed ($statusCode)")
    }
}
