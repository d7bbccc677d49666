/*
 * Shows an onboarding preview and passes events between this screen's view model and the view
 * model it shares with the host activity. Collectors are set up first, then onSetMe starts the
 * view model, and every resume calls onResume. The view model's UI events set the image and text,
 * the loading state, the activity's next button, a retry snackbar, or finish into the main
 * activity. A next event from the activity reaches this fragment only while it is resumed, where
 * it becomes onPost.
 */
package me.selledex.uc.module.onboarding.preview

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentOnBoardingPreviewBinding
import me.selledex.uc.libs.extension.snackBar
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.NewsFeedPreview
import me.selledex.uc.module.onboarding.activity.OnBoardingActivityViewModel

class OnBoardingPreviewFragment : PreviewFragmentBase<FragmentOnBoardingPreviewBinding>() {

    /**
     * Scoped to this fragment, unlike activityViewModel, which the host activity and its other
     * fragments share.
     */
    private val viewModel: OnBoardingPreviewViewModel.Type by viewModels<OnBoardingPreviewViewModel.ViewModel>()
    private val activityViewModel: OnBoardingActivityViewModel.Type by activityViewModels<OnBoardingActivityViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {

        setupBinding()

        viewModel.inputs.onSetMe()
    }

    override fun onResume() {
        super.onResume()
        viewModel.inputs.onResume()
    }

    private fun setupBinding() {

        // Launched in the view's scope, repeated on the fragment's own lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and starts again when
            // it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                viewModel.outputs.uiEvent.collect { uiEvent ->

                    handleUi(uiEvent)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only a resumed fragment turns the activity's next event into onPost, so a paused
            // page does not post.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                activityViewModel.outputs.onNextFlow.collect {

                    viewModel.inputs.onPost()
                }
            }
        }
    }

    private fun handleUi(event: OnBoardingPreviewViewModel.UiEvent) {

        when (event) {

            is OnBoardingPreviewViewModel.UiEvent.SetPreview -> setupPreview(event.preview)
            OnBoardingPreviewViewModel.UiEvent.Retry -> {

                // With no binding there is no snackbar, and its retry action calls onResume, the
                // same path as resuming the fragment.
                binding
                    ?.root
                    ?.snackBar(R.string.error_connect_server_failure, R.string.action_retry) {
                        viewModel.inputs.onResume()
                    }
            }

            is OnBoardingPreviewViewModel.UiEvent.SetNextButton ->
                activityViewModel.inputs.setNextButton(event.isEnabled)

            is OnBoardingPreviewViewModel.UiEvent.SetLoading -> setLoading(event.isLoading)

            OnBoardingPreviewViewModel.UiEvent.Finish -> {

                activity
                    ?.finish()

                // requireContext throws if the fragment is no longer attached when this runs.
                requireContext()
                    .let { IntentUtils.openMainActivity(it, true) }
            }
        }
    }

    /**
     * If the binding is null, nothing is shown and the call returns null.
     */
    private fun setupPreview(newsFeedPreview: NewsFeedPreview) =

        binding
            ?.let {
                ImageUtils.show(newsFeedPreview.imageUrl, it.clearImageView)
                it.textView.text = newsFeedPreview.text
            }
}
