/*
 * Dialog action that shows the keyboard for the editor's text field after a delay, if the binding
 * and editor layout are present.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import me.selledex.uc.libs.extension.showKeyboardDelayed
import me.selledex.uc.module.dialog.DialogAction

class HideEditorKeyboardOnClickAction(private val dialog: ReplyNewsFeedDialog) : DialogAction() {
    override fun action() {
        dialog.binding?.editorLayout?.let { editorLayout ->
            showKeyboardDelayed(editorLayout.editText)
        }
    }
}
