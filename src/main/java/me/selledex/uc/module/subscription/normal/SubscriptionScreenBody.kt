package me.selledex.uc.module.subscription.normal

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import me.selledex.uc.R
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.model.IapSubscription
import me.selledex.uc.ui.component.LoadingDialog
import me.selledex.uc.ui.component.showSelectionDialog

// The body of the content lambda SubscriptionScreenContent. It stands in Kotlin because Java
// cannot call Compose's value-class functions (Dp).

/**
 * The plan body in a box 20dp in from the sides with 8dp rounded corners, the membership terms
 * dialog over it while termsAcceptedState is true, then the loading dialog driven by busyState.
 */
@Composable
fun SubscriptionScreenBody(
    showPlans: Boolean,
    context: Context,
    iapProductId: String,
    termsUrl: String,
    plansState: State<List<IapSubscription>>,
    viewModel: SubscriptionViewModel,
    onDismiss: () -> Unit,
    termsAcceptedState: MutableState<Boolean>,
    busyState: State<Boolean>
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(8.dp))
    ) {
        val plans = plansState.value
        // Each callback is remembered on what it captures, so it keeps its identity across
        // recompositions. The first two open the terms and privacy pages under their titles.
        val onFirstAction = remember(context, iapProductId) {
            { IntentUtils.startWebView(context, iapProductId, "https://app.example/legal/service-policy") }
        }
        val onSecondAction = remember(context, termsUrl) {
            { IntentUtils.startWebView(context, termsUrl, "https://app.example/legal/privacy-policy") }
        }
        // Captures only termsAcceptedState, so it is created once.
        val onThirdAction = remember { { termsAcceptedState.value = true } }
        // The handler reads plansState when invoked, so it is rebuilt only when the context, the
        // state object or the view model changes.
        val onItemSelected = remember(context, plansState, viewModel) {
            SubscriptionSelectionHandler(context, viewModel, plansState)
        }
        // showPlans becomes the enabled flag of SubscriptionDialogBody.
        SubscriptionDialogBody(plans, showPlans, onFirstAction, onSecondAction, onThirdAction, onItemSelected, onDismiss)
        if (termsAcceptedState.value) {
            // Confirm and dismiss both only lower the flag.
            showSelectionDialog(
                titleResource = R.string.dialog_text_title_membership_term_of_use,
                descriptionResource = R.string.dialog_text_description_membership_term_of_use_android,
                onPositive = remember { { termsAcceptedState.value = false } },
                singleButton = true,
                onDismiss = remember { { termsAcceptedState.value = false } }
            )
        }
    }
    LoadingDialog(busyState.value)
}
