/*
 * Runs the news feed post editor screen by wiring its views to a view model shared with the host
 * activity. Taps, typed text, picked background images and location permission go in as view-model
 * inputs. The view model's outputs (user, location, background, text, privacy, monetization) are
 * drawn back onto the views. One-off UI events are collected only while the view is started. Two
 * tooltip balloons are built from shared-preference flags and shown or dismissed around resume,
 * pause and taps. setupUI and setupBinding run from onCreateView and do nothing if the binding is
 * still null.
 */
package me.selledex.uc.module.newsFeedEditor

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentNewsFeedEditorBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.hideKeyboard
import me.selledex.uc.libs.extension.show
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.utils.FaceDetectionUtils
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.LocationUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.libs.view.twitter.TwitterAppCompatEditText
import me.selledex.uc.model.Me
import me.selledex.uc.module.dialog.SendMessageLoadingDialog
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorViewModel.UiEvent

class NewsFeedEditorFragment: BaseBindingFragment<FragmentNewsFeedEditorBinding>() {

    /**
     * Scoped to the host activity, so the state outlives this fragment and is shared with other
     * fragments of that activity.
     */
    private val viewModelDelegate: NewsFeedEditorViewModel.ViewModel by activityViewModels()

    /**
     * Callers see only the inputs and outputs split of the view model, not the concrete class.
     */
    internal val viewModel: NewsFeedEditorViewModel.Type
        get() = viewModelDelegate

    /**
     * Sticker hint, shown and hidden only through UiEvent.ShowStickerHint and HideStickerHint.
     */
    private var balloon: Balloon? = null
    /**
     * Monetization hint, shown in onResume until the user has tapped the donate button once.
     */
    private var iapBlurBalloon: Balloon? = null
    /**
     * Kept so that ChangeStickerLoading(false) can dismiss the dialog opened by the matching true
     * event.
     */
    private var loadingFragment: SendMessageLoadingDialog? = null

    private val imageTakerUtils: ImageTakerUtils = ImageTakerUtils()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker callback forwards each picked image to this input, which later comes back
        // through the backgroundImageUri output to setBackground.
        val observer = viewModel.inputs.onSelectedBackgroundImageFile
        imageTakerUtils.registerNativePicker(this) {
            observer.accept(it)
        }
        // The first callback shows a loading text with a refresh icon and reports the permission
        // to the view model. The location output observed in setupBinding then replaces both the
        // text and the icon. The second callback only shows the no-location text.
        LocationUtils.instance.startUpdate(this, {
            binding?.locationTextView?.apply {
                text = getString(R.string.newsfeed_editor_text_loading)
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_refresh,
                    0,
                    0,
                    0
                )
                viewModel.inputs.onLocationPermitted.accept(Unit)
            }
        }, {
            binding?.locationTextView?.apply {
                text = getString(R.string.newsfeed_editor_text_no_location)
            }
        })
    }

    private fun setupUI(): Unit? = binding?.run {
        setupTwitterEditText()
        backgroundImageView.setOnClickListener {
            twitterEditText.hideKeyboard()
        }
        closeImageView.setOnClickListener {
            viewModel.inputs.onEditorCloseTap.accept(Unit)
        }
        nextButton.setOnClickListener {
            next()
        }
        albumImageView.setOnClickListener {
            imageTakerUtils.launcherNativePicker()
        }
        stickerImageView.setOnClickListener {
            viewModel.inputs.onStickerTap.accept(Unit)
        }
        colorPaletteImageView.setOnClickListener {
            viewModel.inputs.onColorPaletteTap.accept(Unit)
        }
        // The flag defaults to false and is set to true only by the donate tap in setupMe, so the
        // hint is built until that first tap.
        if (!requireContext().getSelledexSharedPreferences().getBoolean("HAS_IAP_BLUR_STICKER_NOTICE", false)) {
            setupBalloon(R.string.newsfeed_editor_text_donate_hint, BalloonType.IAP_BLUR)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag defaults to true, so the sticker balloon is built on the first resume unless
        // false was stored. Building it does not show it.
        if (balloon == null && requireContext().getSelledexSharedPreferences().getBoolean("HAS_NEWSFEED_STICKER_NOTICE", true)) {
            setupBalloon(R.string.msg_news_feed_editor_switch_sticker_hint, BalloonType.FACE_STICKER)
        }
        if (!requireContext().getSelledexSharedPreferences().getBoolean("HAS_IAP_BLUR_STICKER_NOTICE", false)) {
            binding?.donateImageView?.apply {
                // Posting waits until the anchor is laid out. The isShowing == false check also
                // skips the call when the balloon was never built, because null == false is false.
                post {
                    if (iapBlurBalloon?.isShowing == false) {
                        iapBlurBalloon?.showAlignTop(this)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.inputs.onEditorPause.accept(Unit)
        // Both balloons ignore clicks and outside touches, so they have to be dismissed here by
        // hand.
        balloon?.dismiss()
        iapBlurBalloon?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        FaceDetectionUtils.clearStickerImages(requireContext())
    }

    private fun setupTwitterEditText() = binding?.run {
        twitterEditText.mode = TwitterAppCompatEditText.Mode.HASH_TAG
        twitterEditText.addTextChangedListener(object: TextWatcher {

            override fun afterTextChanged(editable: Editable) {
                // Counts characters, not words: "hi #tag" shows 7.
                wordCountTextView.text = editable.toString().count().toString()
                // Fires for every edit, including setText from the text output, so restored text
                // is also sent back to onTextType.
                viewModel.inputs.onTextType.accept(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun setupBinding(): Job? = binding?.run {
        // Delivered on the main thread and disposed with the view lifecycle, so setupMe never
        // touches a destroyed binding.
        viewModel.outputs.me
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe { me: Me ->
                setupMe(me)
            }
        viewModel.outputs.location.observe(viewLifecycleOwner) {
            locationTextView.text = it
            locationTextView
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_checkin_input,
                    0,
                    0,
                    0
                )
        }
        viewModel.outputs.backgroundImageUri.observe(viewLifecycleOwner) {
            setBackground(it)
        }
        viewModel.outputs.text.observe(viewLifecycleOwner) {
            twitterEditText.setText(it)
        }
        viewModel.outputs.privacy.observe(viewLifecycleOwner) {
            // Only "private" picks the anonymous icon; any other value, including an unknown one,
            // shows the public icon.
            privacyImageView.setImageResource(when (it) {
                "private" -> R.drawable.ic_news_feed_editor_anonymous
                else -> R.drawable.ic_public
            })
        }
        viewModel.outputs.monetizationType.observe(viewLifecycleOwner) {
            // "iapOnly" and "iapBlur" share one icon; every other value falls back to the combined
            // icon.
            donateImageView.setImageResource(
                when (it) {
                    "iapOnly", "iapBlur" -> R.drawable.ic_monetization_iap
                    else -> R.drawable.ic_monetization_roobie_and_iap
                }
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again on the
            // next start, so events are handled only while visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect {
                    handleUi(it)
                }
            }
        }
    }

    private fun handleUi(event: UiEvent) {
        when (event) {
            UiEvent.ShowStickerHint -> {
                binding?.stickerImageView?.let {
                    balloon?.showAlignTop(it)
                }
            }

            UiEvent.HideStickerHint -> {
                balloon?.dismiss()
            }

            UiEvent.NoFaceDetectedHint -> {
                toast(getString(R.string.msg_no_face_detected))
            }

            is UiEvent.ChangeStickerLoading -> {
                if (event.isLoading) {
                    val dialogText = getString(R.string.dialog_text_instant_chat_filter_title)
                    loadingFragment = SendMessageLoadingDialog.show(childFragmentManager, dialogText)
                } else {
                    loadingFragment?.dismiss()
                }
            }

            else -> {}
        }
    }

    private fun setupMe(user: Me) {
        binding?.run {
            privacyImageView.apply {
                // Users whose gender is not 0 leave the privacy button as the layout set it, with
                // no click handler.
                if (user.gender != 0) { return@apply }
                visibility = View.VISIBLE
                setOnClickListener {
                    Analytics.Builder()
                        .logEvent(context, "news_feed_editor_preference_clicked")
                    viewModel.inputs.onPrivacyTap.accept(Unit)
                }
            }
            donateImageView.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    iapBlurBalloon?.dismiss()
                    // Storing the flag stops the monetization hint from being built in setupUI or
                    // shown in onResume again.
                    requireContext().getSelledexSharedPreferences().edit().apply {
                        putBoolean("HAS_IAP_BLUR_STICKER_NOTICE", true)
                    }.apply()
                    viewModel.inputs.onMonetizationTap.accept(Unit)
                }
            }
        }
    }

    internal fun setBackground(uri: Uri) = binding?.run {
        // Local files: read only the image bounds to size the blurred layer
        if (uri.path?.startsWith("/data") == true) {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(uri.path, options)
            ImageUtils.blur(
                uri.toString(),
                blurLayerImageView,
                options.outWidth,
                options.outHeight
            )

            backgroundImageView.show(uri)
            backgroundImageView.visibility = View.VISIBLE
        } else {
            // Any other URI goes straight into the blur layer, and the background view is hidden
            // and cleared so the old image cannot show through.
            blurLayerImageView.show(uri)
            backgroundImageView.visibility = View.GONE
            backgroundImageView.setActualImageResource(0)
        }

        // The palette button always previews the current background, whichever branch ran.
        ImageUtils.show(uri, colorPaletteImageView)
    }

    private fun next() = binding?.run {
        // Only an empty string blocks; whitespace such as " " passes because isEmpty is used, not
        // isBlank.
        if (twitterEditText.text.toString().isEmpty()) {
            toast(getString(R.string.msg_write_something))
            twitterEditText.requestFocus()
        } else {
            viewModel.inputs.onEditorNextTap.accept(Unit)
        }
    }

    /**
     * Builds a balloon without showing it. Both hints share one style, and because the lifecycle
     * owner is this fragment, the balloon follows the fragment's lifecycle.
     */
    private fun setupBalloon(stringId: Int, type: BalloonType) {
        val horizontalPadding = getPx(4)
        val builder = Balloon.Builder(requireContext())
            .setText(getString(stringId))
            .setTextColorResource(R.color.onSurfaceColor)
            .setIsVisibleArrow(true)
            .setArrowSize(10)
            .setArrowPosition(0.5f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setCornerRadius(4f)
            .setPadding(horizontalPadding)
            .setTextSize(14f)
            .setBackgroundColorResource(R.color.bg_balloon)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(this)
            .setDismissWhenShowAgain(false)
            .setDismissWhenClicked(false)
            .setDismissWhenTouchOutside(false)
        // The type picks the field, so a later call replaces the earlier instance held there.
        when (type) {
            BalloonType.FACE_STICKER -> balloon = builder.build()
            BalloonType.IAP_BLUR -> iapBlurBalloon = builder.build()
        }
    }
}
