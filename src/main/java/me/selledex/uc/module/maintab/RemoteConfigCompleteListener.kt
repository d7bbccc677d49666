/*
 * Handles the completion of a remote config task. On success it launches the force-update check,
 * and on failure it reports the task's exception.
 */
package me.selledex.uc.module.maintab

import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.reportException

class RemoteConfigCompleteListener(
    private val viewModel: MainViewModel.ViewModel,
    private val remoteConfig: FirebaseRemoteConfig
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // The check runs in viewModelScope, so it is cancelled if the view model is cleared
            // before it finishes.
            viewModel.viewModelScope.launch { ForceUpdateCheckCoroutine(remoteConfig, viewModel)() }
        } else {
            task.exception?.reportException()
        }
    }
}
