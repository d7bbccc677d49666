/*
 * Collects the view model's UI event stream into the fragment only while its view is at least
 * started. Each event goes to a handler that updates loading, shows toasts or dialogs, opens links
 * or launches the photo picker. The outer collect must be called from a coroutine.
 * repeatOnLifecycle suspends until the view lifecycle is destroyed, and it restarts the inner
 * collection each time the view reaches STARTED again.
 */
package me.selledex.uc.module.profile.citizenverify

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import me.selledex.uc.R
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.module.dialog.CommonDialog

class LifecycleUiCollector(private val fragment: CitizenFragment) {

    class UiEventFlowCollector(private val fragment: CitizenFragment) {

        class UiEventHandler(private val fragment: CitizenFragment) :
            FlowCollector<CitizenUiEvent> {

            /**
             * ShowResult and ErrorMessage turn off the loading state before acting, while OpenUrl
             * and NotVerified leave it as it is.
             */
            override suspend fun emit(value: CitizenUiEvent) {
                when (value) {
                    is CitizenUiEvent.ShowResult -> {
                        fragment.setLoading(loading = false)
                        value.result.launchPicker(fragment.requireActivity(), fragment.photoLauncher)
                    }

                    is CitizenUiEvent.ErrorMessage -> {
                        fragment.setLoading(loading = false)
                        fragment.showToast(value.message)
                    }

                    is CitizenUiEvent.OpenUrl -> IntentUtils.openUrl(
                        fragment.requireContext(),
                        value.url,
                    )

                    CitizenUiEvent.NotVerified -> {
                        CommonDialog.Builder().apply {
                            titleRes = R.string.worldid_not_verified_dialog_title
                            descriptionRes = R.string.worldid_not_verified_dialog_description
                            singleButton = true
                        }
                            .show(fragment.childFragmentManager)
                    }

                    is CitizenUiEvent.LoadingState -> fragment.setLoading(value.loading)
                }
            }
        }

        /**
         * Errors in the stream go through handleErrors before they reach the handler, and each
         * collection gets a new handler.
         */
        suspend fun collect() = fragment.getViewModelHolder().getViewModel().uiEventsShared
            .handleErrors()
            .collect(UiEventHandler(fragment))
    }

    suspend fun collect() = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        UiEventFlowCollector(fragment).collect()
    }
}
