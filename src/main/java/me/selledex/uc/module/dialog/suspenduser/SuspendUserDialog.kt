/*
 * Collects a reason for suspending a user on a news feed item and reports the outcome. The Builder
 * puts both ids and an optional success action into the fragment arguments and shows the dialog.
 * On view creation the dialog sets up the inherited input views and passes the ids to the view
 * model. Submitting sends the reason. The view model's UI state stream is collected and handled by
 * handleUi.
 */
package me.selledex.uc.module.dialog.suspenduser

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.isNotNullOrEmpty
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.view.base.BaseInputDialogFragment
import me.selledex.uc.module.dialog.DialogAction

class SuspendUserDialog: SuspendUserDialogBase() {

    companion object {
        private const val USER_ID = "USER_ID"
        private const val NEWS_FEED_ID = "NEWS_FEED_ID"
        private const val ON_SUCCESS = "ON_SUCCESS"
        private const val TAG = "SuspendUserDialogFragment"
    }

    /**
     * Typed as the interface, so the dialog only uses inputs and outputs, while the delegate
     * creates a SuspendUserViewModel scoped to this fragment.
     */
    private val viewModel: SuspendUserViewModelType by viewModels<SuspendUserViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)

        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        titleTextView.text = getString(R.string.dialog_text_description_suspend_reason)
        descTextView.visibility = View.GONE
        editText.hint = getString(R.string.dialog_text_title_suspend_reason)
        editText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Submit is enabled only while the text is non-empty, so clearing the field disables
            // it again.
            override fun afterTextChanged(editable: Editable?) {
                val input = editable?.toString()
                submitButton.isEnabled = input.isNotNullOrEmpty()
            }
        })
        textInputLayout.isErrorEnabled = false
        textInputLayout.isHelperTextEnabled = false
        submitButton.text = getString(R.string.dialog_button_suspend_reason_submit)
        submitButton.setOnClickListener {
            // The text is read when the button is tapped, so the view model gets the current
            // reason; the ids were already passed in setupBinding.
            viewModel.inputs.reason.accept(editText.text.toString())
        }
    }

    private fun setupBinding() {
        val args = requireArguments()
        // The Builder always writes both keys, and a missing key would throw here.
        viewModel.inputs.userId.accept(args.getString(USER_ID)!!)
        viewModel.inputs.newsFeedId.accept(args.getString(NEWS_FEED_ID)!!)
        lifecycleScope.launchWhenStarted {
            // Collection runs only while the view is at least STARTED and starts again each time
            // it returns, so no events are handled while the dialog is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiState.collect { handleUi(it) }
            }
        }
    }

    class Builder {

        private var userId: String = ""
        private var newsFeedId: String = ""
        private var onSuccess: DialogAction? = null

        fun setUserId(id: String): Builder {
            this.userId = id
            return this
        }

        fun setNewsFeedId(id: String): Builder {
            this.newsFeedId = id
            return this
        }

        fun setOnSuccess(block: DialogAction?): Builder {
            this.onSuccess = block
            return this
        }

        fun show(manager: FragmentManager) = SuspendUserDialog().apply {
            arguments = Bundle().apply {
                putString(USER_ID, userId)
                putString(NEWS_FEED_ID, newsFeedId)
                // A null action is stored as null, so on success nothing runs.
                putParcelable(ON_SUCCESS, onSuccess)
            }
            show(manager, TAG)
        }

    }

    //region private functions

    private fun handleUi(event: SuspendUserUiEvent) {
        // Each event is handled in its own main-thread coroutine, so the delay below does not hold
        // up the collector.
        lifecycleScope.launch(Dispatchers.Main) {
            when (event) {
                is SuspendUserUiEvent.IsLoading -> {
                    setLoading(event.isLoading)
                }
                is SuspendUserUiEvent.OnResult -> {
                    toast(event.text)
                    // The dialog waits 200 ms after the toast, then dismisses on both outcomes;
                    // the success action runs only when isSuccess is true.
                    delay(200)
                    dismiss()
                    if (event.isSuccess) {
                        arguments?.getParcelable<DialogAction>(ON_SUCCESS)?.action()
                    }
                }
            }
        }
    }

    //endregion

}
