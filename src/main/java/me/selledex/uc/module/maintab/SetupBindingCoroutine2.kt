/*
 * Watches the session manager's status while MainActivity is at least STARTED and shows a
 * non-cancelable maintenance dialog whenever the status is Idle. The outer invoke restarts
 * collection each time the activity returns to STARTED and cancels it when the activity drops
 * below that state. The nested ServerStatusCollector runs the collect, and
 * MaintenanceDialogCollector turns each value into UI. The dialog's only button ends the process.
 */
package me.selledex.uc.module.maintab

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector
import me.selledex.uc.R
import me.selledex.uc.manager.AuthStatusSource
import kotlin.system.exitProcess

internal class SetupBindingCoroutine2(private val activity: MainActivity) {

    class ServerStatusCollector(private val activity: MainActivity) {
        class MaintenanceDialogCollector(private val activity: MainActivity) :
            FlowCollector<AuthStatusSource.Status2> {

            override suspend fun emit(value: AuthStatusSource.Status2) {
                // Only Idle is handled and every other status is ignored, so a later status change
                // never dismisses the dialog.
                when (value) {
                    AuthStatusSource.Status2.Idle -> {
                        MaterialAlertDialogBuilder(activity).apply {
                            setCancelable(false)
                            setTitle(activity.getString(R.string.dialog_text_system_maintan_tite))
                            setMessage(activity.getString(R.string.dialog_text_system_maintan_description))
                            setPositiveButton(
                                activity.getString(R.string.dialog_button_system_maintan_close),
                                MaintenanceCloseListener()
                            )
                        }.show().apply {
                            // The positive button exists only after show(), so its text color is
                            // set on the shown dialog.
                            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                                activity.getColor(
                                    R.color.primaryButtonTextColor
                                )
                            )
                        }
                    }
                }
            }
        }

        suspend operator fun invoke() {
            // collect suspends here until the lifecycle block is cancelled, unless the status flow
            // completes first.
            activity.sessionManager.status.collect(MaintenanceDialogCollector(activity))
        }
    }

    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ServerStatusCollector(activity)()
        }
    }
}

/**
 * Closing the maintenance dialog ends the process, as the launcher's maintenance dialog does.
 */
private class MaintenanceCloseListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Exit code -1 ends the whole process, not just the activity.
        exitProcess(-1)
    }
}
