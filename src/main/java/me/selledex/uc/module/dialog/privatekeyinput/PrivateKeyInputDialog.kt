/*
 * Lets the user type or receive a private key, submit it to a view model, and react to the result.
 * Builder puts an optional key and an onboarding flag into the arguments. setupUI reads the key to
 * prefill the field and wires the submit button to the view model's onConfirm input. setupBinding
 * sends the onboarding flag to onCreated and collects UI events while the view is started.
 * handleUi maps those events to loading, opening TopicOnBoardingActivity, a follow-up dialog, or
 * an inline error.
 */
package me.selledex.uc.module.dialog.privatekeyinput

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.edit
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.isNotNullOrEmpty
import me.selledex.uc.libs.extension.px
import me.selledex.uc.libs.extension.setTextAppearanceCompat
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseInputDialogFragment
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.unlockTopic.TopicOnBoardingActivity

class PrivateKeyInputDialog : PrivateKeyInputDialogBase() {
    /**
     * Declared as the interface type so only its inputs and outputs streams are used; the instance
     * is scoped to this fragment.
     */
    private val viewModel: PrivateKeyInputViewModelType by viewModels<PrivateKeyInputViewModel>()

    /**
     * setupUI runs before setupBinding, so the text listener and the prefilled key are in place
     * before the view model is told the dialog was created.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)
        setupUI()
        setupBinding()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored referral key whenever this dialog is destroyed, whatever the outcome
        // of the input.
        requireContext().getSelledexSharedPreferences().edit {
            remove("REFERRAL_TOPIC_PRIVATE_KEY")
        }
    }

    private fun setupUI() {
        titleTextView.text = getString(R.string.dialog_private_key_text_message)
        descTextView.visibility = View.GONE

        val getKeyButton =
            MaterialButton(requireContext(), null, R.attr.textAppearanceButton).apply {
                text = getString(R.string.dialog_button_direct_to_private_key_selling_page)
                setTextAppearanceCompat(R.style.Selledex_TextAppearance_Medium_16)
                setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_pressed)
                        ), intArrayOf(
                            Color.parseColor("#5AC5FF"),
                            Color.parseColor("#458CB5")
                        )
                    )
                )
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 10.px
                }
                background = null
                setOnClickListener {
                    Analytics.Builder().logEvent(
                        requireContext(),
                        "input_key_dialog_get_key_clicked"
                    )
                    IntentUtils.startPrivateKeyShop(requireContext())
                }
            }

        // Inserts the shop button at child index 2 of the base layout's container; if binding is
        // null, no button is added.
        binding?.linearLayout?.addView(
            getKeyButton,
            2
        )

        editText.hint = getString(R.string.dialog_private_key_edit_text_placeholder)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the inline error that handleUi set for a failed attempt.
                setError(null)
                submitButton.isEnabled = s?.toString().isNotNullOrEmpty()
            }

        })

        // The key is only present when Builder.setKey got a non-null value; otherwise the field
        // starts empty and the keyboard flag is left as the base class set it.
        arguments
            ?.getString(PARAM_KEY)
            ?.let {
                showKeyBoard = false
                editText.text = Editable.Factory().newEditable(it)
            }
        submitButton.text = getString(R.string.dialog_private_key_positive)
        submitButton.setOnClickListener {
            // Only sends the current text to the view model; results come back through handleUi.
            viewModel.inputs.onConfirm.accept(editText.text.toString())
        }
    }

    private fun setupBinding() {
        // Builder always sets arguments, so onCreated is sent once per view creation, with false
        // when setIsOnBoarding was never called.
        arguments?.let {
            viewModel.inputs.onCreated.accept(it.getBoolean(PARAM_IS_ON_BOARDING))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, stops when it drops below
            // STARTED, and restarts from a fresh collect when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect(::handleUi)
            }
        }
    }

    private fun handleUi(uiEvent: PrivateKeyInputUiEvent) {
        when (uiEvent) {
            is PrivateKeyInputUiEvent.IsLoading -> {
                setLoading(uiEvent.isLoading)
            }
            is PrivateKeyInputUiEvent.Success -> {
                // The input dialog closes before the onboarding screen starts, and the unlock
                // result and key are passed to that screen as extras.
                dismiss()
                requireActivity().startActivityForResult(
                    Intent(
                        requireActivity(),
                        TopicOnBoardingActivity::class.java
                    ).apply {
                        putExtra("EXTRA_UNLOCK_RESULT", uiEvent.unlockResult)
                        putExtra("EXTRA_PRIVATE_KEY", uiEvent.key)
                    },
                    4
                )
            }
            is PrivateKeyInputUiEvent.Failure -> {
                // Server error codes pick either a follow-up dialog or an inline error message
                when (uiEvent.error.code) {
                    // For this code, the no-permission dialog is shown on the parent manager, and
                    // then this dialog closes.
                    11055 -> {
                        showNoPermissionDialog()
                        dismiss()
                    }
                    // For these two codes, this dialog stays open beneath the wallet dialog, and
                    // the typed key is kept.
                    11076,
                    11077 -> {
                        showNoWalletOrNFTDialog()
                    }
                    else -> with(uiEvent.error) {
                        // Every other code keeps the dialog open and shows an inline error. Four
                        // codes have their own messages, and any other code falls back to the
                        // incorrect-key message.
                        setError(when (code) {
                            11048 -> getString(R.string.msg_text_already_unlock_private_topic)
                            10021 -> getString(R.string.msg_unlock_topic_reused)
                            10015 -> getString(R.string.msg_text_private_key_wrong_region)
                            11086 -> getString(R.string.msg_unlock_topic_invalid)
                            else -> getString(R.string.dialog_private_key_incorrect)
                        })
                    }
                }
            }
        }
    }

    private fun showNoPermissionDialog() {
        val hostActivity = requireActivity()
        val formUrl = getString(R.string.dialog_button_private_topic_no_permission_cta)
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_title_private_topic_no_permission))
            .setDesc(getString(R.string.dialog_description_private_topic_no_permission))
            .setNegativeButton(getString(R.string.dialog_button_private_topic_no_permission_get_it))
            .setPositiveButton(
                getString(R.string.dialog_button_private_topic_no_permission_form),
                object : DialogAction() {
                    override fun action() {
                        // Opens the form with the host activity captured when the dialog was
                        // shown.
                        hostActivity.let { ctx ->
                            try {
                                IntentUtils.openUrl(
                                    ctx,
                                    formUrl
                                )
                            } catch (e: Exception) {
                                Log.e("PrivateKeyInputDialog", "Failed to open browser $formUrl", e)
                            }
                        }
                    }
                }
            ).show(parentFragmentManager)
    }

    private fun showNoWalletOrNFTDialog() {
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_text_title_access_deny_to_nft_community))
            .setDesc(getString(R.string.dialog_text_description_access_deny_to_nft_community))
            .setNegativeButton(getString(R.string.dialog_button_access_deny_to_nft_community_back))
            .setPositiveButton(
                getString(R.string.dialog_button_access_deny_to_nft_community_wallet),
                object : DialogAction() {
                    // Opens the wallet manager when a context exists, then calls dismiss() in
                    // either case.
                    override fun action() {
                        context?.let {
                            IntentUtils.startWalletManager(it)
                        }
                        dismiss()
                    }
                }
            )
            .show(parentFragmentManager)
    }

    class Builder {
        private var key: String? = null
        private var isOnBoarding: Boolean = false

        fun setKey(key: String?) = apply {
            this.key = key
        }

        fun setIsOnBoarding(isOnBoarding: Boolean) = apply {
            this.isOnBoarding = isOnBoarding
        }

        /**
         * Returns the dialog instance created inside apply, after it has been handed to the
         * manager with no tag.
         */
        fun show(manager: FragmentManager) =
            PrivateKeyInputDialog().apply {
                arguments = Bundle().apply {
                    // Qualified to make clear that the value comes from the Builder's field inside
                    // the nested apply blocks.
                    putString(PARAM_KEY, this@Builder.key)
                    putBoolean(PARAM_IS_ON_BOARDING, isOnBoarding)
                }
                show(manager, null)
            }

    }

    companion object {
        /**
         * These two keys are shared between the values Builder writes and the values setupUI and
         * setupBinding read; any rename must stay on both sides.
         */
        private const val PARAM_KEY = "KEY"
        private const val PARAM_IS_ON_BOARDING = "IS_ON_BOARDING"
    }
}
