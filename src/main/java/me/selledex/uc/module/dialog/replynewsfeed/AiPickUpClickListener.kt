/*
 * Handles a tap on the AI pick-up button: it swaps the generate buttons for a loading text and
 * progress bar, then runs GenerateAiSuggestionJob for the referenced feed.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogReplyNewsFeedBinding

class AiPickUpClickListener(
    val binding: DialogReplyNewsFeedBinding,
    val dialog: ReplyNewsFeedDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.generateButtonLayout.visibility = View.GONE
        binding.suggestionDescText.apply {
            text = dialog.getString(R.string.newsfeed_text_reply_ai_pick_up_loading)
            visibility = View.VISIBLE
        }
        binding.progressBar.apply {
            show()
            visibility = View.VISIBLE
        }

        val vm = dialog.getViewModel().getSecondaryViewModel()
        // The loading UI is already shown when these lookups stop the click because the reference
        // or its id is null.
        val ref = vm.feedClicks.ref.get() ?: return
        val feed = ref.id ?: return

        // The job runs on the view model's ioDispatcher and is cancelled with viewModelScope.
        vm.viewModelScope.launch(vm.ioDispatcher) {
            GenerateAiSuggestionJob(vm, feed).execute()
        }
    }
}
