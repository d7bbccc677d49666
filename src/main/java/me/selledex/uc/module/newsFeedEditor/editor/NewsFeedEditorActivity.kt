/*
 * Hosts the news feed editor as a Hilt entry point. It creates the activity-scoped
 * NewsFeedEditorViewModel.ViewModel, which the editor fragment shares through activityViewModels.
 */
package me.selledex.uc.module.newsFeedEditor.editor

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import me.selledex.uc.databinding.ActivityNewsFeedEditorBinding

@AndroidEntryPoint
class NewsFeedEditorActivity :
    Hilt_NewsFeedEditorActivity<ActivityNewsFeedEditorBinding>() {

    private val viewModel by viewModels<NewsFeedEditorViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {}
}
