package me.selledex.uc.libs.view.listener

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * TextWatcher bound to one EditText whose callbacks do nothing until a subclass overrides them.
 */
open class EditTextWatcher(val editText: EditText) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
