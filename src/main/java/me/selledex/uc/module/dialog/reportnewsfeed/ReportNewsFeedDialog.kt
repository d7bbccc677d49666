/*
 * Shows a bottom sheet that lets the user report a news feed item and pass a numeric reason to a
 * view model. The Builder puts the item and an optional success action into the fragment arguments
 * and shows the dialog. When the view is created, the dialog reads both back, starts collecting
 * the view model's UI events, and then hands the item to the view model. Each reason button
 * forwards its code, and the view model's events either run the success action and close the sheet
 * or just close it.
 */
package me.selledex.uc.module.dialog.reportnewsfeed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.dialog.DialogAction

class ReportNewsFeedDialog : ReportNewsFeedDialogBase() {

    companion object {
        private const val TAG = "NewsFeedReportDialog"
        private const val PARAM_NEWS_FEED = "PARAM_NEWS_FEED"
        private const val PARAM_ON_SUCCESS = "PARAM_ON_SUCCESS"
    }

    private val viewModelDelegate by viewModels<ReportNewsFeedDialogViewModel.ViewModel>()

    /**
     * This flag is private and nothing here sets it to true, so autoDismiss is always false.
     * Closing is left to the view model's events or to a missing item.
     */
    private var autoDismissFlag = false
    override val autoDismiss: Boolean
        get() = autoDismissFlag
    internal var onSuccessCallBack: DialogAction? = null
    internal val viewModel get() = viewModelDelegate as ReportNewsFeedDialogViewModel.Type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newsFeed = arguments?.getParcelable<NewsFeed>(PARAM_NEWS_FEED)
        // On API 33 and above this uses the typed lookup. Older versions cast the untyped result,
        // so an absent or mismatched value becomes null.
        onSuccessCallBack = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PARAM_ON_SUCCESS, DialogAction::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(PARAM_ON_SUCCESS) as? DialogAction
            }
        }
        // Event collection starts before the item reaches the view model, so events it emits in
        // response are not missed. Without an item the sheet dismisses at once.
        newsFeed?.let {
            this.setupBinding()
            this.setReportDescriptionView()
            viewModel.inputs.newsFeed(it)
        } ?: dismiss()
    }

    private fun setReportDescriptionView() {
        binding?.run {
            reportTitleTextView.visibility = View.VISIBLE
            reportDescriptionTextView.visibility = View.VISIBLE
            separatorTopView.visibility = View.VISIBLE
        }
    }

    private fun setupBinding() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so events are never handled while the view is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect {
                    this@ReportNewsFeedDialog.handleUi(it)
                }
            }
        }
    }

    internal suspend fun handleUi(uiEvent: ReportNewsFeedDialogViewModel.UiEvent) {
        // The success action and dismiss touch the UI, so both run on the main thread whatever
        // dispatcher the flow emits on.
        withContext(Dispatchers.Main) {
            when (uiEvent) {
                ReportNewsFeedDialogViewModel.UiEvent.OnSuccess -> {
                    // The action runs before dismissal while the fragment is still attached.
                    onSuccessCallBack?.action()
                    dismiss()
                }
                ReportNewsFeedDialogViewModel.UiEvent.OnDismiss -> dismiss()
            }
        }
    }

    /**
     * Codes do not follow button order: fraud sends 5 and other sends 4. For example, tapping the
     * fourth button reports reason 5.
     */
    override fun setupButtons(buttons: ArrayList<ButtonItem>) {
        arrayOf(
            ButtonItem(getString(R.string.bottom_sheet_report_sexual), object : DialogAction() { override fun action() {
                report(reason = 1)
            } }), ButtonItem(getString(R.string.bottom_sheet_report_verbal), object : DialogAction() { override fun action() {
                report(reason = 2)
            } }), ButtonItem(getString(R.string.bottom_sheet_report_span), object : DialogAction() { override fun action() {
                report(reason = 3)
            } }),
            ButtonItem(getString(R.string.bottom_sheet_report_fraud), object : DialogAction() { override fun action() {
                report(reason = 5)
            } }),
            ButtonItem(getString(R.string.bottom_sheet_report_other), object : DialogAction() { override fun action() {
                report(reason = 4)
            } })).run {
            buttons.addAll(arrayListOf(*this))
        }
    }

    private fun report(reason: Int) {
        viewModel.inputs.reasonCode(reason)
    }

    class Builder {

        private lateinit var newsFeed: NewsFeed
        private var onSuccess: DialogAction? = null

        fun setNewsFeed(newsFeed: NewsFeed): Builder {
            this.newsFeed = newsFeed
            return this
        }

        fun setOnSuccess(onSuccess: DialogAction?): Builder {
            this.onSuccess = onSuccess
            return this
        }

        /**
         * setNewsFeed must be called first, because reading the unset lateinit property throws. A
         * null onSuccess is stored and later read back as null.
         */
        fun show(manager: FragmentManager): ReportNewsFeedDialog {
            val dialog = ReportNewsFeedDialog()
            dialog.arguments = bundleOf(
                PARAM_NEWS_FEED to this.newsFeed,
                PARAM_ON_SUCCESS to this.onSuccess
            )
            dialog.show(manager, TAG)
            return dialog
        }
    }
}
