/*
 * Routes each UI event from the view model to handleUi.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.selledex.uc.libs.extension.handleErrors

suspend fun NewsFeedEditorFragment.collectUiEvents() {
    // Collection runs only while the view is STARTED and restarts on each return.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.outputs().uiEvents.handleErrors().collect(::handleUi)
    }
}
