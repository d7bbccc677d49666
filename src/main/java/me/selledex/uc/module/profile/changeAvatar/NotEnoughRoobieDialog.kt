/*
 * Composable that shows an insufficient-balance selection dialog and, once
 * dismissByPromotionDialog is true, shows SubscriptionDialog in its place. The two dialogs never
 * appear together because one flag picks the branch. Both SubscriptionDialog callbacks reset the
 * flag to false before calling onDismiss or onConfirm, so the next time this is shown it starts
 * with the selection dialog.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import me.selledex.uc.R
import me.selledex.uc.module.subscription.normal.SubscriptionDialog
import me.selledex.uc.module.subscription.normal.SubscriptionViewModel
import me.selledex.uc.module.subscription.promotion.PromotionEvent
import me.selledex.uc.ui.component.showSelectionDialog

@Composable
fun show(
    subscription: SubscriptionViewModel,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    val context = LocalContext.current
    // This reads false until the LiveData emits, and it is handed on as the State object itself
    // rather than its current value.
    val planSelection = subscription.planSelection.observeAsState(false)
    val dismissByPromotionDialog = remember {
        mutableStateOf(false)
    }

    if (!dismissByPromotionDialog.value) {
        // onDismiss is empty, so only the two buttons close this dialog.
        showSelectionDialog(
            titleResource = R.string.dialog_text_not_enough_roobie_title,
            descriptionResource = R.string.dialog_text_not_enough_roobie_description,
            negativeButtonResource = R.string.dialog_button_not_enough_roobie_back,
            positiveButtonResource = R.string.dialog_button_not_enough_roobie_get_roobie,
            onNegative = { onDismiss() },
            onPositive = remember(context, planSelection, onDismiss) {
                // The keys are context, planSelection and onDismiss, so a new callback is built
                // only when one of them changes. dismissByPromotionDialog needs no key because its
                // remembered instance stays the same.
                UcoinRequiredCallback(
                    context,
                    onDismiss,
                    planSelection,
                    dismissByPromotionDialog
                )
            },
            iconResource = 2131231867,
            onDismiss = {}
        )
    } else {
        PromotionEvent.MISSION_BOARD_UNLOCK_BUTTON_CLICKED
        SubscriptionDialog(
            subscription,
            onDismiss = {
                dismissByPromotionDialog.value = false
                onDismiss()
            },
            onSuccess = {
                dismissByPromotionDialog.value = false
                onConfirm()
            }
        )
    }
}
