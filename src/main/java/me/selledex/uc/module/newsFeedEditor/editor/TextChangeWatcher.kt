/*
 * Pushes each edit of the editor fragment's text field into the view model's text relay.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(val fragment: NewsFeedEditorFragment) : TextWatcher {
    /**
     * Only this callback emits, and it sends the full current text, not the changed range.
     */
    override fun afterTextChanged(editable: Editable) {fragment.viewModel.inputs().textRelay.accept(editable.toString())}
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
}
