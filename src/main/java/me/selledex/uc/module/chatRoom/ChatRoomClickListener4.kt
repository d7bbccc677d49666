/*
 * One click listener serves two screens: actId picks which activity and data type are expected,
 * and a mismatch fails with a ClassCastException at click time.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.model.QuickReply
import me.selledex.uc.module.profile.languagesetting.LanguageSettingActivity

class ChatRoomClickListener4(
    private val activity: BaseBindingActivity<*>,
    private val data: Any,
    private val actId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actId) {
            // For 0 the data is a quick reply; the list scrolls to the newest message before the
            // reply goes into the relay.
            0 -> (activity as ChatRoomActivity).run {
                (data as QuickReply).run {
                    scrollToLatest()
                    chatViewModel.viewModel.quickReplyRelay.accept(this)
                }
            }
            else -> (activity as LanguageSettingActivity).run {
                val languageCode = data as String
                val viewModel = viewModelLazy.value.sharedViewModel
                viewModel.languageInput.accept(languageCode)
            }
        }
    }
}
