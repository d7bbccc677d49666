/*
 * Hosts the news feed editor screen. On creation it starts collecting the view model's UI events
 * and then tells the view model that the editor has started. Each event is turned into closing the
 * activity, stepping back in the nav graph, showing the draft restore dialog or opening a selector
 * screen.
 */
package me.selledex.uc.module.newsFeedEditor

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityNewsFeedEditorBinding
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.module.newsFeedEditor.editor.Hilt_NewsFeedEditorActivity

class NewsFeedEditorActivity : Hilt_NewsFeedEditorActivity<ActivityNewsFeedEditorBinding>() {
    /**
     * Declared as the Type interface but created as NewsFeedEditorViewModel.ViewModel, so the
     * activity reaches it only through its inputs and outputs.
     */
    val viewModel: NewsFeedEditorViewModel.Type by viewModels<NewsFeedEditorViewModel.ViewModel>()
    private val navController: NavController by lazy { (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupBinding()

        // Sent once each time onCreateView runs, after the event collector has been launched.
        viewModel.inputs.onEditorStart.accept(Unit)
    }

    /**
     * setup binding updates
     */
    private fun setupBinding() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and it restarts on each
            // start, so handleUi is never called while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect {
                    handleUi(it)
                }
            }
        }
    }

    /**
     * handle UI event
     * @param event      to be handle
     */
    fun handleUi(event: NewsFeedEditorViewModel.UiEvent) {
        // Any event type not listed falls into the empty else branch and is ignored.
        when (event) {
            is NewsFeedEditorViewModel.UiEvent.Close -> finish()
            is NewsFeedEditorViewModel.UiEvent.Back -> navController.navigateUp()
            is NewsFeedEditorViewModel.UiEvent.RestoreDialog -> RestoreNewsFeedDraftDialog.show(supportFragmentManager)
            is NewsFeedEditorViewModel.UiEvent.SelectPrivacy -> navController.navigate(R.id.privacySelectorFragment)
            is NewsFeedEditorViewModel.UiEvent.SelectDonate -> navController.navigate(R.id.monetizationSelectorFragment)
            is NewsFeedEditorViewModel.UiEvent.SelectTopic -> navController.navigate(R.id.topicSelectorFragment)
            else -> {}
        }
    }
}
