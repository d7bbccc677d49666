/*
 * Builds a click listener that first closes the filter dialog and then navigates the activity's
 * nav host to the identity editor. Any navigation failure is reported instead of crashing.
 */
package me.selledex.uc.module.instantMatch.filter

import android.view.View
import androidx.navigation.Navigation
import me.selledex.uc.R
import me.selledex.uc.libs.extension.reportThrowable

object NavigateToIdentityEditorListener {
    operator fun invoke(dialog: InstantChatFilterDialog) = View.OnClickListener {
        dialog.dismissAllowingStateLoss()
        try {
            Navigation.findNavController(
                dialog.requireActivity(),
                R.id.nav_host_container,
            ).navigate(R.id.identityEditorFragment, null, null)
        } catch (ex: Throwable) {
            ex.reportThrowable()
        }
    }
}
