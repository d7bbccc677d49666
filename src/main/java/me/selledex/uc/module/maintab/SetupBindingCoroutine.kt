package me.selledex.uc.module.maintab

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.logger.Logger
import me.selledex.uc.R
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.showLongToast
import me.selledex.uc.libs.extension.startActivity
import me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmActivity
import me.selledex.uc.module.mutuallike.MutualLikeActivity
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivity
import me.selledex.uc.module.password.PasswordScreenshotDialog
import me.selledex.uc.module.privateKeyShop.PrivateKeyShopActivity
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionActivity
import me.selledex.uc.module.userProfile.UserProfileActivity
import me.selledex.uc.module.walletmanager.WalletManagerActivity

suspend fun MainActivity.setupBinding() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.getViewModel().uiEvents.handleErrors().collect {
            when (it) {
                is MainViewModel.UiEvent.PasswordChanged -> {
                    val dialog = PasswordScreenshotDialog()
                    dialog.arguments = Bundle().apply { putString("PARAM_PASSWORD", it.password) }
                    dialog.show(supportFragmentManager, "NewPasswordDialog")
                }

                is MainViewModel.UiEvent.SetFlag -> {
                    if (!isAuthPromptShown) {
                        if (it.value) {
                            val isInstantChat = FirebaseRemoteConfig.getInstance()
                                .getBoolean("is_force_instant_chat")

                            val isAbTestingDone = getPrefs().getBoolean("INSTANT_CHAT_AB_TESTING_DONE", false)

                            if (!isInstantChat || isAbTestingDone)
                                selectNavigationItem(R.id.homeFragment)
                        }

                        isAuthPromptShown = true
                    }
                }

                is MainViewModel.UiEvent.Pending -> {
                    selectNavigationItem(R.id.homeFragment)
                    val intent = Intent(this@setupBinding, NewsFeedSingleActivity::class.java)
                    intent.putExtra("EXTRA_NEWS_FEED_ID", it.newsFeedId)
                    startActivity(intent)
                }

                MainViewModel.UiEvent.Unverified -> {
                    selectNavigationItem(R.id.profileFragment)
                    startActivity(WalletManagerActivity::class.java)
                }

                MainViewModel.UiEvent.Rejected -> {
                    profileViewModelLazy.value.sharedViewModel.setVerificationRejected(true)
                    selectNavigationItem(R.id.profileFragment)
                }

                MainViewModel.UiEvent.NavProfile -> {
                    selectNavigationItem(R.id.profileFragment)
                }

                is MainViewModel.UiEvent.DeepLinkEvent -> {
                    selectNavigationItem(R.id.homeFragment)
                    showPrivateKeyInput(it.keyId, it.showInput)
                }

                is MainViewModel.UiEvent.MutualLikeReceived -> {
                    homeViewModel.sharedViewModel.popupEnabledRelay.accept(false)
                    val intent = Intent(this@setupBinding, MutualLikeActivity::class.java)
                    intent.putExtra("EXTRA_MUTUAL_LIKE", it.mutualLike)
                    startActivity(intent)
                }

                is MainViewModel.UiEvent.OpenDrawer -> {
                    selectNavigationItem(R.id.homeFragment)
                    openDrawer(true)
                }

                is MainViewModel.UiEvent.Idle -> {
                    selectNavigationItem(0)
                }

                is MainViewModel.UiEvent.Launch -> {
                    homeViewModel.sharedViewModel.popupEnabledRelay.accept(false)
                    val intent = Intent(this@setupBinding, SubscriptionPromotionActivity::class.java)
                    intent.putExtra("EXTRA_END_AT", it.endAt)
                    intent.putExtra("EXTRA_VIA", it.via)
                    startActivityForResult(intent, 5)
                }

                is MainViewModel.UiEvent.Dismiss -> {
                    val color = getColor(R.color.primaryButtonTextColor)
                    MaterialAlertDialogBuilder(this@setupBinding, 0)
                        .setIcon(R.mipmap.ic_xo)
                        .apply { f() }
                        .setMessage(R.string.dialog_version_update_description)
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.dialog_version_update_button_positive), OpenSettingsDialogClickListener(this@setupBinding))
                        .show()
                        .run {
                            getButton(AlertDialog.BUTTON_NEGATIVE).visibility = View.INVISIBLE
                            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
                        }
                }

                MainViewModel.UiEvent.Suspended -> {
                    val color = getColor(R.color.primaryButtonTextColor)
                    MaterialAlertDialogBuilder(this@setupBinding, 0)
                        .setMessage(getString(R.string.dialog_account_suspended_text_description))
                        .setPositiveButton(getString(R.string.dialog_account_suspended_button_positive), FacebookPageOpener(this@setupBinding))
                        .setCancelable(false)
                        .show()
                        .getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
                }

                is MainViewModel.UiEvent.Suspicious -> {
                    MaterialAlertDialogBuilder(this@setupBinding, 0)
                        .setTitle(getString(R.string.dialog_text_description_suspicious_account))
                        .setMessage(getString(R.string.dialog_text_title_suspicious_account))
                        .setCancelable(false)
                        .show()
                }

                is MainViewModel.UiEvent.NotAdult -> {
                    MaterialAlertDialogBuilder(this@setupBinding, 0)
                        .setTitle(getString(R.string.dialog_text_under_age_ban_title))
                        .setMessage(getString(R.string.dialog_text_under_age_ban_description))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.dialog_under_age_ban_button), ExitAppDialogClickListener(this@setupBinding))
                        .show()
                }

                is MainViewModel.UiEvent.Verified -> {
                    val intent = Intent(this@setupBinding, UserProfileActivity::class.java)
                    intent.putExtra(
                        "PARAM_VIA",
                        UserProfileActivity.ProfileUpdate.NEWSFEED_AVATAR_CLICKED
                    )
                    intent.putExtra("PARAM_USER_ID", it.userId)
                    intent.putExtra("PARAM_IS_FRIEND", it.isFriend)
                    intent.putExtra("PARAM_VIA", "deepLink")
                    startActivity(intent)
                }

                MainViewModel.UiEvent.PhotoVerificationRequiredEvent -> {
                    openSettings()
                }

                is MainViewModel.UiEvent.Finished -> {
                    showNewsFeedEditor()
                }

                is MainViewModel.UiEvent.AuthManagerReady -> {
                    setLoading(false)
                    it.authManager.start(this@setupBinding, activityResultLauncher)
                }

                is MainViewModel.UiEvent.ErrorMessage -> {
                    setLoading(false)
                    showLongToast(it.message)
                }

                MainViewModel.UiEvent.NavPrivateKeyShop -> {
                    startActivity(
                        Intent(this@setupBinding, PrivateKeyShopActivity::class.java)
                            .apply {
                                putExtra(
                                    "EXTRA_INIT_KEY_ID",
                                    intent.getStringExtra("EXTRA_INIT_KEY_ID")
                                )
                            }
                    )
                }

                MainViewModel.UiEvent.Notify -> {
                    selectNavigationItem(R.id.notificationListNormalFragment)
                }

                is MainViewModel.UiEvent.InstantMatchEvent -> {
                    Logger.d("")
                    startActivity(
                        Intent(this@setupBinding, InstantMatchConfirmActivity::class.java)
                            .apply { putExtra("EXTRA_MATCH_USER", it.matchUser) }
                    )
                }
            }
        }
    }
}
