/*
 * One click listener serves three screens, chosen by kind. Kind 0 starts a photo check before
 * instant chat on the chat room list, kind 1 advances onboarding, and any other value opens the
 * privacy policy page from the subscription dialog.
 */
package me.selledex.uc.module.chatRoomList

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.view.activity.WebActivity
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment

class ChatRoomListClickListener(
  private val kind: Int,
  private val target: Any,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // The kind must match the target's type, because a mismatch throws ClassCastException at the
    // cast.
    when (kind) {
      0 -> {
        target as ChatRoomListFragment
        val vm = target.viewModels.events
        vm.viewModelScope.launch(vm.ioDispatcher) {
          vm.verifyPhotoBeforeInstantChatCoroutine()
        }
      }
      1 -> {
        target as OnBoardingActivity
        val vm = target.component.secondaryViewModel
        // On the first page, and only when a signer is needed, the signer deep link is created
        // instead of moving to the next step.
        if (target.binding.viewPager.currentItem == 0) {
          if (vm.needsFarcasterSigner) {
            vm.viewModelScope.launch(vm.ioDispatcher) { vm.createFarcasterSignerUuidDeepLinkCoroutine() }
            return
          }
        }
        vm.viewModelScope.launch { vm.onNextCoroutine() }
      }
      else -> {
        target as SubscriptionDialogFragment
        val context: Context = target.requireContext()
        val title = target.getString(R.string.membership_purchase_page_text_privacy_policy)
        context.startActivity(
          Intent(context, WebActivity::class.java).apply {
            putExtra("EXTRAS_TITLE", title)
            putExtra("EXTRAS_URL", "https://app.example/legal/privacy-policy")
          },
        )
      }
    }
  }
}
