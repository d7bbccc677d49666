/*
 * Builds the instant-chat filter dialog and connects it to view-model events and rewarded ads.
 * InstantChatFilterScreen starts option loading, collects published events and passes the latest
 * Ready options to InstantChatFilterDialogContent, which hosts the option rows in a dialog that
 * back press dismisses but an outside tap does not. A NeedsAd event shows loading, loads a
 * rewarded ad for the current user and resumes matching with the event's gender when the ad flow
 * ends.
 */
package me.selledex.uc.module.instantMatch.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.ads.rewarded.RewardedAd
import me.selledex.uc.R
import me.selledex.uc.manager.AdRequestFactory
import me.selledex.uc.model.MatchFilterOptions
import me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmActivity

@Composable
fun InstantChatFilterDialogContent(
    options: MatchFilterOptions,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    val genderOptions = options.genderOptions
    // Kept across recompositions and passed as state, so the option rows can read and change the
    // selection; it starts at 0.
    val simpleSelectedIndex = remember { mutableIntStateOf(0) }

    // Preselect the "random" gender option whenever the list changes.
    LaunchedEffect(genderOptions) {
        // For ids male, female, random this gives index 2; with no random entry the previous
        // selection stays.
        val randomIndex = genderOptions.indexOfFirst { it.id == "random" }
        if (randomIndex >= 0) simpleSelectedIndex.intValue = randomIndex
    }

    // The dialog body is the compiled content lambda FilterOptionsContent (surface, option rows,
    // balance and buttons); a composable lambda is a Function2 of composer and change flags.
    @Suppress("UNCHECKED_CAST")
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        content = FilterOptionsContent(
            genderOptions,
            simpleSelectedIndex,
            options,
            onDismiss,
            onSelect
        ) as @Composable () -> Unit
    )
}

@Composable
fun InstantChatFilterScreen(
    activity: InstantMatchConfirmActivity,
    adRequestFactory: AdRequestFactory,
    onMatching: () -> Unit,
    onRoobieInsufficient: () -> Unit,
    onDismiss: () -> Unit,
    showLoading: () -> Unit,
    hideLoading: () -> Unit,
) {
    val viewModelProviderImpl: FilterViewModelProvider =
        viewModel<InstantChatFilterDialogViewModel>()
    // Default options let the dialog draw before the first Ready event arrives.
    val filterOptionsState = remember { mutableStateOf(MatchFilterOptions()) }

    LaunchedEffect(Unit) {
        viewModelProviderImpl.confirmViewModel.loadMatchFilterOptions()
    }

    // Keyed on Unit, so collection starts once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModelProviderImpl.filterViewModel.publicEvents.collect { event ->
            when (event) {
                is FilterEvent.Ready -> {
                    // Writing the state recomposes the screen with the new options in the dialog.
                    filterOptionsState.value = event.options
                }

                FilterEvent.Matching -> onMatching()
                FilterEvent.InsufficientRoobie -> onRoobieInsufficient()
                FilterEvent.Idle -> {}
                is FilterEvent.NeedsAd -> {
                    showLoading()

                    // Runs after the ad is dismissed, fails to show or fails to load, so matching
                    // continues with the event's gender in every case.
                    val onFinished = {
                        viewModelProviderImpl.filterViewModel.startMatchingAfterAd(event.gender)
                    }

                    val adRequest = adRequestFactory.createAdRequest(event.currentUser)

                    // The loader callback runs hideLoading on each outcome, either before showing
                    // the ad or before onFinished.
                    RewardedAd.load(
                        activity,
                        activity.getString(R.string.admob_rewarded_instant_chat),
                        adRequest,
                        RewardedAdLoader(hideLoading, onFinished, activity)
                    )
                }
            }
        }

    }

    InstantChatFilterDialogContent(
        filterOptionsState.value,
        viewModelProviderImpl.filterViewModel::requestMatch,
        onDismiss
    )
}
