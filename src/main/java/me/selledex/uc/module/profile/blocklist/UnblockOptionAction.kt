/*
 * Carries out the unblock choice from the bottom dialog. action launches a coroutine in the
 * activity's block-list ViewModel and calls the user repository with the userId. On success it
 * shows a toast and takes that user out of blockUsers. On failure it only shows a toast.
 */
package me.selledex.uc.module.profile.blocklist

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastResource
import me.selledex.uc.module.dialog.DialogAction

/**
 * 解除封鎖
 */
class UnblockOptionAction(val activity: BlockListActivity, val userId: String) : DialogAction() {

    override fun action() {
        val viewModel = activity.viewModel.getViewModel()
        viewModel.apply {
            viewModelScope.launch(dispatcher) {
                val result = userRepository.fetchFollowers(userId)

                if (result.isSuccess) {
                    // A null value is read as an empty list, and the filter then leaves it empty.
                    val blockUsers = blockUsers.value ?: arrayListOf()

                    showLongToastResource(R.string.msg_unblock_success, getApplication<Application>().applicationContext)

                    // For example, [a, b, c] with userId b becomes [a, c]; each entry with that id
                    // is dropped.
                    val newBlockUsers = blockUsers.filter { it.userId != userId }
                    this@apply.blockUsers.value = newBlockUsers
                } else {
                    showLongToastResource(R.string.msg_unblock_failure, getApplication<Application>().applicationContext)
                }
            }
        }
    }
}
