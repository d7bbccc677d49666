/*
 * Lets the user choose a new display name, checking it while they type and then submitting it.
 * Each edit goes into a relay and is debounced. It is then checked locally for length and then by
 * a background validation job, whose result either enables the submit button or shows an error.
 * Submitting sends the update request and maps each response variant to a toast, an inline error
 * or a follow-up limit dialog. The caller's finish action travels in the fragment arguments and
 * runs only after a successful update.
 */
package me.selledex.uc.module.dialog.changedisplayname

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import com.jakewharton.rxrelay3.PublishRelay
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.view.base.BaseInputDialogFragment
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.network.response.UpdateDisplayNameResponse
import me.selledex.uc.viewmodel.MeViewModel
import me.selledex.uc.viewmodel.UserViewModel
import java.util.concurrent.TimeUnit

class ChangeDisplayNameInputDialog : ChangeDisplayNameBaseDialog() {

    private val meViewModel by viewModels<MeViewModel>()
    private val userViewModel by viewModels<UserViewModel>()

    /**
     * Carries each edited text from the text watcher to the debounced pipeline in setupBinding;
     * both are wired in onCreateView before the user can type, so the subscriber exists by the
     * first edit.
     */
    private val nameRelay = PublishRelay.create<String>()

    /** The validation result currently observed; only this one may update the UI. */
    private var nameValidation: LiveData<*>? = null

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)
        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        titleTextView.text =
            getString(R.string.dialog_text_title_change_nickname)
        descTextView.text =
            getString(R.string.dialog_text_description_change_nickname)
        editText.hint =
            getString(R.string.dialog_text_placeholder_change_nickname)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setError(null)
                // Submit is disabled on every edit and re-enabled only when validation succeeds,
                // so an approval for earlier text never carries over to new text.
                submitButton.isEnabled = false
                nameValidation?.removeObservers(viewLifecycleOwner)
                nameValidation = null
                if (s != null) {
                    nameRelay.accept(s.toString())
                }
            }
        })

        submitButton.text = getString(R.string.dialog_button_change_nickname_confirm)
        submitButton.setOnClickListener {
            changeDisplayName()
        }
    }

    private fun setupBinding() {
        // Typing "a", "ab" and "abc" within 300 ms sends only "abc" to verifyName once input
        // pauses for 300 ms; the subscription is bound to the view lifecycle so it ends with the
        // view.
        nameRelay.bindToLifecycle(viewLifecycleOwner)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                verifyName(it)
            }
    }

    private fun verifyName(name: String?) {
        // An empty name clears the error but leaves submit disabled, since the text watcher
        // already turned it off.
        if (name.isNullOrEmpty()) {
            setError(null)
            return
        }

        // A 30-character name passes on to the remote check; 31 characters shows the length error
        // and stops here.
        if (name.length > 30) {
            setError(getString(R.string.dialog_text_helper_nickname_length_max))
            return
        }

        // The job reports progress as WorkInfo states; only SUCCEEDED and FAILED change the UI,
        // and intermediate states such as enqueued or running are ignored.
        val validation = userViewModel.isNameValid(name)
        nameValidation?.removeObservers(viewLifecycleOwner)
        nameValidation = validation
        validation
            .observe(viewLifecycleOwner) { info ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (nameValidation !== validation) return@launch
                    when (info?.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            setError(null)
                            submitButton.isEnabled = true
                        }
                        WorkInfo.State.FAILED -> {
                            // A missing CODE reads as 0, which falls through to showing the job's
                            // own MESSAGE.
                            val code = info.outputData.getInt("CODE", 0)
                            val message = info.outputData.getString("MESSAGE")
                            // 11005: the name is already taken
                            if (code == 11005) {
                                setError(getString(R.string.dialog_text_helper_nickname_repeat))
                            } else {
                                setError(message)
                            }
                        }
                        else -> {}
                    }
                }
            }
    }

    private fun changeDisplayName() {
        // Loading stays on until a non-success response turns it off; on success the dialog is
        // dismissed instead.
        setLoading(true)

        val name = editText.text.toString()
        meViewModel.updateDisplayName(name) {
            lifecycleScope.launch(Dispatchers.Main) {
                when (it) {
                    UpdateDisplayNameResponse.Success -> {
                        toast(getString(R.string.msg_nickname_update_successfully))
                        dismiss()
                        // The action is read back from the arguments after dismissing, so the
                        // caller's callback runs only on success and only once per update.
                        arguments?.getParcelable<DialogAction>(PARAM_ON_FINISH)?.action()
                    }
                    UpdateDisplayNameResponse.InvalidName -> {
                        setLoading(false)
                        setError(getString(R.string.dialog_text_helper_nickname_repeat))
                    }
                    is UpdateDisplayNameResponse.UpdateFailed -> {
                        setLoading(false)
                        // The server's canChangeAt value is parsed to an integer and formatted
                        // into the limit dialog's description.
                        showChangeNameLimitDialog(it.canChangeAt)
                    }
                    is UpdateDisplayNameResponse.UnknownError -> {
                        setLoading(false)
                        toastLong(getString(R.string.msg_nickname_update_fail))
                    }
                }
            }
        }
    }

    fun showChangeNameLimitDialog(canChangeAt: String) {
        CommonDialog.Builder()
            .setTitle(getString(R.string.dialog_text_title_change_nickname_date_limit))
            .setDesc(
                String.format(
                    getString(R.string.dialog_text_description_change_nickname_date_limit),
                    canChangeAt.toInt()
                )
            )
            .setPositiveButton(action = object : DialogAction() {
                override fun action() {
                    // This calls the input dialog's own dismiss, which also removes the limit
                    // dialog hosted in its child fragment manager.
                    dismiss()
                }
            })
            .singleButton()
            .show(childFragmentManager)
    }

    companion object {
        private const val TAG = "ChangeDisplayNameInputDialogFragment"
        private const val PARAM_ON_FINISH = "PARAM_ON_FINISH"

        /**
         * Builds the dialog, stores onFinish in its arguments as a Parcelable, shows it under TAG
         * and returns the instance.
         */
        fun show(manager: FragmentManager, onFinish: DialogAction): ChangeDisplayNameInputDialog =
            ChangeDisplayNameInputDialog().apply {
                arguments = bundleOf(PARAM_ON_FINISH to onFinish)
            }.also {
                it.show(manager, TAG)
            }
    }
}
