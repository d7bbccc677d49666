/*
 * Sets the view model's background LiveData to the chosen text-only background and changes nothing
 * else.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import me.selledex.uc.model.NewsFeedBackground

class SwitchTextOnlyBgContinuation(
    private val viewModel: NewsFeedEditorViewModel,
    private val background: NewsFeedBackground
) {

    suspend fun run() {
        viewModel.backgroundLiveData.value = background
    }
}
