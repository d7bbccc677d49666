/*
 * Lets the user pick an onboarding photo. The native picker returns a file, and its absolute path
 * is saved in shared preferences and shown in the image view. The saved path also enables the next
 * button, which is owned by the activity view model. When the activity signals next, the fragment
 * tells its own view model to upload. That view model's events for button state, loading and
 * advancing are passed back to the activity view model.
 */
package me.selledex.uc.module.onboarding.selectPhoto

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.databinding.FragmentOnBoardingSelectPhotoBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.selledexSharedPreferences
import me.selledex.uc.libs.extension.show
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.module.onboarding.activity.OnBoardingActivityViewModel
import me.selledex.uc.module.onboarding.selectPhoto.OnBoardingSelectPhotoViewModel.UiEvent
import java.io.File

class OnBoardingSelectPhotoFragment :
    SelectPhotoFragmentBase<FragmentOnBoardingSelectPhotoBinding>() {

    /**
     * The upload view model belongs to this fragment, while the activity view model is shared by
     * the activity and its other onboarding screens.
     */
    private val viewModel: OnBoardingSelectPhotoViewModel.Type by viewModels<OnBoardingSelectPhotoViewModel.ViewModel>()
    private val activityViewModel: OnBoardingActivityViewModel.Type by activityViewModels<OnBoardingActivityViewModel.ViewModel>()

    private val imageTakerUtils = ImageTakerUtils()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageTakerUtils.registerNativePicker(this, ::onImagePrepared)
    }

    override fun onResume() {
        super.onResume()
        // 检查是否已保存上传的图片路径
        requireContext().selledexSharedPreferences.getString("ON_BOARDING_UPLOAD_PHOTO_PATH", null).takeIf { !it.isNullOrEmpty() }?.let {
            // A saved non-empty path restores the preview and enables next; a missing or empty
            // value goes to the elvis branch and disables it.
            binding?.imageView?.show(Uri.fromFile(File(it)))
            activityViewModel.inputs.setNextButton(true)
        } ?: activityViewModel.inputs.setNextButton(false)
    }

    private fun setupUI() {
        binding?.addButton?.setOnClickListener { imageTakerUtils.launcherNativePicker() }
    }

    private fun setupBinding() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This is collected only while RESUMED, so next signals emitted while the fragment is
            // not resumed never start an upload.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                activityViewModel.outputs.onNextFlow.collect { viewModel.inputs.onUpload() }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // UI events are collected from STARTED, a wider window than the next-signal collector
            // uses.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect { handleUi(it) }
            }
        }
    }

    private fun handleUi(event: UiEvent) {
        return when (event) {
            is UiEvent.SetNextButton -> activityViewModel.inputs.setNextButton(event.isEnabled)
            is UiEvent.SetLoading -> setLoading(event.isLoading)
            // Navigation is left to the activity view model, which moves to the following
            // onboarding step.
            UiEvent.Next -> activityViewModel.inputs.toNext()
        }
    }

    private fun onImagePrepared(file: File) {
        // An empty path is logged as default_background and leaves the saved path, preview and
        // next button unchanged.
        if (file.absolutePath.isNotEmpty()) {
            Analytics.Builder()
                .setEventProperty("source", "album")
                .logEvent(context, "ob/upload_pic")
            // The saved path lets onResume restore the preview and button state after the view is
            // recreated.
            requireContext().selledexSharedPreferences.edit {
                putString(
                    "ON_BOARDING_UPLOAD_PHOTO_PATH",
                    file.absolutePath
                )
            }
            binding?.imageView?.show(Uri.fromFile(file))
            activityViewModel.inputs.setNextButton(true)
        } else{
            Analytics.Builder()
                .setEventProperty("source", "default_background")
                .logEvent(context, "ob/upload_pic")
        }
    }

}
