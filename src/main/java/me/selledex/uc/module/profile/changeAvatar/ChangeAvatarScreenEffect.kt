package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Runs onTriggered once the effect starts, but only while trigger is set.
internal fun changeAvatarScreenEffect(
    onTriggered: () -> Unit,
    trigger: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (trigger.value) {
        // Read once each time the block runs; a later change to trigger does not call onTriggered.
        onTriggered()
    }
}
