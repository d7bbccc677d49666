/*
 * Watches the private key field: after each edit it clears the dialog's error and enables the
 * submit button only while the text counts as non-empty.
 */
package me.selledex.uc.module.dialog.privatekeyinput

import android.text.Editable
import android.text.TextWatcher
import me.selledex.uc.libs.extension.isNotNullOrEmpty

class PrivateKeyTextWatcher(private val fragment: PrivateKeyInputDialog) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.showError(null)
        fragment.submitButton.isEnabled = editable?.toString().isNotNullOrEmpty()
    }

    /**
     * The before and during callbacks do nothing; all updates wait until the edit is applied.
     */
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
