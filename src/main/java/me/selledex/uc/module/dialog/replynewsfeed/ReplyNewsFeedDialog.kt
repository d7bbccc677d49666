/*
 * Shows a dialog for replying to one news feed post by direct message, built from a Bundle that
 * the nested Builder fills. On view creation it reads the post from the arguments, binds the
 * user's free-message count and the post's cost into the send button, and pushes the post and
 * entry source into the view model. Replies typed in the editor go to the view model, whose UI
 * events drive a loading dialog, open the chat room or show a notice, and close this dialog.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.parcelable
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseDirectMessageDialogFragment
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.SendMessageLoadingDialog

class ReplyNewsFeedDialog : ReplyNewsFeedDialogBase() {

    /**
     * Scoped to this fragment, so it is kept across configuration changes for as long as this
     * dialog exists.
     */
    private val viewModel: ReplyNewsFeedViewModel.Type by viewModels<ReplyNewsFeedViewModel.ViewModel>()

    /**
     * Holds at most one loading dialog, which is shown and dismissed from the view model's
     * SetLoading events.
     */
    private var loadingDialog: SendMessageLoadingDialog? = null

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)
        arguments?.let {
            val newsFeed =
                if (Build.VERSION.SDK_INT >= 33) it.getParcelable(
                    NEWS_FEED, NewsFeed::class.java)
                else @Suppress("DEPRECATION") it.getParcelable(NEWS_FEED) as? NewsFeed
            when (newsFeed) {
                // Without a readable post there is nothing to reply to, so the dialog closes; the
                // state-loss variant keeps this from failing when state is already saved.
                null -> dismissAllowingStateLoss()
                else -> {
                    setupBinding(newsFeed)

                    viewModel.inputs.onNewsFeed.accept(newsFeed)
                    viewModel.inputs.onVia.accept(it.getString(VIA) ?: "newsFeedList")
                }
            }
        }
    }

    private fun setupBinding(newsFeed: NewsFeed) {
        // The send button label is rebuilt each time the user model emits, using the post captured
        // here.
        viewModel.outputs.me.observe(viewLifecycleOwner) { user ->
            setupUI(user!!, newsFeed)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle while running in the view lifecycle scope
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.handleErrors().collect {
                    handleUi(it)
                }
            }
        }
    }

    private fun handleUi(event: ReplyNewsFeedViewModel.UiEvent) {
        when (event) {
            is ReplyNewsFeedViewModel.UiEvent.Next -> {
                event.result.run {
                    // The reply result carries the chat room to open along with its cost and paid
                    // flag; this dialog closes once the chat room has been started.
                    IntentUtils.openChatRoom(requireActivity(), chatRoom!!.id!!, true, cost, paid)
                    // The reply listener that the builder put in the arguments, if any, hears of it.
                    arguments?.parcelable<DialogAction>(CALLBACK)?.action()
                    dismissAllowingStateLoss()
                }
            }
            is ReplyNewsFeedViewModel.UiEvent.SetLoading -> {
                if (event.isLoading) {
                    // Repeated loading-on events reuse the dialog already shown instead of
                    // stacking a second one.
                    if (loadingDialog == null) {
                        loadingDialog = SendMessageLoadingDialog.show(childFragmentManager)
                    }
                } else {
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }
            }
            ReplyNewsFeedViewModel.UiEvent.ReplayLens -> {
                dismissAllowingStateLoss()
                // The notice goes on the parent's fragment manager because this dialog, and its
                // child manager, has just been dismissed.
                CommonDialog.Builder()
                    .setTitle(R.string.dialog_dm_lens_newsfeed_text_title_not_available)
                    .setDesc(R.string.dialog_dm_lens_newsfeed_text_description_not_available)
                    .setPositiveButton(R.string.dialog_dm_lens_newsfeed_button_confirm)
                    .singleButton()
                    .show(parentFragmentManager)
            }
        }
    }

    private fun setupUI(user: Me, newsFeed: NewsFeed) {
        binding?.run {
            // A free count above zero always shows the free label with that count, for example 3
            // gives "label (3)". With a count of 0, the label still shows when the post costs 0 or
            // the author is a friend, otherwise the cost, for example 50.
            coinsButton.text = when (val freeTime = user.directMessageFreeTime) {
                0 -> {
                    when {
                        newsFeed.directMessageCost == 0 ||
                                newsFeed.isFriend -> getString(R.string.text_dialy_free_sticker)
                        else -> newsFeed.directMessageCost.toString()
                    }
                }
                else -> "${getString(R.string.text_dialy_free_sticker)} ($freeTime)"
            }

            editorLayout.textInputLayout.setEndIconOnClickListener {
                // The current editor text is sent as the reply each time the end icon is tapped,
                // and nothing is sent while the text is null.
                editorLayout.editText.text?.let {
                    viewModel.inputs.onReply.accept(it.toString())
                }
            }
        }
    }

    companion object {
        private const val TAG = "NewsFeedReplyDialogFragment"
        private const val NEWS_FEED = "NEWS_FEED"
        private const val VIA = "VIA"
        private const val CALLBACK = "CALLBACK"
    }

    /**
     * Collects the post and source, then writes them into the arguments Bundle so a recreated
     * fragment can read them back in onCreateView.
     */
    class Builder {
        private var newsFeed: NewsFeed? = null
        private var via: String = ""
        private var callback: DialogAction? = null

        fun setNewsFeed(newsFeed: NewsFeed) = apply {
            this.newsFeed = newsFeed
        }

        fun setVia(via: String) = apply {
            this.via = via
        }

        fun setOnReplyListener(callback: DialogAction) = apply {
            this.callback = callback
        }

        fun show(manager: FragmentManager) {
            // Each call to show creates and shows a new dialog instance under the same tag.
            ReplyNewsFeedDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(NEWS_FEED, newsFeed)
                    putString(VIA, via)
                    putParcelable(CALLBACK, callback)
                }
            }.show(manager, TAG)
        }
    }
}
