/*
 * Enables the search dialog's submit button only while the input field holds text, rechecking
 * after each edit so the button tracks whether a query has been typed.
 */
package me.selledex.uc.module.dialog.searchnewsfeed

import android.text.Editable
import android.text.TextWatcher
import me.selledex.uc.libs.extension.isNotNullOrEmpty

class SearchInputWatcher(
    private val dialog: SearchNewsFeedDialog
) : TextWatcher {
    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * Only this last callback acts; a null editable passes null to the extension check.
     */
    override fun afterTextChanged(editable: Editable?) {
        dialog.submitButton.isEnabled = editable?.toString().isNotNullOrEmpty()
    }
}
