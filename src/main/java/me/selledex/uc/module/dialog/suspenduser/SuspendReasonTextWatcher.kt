/*
 * Keeps the dialog's submit button enabled only while the reason text passes the non-empty check,
 * rechecking after each edit.
 */
package me.selledex.uc.module.dialog.suspenduser

import android.text.Editable
import android.text.TextWatcher
import me.selledex.uc.libs.extension.isNotNullOrEmpty

class SuspendReasonTextWatcher(private val dialog: SuspendUserDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        with(dialog) {
            // A null Editable passes null to isNotNullOrEmpty, and only this callback updates the
            // button.
            submitButton.isEnabled = isNotNullOrEmpty(s?.toString())
        }
    }
}
