/*
 * Applies one EditorUiEvent to the editor fragment. SetLoading shows or dismisses a loading
 * dialog, ResetEvent shows a no-face-detected toast, and SubmitEvent and DismissEvent do nothing.
 * The fragment's dialog field holds the shown dialog between the calls that show and dismiss it.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.selledex.uc.R
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.libs.extension.showToastShort
import me.selledex.uc.module.dialog.SendMessageLoadingDialog

class UiStateCoroutine(private val state: EditorUiEvent, private val fragment: NewsFeedEditorFragment) {
    operator fun invoke() {
        when (state) {
            EditorUiEvent.SubmitEvent -> {

            }
            is EditorUiEvent.SetLoading -> {
                if (state.loading) {
                    val manager: FragmentManager = fragment.childFragmentManager
                    val text: String = fragment.getString(R.string.dialog_text_instant_chat_filter_title)
                    val dialog = SendMessageLoadingDialog()
                    val args = Bundle()
                    // The title string is passed to the dialog under the "TEXT" argument key.
                    args.putString("TEXT", text)
                    dialog.arguments = args
                    try {
                        dialog.show(manager, "SendMessageLoadingFragment")
                    } catch (e: Exception) {
                        // A failed show is reported and not rethrown. The dialog is still stored
                        // below, so a later SetLoading(false) will try to dismiss it.
                        reportException(e)
                    }
                    fragment.dialog = dialog
                } else {
                    // This dismisses whichever dialog was stored last and does nothing if none was
                    // stored. The field is not cleared afterwards.
                    fragment.dialog?.dismiss()
                }

            }
            EditorUiEvent.ResetEvent -> {
                val msg = fragment.getString(R.string.msg_no_face_detected)
                showToastShort(fragment, msg)
            }

            EditorUiEvent.DismissEvent -> {
            }

        }
    }
}
