/*
 * Lets the user change the avatar: the basic tab picks one of the free avatars and the AI tab
 * generates avatars from a prompt. Saving the selection finishes the screen. When the balance does
 * not cover a generation, the not-enough dialog offers the mission board or a subscription.
 */
package me.selledex.uc.module.profile.changeAvatar

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.module.subscription.normal.SubscriptionViewModel

/**
 * Keeps the screen's selection in Compose mutable state fields that Content and ChangeAvatarPanel
 * read, while the view model does the fetching and saving; the activity only mirrors the view
 * model's loading flag and closes when completedRelay fires.
 */
class ChangeAvatarActivity : Hilt_ChangeAvatarActivity() {

    /**
     * page is both the pager index and the tab index, and the entries are listed in page order, so
     * the tab at position n is the mode whose page is n; a new mode needs the next free page
     * number.
     */
    enum class AvatarEditMode(val page: Int, @StringRes val title: Int) {
        Choose(0, R.string.profile_edit_avatar_tab_basic),
        Create(1, R.string.profile_edit_avatar_tab_ai),
    }

    private val viewModel by viewModels<ChangeAvatarViewModel.ViewModel>()
    private val subscriptionViewModel by viewModels<SubscriptionViewModel>()

    /**
     * lazy defers the first read of viewModel until the state is used, since the viewModels
     * delegate cannot resolve before the activity is attached to its application.
     */
    val avatarState by lazy { mutableStateOf(ChangeAvatarViewModel.ChangeAvatarState(viewModel)) }
    /**
     * Starts on the basic tab; ChangeAvatarPanel hands this state, not its own parameter, to the
     * select handler so that a tab tap can write it.
     */
    val selectedMode = mutableStateOf(AvatarEditMode.Choose)

    /**
     * Shows the not-enough dialog while true.
     */
    val booleanState = mutableStateOf(false)

    private var completedSubscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mirrors the view model's loading flag into the base screen's loadingFlow for as long as
        // the lifecycle scope lives.
        lifecycleScope.launch { viewModel.loadingFlow.collect(loadingFlow) }
        // Any emission closes the screen; observeOn moves the call to the main thread whatever
        // thread the relay emits on.
        completedSubscription = viewModel.completedRelay.observeOn(AndroidSchedulers.mainThread()).subscribe { finish() }
    }

    override fun onDestroy() {
        // The view model can outlive this activity, so the relay must drop the subscriber that
        // captures it.
        completedSubscription?.dispose()
        super.onDestroy()
    }

    /**
     * Returns as soon as the save is launched; the screen closes later through completedRelay.
     */
    fun saveSelectedAvatar() = viewModel.save()

    @Composable
    override fun Content() {
        Scaffold(
            backgroundColor = Color.Black,
            content = changeAvatarBarContent(this, selectedMode.value),
        )
        // Confirm and dismiss both lower the flag, which removes the dialog from composition.
        if (booleanState.value) {
            show(
                subscriptionViewModel,
                onDismiss = { booleanState.value = false },
                onConfirm = { booleanState.value = false },
            )
        }
    }

    @Composable
    fun ChangeAvatarPanel(
        state: ChangeAvatarViewModel.ChangeAvatarState,
        selectedMode: AvatarEditMode,
        onBack: () -> Unit,
        onSave: () -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        // initialPage applies only when the pager state is first created; the page count follows
        // the number of modes, two here.
        val pagerState = rememberPagerState(initialPage = selectedMode.page) { AvatarEditMode.entries.size }
        // Rebuilt only when the scope or the pager state changes.
        val onSelect = remember(scope, pagerState) { ChangeAvatarSelectHandler(scope, this.selectedMode, pagerState) }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(painterResource(R.drawable.ic_round_arrow_back_24), contentDescription = null, tint = Color.White)
                }
                Spacer(Modifier.weight(1f))
                TextButton(onClick = onSave) {
                    Text(stringResource(R.string.profile_edit_avatar_tab_basic_confirm), color = Color.White)
                }
            }
            // The indicator follows the mode passed in, e.g. Create gives index 1, the second tab.
            TabRow(selectedTabIndex = selectedMode.page, backgroundColor = Color.Transparent, contentColor = Color.White) {
                AvatarEditMode.entries.forEach { mode ->
                    Tab(
                        selected = mode == selectedMode,
                        onClick = { onSelect(mode) },
                        text = { Text(stringResource(mode.title)) },
                    )
                }
            }
            // Pages change only through the tabs, so the selected mode always matches the page.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                userScrollEnabled = false,
                pageContent = changeAvatarPageContent(state) { booleanState.value = true },
            )
        }
    }
}
