/*
 * Keeps an EditText within maxLines rendered lines. The text from before each edit is kept, and an
 * edit that pushes lineCount past the limit is undone, the cursor is moved back one place and
 * onReachMaxLines is called for subclasses to react.
 */
package me.selledex.uc.libs.view.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import me.selledex.uc.libs.extension.record

open class EditTextLinesLimiter(val editText: EditText, val maxLines: Int) : TextWatcher {

    private var lastValue = ""

    override fun afterTextChanged(editable: Editable) {
        if (editText.lineCount > maxLines) {
            var editTextSelectionStart = editText.selectionStart - 1
            editText.setText(lastValue)

            if (editTextSelectionStart >= editText.length()) {
                editTextSelectionStart = editText.length()
            }

            // A failure to place the cursor is passed to record and does not stop onReachMaxLines.
            try {
                editText.setSelection(editTextSelectionStart)
            }catch (e: Exception)
            {
                e.record()
            }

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
