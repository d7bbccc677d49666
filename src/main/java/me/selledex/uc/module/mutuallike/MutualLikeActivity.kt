/*
 * Shows the screen for a mutual like: it reads a MutualLike from the launching intent, fills in
 * the texts, avatar and background images, and passes the like's id to the view model. The send
 * button, the cancel button and the back press all become view model inputs, either accept or
 * decline. The view model's uiEvent stream is collected only while the activity is started, and it
 * drives navigation to a chat room, finishing, or a long toast. Holding the feed preview toggles
 * the overlay. Keyboard visibility rebuilds the message input's constraints.
 */
package me.selledex.uc.module.mutuallike

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityMutualLikeBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.px
import me.selledex.uc.libs.extension.hideKeyboard
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.AnimationUtils
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.model.MutualLike
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class MutualLikeActivity : Hilt_MutualLikeActivity<ActivityMutualLikeBinding>() {
    companion object {
        const val EXTRA_MUTUAL_LIKE = "EXTRA_MUTUAL_LIKE"
    }

    /**
     * Declared as the Type interface while the delegate builds MutualLikeViewModel.ViewModel. It
     * is created lazily on first access and scoped to this activity.
     */
    private val viewModel: MutualLikeViewModel.Type by viewModels<MutualLikeViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        Analytics.Builder().logEvent(this, "mutual_like_happens")
        val mutualLike = intent.getParcelableExtra<MutualLike>(EXTRA_MUTUAL_LIKE)
        // With no extra the activity finishes without setting up any UI, but the back callback
        // below is still registered.
        if (mutualLike == null) {
            finish()
        } else {
            setupUI(mutualLike)
            setupBinding()
            // The collector is launched before the id is sent, so events that react to it have a
            // subscriber waiting. The id must be non-null, because the !! throws otherwise.
            viewModel.inputs.mutualLike(mutualLike.id!!)
        }
        // Back does not finish directly. It asks the view model to decline, and the screen closes
        // only when a Finish event comes back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.inputs.decline()
            }
        })
    }

    override fun onViewCreated() {
        AnimationUtils.animationFountain(
            this,
            binding.heartImageView,
            binding.fountainContainerFrameLayout,
            mutableListOf(
                R.color.heart_green,
                R.color.heart_red,
                R.color.heart_yellow,
                R.color.heart_orange,
                R.color.heart_purple
            ),
            10,
            100
        )
    }

    private fun setupUI(mutualLike: MutualLike) {
        binding.titleTextView.text = mutualLike.title
        binding.descTextView.text = mutualLike.description

        UiUtils.init(binding.avatarLayout)
        UiUtils.setup(
            binding.avatarLayout,
            mutualLike.imageUrl,
            mutualLike.gender?.toString(),
            false,
            mutualLike.isCustomAvatar,
            0f,
            null
        )

        ImageUtils.blur(mutualLike.backgroundImageUrl, binding.backgroundImageView)
        ImageUtils.show(mutualLike.backgroundImageUrl, binding.newsFeedImageView)
        // Holding the feed preview hides the overlay; releasing brings it back
        binding.newsFeedConstraintLayout.setOnTouchListener { view, motionEvent ->
            when (motionEvent.actionMasked) {
                // The keyboard is hidden first so the preview is not partly covered while the
                // overlay is hidden.
                MotionEvent.ACTION_DOWN -> {
                    binding.textInputEditText.hideKeyboard()
                    setVisibility(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    setVisibility(false)
                    // performClick runs only on release, so the view's click contract still holds
                    // even though the listener consumes the touch.
                    view.performClick()
                }
            }
            // Returning true consumes ACTION_DOWN, which is what makes the matching UP or CANCEL
            // arrive here to restore the overlay.
            true
        }

        binding.textInputLayout.setEndIconOnClickListener {
            Analytics.Builder().logEvent(this, "mutual_like_send_msg_button_clicked")
            // Only null or empty text is rejected, so text made only of spaces is still sent to
            // accept.
            if (binding.textInputEditText.text.isNullOrEmpty()) {
                toast(getString(R.string.msg_input_message))
            } else {
                viewModel.inputs.accept(binding.textInputEditText.text.toString())
            }
        }

        binding.cancelButton.setOnClickListener {
            viewModel.inputs.decline()
        }

        KeyboardVisibilityEvent.setEventListener(this, this) { isOpen ->
            if (!isOpen) {
                // Dropping focus when the keyboard closes leaves the field without a cursor,
                // before its background switches to the non-focus style.
                binding.textInputLayout.clearFocus()
            }
            updateInputTextBackground(isOpen)
        }
    }

    /**
     * When isVisible is true the preview is shown, not the overlay: the image fades to full
     * opacity and the overlay views become INVISIBLE. INVISIBLE keeps their layout space, so
     * nothing shifts. False reverses every step.
     */
    private fun setVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.newsFeedImageView.animate().alpha(1f)
            binding.maskView.visibility = View.INVISIBLE
            binding.glowImageView.visibility = View.INVISIBLE
            binding.avatarLayout.root.visibility = View.INVISIBLE
            binding.descTextView.visibility = View.INVISIBLE
            binding.textInputLayout.visibility = View.INVISIBLE
            binding.cancelButton.visibility = View.INVISIBLE
        } else {
            binding.newsFeedImageView.animate().alpha(0f)
            binding.maskView.visibility = View.VISIBLE
            binding.glowImageView.visibility = View.VISIBLE
            binding.avatarLayout.root.visibility = View.VISIBLE
            binding.descTextView.visibility = View.VISIBLE
            binding.textInputLayout.visibility = View.VISIBLE
            binding.cancelButton.visibility = View.VISIBLE
        }
    }

    private fun updateInputTextBackground(isOpen: Boolean) {
        binding.textInputEditText.setBackgroundResource(
            if (isOpen) R.drawable.bg_mutual_like_input_focus else R.drawable.bg_mutual_like_input_non_focus
        )
        binding.textInputLayout.run {
            // New LayoutParams replace the old ones entirely, so every constraint and margin must
            // be set again on each call.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToBottom = binding.root.id
                if (!isOpen) {
                    // With the keyboard closed, the input sits in the gap between the scroll view
                    // and the root's bottom. A verticalBias of 0 pins it to the top of that gap,
                    // with margins of 24.px at the sides and 64.px below. With the keyboard open,
                    // it is tied only to the root's bottom and has no margins.
                    topToBottom = binding.scrollView.id
                }
                verticalBias = 0f
                if (isOpen) {
                    setMargins(0, 0, 0, 0)
                } else {
                    setMargins(24.px, 0, 24.px, 64.px)
                }
            }
        }
    }

    private fun setupBinding() {
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so events are not handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent().collect { handleUi(it) }
            }
        }
    }

    private fun handleUi(event: MutualLikeActivityUiEvent) {
        // Each event gets its own coroutine on the main thread, so the collector does not wait for
        // navigation or toasts to finish.
        lifecycleScope.launch(Dispatchers.Main) {
            when (event) {
                is MutualLikeActivityUiEvent.OpenChatRoom -> IntentUtils.openChatRoom(
                    this@MutualLikeActivity, event.id
                )
                MutualLikeActivityUiEvent.Finish -> finish()
                is MutualLikeActivityUiEvent.Toast -> toastLong(event.text)
            }
        }
    }
}
