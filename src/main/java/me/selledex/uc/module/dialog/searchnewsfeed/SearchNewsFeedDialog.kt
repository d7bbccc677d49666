/*
 * Shows an admin input dialog that takes a news feed ID, prefilled from the clipboard, and hands
 * it to the view model's search when submitted. The view model answers through a stream of UI
 * events. Each event either opens the single news feed screen, opens the manage dialog, or shows a
 * "Not found" toast, and then this dialog closes. The Builder puts the two disappearance callbacks
 * into the fragment arguments. They are read back only when the manage dialog is opened.
 */
package me.selledex.uc.module.dialog.searchnewsfeed

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.isNotNullOrEmpty
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseInputDialogFragment
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.managenewsfeed.ManageNewsFeedDialog

class SearchNewsFeedDialog : SearchNewsFeedDialogBase() {

    /**
     * Scoped to this fragment, and typed as the interface that exposes the inputs and outputs used
     * below.
     */
    private val viewModel: SearchNewsFeedDialogViewModel.Type by viewModels<SearchNewsFeedDialogViewModel.ViewModel>()

    class Builder {
        private var onNewsFeedShouldDisappear: DialogAction? = null
        private var onUserContentShouldDisappear: DialogAction? = null

        fun setOnNewsFeedShouldDisappear(callback: DialogAction): Builder {
            onNewsFeedShouldDisappear = callback
            return this
        }

        fun setOnUserContentShouldDisappear(callback: DialogAction): Builder {
            onUserContentShouldDisappear = callback
            return this
        }

        // The callbacks go into the arguments before show, so handleUi can read them back later;
        // either may be null if its setter was never called.
        fun show(manager: FragmentManager): SearchNewsFeedDialog {
            return SearchNewsFeedDialog().apply {
                arguments = bundleOf(
                    Pair(PARAM_ON_NEWS_FEED_SHOULD_DISAPPEAR, onNewsFeedShouldDisappear),
                    Pair(PARAM_ON_USER_CONTENT_SHOULD_DISAPPEAR, onUserContentShouldDisappear)
                )
            }.apply { show(manager, TAG) }
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)

        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        titleTextView.text = "Delete News Feed (ADMIN)"
        descTextView.text = "Input news feed ID"
        editText.hint = "ID"
        editText.error = null
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps submit enabled only while the field has text, so clearing it disables the
                // button.
                submitButton.isEnabled = s?.toString().isNotNullOrEmpty()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Prefill the ID from the clipboard; the last non-empty item wins
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.let {
            for (num in 0 until (it.primaryClip?.itemCount ?: 0)) {
                // Clip items with no text are skipped; a later non-empty item overwrites an
                // earlier one.
                val item = it.primaryClip?.getItemAt(num)?.text ?: continue
                if (item.isNotEmpty()) {
                    editText.setText(item)
                }
            }
        }

        submitButton.text = getString(R.string.dialog_private_key_positive)
        submitButton.setOnClickListener {
            // The raw field text is passed to search unchanged.
            viewModel.inputs.search(editText.text.toString())
        }
    }

    private fun setupBinding() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED; collection is cancelled on stop
            // and restarted on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect(::handleUi)
            }
        }
    }

    /**
     * Every event, including NotFound, ends with this dialog being dismissed.
     */
    private fun handleUi(data: SearchNewsFeedDialogViewModel.UiEvent) {
        when (data) {
            is SearchNewsFeedDialogViewModel.UiEvent.OpenSingleNewsFeed -> {
                IntentUtils.startNewsFeedActivity(requireContext(), data.id)
            }
            is SearchNewsFeedDialogViewModel.UiEvent.OpenManageDialog -> {
                // Shown on the parent manager because this dialog dismisses itself right after;
                // callbacks absent from the arguments are passed as null.
                ManageNewsFeedDialog.Builder()
                    .setNewsFeedId(data.id).isHome()
                    .setOnNewsFeedShouldDisappear(
                        arguments?.getParcelable<DialogAction>(PARAM_ON_NEWS_FEED_SHOULD_DISAPPEAR)
                    )
                    .setOnUserContentShouldDisappear(
                        arguments?.getParcelable<DialogAction>(PARAM_ON_USER_CONTENT_SHOULD_DISAPPEAR)
                    )
                    .show(parentFragmentManager)
            }
            SearchNewsFeedDialogViewModel.UiEvent.NotFound -> {
                toast("Not found")
            }
        }

        // Allowing state loss avoids an exception if an event arrives after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Used as the fragment tag passed to show in the Builder.
         */
        private const val TAG = "DeleteNewsFeedDialog"
        private const val PARAM_ON_NEWS_FEED_SHOULD_DISAPPEAR = "PARAM_ON_NEWS_FEED_SHOULD_DISAPPEAR"
        private const val PARAM_ON_USER_CONTENT_SHOULD_DISAPPEAR = "PARAM_ON_USER_CONTENT_SHOULD_DISAPPEAR"
    }
}
