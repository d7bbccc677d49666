/*
 * Collects the view model's UI events from its Rx relay as a flow while the dialog is at least
 * CREATED. It turns each event into an effect on this dialog: an ad load, a child
 * InsufficientRoobieDialog, a dismissal followed by a notice on the parent manager, a loading
 * state, reply delivery, or a close.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.selledex.uc.libs.extension.setupHideKeyboardOnTouch
import kotlinx.coroutines.rx3.asFlow
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.InsufficientRoobieDialog
import me.selledex.uc.R

/**
 * Suspends until the lifecycle is destroyed, so the caller's coroutine stays busy for the dialog's
 * lifetime.
 */
internal suspend fun ReplyNewsFeedDialog.setupBindingRepeatOnCreated() {
    // Collection is cancelled when the state drops below CREATED and restarts from scratch when it
    // returns.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.output.uiEventRelay.asFlow().collect { result ->
            when(result) {
                ReplyNewsFeedDialogViewModel.UiEvent.Idle -> ReplyNewsFeedDialog.loadInterstitialAd(0, requireContext())
                ReplyNewsFeedDialogViewModel.UiEvent.Closed -> {
                    val dialog = InsufficientRoobieDialog().apply {
                        arguments = Bundle().apply {
                            // The child dialog receives an action wrapping this dialog under
                            // PARAM_ON_DISMISS, so that action must be Parcelable.
                            putParcelable("PARAM_ON_DISMISS", HideEditorKeyboardOnClickAction(this@setupBindingRepeatOnCreated))
                        }
                    }
                    dialog.show(childFragmentManager, "RoobieInsufficientDialogFragment")
                }
                ReplyNewsFeedDialogViewModel.UiEvent.Failed -> {
                    // This dialog dismisses itself first, so the notice goes through
                    // parentFragmentManager rather than childFragmentManager.
                    dismissAllowingStateLoss()
                    CommonDialog.Builder().apply {
                        titleRes = R.string.dialog_dm_lens_newsfeed_text_title_not_available
                        descriptionRes = R.string.dialog_dm_lens_newsfeed_text_description_not_available
                        setPositiveButton(R.string.dialog_dm_lens_newsfeed_button_confirm, null)
                        singleButton = true
                    }.show(parentFragmentManager)
                }
                is ReplyNewsFeedDialogViewModel.UiEvent.Loading -> setLoading(result.loading)
                is ReplyNewsFeedDialogViewModel.UiEvent.Replied -> {
                    // API 33+ reads the callback through the typed parcelable lookup
                    val callback = arguments?.let {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ReplyCallbackArgs.getCallback(it) as DialogAction?
                        else it.getParcelable<Parcelable>("PARAM_CALLBACK") as? DialogAction
                    }
                    // The callback is null when there are no arguments or no DialogAction under
                    // the key, and then nothing runs.
                    callback?.action()
                    binding?.editorLayout?.let { it.inputEditText.setupHideKeyboardOnTouch(null) }
                    replyRelay.accept(result.result)
                    if(monetizationMode == ReplyEntryPoint.IAP_BLUR) setFragmentResult("REQUEST_KEY_ON_REPLY_IAP_BLUR", Bundle().apply { putParcelable("KEY_REPLY_RESULT", result.result) })
                    // sendRelay fires unless both result.flag and pendingLoad are true.
                    if(!result.flag || !pendingLoad) sendRelay.accept(Unit)
                }
                ReplyNewsFeedDialogViewModel.UiEvent.Cancelled -> {
                    // finishReplyAction(true) runs only when the interstitial relay holds no ad,
                    // and closeRelay fires in every case.
                    if (ReplyNewsFeedDialog.interstitialAdRelay.value?.value == null) finishReplyAction(true)
                    closeRelay.accept(Unit)
                }
            }
        }
    }
}
