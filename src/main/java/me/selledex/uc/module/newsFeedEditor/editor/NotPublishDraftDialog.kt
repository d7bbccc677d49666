/*
 * Asks whether to keep or give up an unpublished draft, filling the shared CommonDialog layout
 * with draft-specific texts and click listeners.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.os.Bundle
import com.google.android.material.button.MaterialButton
import me.selledex.uc.R
import me.selledex.uc.module.dialog.CommonDialog

class NotPublishDraftDialog : CommonDialog() {
    override fun onCreateView(savedInstanceState: Bundle?) {
        // If binding is null, nothing is filled in.
        binding?.apply {
            val okButton: MaterialButton = this.okButton
            val cancelButton: MaterialButton = this.cancelButton

            titleTextView.text = getString(R.string.dialog_text_title_not_publish_draft)
            descTextView.text = getString(R.string.dialog_text_description_not_publish_draft)

            // The give-up choice sits on the cancel button, and keep sits on the OK button, which
            // only dismisses the dialog.
            cancelButton.text = getString(R.string.dialog_button_not_publish_draft_give_up)
            cancelButton.setOnClickListener(DismissOrPreviousClickListener(this@NotPublishDraftDialog, 0))

            okButton.text = getString(R.string.dialog_button_not_publish_draft_keep)
            okButton.setOnClickListener(DismissDialogClickListener(this@NotPublishDraftDialog))
        }
    }
}
