/*
 * Lets the user pick a photo during topic onboarding and hands it to a view model shared through
 * the host activity. A native picker, registered when the fragment is created, delivers a file.
 * That file is stored as a path, shown, and enables the next button. While the screen is resumed,
 * each emission from the view model's next flow logs an analytics event and requests the preview.
 */
package me.selledex.uc.module.unlockTopic

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.io.File
import kotlinx.coroutines.launch
import me.selledex.uc.databinding.FragmentTopicOnBoardingSelectPhotoBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.show
import me.selledex.uc.libs.utils.FaceDetectionUtils
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment

class TopicOnBoardingSelectPhotoFragment :
    Hilt_TopicFragment<FragmentTopicOnBoardingSelectPhotoBinding>() {
    /**
     * Scoped to the host activity, so the image path and next state set here are seen by other
     * onboarding screens.
     */
    internal val viewModel: TopicOnBoardingActivityViewModel.Type by activityViewModels<TopicOnBoardingActivityViewModel.ViewModel>()

    private val imageTakerUtils = ImageTakerUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the callback exists before the add button can launch the
        // picker.
        imageTakerUtils.registerNativePicker(this) {
            onImagePrepared(it)
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.addButton?.setOnClickListener {
            imageTakerUtils.launcherNativePicker()
        }
        setupBinding()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Context is null once the fragment is detached, and cleanup is then skipped.
        context?.run {
            FaceDetectionUtils.clearStickerImages(this)
        }
    }

    private fun setupBinding() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the screen leaves the resumed state and restarts on each
            // resume, so next events are not handled in the background.
            repeatOnLifecycle(
                Lifecycle.State.RESUMED
            ) {
                viewModel.outputs.onNextFlow.collect {
                    toNext()
                }
            }
        }
    }

    private fun toNext() {
        Analytics.Builder().logEvent(context, "private_topic_picture_next")
        viewModel.inputs.onNextPreview()
    }

    private fun onImagePrepared(file: File) {
        // The path is recorded before the button is enabled, so going next always has an image
        // set.
        viewModel.inputs.onImage(file.absolutePath)
        binding?.imageView?.show(Uri.fromFile(file))
        viewModel.inputs.setNextButton(true)
    }

}
