/*
 * Shows the input's end icon only while the text is not empty, checking after each edit; the other
 * two TextWatcher callbacks do nothing.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.text.Editable
import android.text.TextWatcher
import me.selledex.uc.databinding.DialogReplyNewsFeedBinding

class EndIconVisibilityWatcher(
    private val binding: DialogReplyNewsFeedBinding,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable leaves the icon as it was.
        s ?: return
        binding.editorLayout.run {
            textInputLayout.isEndIconVisible = s.length > 0
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {}
}
