/*
 * Marks the blur as unlocked by setting unlockedBlurState to true.
 */
package me.selledex.uc.module.userProfile

class NotifyUnlockedBlurCoroutine(private val viewModel: UserStatusViewModel) {

  fun run() {
    viewModel.unlockedBlurState.value = true
  }
}
