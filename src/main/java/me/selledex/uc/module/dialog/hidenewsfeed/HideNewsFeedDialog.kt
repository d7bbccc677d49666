/*
 * A bottom sheet that asks why a news feed item should be hidden, sends the chosen reason to a
 * view model, and closes when the view model reports back. The Builder stores the item id and an
 * optional success callback in the fragment arguments. onViewCreated reads the id, starts
 * collecting view model events and then passes the id on. Each button sends a fixed reason through
 * hide. OnSuccess closes the sheet and runs the stored callback, while OnDismiss only closes it.
 */
package me.selledex.uc.module.dialog.hidenewsfeed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.libs.view.base.BottomSheetOptionsDialog
import me.selledex.uc.module.dialog.DialogAction

class HideNewsFeedDialog : HideNewsFeedBaseDialog() {

    /**
     * The code here closes the sheet only from handleUi or when the id argument is missing.
     */
    override val autoDismiss: Boolean
        get() = false

    private val viewModel: HideNewsFeedDialogViewModel.Type by viewModels<HideNewsFeedDialogViewModel.ViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an id the sheet closes at once and returns before binding, so the view model
        // never gets an id or a reason.
        val newsFeedId = arguments?.getString(PARAM_NEWS_FEED_ID) ?: run {
            dismiss()
            return
        }

        // Event collection is set up before the id is sent to the view model.
        setupBinding()
        viewModel.inputs.newsFeedId(newsFeedId)
    }

    private fun setupBinding() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect(::handleUi)
            }
        }
    }

    private suspend fun handleUi(event: HideNewsFeedDialogViewModel.UiEvent) {
        // Both dismiss and the callback run on the main thread, whatever dispatcher the flow emits
        // on.
        withContext(Dispatchers.Main) {
            when (event) {
                HideNewsFeedDialogViewModel.UiEvent.OnSuccess -> {
                    dismiss()
                    @Suppress("DEPRECATION")
                    val onSuccess: DialogAction? = arguments?.getParcelable(PARAM_ON_SUCCESS)
                    onSuccess?.action()
                }
                HideNewsFeedDialogViewModel.UiEvent.OnDismiss -> {
                    dismiss()
                }
            }
        }
    }

    /**
     * There are six buttons, each tied to a fixed reason key that goes unchanged to the view
     * model. Tapping a button closes nothing by itself; the result comes back through uiEvent.
     */
    override fun setupButtons(buttons: ArrayList<ButtonItem>) {
        buttons.addAll(
            arrayListOf(
                ButtonItem(
                    getString(R.string.bottom_sheet_hide_newsfeed_empty),
                    object : DialogAction() {
                        override fun action() {
                            hide("empty")
                        }
                    }
                ),
                ButtonItem(
                    getString(R.string.bottom_sheet_hide_newsfeed_angry),
                    object : DialogAction() {
                        override fun action() {
                            hide("angry")
                        }
                    }
                ),
                ButtonItem(
                    getString(R.string.bottom_sheet_hide_newsfeed_sexual),
                    object : DialogAction() {
                        override fun action() {
                            hide("sexual")
                        }
                    }
                ),
                ButtonItem(
                    getString(R.string.bottom_sheet_hide_newsfeed_attack),
                    object : DialogAction() {
                        override fun action() {
                            hide("attack")
                        }
                    }
                ),
                ButtonItem(
                    getString(R.string.bottom_sheet_hide_newsfeed_fraud),
                    object : DialogAction() {
                        override fun action() {
                            hide("fraud")
                        }
                    }
                ),
                ButtonItem(
                    getString(R.string.bottom_sheet_hide_newsfeed_disgusting),
                    object : DialogAction() {
                        override fun action() {
                            hide("disgusting")
                        }
                    }
                ),
            )
        )
    }

    private fun hide(reason: String) {
        viewModel.inputs.onReason(reason)
    }

    class Builder {
        /**
         * Calling show before setNewsFeedId throws UninitializedPropertyAccessException when the
         * property is read.
         */
        private lateinit var newsFeedId: String
        private var onSuccess: DialogAction? = null

        fun setNewsFeedId(id: String) = apply { this.newsFeedId = id }
        fun setOnSuccess(callback: DialogAction?) = apply { this.onSuccess = callback }

        fun show(manager: FragmentManager): HideNewsFeedDialog {
            val fragment = HideNewsFeedDialog().apply {
                // bundleOf accepts a null callback. A non-null one must be a type a Bundle can
                // hold, or bundleOf throws IllegalArgumentException.
                arguments = bundleOf(
                    PARAM_NEWS_FEED_ID to newsFeedId,
                    PARAM_ON_SUCCESS to onSuccess
                )
            }

            // TAG is the fragment tag under which the sheet is added to the given manager.
            fragment.show(manager, TAG)
            return fragment
        }
    }

    companion object {
        private const val TAG = "HideNewsFeedDialog"
        private const val PARAM_NEWS_FEED_ID = "PARAM_NEWS_FEED_ID"
        private const val PARAM_ON_SUCCESS = "PARAM_ON_SUCCESS"
    }
}
