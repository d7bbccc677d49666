/*
 * Acknowledges a bot subscription through the dialog's repository. On success it stops loading,
 * dismisses the dialog and runs the DialogAction stored in its arguments. On failure it stops
 * loading and shows the error in a toast.
 */
package me.selledex.uc.module.chatRoom

import android.os.Build
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.module.dialog.DialogAction

internal suspend fun ChatRoomAISubscriptionBottomSheetDialog.acknowledge(roomId: String, uId: String) {
    chatRoomRepository.acknowledgeBotSubscription(roomId, uId).onSuccess {
        setLoading(false)
        dismissAllowingStateLoss()

        val bundle = arguments
        var action: DialogAction? = null
        if (bundle != null) {
            // The typed getParcelable exists from API 33. Older devices use a safe cast instead,
            // so a value of another type gives null and no action runs.
            action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("PARAM_ON_SUBSCRIBED", DialogAction::class.java)
            } else {
                bundle.getParcelable("PARAM_ON_SUBSCRIBED") as? DialogAction
            }
        }
        action?.let { selectedAction ->
            selectedAction.action()
        }
    }.onFailure {
        setLoading(false)
        toastInternalError(requireContext(), it)
    }
}
