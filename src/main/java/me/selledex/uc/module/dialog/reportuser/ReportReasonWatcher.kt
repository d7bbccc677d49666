/*
 * Keeps the report dialog's submit button enabled only while the reason field holds text,
 * rechecking the state after every edit.
 */
package me.selledex.uc.module.dialog.reportuser

import android.text.Editable
import android.text.TextWatcher
import me.selledex.uc.libs.extension.isNotNullOrEmpty

class ReportReasonWatcher(
    private val dialog: ReportUserDialog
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
     * A null editable gives a null string, which goes straight to the extension check.
     */
    override fun afterTextChanged(editable: Editable?) {
        dialog.submitButton.isEnabled = editable?.toString().isNotNullOrEmpty()
    }
}
