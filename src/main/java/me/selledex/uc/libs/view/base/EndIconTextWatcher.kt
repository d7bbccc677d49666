/*
 * Shows the direct-message editor's end icon only while the text is non-empty; the two other
 * callbacks do nothing.
 */
package me.selledex.uc.libs.view.base

import android.text.Editable
import android.text.TextWatcher
import me.selledex.uc.databinding.DialogDirectMessageBinding

class EndIconTextWatcher(
    private val binding: DialogDirectMessageBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable leaves the icon as it is.
        s?.let {
            binding.editorLayout.textInputLayout.isEndIconVisible = it.isNotEmpty()
        }
    }
}
