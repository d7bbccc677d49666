/*
 * Turns settings events from the editor view model's navigation flow into screen actions: toggling
 * loading, finishing after a successful publish, or showing a failure toast. Collection runs only
 * while the view lifecycle is at least STARTED and restarts each time it returns there, and the
 * call suspends until that lifecycle is destroyed.
 */
package me.selledex.uc.module.newsFeedEditor.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.module.maintab.MainActivity
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorViewModel

suspend fun NewsFeedEditorSettingsFragment.collectUiEvents() =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        editorState.editorViewModel.navigationFlow.collect { state ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                when (state) {
                    is NewsFeedEditorViewModel.SettingsUiEvent.ToggledState -> setLoading(state.enabled)
                    NewsFeedEditorViewModel.SettingsUiEvent.EmptyState -> {
                        // Without an attached activity the success event is dropped, toast
                        // included.
                        val activity = activity ?: return@launch
                        showToast(getString(R.string.msg_newsfeed_editor_publish_success))
                        // The home tab is selected before the main activity is opened and this one
                        // finished.
                        MainActivity.tabSelectionRelay.accept(R.id.homeFragment)
                        IntentUtils.openMainActivity(activity)
                        activity.finish()
                    }
                    NewsFeedEditorViewModel.SettingsUiEvent.PublishFailure -> {
                        showToast(getString(R.string.msg_newsfeed_editor_publish_failure))
                    }
                }
            }
        }
    }
