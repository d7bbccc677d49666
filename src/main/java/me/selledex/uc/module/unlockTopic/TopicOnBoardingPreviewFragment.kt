/*
 * Shows a preview of one news feed item for the topic being unlocked, using a view model shared
 * with the host activity. It wires the touch behaviour and text sizing first, then subscribes to
 * the view model's outputs. A preview fills the blurred and clear images and the text, then
 * enables the next button. While resumed, every next event is forwarded back to the view model as
 * a post request.
 */
package me.selledex.uc.module.unlockTopic

import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentTopicOnBoardingPreviewBinding
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.NewsFeedPreview

class TopicOnBoardingPreviewFragment : Hilt_TopicSelectionFragment<FragmentTopicOnBoardingPreviewBinding>() {
    /**
     * Scoped to the activity, so sibling fragments in the same flow see the same state and events.
     */
    private val viewModel: TopicOnBoardingActivityViewModel.Type by activityViewModels<TopicOnBoardingActivityViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupBinding() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on resume, so this fragment only reacts
            // to next events while it is in the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.outputs.onNextFlow.collect {
                    viewModel.inputs.onPost()
                }
            }
        }

        viewModel.outputs.unlockResult.observe(viewLifecycleOwner, {
            binding?.descTextView?.text =
                String.format(getString(R.string.topic_rule_page_text_preview_description), it.topic?.name)
        })

        viewModel.outputs.newsFeedPreview.observe(viewLifecycleOwner, {
            setupPreview(it)
        })
    }

    private fun setupUI() =
        binding?.run {
            // Pressing the card reveals the clear image; releasing it shows the text again
            newsFeedCardView.setOnTouchListener { view, motionEvent ->
                when(motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        setVisibility(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        setVisibility(false)
                        view.performClick()
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        setVisibility(false)
                    }
                }
                true
            }
            // Text shrinks to fit between 10 and 20 sp in 2 sp steps, that is 10, 12, 14, 16, 18
            // or 20.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                10,
                20,
                2,
                TypedValue.COMPLEX_UNIT_SP
            )
            // Starting state: clear image transparent, text visible over the blurred image.
            setVisibility(false)
        }

    private fun setVisibility(isVisible: Boolean) =
        binding?.run {
            if (isVisible) {
                // Only the alpha is animated, while the text visibility switches at once.
                clearImageView.animate().alpha(1f)
                textView.visibility = View.INVISIBLE
            } else {
                clearImageView.animate().alpha(0f)
                textView.visibility = View.VISIBLE
            }
        }

    private fun setupPreview(newsFeedPreview: NewsFeedPreview) =
        binding?.run {
            ImageUtils.blur(newsFeedPreview.imageUrl, blurImageView)
            ImageUtils.show(newsFeedPreview.imageUrl, clearImageView)
            textView.text = newsFeedPreview.text
            // The next button is enabled only after a preview has been bound.
            viewModel.inputs.setNextButton(true)
        }
}
