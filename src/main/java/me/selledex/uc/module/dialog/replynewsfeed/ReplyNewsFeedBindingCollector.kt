/*
 * Renders the AI reply suggestion states from the primary view model's feedbackAlias stream into
 * the dialog's views. Collection runs inside repeatOnLifecycle, so it starts each time the
 * lifecycle reaches CREATED and is cancelled when the lifecycle drops below it. Each state first
 * hides the progress bar. Idle shows a pick-up-failed message, Loaded fills the carousel or offers
 * the generate button, and Empty offers the generate button and opens the insufficient-balance
 * dialog.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.selledex.uc.R
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.module.dialog.InsufficientRoobieDialog
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

internal suspend fun ReplyNewsFeedDialog.collectReplyNewsFeedBindings() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.primaryViewModel.feedbackAlias.handleErrors().collect { replyState ->
            binding?.apply {
                val carousel = carousel
                val progressBar = progressBar
                val generateReplyCoveredGroup = generateButtonLayout
                val suggestionDescText = suggestionDescText
                val pageIndicator = pageIndicator
                // hide() is followed by GONE, so the bar leaves no space in the layout even if
                // hide is delayed.
                progressBar.hide()
                progressBar.visibility = View.GONE
                when (replyState) {
                    ReplyNewsFeedDialogViewModel.AIUiEvent.IdleState -> {
                        suggestionDescText.text =
                            getString(R.string.newsfeed_text_reply_ai_pick_up_failed)
                        generateReplyCoveredGroup.visibility = View.GONE
                        pageIndicator.visibility = View.GONE
                    }
                    is ReplyNewsFeedDialogViewModel.AIUiEvent.LoadedState -> {
                        suggestionDescText.text = ""
                        suggestionDescText.visibility = View.GONE
                        val suggestions = replyState.suggestions
                        // With no suggestions, the generate button is shown in place of an empty
                        // carousel.
                        if (suggestions.isEmpty()) {
                            generateReplyCoveredGroup.visibility = View.VISIBLE
                            pageIndicator.visibility = View.GONE
                        } else {
                            generateReplyCoveredGroup.visibility = View.GONE
                            // Stores the suggestion list on the dialog for its other code to read.
                            icebreakers = suggestions
                            pageIndicator.visibility = View.GONE
                            carousel.visibility = View.VISIBLE
                            // The carousel gets one CarouselItem per suggestion, each built with
                            // an empty string, so the list sizes match.
                            val items = suggestions.map {
                                CarouselItem("")
                            }
                            carousel.setData(items)
                            // The page count is set only when there are several suggestions, for
                            // example 3 suggestions give 3 pages. The indicator itself stays GONE
                            // here.
                            if (suggestions.size > 1) {
                                pageIndicator.numberOfPages = suggestions.size
                                // post queues the selection on the view's message queue, so it is
                                // applied after the page count change is handled.
                                pageIndicator.post { pageIndicator.selection = 0 }
                            }
                        }
                    }
                    ReplyNewsFeedDialogViewModel.AIUiEvent.EmptyState -> {
                        suggestionDescText.text = ""
                        suggestionDescText.visibility = View.GONE
                        generateReplyCoveredGroup.visibility = View.VISIBLE
                        pageIndicator.visibility = View.GONE
                        // A Parcelable HideEditorKeyboardAction, built on this dialog, is passed
                        // under PARAM_ON_DISMISS so that the child dialog can run it on dismissal.
                        val onDismiss = HideEditorKeyboardAction(this@collectReplyNewsFeedBindings)
                        val insufficientDialog = InsufficientRoobieDialog()
                        insufficientDialog.arguments = Bundle().apply {
                            putParcelable("PARAM_ON_DISMISS", onDismiss)
                        }
                        // The dialog is shown in the child fragment manager, so it is tied to this
                        // dialog's lifecycle.
                        insufficientDialog.show(
                            childFragmentManager,
                            "RoobieInsufficientDialogFragment"
                        )
                    }
                }
            }
        }
    }
}
