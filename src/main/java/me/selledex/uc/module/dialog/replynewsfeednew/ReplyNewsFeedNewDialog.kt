/*
 * A bottom-sheet dialog for replying to a news-feed post, letting the user pick a payment route
 * (Roobies or super-like/IAP) and send a message. The news feed from the arguments styles the two
 * buttons and sets click handlers; the view model's Me output then fills in prices and texts and
 * may auto-select the only visible button. The send icon passes the chosen `monetizationType` and
 * the text to the view model. The view model's `uiEvent` flow then drives loading, opening the
 * chat room, the insufficient-Roobies dialog or a not-available notice.
 */
package me.selledex.uc.module.dialog.replynewsfeednew

import android.app.Dialog
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogReplyNewsFeedNewBinding
import me.selledex.uc.libs.extension.parcelable
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.showKeyboard
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingBottomSheetDialogFragment
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.RoobieInsufficientDialog
import me.selledex.uc.module.dialog.SendMessageLoadingDialog
import me.selledex.uc.module.dialog.replynewsfeednew.ReplyNewsFeedNewDialogViewModel.MonetizationTypeEnum
import me.selledex.uc.module.dialog.replynewsfeednew.ReplyNewsFeedNewDialogViewModel.UiEvent

class ReplyNewsFeedNewDialog : BaseBindingBottomSheetDialogFragment<DialogReplyNewsFeedNewBinding>() {
    private var desc : String? = null
    /**
     * Declared as the `Type` interface but created as the concrete `ViewModel` class, so the
     * dialog reaches it only through `inputs`, `outputs` and `uiEvent`.
     */
    private val viewModel: ReplyNewsFeedNewDialogViewModel.Type by viewModels<ReplyNewsFeedNewDialogViewModel.ViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE,R.style.AppTheme_BottomSheetsDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        if (bottomSheetDialog is BottomSheetDialog) {
            // With skipCollapsed the sheet never rests half-open: it opens expanded and leaves
            // that state only by being hidden.
            bottomSheetDialog.behavior.skipCollapsed = true
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED  //STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        arguments?.run {
            // From Android 13 (TIRAMISU) the typed `getParcelable` overload is used; older
            // versions cast the untyped result, and a missing or wrong-typed value becomes null
            // either way.
            val newsFeed = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(NEWS_FEED, NewsFeed::class.java)
            } else {
                getParcelable<Parcelable>(NEWS_FEED) as? NewsFeed
            } ?: return@run dismissAllowingStateLoss()
            // `setupUI(newsFeed)` must run before `setupBinding`, because the Me observer's
            // `performClick` calls rely on the click listeners set here.
            setupUI(newsFeed)
            setupBinding(newsFeed)
            viewModel.inputs.onNewsFeed.accept(newsFeed)
            // The fallback applies only when the key is absent; Builder always writes a string,
            // empty by default.
            viewModel.inputs.onVia.accept(getString(VIA)?:"newsFeedList")
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.inputs.onResume()
        // Runs on every resume, so the keyboard comes back after returning from another screen or
        // dialog.
        binding?.editorLayout?.editText?.showKeyboard()
    }

    /**
     * Null until a known monetization type is set; while null, the send icon does nothing.
     */
    private var monetizationType : MonetizationTypeEnum?  = null
    private fun setupBinding(newsFeed: NewsFeed) {
        viewModel.inputs.activity.accept(requireActivity())
        viewModel.outputs.me.observe(viewLifecycleOwner) { me ->
            setupUI(me,newsFeed)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and relaunched when it
            // returns, so `handleUi` runs only while the dialog is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect(::handleUi)
            }
        }
    }

    private var loadingDialog: SendMessageLoadingDialog? = null
    private fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                // Guards against stacking several loading dialogs when SetLoading(true) arrives
                // twice.
                if(loadingDialog == null) {
                    loadingDialog = SendMessageLoadingDialog.show(childFragmentManager)
                }
            } else {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        } catch (ex: Exception) {
            // Showing or dismissing a child dialog can throw during state changes; the exception
            // is recorded rather than crashing the sheet.
            ex.record()
        }
    }

    private fun setupUI(newsFeed: NewsFeed){
        val binding = binding ?: return
        // Any value other than these four matches no branch, leaving `monetizationType` null and
        // both buttons in their layout defaults.
        when(newsFeed.monetizationType){
            "roobiesOnly" -> {
                    monetizationType = MonetizationTypeEnum.ROOBIES
                    val roobieBtn = binding.roobieButton
                    roobieBtn.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.bg_btn_light)
                    roobieBtn.strokeColor =
                        ContextCompat.getColorStateList(requireContext(), R.color.bg_btn_light)

                    val superLilkeBtn = binding.superLikeButton
                    superLilkeBtn.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.bgSecondaryVariantColor
                        )
                    superLilkeBtn.strokeColor =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.bgSecondaryVariantColor
                        )
                    superLilkeBtn.greyIcon()
                    superLilkeBtn.setOnClickListener {
                        this.toastLong(getString(R.string.msg_newsfeed_author_not_accept_superlike))
                    }
                }
            "iapAndRoobies"-> {
                setSuperLikeClicked()
                binding.roobieButton.setOnClickListener {
                    monetizationType = MonetizationTypeEnum.ROOBIES
                    // `desc` is assigned in `setupUI(me, newsFeed)` once the Me output arrives.
                    binding.titleTextView.text = desc
                    binding.roobieButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.bg_btn_light)
                    binding.roobieButton.strokeColor = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.bg_btn_light
                    )
                    binding.superLikeButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.transparent)
                    binding.superLikeButton.strokeColor = ContextCompat.getColorStateList(
                        requireContext(),
                        android.R.color.white
                    )
                }
                binding.superLikeButton.setOnClickListener {
                    setSuperLikeClicked()

                }
            }

            "iapOnly", "iapBlur" -> {
                // Both IAP variants share the greyed Roobie button and only differ in the enum and
                // the title text.
                if (newsFeed.monetizationType == "iapOnly") {
                    monetizationType = MonetizationTypeEnum.IAP
                    binding.titleTextView.text = getString(R.string.newsfeed_text_reply_price_superlike_description)
                } else if (newsFeed.monetizationType == "iapBlur") {
                    monetizationType = MonetizationTypeEnum.IAP_BLUR
                    binding.titleTextView.text = getString(R.string.newsfeed_text_reply_price_dm_to_unblur_image_description)
                }
                binding.roobieButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.bgSecondaryVariantColor)
                binding.roobieButton.strokeColor = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.bgSecondaryVariantColor
                )
                binding.roobieButton.setOnClickListener {
                    this.toastLong(getString(R.string.msg_newsfeed_author_not_accept_roobie))
                }
                binding.roobieButton.greyIcon()
                binding.superLikeButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.bg_btn_light)
                binding.superLikeButton.strokeColor =  ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.bg_btn_light
                )
            }

        }
        binding.editorLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The end icon serves as the send button, so it is shown only while there is text;
                // empty text can never be sent.
                binding.editorLayout.textInputLayout.isEndIconVisible = s?.isNotEmpty() == true
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.editorLayout.textInputLayout.isEndIconVisible = false
        binding.editorLayout.textInputLayout.setEndIconOnClickListener {
            // Null editor text ends the click without sending.
            val newContent = binding.editorLayout.editText.text?.toString() ?: return@setEndIconOnClickListener
            monetizationType?.let { viewModel.inputs.onReply.accept(it to newContent) }
        }
    }

    /**
     * Selects the IAP route. The enum is set before the binding check, so the choice holds even if
     * the view is gone.
     */
    private fun setSuperLikeClicked(){
        monetizationType = MonetizationTypeEnum.IAP
        val binding = binding ?: return
        binding.titleTextView.text = getString(R.string.newsfeed_text_reply_price_superlike_description)
        binding.roobieButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.transparent)
        binding.roobieButton.strokeColor = ContextCompat.getColorStateList(
            requireContext(),
            android.R.color.white
        )

        binding.superLikeButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.bg_btn_light)
        binding.superLikeButton.strokeColor = ContextCompat.getColorStateList(
            requireContext(),
            R.color.bg_btn_light
        )
    }
    /**
     * Saturation 0.1 keeps about a tenth of the icon's colour, so it reads as disabled while the
     * button stays clickable.
     */
    private fun MaterialButton.greyIcon(){
        val iconDrawable: Drawable = icon
        val matrix = ColorMatrix()
        matrix.setSaturation(0.1f)
        iconDrawable.colorFilter = ColorMatrixColorFilter(matrix)
        // Setting the icon again makes the button use the filtered drawable.
        icon = iconDrawable
    }

    private fun handleUi(event : UiEvent){
        when(event){
            is UiEvent.SetLoading -> setLoading(event.isLoading)
            is UiEvent.Next -> {
                // Only the blurred-image route reports the reply result to the parent, under
                // REQUEST_KEY_ON_REPLY_IAP_BLUR, and that happens before the chat room opens and
                // this dialog closes.
                if (monetizationType == MonetizationTypeEnum.IAP_BLUR) {
                    setFragmentResult(REQUEST_KEY_ON_REPLY_IAP_BLUR, bundleOf(KEY_REPLY_RESULT to event.result))
                }

                IntentUtils.openChatRoom(
                    requireActivity(),
                    event.result.chatRoom!!.id!!,
                    true,
                    event.result.cost,
                    event.result.paid
                )
                // The reply listener that the builder put in the arguments, if any, hears of it.
                arguments?.parcelable<DialogAction>(CALLBACK)?.action()
                // Closes the sheet once the chat room has been launched, so going back does not
                // return to the reply form.
                dismissAllowingStateLoss()
            }
            UiEvent.RoobieNotEnough -> RoobieInsufficientDialog.show(childFragmentManager, object :
                DialogAction() {
                // After the insufficient-Roobies dialog acts, the keyboard is raised again so the
                // user can keep editing.
                override fun action() {
                    binding?.editorLayout?.editText?.showKeyboard()
                }
            })

            UiEvent.ReplayLens -> {
                // The notice is shown on `parentFragmentManager` because this dialog, with its
                // child manager, is being dismissed.
                dismissAllowingStateLoss()
                CommonDialog.Builder()
                    .setTitle(R.string.dialog_dm_lens_newsfeed_text_title_not_available)
                    .setDesc(R.string.dialog_dm_lens_newsfeed_text_description_not_available)
                    .setPositiveButton(R.string.dialog_dm_lens_newsfeed_button_confirm)
                    .singleButton()
                    .show(parentFragmentManager)
            }
        }
    }


    private fun setupUI(me: Me, newsFeed: NewsFeed){
        val binding = binding ?: return
        val freeDMTime = me.directMessageFreeTime
        val roobieBtn = binding.roobieButton
        // Worked cases: freeDMTime 3 on a non-Farcaster post formats the free-price string with
        // "3". Free time 0 with cost 50, not a friend and not Farcaster, gives "50". Anything
        // else, including every Farcaster post, gets the daily-free-sticker text.
        val newText = if (freeDMTime != 0 && !newsFeed.isFarcaster) {
            getString(R.string.newsfeed_text_reply_price_free).format(freeDMTime.toString())
        } else if(newsFeed.directMessageCost != 0 && !newsFeed.isFriend && !newsFeed.isFarcaster) {
            "${newsFeed.directMessageCost}"
        } else{
            getString(R.string.text_dialy_free_sticker)
        }
        roobieBtn.text = newText

        // The free description appears with free time, a friend author or a Farcaster post, as on
        // the button. For example, a non-Farcaster friend with 0 free time gets it; a non-Farcaster
        // stranger with 0 free time gets the Roobie description.
        desc = if (freeDMTime != 0 || newsFeed.isFriend || newsFeed.isFarcaster) {
            getString(R.string.newsfeed_text_reply_price_free_description)
        } else {
            getString(R.string.newsfeed_text_reply_price_roobie_description)
        }
        // Only roobiesOnly sets the title here, since the other types set their title when a
        // button is selected.
        if (newsFeed.monetizationType == "roobiesOnly") {
            binding.titleTextView.text = desc
        }

        val superLikeBtn = binding.superLikeButton
        if (roobieBtn.isVisible && superLikeBtn.isVisible) {
            // both options shown: keep the current selection

        } else if(binding.roobieButton.isVisible) {
            binding.roobieButton.performClick()
        } else {
            binding.superLikeButton.performClick()
        }
    }

    /**
     * Collects the arguments and shows a new dialog under TAG; `via` stays an empty string unless
     * set.
     */
    class Builder{
        private var newsFeed : NewsFeed? = null
        private var callback : DialogAction? = null
        private var via: String = ""
        fun setNewsFeed(newsFeed: NewsFeed) = apply { this.newsFeed = newsFeed }
        fun setVia(via: String) = apply { this.via = via }
        fun setOnReplyListener(callback: DialogAction) = apply { this.callback = callback }
        fun show(manager: FragmentManager){
            ReplyNewsFeedNewDialog().apply {
                this.arguments = Bundle().apply {
                    putParcelable(NEWS_FEED, newsFeed)
                    putString(VIA, via)
                    putParcelable(CALLBACK, callback)
                }
            }.show(manager, TAG)
        }
    }

    companion object{
        /**
         * Public so a parent can listen for the blurred-image reply result and read it under
         * KEY_REPLY_RESULT.
         */
        const val REQUEST_KEY_ON_REPLY_IAP_BLUR = "REQUEST_KEY_ON_REPLY_IAP_BLUR"
        const val KEY_REPLY_RESULT = "KEY_REPLY_RESULT"
        private const val NEWS_FEED = "PARAM_NEWS_FEED"
        private const val CALLBACK = "PARAM_CALLBACK"
        private const val TAG = "ReplyNewsFeedNewDialog"

        private const val VIA = "PARAM_VIA"
    }
}
