/*
 * Asks whether to keep or discard an unpublished news feed draft, reusing the common dialog layout
 * with draft-specific texts. Discarding goes through the shared editor view model's onGiveUpDraft
 * input. Keeping posts an empty fragment result under KEEP_EDIT for whoever listens on that key.
 * Both buttons then dismiss the dialog.
 */
package me.selledex.uc.module.newsFeedEditor

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogCommonBinding
import me.selledex.uc.module.dialog.CommonDialog

class RestoreNewsFeedDraftDialog : CommonDialog() {
    companion object {
        const val TAG = "RestoreNewsFeedDraftDialogFragment"
        const val KEEP_EDIT = "KEEP_EDIT"

        /**
         * If showing throws, the exception is printed rather than rethrown, and the dialog
         * instance is still returned.
         */
        fun show(manager: FragmentManager) =
            RestoreNewsFeedDraftDialog().apply {
                try {
                    show(manager, TAG)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    private val viewModel: NewsFeedEditorViewModel.Type by activityViewModels<NewsFeedEditorViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {

        binding?.let {
            it.titleTextView.text = getString(R.string.dialog_text_title_not_publish_draft)
            it.descTextView.text = getString(R.string.dialog_text_description_not_publish_draft)
            it.cancelButton.text = getString(R.string.dialog_button_not_publish_draft_give_up)
            it.cancelButton.setOnClickListener {
                viewModel.inputs.onGiveUpDraft.accept(Unit)
                dismiss()
            }
            it.okButton.text = getString(R.string.dialog_button_not_publish_draft_keep)
            it.okButton.setOnClickListener {
                // The bundle is empty, so the request key alone carries the answer.
                setFragmentResult(KEEP_EDIT, Bundle())
                dismiss()
            }
        }
    }
}
