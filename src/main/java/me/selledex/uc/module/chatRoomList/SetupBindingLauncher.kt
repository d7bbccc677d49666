/*
 * Feeds the view model's UI events into handleUi only while the fragment is at least STARTED, and
 * restarts collection each time it returns there.
 */
package me.selledex.uc.module.chatRoomList

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun ChatRoomListFragment.setupBinding() = lifecycleScope.launch {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModels.state.eventsOutput.collect(this@setupBinding::handleUi)
    }
}
