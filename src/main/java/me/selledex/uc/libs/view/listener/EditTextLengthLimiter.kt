/*
 * Caps an EditText at maxLength characters. It keeps the text from before each edit, and if an
 * edit goes over the limit it puts that text back, moves the cursor back one place and calls the
 * onReachMaxLines hook.
 */
package me.selledex.uc.libs.view.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class EditTextLengthLimiter(
    private val editText: EditText,
    private val maxLength: Int
) :
    TextWatcher {

    private var lastValue = ""

    override fun afterTextChanged(editable: Editable) {
        if (editText.length() > maxLength) {
            // Cursor one place left of where the edit left it, no further right than the end of
            // the restored text.
            var editTextSelectionStart = editText.selectionStart - 1
            editText.setText(lastValue)

            if (editTextSelectionStart >= editText.length()) {
                editTextSelectionStart = editText.length()
            }

            editText.setSelection(editTextSelectionStart)

            onReachMaxLines()
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        lastValue = charSequence.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    open fun onReachMaxLines() {

    }

}
