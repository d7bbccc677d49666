/*
 * Handles the submit click in the bio editor. It swaps the submit button for a progress bar, reads
 * the typed bio and saves it through the view model's repository, using the view model's scope and
 * dispatcher. The outcome is reported on the uiEvents flow, as a FinishEvent on success or an
 * ErrorEvent on failure.
 */
package me.selledex.uc.module.profile.bioeditor

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityBioEditorBinding
import me.selledex.uc.libs.extension.formatErrorMessage
import me.selledex.uc.module.home.HomeViewModel

class BioEditorClickListener(
    private val binding: ActivityBioEditorBinding,
    private val activity: BioEditorActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(binding) {
            submitButton.visibility = View.INVISIBLE
            contentLoadingProgressBar.visibility = View.VISIBLE
        }

        // BioEditorViewModel returns itself here, so this is the same view model the activity
        // holds.
        val viewModel = activity.viewModel.primaryViewModel
        val bio = binding.textInputEditText.text.toString()

        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            val result = viewModel.meRepository.updateBio(bio)
            when (result.isSuccess) {
                true -> {
                    HomeViewModel.topicSwitchPending = true
                    viewModel.uiEvents.emit(UiEvent.FinishEvent.instance)
                }
                false -> {
                    // A failed Result always carries its exception, so the !! below cannot throw
                    // on this branch.
                    val message = viewModel.getApplication<Application>().applicationContext.getString(
                        R.string.error_update_profile_failure
                    ).formatErrorMessage(result.exceptionOrNull()!!)
                    viewModel.uiEvents.emit(UiEvent.ErrorEvent(message))
                }
            }
        }
    }
}
