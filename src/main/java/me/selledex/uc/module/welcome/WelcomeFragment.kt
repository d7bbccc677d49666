/*
 * Runs the welcome screen. Each login button logs an analytics click and then starts a login or
 * navigates. A disclaimer with tappable terms and privacy links sits beside a consent box, and
 * showUncheckedWarning lets actions run only after consent is given. The wheel's endless rotation
 * is created in onStart and cancelled in onStop. A muted, looping background video plays once its
 * TextureView surface exists and is center-cropped through a matrix. Short screens get a tighter
 * layout, and an entrance fade runs on the first view creation only.
 */
package me.selledex.uc.module.welcome

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentWelcomeBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.ValueEvent
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.extension.getPersistPrefs
import me.selledex.uc.libs.extension.showToastShort

class WelcomeFragment : Hilt_WelcomeFragment<FragmentWelcomeBinding>() {

    /**
     * Scoped to the activity, so this fragment shares one view model instance with the activity
     * and anything else that asks for it there.
     */
    private val viewModel: WelcomeViewModel by activityViewModels<WelcomeViewModel.ViewModel>()

    /**
     * Kept only in this field: it survives view recreation while the fragment instance lives, but
     * a new fragment instance starts unchecked.
     */
    private var consentChecked = false
    /**
     * Guards the entrance animation so a view rebuilt for the same fragment instance, such as on
     * return from the back stack, appears without replaying it.
     */
    private var entranceAnimated = false

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            googleLoginButton.setOnClickListener { trackClick("Welcome", CLICK_WELCOME_GOOGLE_LOGIN) { viewModel.googleLogin(requireActivity()) } }
            phoneLoginButton.setOnClickListener { trackAndNavigate("Welcome", CLICK_WELCOME_PHONE_LOGIN, R.id.action_welcomeFragment_to_loginFragment) }
            farcasterLoginButton.setOnClickListener { trackAndNavigate("Welcome", CLICK_WELCOME_FARCASTER_LOGIN, R.id.action_welcomeFragment_to_farcasterLoginFragment) }
            worldLoginButton.setOnClickListener { trackAndNavigate("Welcome", CLICK_WELCOME_WORLD_LOGIN, R.id.action_welcomeFragment_to_worldLoginFragment) }
            ferrisWheelView.setOnClickListener { trackClick("Welcome", BUTTON_WELCOME_FERRIS_IMAGE) { aboutUsActivity() } }
            termsCheckBox.setOnClickListener { toggleConsent() }
            // Restores the box to the stored consent state, so a recreated view does not show it
            // unchecked while consent is on.
            termsCheckBox.isSelected = consentChecked

            val agreementLabel = getString(R.string.welcome_page_text_terms_of_use)
            val privacyLabel = getString(R.string.welcome_page_text_privacy_policy)
            val disclaimerTemplate = getString(R.string.welcome_page_text_disclaimer)
            // The placeholders are filled with the localized labels first, so the label positions
            // can be found in the final text.
            val disclaimerText = disclaimerTemplate
                .replace("{terms_of_use}", agreementLabel)
                .replace("{privacy_statement}", privacyLabel)
            val disclaimerSpan = SpannableString(disclaimerText)

            // indexOf finds the first occurrence only; if a translation drops the placeholder it
            // returns -1 and the link and underline are simply skipped.
            val termsStart = disclaimerText.indexOf(agreementLabel)
            if (termsStart >= 0) {
                val end = termsStart + agreementLabel.length
                disclaimerSpan.setSpan(ServiceAgreementSpan(this@WelcomeFragment, agreementLabel), termsStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                disclaimerSpan.setSpan(UnderlineSpan(), termsStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val privacyStart = disclaimerText.indexOf(privacyLabel)
            if (privacyStart >= 0) {
                val end = privacyStart + privacyLabel.length
                disclaimerSpan.setSpan(PrivacyPolicySpan(this@WelcomeFragment, privacyLabel), privacyStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                disclaimerSpan.setSpan(UnderlineSpan(), privacyStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            termsTextView.text = disclaimerSpan
            // A transparent highlight keeps a tapped link from showing a colored selection box.
            termsTextView.highlightColor = android.graphics.Color.TRANSPARENT
            termsTextView.setOnTouchListener(LinkTouchListener(this@WelcomeFragment))
        }
        // Called after the views are configured, because it writes into the wheel and red point
        // view.
        setupBinding()
    }

    private fun setupBinding() {
        // The view lifecycle scope cancels this collection when the view is destroyed, so it never
        // outlives the binding it writes to.
        viewLifecycleOwner.lifecycleScope.launch {
            // The uuid is read once before collecting, so later changes to it are not seen by this
            // collection.
            val uuid = anonymous.getValue().uuid

            // collectLatest cancels the handling of an earlier emission when a newer one arrives,
            // so only the most recent pinned post finishes binding.
            kv.getWelcomePinnedPost().collectLatest { welcomeCuration ->

                welcomeCuration?.imageURLs?.takeIf { it.isNotEmpty() }?.let { candidateImages ->
                    binding?.ferrisWheelView?.setImageUrls(candidateImages)
                }

                // The red point view is bound only when both an anonymous uuid and a pinned post
                // exist.
                if (uuid != null && welcomeCuration != null) {
                    withContext(Dispatchers.Main) {
                        binding?.sibylRedPointView?.bind(uuid, welcomeCuration.pinnedPostId)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The player is released and nulled here because onResume and onPause also reach it
        // through this field.
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Every time the screen returns to the foreground, booleanRelay is reset to false and
        // eventRelay to an empty ValueEvent.
        viewModel.booleanRelay.accept(false)
        viewModel.eventRelay.accept(ValueEvent(null))
        // Null until a surface has been available and a video uri exists, so the first resume
        // often does nothing here.
        mediaPlayer?.start()
    }

    override fun onStart() {
        super.onStart()
        binding?.ferrisWheelView?.let { wheel ->
            val current = wheel.animator
            // A new animator is built only when none is running, so repeated onStart calls never
            // stack rotations.
            if (current == null || !current.isRunning) {
                val rotation = ValueAnimator.ofFloat(0f, 1f)
                rotation.duration = wheel.animationDuration
                rotation.repeatCount = ValueAnimator.INFINITE
                // Must stay linear: FerrisWheelUpdateListener does its own per-step easing on the
                // raw 0..1 value, and a second curve would distort it.
                rotation.interpolator = LinearInterpolator()
                rotation.addUpdateListener(FerrisWheelUpdateListener(wheel))
                rotation.start()
                // Kept on the wheel so onStop can cancel it and the next onStart can check it.
                wheel.animator = rotation
            }
        }
    }

    override fun onStop() {
        super.onStop()
        binding?.ferrisWheelView?.let { wheel ->
            wheel.animator?.cancel()
            // Cleared so the next onStart builds a fresh animator; the wheel does not spin while
            // the fragment is stopped.
            wheel.animator = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Playback setup waits for this listener, since the MediaPlayer needs a surface to draw
        // on.
        binding?.videoTextureView?.surfaceTextureListener = VideoTextureListener(this)

        // Compact layout for screens shorter than 700dp, e.g. a 640dp-tall phone; a height of
        // exactly 700dp keeps the default layout.
        val isSmallScreen = resources.configuration.screenHeightDp < 700
        if (isSmallScreen) {
            binding?.apply {
                contentLinearLayout.let { layout ->
                    guidelineAnimTop.setGuidelinePercent(0.26f)
                    guidelineContentTop.setGuidelinePercent(0.60f)
                    guidelineLoginTop.setGuidelinePercent(0.56f)

                    (googleLoginButton.layoutParams).also { lp ->
                        lp.height = 48.dpToPxInt()
                        googleLoginButton.layoutParams = lp
                    }
                    (separatorLinearLayout.layoutParams as ViewGroup.MarginLayoutParams).also { lp ->
                        lp.topMargin = 14.dpToPxInt()
                        lp.bottomMargin = 10.dpToPxInt()
                    }
                    (loginOptionsLinearLayout.layoutParams as ViewGroup.MarginLayoutParams).also { lp ->
                        lp.bottomMargin = 20.dpToPxInt()
                    }
                    // Posted so the wheel has been measured; before layout its width and height
                    // are 0 and the pivot would be the top-left corner.
                    ferrisWheelView.post {
                        val scaleFactor = 0.48f
                        val scaleX = scaleFactor
                        val scaleY = scaleFactor
                        // The pivot sits at bottom center, so the wheel shrinks to 48% toward its
                        // bottom edge and stays horizontally centered.
                        ferrisWheelView.pivotX = ferrisWheelView.width / 2f
                        ferrisWheelView.pivotY = ferrisWheelView.height.toFloat()
                        ferrisWheelView.scaleX = scaleX
                        ferrisWheelView.scaleY = scaleY
                    }
                    // Only the bottom padding is reduced, to 4dp; the other sides keep their
                    // values.
                    layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, 4.dpToPxInt())
                }
            }
        }
        if (!entranceAnimated) {
            animateEntrance()
            entranceAnimated = true
        }
    }

    /**
     * The wheel fades in over 800ms after a 200ms delay, and the content fades and slides up 60px
     * over 600ms after a 400ms delay, so both finish at 1000ms.
     */
    private fun animateEntrance() {
        // With no binding the views are left untouched, yet onViewCreated still marks the entrance
        // as done.
        val ferrisView = binding?.ferrisWheelView ?: return
        val contentLayout = binding?.contentLinearLayout ?: return

        // Start values are set at once so nothing flashes at full opacity during the start delays.
        ferrisView.alpha = 0f
        contentLayout.alpha = 0f
        contentLayout.translationY = 60f

        val ferrisFadeIn = ObjectAnimator.ofFloat(ferrisView, "alpha", 0f, 1f).apply {
            duration = 800
            startDelay = 200
        }

        val contentFadeIn = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f).apply {
            duration = 600
        }
        val contentSlideUp = ObjectAnimator.ofFloat(contentLayout, "translationY", 60f, 0f).apply {
            duration = 600
        }
        AnimatorSet().apply {
            playTogether(contentFadeIn, contentSlideUp)
            startDelay = 400
            interpolator = DecelerateInterpolator(1.5f)
            start()
        }
        ferrisFadeIn.start()
    }

    private fun aboutUsActivity() {
        val intent = Intent(requireContext(), AboutUsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Unchecking flips the state back but leaves the stored tracking flag set.
     */
    private fun toggleConsent() {
        consentChecked = !consentChecked
        binding?.termsCheckBox?.isSelected = consentChecked
        if (consentChecked) {
            val sharedPrefs = requireContext().getPersistPrefs()
            // The flag lives in shared preferences, so the consent event is logged at most once
            // per install, not once per check.
            val hasTracked = sharedPrefs.getBoolean("HAS_TRACKED_WELCOME_18_CONSENT", false)
            if (!hasTracked) {
                Analytics.Tracker().trackEvent(requireContext(), "welcome_page_18_consent")
                sharedPrefs.edit { putBoolean("HAS_TRACKED_WELCOME_18_CONSENT", true) }
            }
        }
    }

    /**
     * The action runs immediately when consent is on; otherwise the disclaimer shakes and a toast
     * shows, and the action is dropped rather than queued.
     */
    fun showUncheckedWarning(action: () -> Unit) {
        if (consentChecked) {
            action()
            return
        }
        binding?.disclaimerLinearLayout?.let { target ->
            // Short horizontal shake to draw attention to the unchecked consent
            val shake = ObjectAnimator.ofFloat(target, "translationX", 0f, -8f, 8f, -6f, 6f, -4f, 4f, -2f, 2f, 0f)
            shake.duration = 400
            shake.start()
        }
        showToastShort(requireContext(), getString(R.string.welcome_page_uncheck_toast))
    }

    /**
     * Created when the video surface becomes available, and released and nulled by whichever comes
     * first, surface destruction or onDestroyView.
     */
    private var mediaPlayer: MediaPlayer? = null

    // Scales the video to fill the view (center crop) while keeping its aspect ratio
    private fun updateVideoTransform(viewWidth: Int, viewHeight: Int, videoWidth: Int, videoHeight: Int) {
        // Sizes are 0 before the video size is known or with no player, and any 0 would divide by
        // zero below, so the current transform is left as is.
        if (viewWidth == 0 || viewHeight == 0 || videoWidth == 0 || videoHeight == 0) return

        val vw = viewWidth.toFloat()
        val vh = viewHeight.toFloat()
        val vidW = videoWidth.toFloat()
        val vidH = videoHeight.toFloat()

        // Taking the larger ratio makes the video cover both dimensions; the other dimension
        // overflows and is cropped evenly by the centering shift.
        val scale = kotlin.math.max(vw / vidW, vh / vidH)

        val scaledW = vidW * scale
        val scaledH = vidH * scale

        val dx = (vw - scaledW) / 2f
        val dy = (vh - scaledH) / 2f

        val matrix = Matrix().apply {
            setScale(scaledW / vw, scaledH / vh)
            postTranslate(dx, dy)
        }

        binding?.videoTextureView?.setTransform(matrix)
    }

    /**
     * Holds the fragment and writes its mediaPlayer field, so every callback goes through the
     * fragment's current binding and player.
     */
    private class VideoTextureListener(private val fragment: WelcomeFragment) : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            fragment.binding?.let { b ->
                val videoUri = fragment.viewModel.welcomeVideoUri ?: return@let
                fragment.mediaPlayer = MediaPlayer().apply {
                    setDataSource(fragment.requireContext(), videoUri)
                    isLooping = true
                    // Both channels are set to 0 so the background video plays silently.
                    setVolume(0f, 0f)
                    setSurface(Surface(surface))
                    // The crop is computed once the decoder reports the video size, using the
                    // texture view's laid-out size.
                    setOnVideoSizeChangedListener { _, videoWidth, videoHeight ->
                        fragment.updateVideoTransform(
                            b.videoTextureView.width,
                            b.videoTextureView.height,
                            videoWidth,
                            videoHeight
                        )
                    }
                    // Preparation runs asynchronously so the main thread is not blocked, and
                    // playback starts from the prepared listener.
                    prepareAsync()
                    setOnPreparedListener { it.start() }
                }
            }
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            // Recomputes the crop for the new view size; with no player the sizes passed are 0 and
            // the transform is left unchanged.
            val textureView = fragment.binding?.videoTextureView ?: return
            fragment.updateVideoTransform(
                textureView.width,
                textureView.height,
                fragment.mediaPlayer?.videoWidth ?: 0,
                fragment.mediaPlayer?.videoHeight ?: 0
            )
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            // The player is released before its surface goes away.
            fragment.mediaPlayer?.release()
            fragment.mediaPlayer = null
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
    }

    private var retryCount = 0
    private var timer: Timer? = null

    /**
     * The Cancel button built by createCancelConfirmRow calls dismiss on this field; while it is
     * null, that click does nothing.
     */
    internal var alertDialog: androidx.appcompat.app.d? = null

    /**
     * Builds a horizontal Cancel and Confirm row. Both buttons use MATCH_PARENT with weight 1, so
     * they split the width equally. Confirm runs the given listener, while Cancel only dismisses
     * alertDialog.
     */
    private fun createCancelConfirmRow(onConfirmClick: View.OnClickListener): LinearLayout {
        val linearLayout = LinearLayout(requireContext())
        linearLayout.orientation = LinearLayout.HORIZONTAL
        // This vertical padding is in raw pixels, unlike the other sizes here, which go through
        // dpToPxInt.
        linearLayout.setPadding(0, 15, 0, 15)

        val cancelButton = MaterialButton(requireContext(), null).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                50.dpToPxInt()
            ).apply {
                rightMargin = 10.dpToPxInt()
                weight = 1f
            }
            text = "Cancel"
            isAllCaps = false
            cornerRadius = 20.dpToPxInt()
            strokeWidth = 1.dpToPxInt()
            // A thin outline in the confirm color on the secondary background sets Cancel apart
            // from the filled Confirm button.
            strokeColor = ColorStateList.valueOf(requireContext().getColor(R.color.wallet_fb_bottom_color))
            setBackgroundColor(requireContext().getColor(R.color.bgSecondaryColor))
            setOnClickListener { alertDialog?.dismiss() }
        }
        linearLayout.addView(cancelButton)

        val confirmButton = MaterialButton(requireContext(), null).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                50.dpToPxInt()
            ).apply {
                weight = 1f
            }
            text = "Confirm"
            isAllCaps = false
            cornerRadius = 20.dpToPxInt()
            setBackgroundColor(requireContext().getColor(R.color.wallet_fb_bottom_color))
            setOnClickListener(onConfirmClick)
        }
        linearLayout.addView(confirmButton)

        return linearLayout
    }

    /**
     * Builds a full-width, 50dp-tall filled button with a 5dp top margin that separates it from
     * the view above; the caller adds it to a container.
     */
    private fun createActionButton(text: String, onClick: View.OnClickListener): MaterialButton {
        return MaterialButton(requireContext(), null).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                50.dpToPxInt()
            ).apply {
                topMargin = 5.dpToPxInt()
            }
            this.text = text
            isAllCaps = false
            cornerRadius = 20.dpToPxInt()
            setBackgroundColor(requireContext().getColor(R.color.wallet_fb_bottom_color))
            setOnClickListener(onClick)
        }
    }
}
