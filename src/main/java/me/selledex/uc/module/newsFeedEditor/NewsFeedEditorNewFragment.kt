/*
 * Runs a news feed post editor by pushing user actions (typed text, a picked or passed-in image
 * file, location permission, taps) into an activity-scoped view model's inputs. It renders that
 * view model's outputs: thumbnail, location label, text, monetization icon and one-shot UI events.
 * onCreateView registers the observers and click handlers before firing the onSetBackground and
 * onEditorResume inputs. Background events switch the layout between photo mode and text-only
 * mode, which differ in visibility, margins and text colors. Publishing requires non-empty text
 * and opens a post dialog; a "NEXT" fragment result then moves on to topic selection.
 */
package me.selledex.uc.module.newsFeedEditor

import android.graphics.BitmapFactory
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import java.io.File
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentNewsFeedEditorNewBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.hideKeyboard
import me.selledex.uc.libs.extension.show
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.LocationUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.libs.view.twitter.TwitterAppCompatEditText
import me.selledex.uc.module.dialog.PostDialog
import me.selledex.uc.module.dialog.SendMessageLoadingDialog
import me.selledex.uc.module.maintab.NavigationHost
import org.imaginativeworld.whynotimagecarousel.utils.Utils

class NewsFeedEditorNewFragment : BaseBindingFragment<FragmentNewsFeedEditorNewBinding>()
{
  /**
   * Kept so that a later ChangeStickerLoading event with isLoading false dismisses the same dialog
   * that the true event opened.
   */
  private var loadingFragment: SendMessageLoadingDialog? = null
  /**
   * Scoped to the activity, so other fragments of the same activity share this view model's state
   * and it outlives this fragment's view.
   */
  private val viewModel: NewsFeedEditorViewModel.Type by activityViewModels<NewsFeedEditorViewModel.ViewModel>()

  private val imageTakerUtils = ImageTakerUtils()

  override fun onCreate(savedInstanceState: Bundle?)
  {
    super.onCreate(savedInstanceState)
    (activity as? NavigationHost)?.hideBottomTab()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {
    super.onViewCreated(view, savedInstanceState)
    // Picker results go to the same input as the optional "filePath" argument below, so both
    // sources take one path through the view model.
    imageTakerUtils.registerNativePicker(this, viewModel.inputs.onSelectedBackgroundImageFile::accept)

    arguments?.getString("filePath")?.let { filePath ->
      viewModel.inputs.onSelectedBackgroundImageFile.accept(File(filePath))
    }

    // The first callback shows a loading label with a refresh icon and notifies the view model.
    // The location output observer later replaces that label and icon. The second callback only
    // shows the no-location text.
    LocationUtils.instance.startUpdate(
      this,
      {
        binding?.locationTextView?.let { view ->
          view.text = getString(R.string.newsfeed_editor_text_loading)
          view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_refresh, 0, 0, 0)
          viewModel.inputs.onLocationPermitted.accept(Unit)
        }
      },
      {
        binding?.locationTextView?.let { view ->
          view.text = getString(R.string.newsfeed_editor_text_no_location)

        }
      },
    )
  }

  override fun onCreateView(savedInstanceState: Bundle?)
  {
    // Observers and handlers are attached before the inputs below fire, so the outputs those
    // inputs trigger have a receiver.
    setupBinding()
    setupUI()
    viewModel.inputs.onSetBackground.accept(Unit)
    viewModel.inputs.onEditorResume.accept(Unit)
  }

  private fun setupUI()
  {
    binding?.let { binding ->
      binding.postButton.setOnClickListener { next() }

      setupTwitterEditText()

      binding.backgroundImageView.setOnClickListener { binding.twitterEditText.hideKeyboard() }

      // The screen navigates up first, then the close tap is reported to the view model.
      binding.closeImageView.setOnClickListener {
        findNavController().navigateUp()
        viewModel.inputs.onEditorCloseTap.accept(Unit)
      }

      binding.albumCardView.setOnClickListener {
        imageTakerUtils.launcherNativePicker()
      }

      binding.stickerImageView.setOnClickListener {
        viewModel.inputs.onStickerTap.accept(Unit)
      }

      binding.switchTextOnlyView.setOnClickListener {
        switchToTextOnlyMode()
        viewModel.inputs.onColorPaletteTap.accept(Unit)
      }


      // The preference flag is written before navigating to the monetization selector.
      binding.donateImageView.setOnClickListener {
        requireContext()
          .getSelledexSharedPreferences()
          .edit {
            putBoolean("HAS_IAP_BLUR_STICKER_NOTICE", true)
          }
        findNavController().navigate(R.id.monetizationSelectorFragment)
      }
    }
  }

  /**
   * In text-only mode the photo card and sticker are hidden and the text background is shown. The
   * edit text gets a 42dp top margin, 26dp side margins, black text and a semi-transparent black
   * hint.
   */
  private fun switchToTextOnlyMode()
  {
    binding?.let { binding ->
      binding.photoCardView.visibility = View.GONE
      binding.textOnlyBgImageView.visibility = View.VISIBLE
      binding.stickerImageView.visibility = View.GONE
      val params = binding.twitterEditText.layoutParams as ViewGroup.MarginLayoutParams
      // If the context is null, margins and colors stay unchanged, but the params are still
      // reassigned below.
      context?.let { ctx ->
        params.topMargin = Utils.dpToPx(42, ctx)
        params.setMarginStart(Utils.dpToPx(26, ctx))
        params.setMarginEnd(Utils.dpToPx(26, ctx))
        binding.twitterEditText.setTextColor(ContextCompat.getColor(ctx, R.color.black))
        binding.twitterEditText.setHintTextColor(ContextCompat.getColor(ctx, R.color.black_0_5))
      }
      // Reassigning layoutParams is what makes the view lay out again with the changed margins.
      binding.twitterEditText.layoutParams = params
    }
  }

  /**
   * This reverses text-only mode: the photo card and sticker are shown, margins become 30dp top
   * and 16dp sides, and text and hint turn white.
   */
  private fun switchToPhotoMode()
  {
    binding?.let { binding ->
      binding.photoCardView.visibility = View.VISIBLE
      binding.textOnlyBgImageView.visibility = View.GONE
      binding.stickerImageView.visibility = View.VISIBLE
      val params = binding.twitterEditText.layoutParams as ViewGroup.MarginLayoutParams
      context?.let { ctx ->
        params.topMargin = Utils.dpToPx(30, ctx)
        params.setMarginStart(Utils.dpToPx(16, ctx))
        params.setMarginEnd(Utils.dpToPx(16, ctx))
        binding.twitterEditText.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        binding.twitterEditText.setHintTextColor(ContextCompat.getColor(ctx, R.color.white))
      }
      binding.twitterEditText.layoutParams = params
    }
  }

  /**
   * The check only rejects a zero-length string. For example, "  " has length 2 and still opens
   * the post dialog.
   */
  private fun next() = binding?.let { binding ->
    Analytics.Builder().logEvent(context, "news_feed_editor_publish_click")
    if (binding.twitterEditText.text.toString().isEmpty()) {
      toast(getString(R.string.msg_write_something))
      binding.twitterEditText.requestFocus()
      return@let
    }
    // The dialog is shown on the parent fragment manager. setFragmentResultListener also listens
    // on that manager, so the dialog's "NEXT" result reaches the listener in setupBinding.
    PostDialog.Builder()
      .show(this.parentFragmentManager)

  }

  private fun setupTwitterEditText() = binding?.let { binding ->
    binding.twitterEditText.mode =
      TwitterAppCompatEditText.Mode.HASH_TAG
    // Every edit sends the whole current text, not the change, to onTextType.
    binding.twitterEditText.addTextChangedListener(object : TextWatcher
    {
      override fun afterTextChanged(editable: Editable)
      {
        viewModel.inputs.onTextType.accept(editable.toString())
      }

      override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      )
      {
      }

      override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int)
      {
      }
    })
  }

  private fun setupBinding() = binding?.let { binding ->
    viewModel.outputs.thumbnailUri.observe(viewLifecycleOwner) { uri ->
      ImageUtils.show(uri, binding.photoThumbnailImageView)
    }

    // repeatOnLifecycle cancels collection when the view stops and restarts it on STARTED, so UI
    // events are handled only while the view is visible.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.outputs.uiEvent.collect { uiEvent -> handleUi(uiEvent) }
      }
    }

    viewModel.outputs.location.observe(viewLifecycleOwner) { location ->
      binding.locationTextView.text = location
      binding.locationTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkin_input, 0, 0, 0)
    }

    viewModel.outputs.text.observe(viewLifecycleOwner) { text ->
      binding.twitterEditText.setText(text)
    }

    // The values "iapOnly" and "iapBlur" select the IAP icon. Any other value, including null,
    // selects the combined icon.
    viewModel.outputs.monetizationType.observe(viewLifecycleOwner) { type ->
      binding.donateImageView.setImageResource(
        when (type) {
          "iapOnly", "iapBlur" -> R.drawable.ic_monetization_iap
          else -> R.drawable.ic_monetization_roobie_and_iap
        }
      )
    }

    // Navigates to topic selection, the same destination the SelectTopic event leads to.
    setFragmentResultListener("NEXT") { _, _ ->
      findNavController().navigate(R.id.topicSelectorFragment)
    }
  }

  private fun handleUi(event: NewsFeedEditorViewModel.UiEvent)
  {
    when (event) {
      is NewsFeedEditorViewModel.UiEvent.UpdateSwitchTextOnlyViewColor -> {
        // A null attachment id, or a missing context, leaves the switch color unchanged.
        event.attachmentId?.let { attachmentId ->
          context?.let { context ->
            val newColor = ImageUtils.getTextOnlyNextBgColor(attachmentId, context)
            updateSwitchTextOnlyViewColor(newColor)
          }
        }
      }

      is NewsFeedEditorViewModel.UiEvent.ChangeStickerLoading -> {
        // Each true event opens a new dialog and overwrites the reference. A false event dismisses
        // only the most recent one.
        if (event.isLoading)
          loadingFragment = SendMessageLoadingDialog.show(
            childFragmentManager,
            getString(R.string.dialog_text_instant_chat_filter_title)
          )
        else loadingFragment?.dismiss()
      }

      is NewsFeedEditorViewModel.UiEvent.NoFaceDetectedHint -> {
        toast(getString(R.string.msg_no_face_detected))
      }

      is NewsFeedEditorViewModel.UiEvent.SetPhotoBackGround -> setBackground(event.uri)
      is NewsFeedEditorViewModel.UiEvent.SetTextBackGround -> setTextBackground(event.id)
      is NewsFeedEditorViewModel.UiEvent.SelectTopic -> findNavController().navigate(R.id.topicSelectorFragment)
      else -> {}
    }
  }

  /**
   * A null id keeps the current text background but still switches to text-only mode.
   */
  private fun setTextBackground(backgroundId: Int?)
  {
    backgroundId?.let { binding?.textOnlyBgImageView?.setBackgroundResource(it) }
    this.switchToTextOnlyMode()
  }

  /**
   * The tint is applied only when the background is a LayerDrawable that contains an inner_circle
   * layer; otherwise nothing happens.
   */
  private fun updateSwitchTextOnlyViewColor(newColor: Int)
  {
    binding
      ?.switchTextOnlyView
      ?.background
      ?.let { background ->
        if (background is LayerDrawable) {
          // on below line we are setting new color to our inner circle.

          // on below line we are finding drawable item
          // by its id
          val drawableItem = background.findDrawableByLayerId(R.id.inner_circle)

          if (drawableItem != null) {
            // on below line we are setting color to our drawable item.
            drawableItem.mutate()?.let { drawableItem ->
              DrawableCompat.setTint(drawableItem, newColor)
            }
          }
        }
      }
  }

  private fun setBackground(uri: Uri)
  {
    binding?.let { binding ->
      if (uri.path?.startsWith("/data") == true) {
        //Picture mode
        this.switchToPhotoMode()
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight without
        // allocating a bitmap. Those sizes feed the blur call below.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(uri.path, options)

        binding.backgroundImageView.show(uri)
        binding.backgroundImageView.visibility = View.VISIBLE
        ImageUtils.blur(
          uri.toString(),
          binding.blurLayerImageView,
          options.outWidth,
          options.outHeight
        )
        ImageUtils.prefetchToBitmapCache(binding.backgroundImageView.context, uri.toString())

        ImageUtils.show(uri, binding.backgroundImageView)
        ImageUtils.show(uri, binding.photoThumbnailImageView)
      } else {
        // In this case the uri is shown only in the blur layer, and the photo view is hidden and
        // has its image cleared.
        binding.blurLayerImageView.show(uri)
        binding.backgroundImageView.visibility = View.GONE
        binding.backgroundImageView.setActualImageResource(0)
      }
    }
  }
}
