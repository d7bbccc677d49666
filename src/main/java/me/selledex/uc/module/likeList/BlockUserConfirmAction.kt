/*
 * Blocks the given user when a dialog confirms, by launching BlockUserCollector on the secondary
 * view model's scope with that view model's own dispatcher.
 */
package me.selledex.uc.module.likeList

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.module.dialog.DialogAction

class BlockUserConfirmAction(private val activity: LikeUsersActivity, private val userId: String) : DialogAction() {

  override fun action() {
    activity.viewModel.secondaryViewModel.also { it.viewModelScope.launch(it.dispatcher) { BlockUserCollector(it, userId).collect() } }
  }
}
