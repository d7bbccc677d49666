/*
 * Routes LauncherActivity's launch flow from the UI states its view model emits. Collection runs
 * only while the activity is at least STARTED and restarts whenever it returns there. Each state
 * maps to a dialog, to a launcher step, or to consuming the static
 * LauncherActivity.targetActivityClass. That consumption either forwards the launch intent's data
 * to another activity or pushes values into static relays of other view models. Most branches
 * start a new main-thread coroutine and do not block collection.
 */
package me.selledex.uc.module.welcome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.module.home.farcasterSigner.FarcasterSignerViewModel
import me.selledex.uc.module.maintab.MainActivity
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity
import me.selledex.uc.module.onboarding.activity.OnBoardingActivityViewModel
import me.selledex.uc.module.profile.accountsetting.AccountSettingActivity
import me.selledex.uc.module.profile.citizenverify.CitizenViewModel

internal suspend fun LauncherActivity.observeState() {
    // The block is cancelled when the activity drops below STARTED and starts collecting again
    // from the flow when it returns.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.output.uiState
            .collect {
                when (val state = it) {
                    is SplashState -> {}
                    is MaintenanceState -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            AppDialog.buildMaintenanceDialog(this@observeState).show()
                        }
                    }
                    is OptionalUpdateState -> {
                        // No extra launch is needed here because showForceUpgradeDialog starts its
                        // own main-thread coroutine.
                        showForceUpgradeDialog()
                    }
                    is ReadyState -> {
                        val relay = state.relay
                        lifecycleScope.launch(Dispatchers.Main) {
                            launcherReady(this@observeState, relay)
                        }
                    }
                    is LoginState -> {
                        // The target is a static field on LauncherActivity, so it is read, checked
                        // and cleared in this order; a null value means nothing is pending and the
                        // launcher finishes normally.
                        val targetActivityClass = LauncherActivity.targetActivityClass
                        if (targetActivityClass != null) {
                            // The pending target is consumed only once
                            LauncherActivity.targetActivityClass = null

                            when (targetActivityClass) {
                                WelcomeActivity::class.java -> {
                                    // The launch intent's data URI is copied onto the new intent
                                    // so the target activity receives the same deep link. A null
                                    // intent or null data gives the new intent no data.
                                    val intentData = intent?.data

                                    startActivity(
                                        Intent(
                                            this@observeState,
                                            WelcomeActivity::class.java
                                        ).apply {
                                            data = intentData
                                        }
                                    )
                                    finish()
                                }
                                AccountSettingActivity::class.java -> {
                                    val intentData = intent?.data

                                    startActivity(
                                        Intent(
                                            this@observeState,
                                            AccountSettingActivity::class.java
                                        ).apply {
                                            data = intentData
                                        }
                                    )
                                    finish()
                                }
                                MainActivity::class.java -> {
                                    // The activity finishes first, and the returns below only skip
                                    // the rest of this emission. Collection itself keeps going.
                                    finish()

                                    val uri = intent.data ?: return@collect

                                    var code: String? = uri.getQueryParameter("code")
                                    CitizenViewModel.bindRelay.accept(code ?: return@collect)
                                }
                                OnBoardingActivity::class.java -> {
                                    finish()

                                    // These static relays are the only hand-off on this path. Both
                                    // receive Unit after the launcher has finished.
                                    OnBoardingActivityViewModel.delayedTrigger.accept(Unit)
                                    FarcasterSignerViewModel.relay.accept(Unit)
                                }
                                else -> {
                                    finish()
                                }
                            }
                        } else {
                            lifecycleScope.launch(Dispatchers.Main) {
                                launcherFinish(this@observeState)
                            }
                        }
                    }
                    is OnboardingState -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            launcherOnBoarding(this@observeState)
                        }
                    }
                    is HomeState -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            launcherTutorial(this@observeState)
                        }
                    }
                }
            }
    }
}
