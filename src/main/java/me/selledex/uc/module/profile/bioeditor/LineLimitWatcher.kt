/*
 * Limits a text field to at most ten lines. Before each edit it saves the old text, and if the
 * edit makes the layout exceed ten lines it restores that text and shows a toast about the limit.
 */
package me.selledex.uc.module.profile.bioeditor

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import me.selledex.uc.R
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.libs.extension.showToast

class LineLimitWatcher(
    private val activity: BioEditorActivity,
    private val editText: TextInputEditText
) : TextWatcher {

    private var previousText: String = ""

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        previousText = charSequence.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        if (editText.lineCount > 10) {
            // Puts the caret one left of where the edit left it: typing at index 4 leaves the
            // caret at 5, so it goes back to 4. A caret at 0 gives -1, which setSelection rejects
            // and the catch reports.
            var cursor = editText.selectionStart - 1
            editText.setText(previousText)
            if (cursor >= editText.length()) {
                cursor = editText.length()
            }
            try {
                editText.setSelection(cursor)
            } catch (e: Exception) {
                e.reportException()
            }
            activity.showToast(activity.getString(R.string.msg_edit_text_row_limit))
        }
    }
}
