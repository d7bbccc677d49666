/*
 * Shows the privacy settings for a post being edited, sharing the activity-scoped editor view
 * model with the other settings fragments. onCreateView installs the toolbar as the action bar
 * with an up button and a blank title. It then observes postSettings while the view exists and
 * registers a listener on the radio group.
 */
package me.selledex.uc.module.newsFeedEditor.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import me.selledex.uc.databinding.FragmentNewsFeedEditorSettingsPrivacyBinding
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorBaseViewModel
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorViewModel

class NewsFeedEditorSettingsPrivacyFragment :
    NewsFeedEditorSettingsPrivacyHiltFragment<FragmentNewsFeedEditorSettingsPrivacyBinding>() {

    /**
     * Scoped to the activity, so this screen reads and writes the same view model instance as the
     * editor and its other settings screens.
     */
    private val viewModel: NewsFeedEditorBaseViewModel by activityViewModels<NewsFeedEditorViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {

        binding?.apply {
            toolbar.apply {
                (activity as? AppCompatActivity)?.apply {
                    setSupportActionBar(toolbar)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    supportActionBar?.setDisplayShowTitleEnabled(true)
                    // An empty title keeps the activity's label from appearing while the title
                    // display stays enabled.
                    supportActionBar?.title = ""
                }
                setNavigationOnClickListener {
                }

            }
        }
        binding?.apply {
            with(viewModel) {
                state.postSettings
                    .observe(viewLifecycleOwner) {
                    }
            }
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
            }
        }

    }

}
