/*
 * Shows an instant-match candidate for confirmation and lets the user accept, pass, retry, report
 * or leave the queue. onCreate reads the candidate from the intent and seeds the secondary view
 * model. Content collects the primary view model's user, tags, countdown and loading flows along
 * with its event flow. Events close or redirect the screen, raise a dialog flag, or replace the
 * local uiState that picks the body's bottom section. User actions go to the secondary view model,
 * and the only shown call to leaveQueue happens in finishWithAction.
 */
package me.selledex.uc.module.instantMatch.confirm

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.startActivity
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.manager.AdRequestFactory
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.MatchUser
import me.selledex.uc.module.instantMatch.filter.InstantChatFilterScreen
import me.selledex.uc.module.instantMatch.InstantMatchActivity
import me.selledex.uc.ui.component.BottomSheetOption
import me.selledex.uc.ui.component.InterestChipRow
import me.selledex.uc.ui.component.TopBarWithBack
import me.selledex.uc.ui.component.borderedButton
import me.selledex.uc.ui.component.mintGreenButton
import me.selledex.uc.ui.component.showInputDialog
import me.selledex.uc.ui.component.showListDialog
import me.selledex.uc.ui.component.showSelectionDialog
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class InstantMatchConfirmActivity : Hilt_InstantMatchConfirmActivity() {

    /**
     * Injected by Hilt; in this class it is only handed on to the filter screen.
     */
    @Inject
    lateinit var adRequestFactory: AdRequestFactory

    /**
     * Created lazily by the viewModels delegate on first access; vm and secondaryVm read from this
     * holder on every access rather than caching a reference.
     */
    internal val viewModelHolder: ViewModelHolder by viewModels<InstantMatchConfirmViewModel>()

    private val vm: InstantMatchConfirmViewModel
        get() = viewModelHolder.primaryViewModel

    private val secondaryVm: InstantMatchConfirmViewModel
        get() = viewModelHolder.secondaryViewModel

    @Composable
    override fun Content() {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
        // these values stop updating in the background.
        val matchUser by vm.matchUserState.collectAsStateWithLifecycle()
        val interestTags by vm.interestTagsState.collectAsStateWithLifecycle()
        val secondsLeft by vm.countdownState.collectAsStateWithLifecycle()
        val isLoading by vm.loadingState.collectAsStateWithLifecycle()
        // Starts as Loading, which draws the accept and pass buttons; it changes only when an
        // event falls through to the else branch below.
        var uiState by remember { mutableStateOf<ConfirmUiState>(ConfirmUiState.Loading) }

        var showFilterDialog by remember { mutableStateOf(false) }
        var showBlockDialog by remember { mutableStateOf(false) }
        var showNotEnoughRoobieDialog by remember { mutableStateOf(false) }
        var showReportDialog by remember { mutableStateOf(false) }
        var showRetryDialog by remember { mutableStateOf(false) }

        // Mirrors the view model's loading flag into the activity's loading overlay
        LaunchedEffect(isLoading) {
            if (isLoading) showLoading() else hideLoading()
        }

        // Keyed on Unit, so a single collector runs for as long as Content stays composed and is
        // not restarted on recomposition.
        LaunchedEffect(Unit) {
            vm.eventFlow.collect { event ->
                when (event) {
                    is ConfirmUiState.Failed -> {
                        event.message?.let { this@InstantMatchConfirmActivity.showToast(it) }
                        finishWithAction()
                    }
                    // Offline only closes the screen and does not call finishWithAction, so no
                    // leaveQueue is launched on this path.
                    ConfirmUiState.Offline -> finish()
                    ConfirmUiState.NotEnoughRoobie -> showNotEnoughRoobieDialog = true
                    // Hands off to InstantMatchActivity and removes this screen from the back
                    // stack.
                    ConfirmUiState.Retrying -> {
                        startActivity(InstantMatchActivity::class.java)
                        finish()
                    }
                    ConfirmUiState.FilterRequired -> showFilterDialog = true
                    ConfirmUiState.Cancelled -> finishWithAction()
                    else -> uiState = event
                }
            }
        }

        // Opened by the top bar's back action; Stay and dismissal only close the dialog, while
        // Disconnect leaves the queue and closes the screen.
        if (showRetryDialog) {
            showSelectionDialog(
                titleResource = R.string.dialog_text_waiting_in_line_title,
                description = stringResource(
                    R.string.dialog_text_waiting_in_line_description,
                    vm.meRepository.getCachedMe()?.displayName.orEmpty()
                ),
                negativeButtonResource = R.string.dialog_button_stay,
                onNegative = { showRetryDialog = false },
                positiveButtonResource = R.string.dialog_button_disconnect,
                onPositive = {
                    showRetryDialog = false
                    finishWithAction()
                },
                onDismiss = { showRetryDialog = false }
            )
        }

        if (showFilterDialog) {
            // The callbacks are passed by position: the first accepts through the secondary view
            // model, the second swaps this dialog for the not-enough-roobie dialog, and the third
            // only closes it.
            InstantChatFilterScreen(
                this,
                adRequestFactory,
                {
                    showFilterDialog = false
                    secondaryVm.accept()
                },
                {
                    showFilterDialog = false
                    showNotEnoughRoobieDialog = true
                },
                { showFilterDialog = false },
                ::showLoading,
                ::hideLoading,
            )
        }

        if (showBlockDialog) {
            // The entered reason may be null and is sent as an empty string; the report is skipped
            // while no match user has been loaded yet.
            showInputDialog(
                onConfirm = { reason ->
                    showBlockDialog = false
                    matchUser?.let { secondaryVm.reportUser(reason.orEmpty()) }
                },
                onDismiss = {
                    showBlockDialog = false
                },
            )
        }

        if (showReportDialog) {
            // The list's only option opens the block dialog; dismissing the list clears its own
            // flag.
            showListDialog(
                items = listOf(
                    BottomSheetOption(
                        stringResource(R.string.liked_list_bottom_sheet_report_profile),
                        onSelected = {
                            showBlockDialog = true
                        }
                    ),
                ),
                onDismissRequest = { showReportDialog = false }
            )
        }

        if (showNotEnoughRoobieDialog) {
            // All three buttons and dismissal only clear the flag, so this dialog performs no
            // further action here.
            showSelectionDialog(
                titleResource = R.string.dialog_text_not_enough_roobie_title,
                descriptionResource = R.string.dialog_text_not_enough_roobie_description,
                positiveButtonResource = R.string.dialog_button_not_enough_roobie_get_roobie,
                negativeButtonResource = R.string.dialog_button_not_enough_roobie_back,
                onPositive = { showNotEnoughRoobieDialog = false },
                onNegative = { showNotEnoughRoobieDialog = false },
                onDismiss = { showNotEnoughRoobieDialog = false },
                iconResource = R.drawable.icon_empty_roobie
            )
        }

        // The dialogs above come before this early return so they can still appear while no match
        // user has arrived; the body is skipped until one does.
        val currentMatchUser = matchUser ?: return

        InstantMatchConfirmBodyContent(
            matchUser = currentMatchUser,
            interestTags = interestTags,
            state = uiState,
            countdownSeconds = secondsLeft,
            onBack = { showRetryDialog = true },
            onConfirm = { secondaryVm.accept() },
            onCancel = { secondaryVm.reject() },
            onMore = { showReportDialog = true },
            onRetry = { secondaryVm.retry() }
        )
    }

    @Composable
    fun InstantMatchConfirmBodyContent(
        matchUser: MatchUser,
        interestTags: List<InterestTag>,
        state: ConfirmUiState,
        countdownSeconds: Int,
        onBack: () -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onMore: () -> Unit,
        onRetry: () -> Unit
    ) {
        val gradientColors = listOf(
            colorResource(R.color.instant_match_gradient_start),
            colorResource(R.color.instant_match_gradient_end)
        )

        val gradient: Brush = Brush.linearGradient(gradientColors)

        TopBarWithBack(
            titleResId = null,
            onBack = onBack,
            actions = {
                IconButton(onClick = onMore) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(gradient)
            ) {
                // SpaceBetween keeps the user details at the top and the state-dependent section
                // at the bottom of the gradient area.
                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxSize()
                ) {
                    InstantMatchConfirmUserContent(
                        user = matchUser,
                        interestTags = interestTags
                    )

                    // Unavailable shows the waiting animation with the countdown, Loading shows
                    // accept and pass, Idle shows the declined message with retry, and any other
                    // state draws nothing here.
                    when (state) {
                        ConfirmUiState.Unavailable -> InstantMatchConfirmWaitingContent(
                            waitingCount = countdownSeconds
                        )
                        ConfirmUiState.Loading -> InstantMatchConfirmTopBarContent(
                            onConfirm = onConfirm,
                            onCancel = onCancel
                        )
                        ConfirmUiState.Idle -> InstantMatchConfirmSectionContent(
                            onRetry = onRetry
                        )
                        else -> Unit
                    }
                }
            }
        }
    }

    @Composable
    fun InstantMatchConfirmTopBarContent(
        modifier: Modifier = Modifier,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Accept and pass are stacked full width, 12 dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                .fillMaxWidth()
        ) {
            mintGreenButton(
                label = stringResource(R.string.instant_match_accept),
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth()
            )

            borderedButton(
                label = stringResource(R.string.instant_match_pass),
                onClick = onCancel,
                modifier = Modifier.fillMaxWidth()
            )
        }

    }

    @Composable
    fun InstantMatchConfirmSectionContent(
        modifier: Modifier = Modifier,
        onRetry: () -> Unit
    ) {
        // Drawn for the Idle state: the declined message sits above a full-width retry button.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.instant_match_declined),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )

            mintGreenButton(
                label = stringResource(R.string.action_retry),
                onClick = onRetry,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    @Composable
    fun InstantMatchConfirmUserContent(
        modifier: Modifier = Modifier,
        user: MatchUser,
        interestTags: List<InterestTag>
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                .fillMaxWidth()
        ) {

            // A birthday of 0 or one in the future yields 0. Otherwise the year difference is
            // reduced by one if this year's birthday has not come yet; for example, a birthday of
            // 15 June 2000 seen on 10 June 2024 gives 2024 − 2000 = 24, and since June 10 is
            // before June 15 the result is 23.
            val age = run {
                val birthday = user.birthday
                if (birthday != 0L) {
                    val today = Calendar.getInstance()
                    val dob = Calendar.getInstance().apply { time = Date(birthday) }
                    if (dob.after(today)) 0
                    else {
                        var years = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
                        // && binds tighter than ||, so this reads as an earlier month, or the same
                        // month with an earlier day.
                        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
                            today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                            today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)
                        ) {
                            years--
                        }
                        years
                    }
                } else 0
            }

            // Gender 0 and 1 map to their own symbols, and any other value, including negatives,
            // uses the third symbol.
            val genderText = when (user.gender) {
                0 -> "♀"
                1 -> "♂"
                else -> "⚥"
            }

            // A null display name leaves only the separator, so a user with no name, gender 1 and
            // birthday 0 shows ", ♂ 0".
            Text(
                text = "${user.displayName.orEmpty()}, $genderText $age",
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(36.dp))

            // A null, empty or whitespace-only bio is skipped along with its spacer, and a long
            // bio is cut to two lines with an ellipsis.
            user.bio?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                Spacer(modifier = Modifier.height(16.dp))
            }

            // The heading, spacer and chip row appear only when the user has at least one
            // interest.
            user.interests?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = stringResource(R.string.instant_match_share_interest),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Own interests are passed along so shared ones can be highlighted
                InterestChipRow(
                    Modifier.fillMaxWidth(),
                    it,
                    if (interestTags.isNotEmpty()) interestTags else null
                )
            }
        }
    }

    @Composable
    fun InstantMatchConfirmWaitingContent(
        modifier: Modifier = Modifier,
        waitingCount: Int
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
        ) {
            // The composition loads asynchronously from the app's assets and is null until it is
            // ready, so the animation area stays empty at first.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset("list_loading.json")
            )

            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier.size(200.dp)
            )

            // offset moves the drawing upward without shrinking the measured layout, which pulls
            // the text into the bottom of the 200 dp animation box.
            Text(
                text = stringResource(R.string.instant_match_waiting),
                modifier = Modifier
                    .offset(
                        y = (-30).dp
                    ),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )

            // Shows the countdown's raw integer value, dimmed to 60% opacity and pulled up by 20
            // dp.
            Text(
                text = waitingCount.toString(),
                modifier = Modifier.offset(y = (-20).dp),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Sets the inherited loadingFlow; this is also passed to the filter screen as its loading
     * callback.
     */
    fun showLoading() {
        loadingFlow.value = true
    }

    fun hideLoading() {
        loadingFlow.value = false
    }

    // Leaves the match without being cancelled when the view model is cleared, then closes the screen
    fun finishWithAction() {
        // Always uses the secondary view model, whichever view model produced the event that led
        // here.
        val viewModel = viewModelHolder.secondaryViewModel
        // Passing NonCancellable as the job detaches the coroutine from viewModelScope's job, so
        // cancelling that scope does not stop leaveQueue.
        viewModel.viewModelScope.launch(viewModel.dispatcher + NonCancellable) {
            viewModel.leaveQueue()
        }
        // finish runs right after the launch without waiting for leaveQueue to complete.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed overload is used; older releases use the deprecated untyped call
        // with a safe cast, so an extra of another type also becomes null.
        val matchUser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("EXTRA_MATCH_USER", MatchUser::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("EXTRA_MATCH_USER") as? MatchUser
        }

        // With no candidate the screen closes at once and the view model is never seeded.
        if (matchUser == null) {
            finish()
            return
        }

        // Seeds the secondary view model, while Content reads matchUserState from the primary one.
        secondaryVm.matchUserState.value = matchUser
    }
}
