/*
 * Reacts to each edit of the nickname field by clearing the shown error, disabling submit and
 * pushing the new text into nameChangeSubject; only afterTextChanged does any work.
 */
package me.selledex.uc.module.dialog.changedisplayname

import android.text.Editable
import android.text.TextWatcher

//note:使用者輸入字串監聽事件
class NicknameTextWatcher(
    private val dialog: ChangeDisplayNameInputDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        dialog.showError(null)
        dialog.submitButton.isEnabled = false
        // A null Editable pushes nothing, but the error is still cleared and submit is still
        // disabled.
        s?.let {
            dialog.nameChangeSubject.accept(it.toString())
        }
    }
}
