/*
 * Collects MainViewModel's UI events while MainActivity is at least STARTED and turns each one
 * into navigation: switching the bottom tab, launching another activity with extras, or showing a
 * dialog. Collection runs inside repeatOnLifecycle, so it is cancelled when the activity stops and
 * starts a fresh collect when the activity starts again. Several branches read or write activity
 * state shared with other code, such as isAuthPromptShown and the selected bottom tab. As a
 * suspend extension it must be launched from a coroutine, and it does not return until the
 * lifecycle is destroyed.
 */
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
    // repeatOnLifecycle cancels this block on STOPPED and runs it again on each return to STARTED,
    // so the handlers below run only while the activity is visible.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        mainViewModel.outputs.uiEvent.handleErrors().collect {
            when (it) {
                is MainViewModel.UiEvent.ForgotPassword -> {
                    val dialog = PasswordScreenshotDialog()
                    // The new password goes to the dialog as the "PARAM_PASSWORD" fragment
                    // argument, and fragment arguments survive recreation of the dialog.
                    dialog.arguments = Bundle().apply { putString("PARAM_PASSWORD", it.newPassword) }
                    dialog.show(supportFragmentManager, "NewPasswordDialog")
                }

                is MainViewModel.UiEvent.ActionHandled -> {
                    // After the first ActionHandled event this flag is true, so later
                    // ActionHandled events do nothing unless other code resets it.
                    if (!isAuthPromptShown) {
                        if (it.isNotHandled) {
                            val isInstantChat = FirebaseRemoteConfig.getInstance()
                                .getBoolean("is_force_instant_chat")

                            val isAbTestingDone = getPrefs().getBoolean("INSTANT_CHAT_AB_TESTING_DONE", false)

                            // Example: if is_force_instant_chat is true and the A/B preference is
                            // still false, the current tab is kept. If the remote flag is false,
                            // or the preference is true, the home tab is selected.
                            if (!isInstantChat || isAbTestingDone)
                                selectBottomTab(R.id.homeFragment)
                        }

                        // The flag is set whether or not isNotHandled was true, so a handled
                        // action still uses up the one-time check.
                        isAuthPromptShown = true
                    }
                }

                is MainViewModel.UiEvent.OpenNewsFeed -> {
                    selectBottomTab(R.id.homeFragment)
                    // The home tab is selected before the news feed screen opens, so MainActivity
                    // is already on home when that screen finishes.
                    val intent = Intent(this@setupBinding, NewsFeedSingleActivity::class.java)
                    intent.putExtra("EXTRA_NEWS_FEED_ID", it.id)
                    startActivity(intent)
                }

                MainViewModel.UiEvent.OpenConnectMetaMask -> {
                    selectBottomTab(R.id.profileFragment)
                    startActivity(WalletManagerActivity::class.java)
                }

                MainViewModel.UiEvent.OpenRooProfile -> {
                    // The mint flag reaches profileViewModel before the tab switch, so it is
                    // already set when the profile tab is selected.
                    profileViewModel.inputs.setIsMint(true)
                    selectBottomTab(R.id.profileFragment)
                }

                MainViewModel.UiEvent.OpenProfile -> {
                    selectBottomTab(R.id.profileFragment)
                }

                is MainViewModel.UiEvent.OpenPrivateKeyInputDialog -> {
                    selectBottomTab(R.id.homeFragment)
                    // The key and the onboarding flag are passed unchanged, with the home tab
                    // shown underneath the input.
                    showPrivateKeyInput(it.key, it.isOnBoarding)
                }

                is MainViewModel.UiEvent.PopMutualLike -> {
                    val intent = Intent(this@setupBinding, MutualLikeActivity::class.java)
                    intent.putExtra("EXTRA_MUTUAL_LIKE", it.mutualLike)
                    startActivity(intent)
                }

                is MainViewModel.UiEvent.OpenDrawer -> {
                    selectBottomTab(R.id.homeFragment)
                    toggleDrawer(true)
                }

                is MainViewModel.UiEvent.SelectItem -> {
                    selectBottomTab(it.id)
                }

                is MainViewModel.UiEvent.ShowSubscriptionPromotion -> {
                    val intent = Intent(this@setupBinding, SubscriptionPromotionActivity::class.java)
                    intent.putExtra("EXTRA_END_AT", it.endAt)
                    intent.putExtra("EXTRA_VIA", it.via)
                    // The screen is started for a result with request code 5, so its outcome comes
                    // back through the activity's result callback under that code.
                    startActivityForResult(intent, 5)
                }

                is MainViewModel.UiEvent.ForceUpdate -> {
                    val color = getColor(R.color.primaryButtonTextColor)
                    // The dialog cannot be cancelled and has only a positive button, so the user
                    // can leave it only through the listener built on this activity.
                    MaterialAlertDialogBuilder(this@setupBinding, 0)
                        .setIcon(R.mipmap.ic_xo)
                        .setTitle(R.string.dialog_version_update_title)
                        .setMessage(R.string.dialog_version_update_description)
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.dialog_version_update_button_positive), OpenSettingsDialogClickListener(this@setupBinding))
                        .show()
                        .run {
                            // The buttons are looked up on the dialog returned by show(), after
                            // its views exist. The negative button is hidden and the positive text
                            // gets the primary colour.
                            getButton(AlertDialog.BUTTON_NEGATIVE).visibility = View.INVISIBLE
                            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
                        }
                }

                MainViewModel.UiEvent.Suspended -> {
                    val color = getColor(R.color.primaryButtonTextColor)
                    // Like the update dialog, this one cannot be cancelled and offers a single
                    // positive button whose text is recoloured after show().
                    MaterialAlertDialogBuilder(this@setupBinding, 0)
                        .setMessage(getString(R.string.dialog_account_suspended_text_description))
                        .setPositiveButton(getString(R.string.dialog_account_suspended_button_positive), FacebookPageOpener(this@setupBinding))
                        .setCancelable(false)
                        .show()
                        .getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)
                }

                is MainViewModel.UiEvent.Suspicious -> {
                    // No button is set and cancelling is off, so the user cannot close this dialog
                    // at all.
                    MaterialAlertDialogBuilder(this@setupBinding, 0)
                        .setTitle(getString(R.string.dialog_text_description_suspicious_account))
                        .setMessage(getString(R.string.dialog_text_title_suspicious_account))
                        .setCancelable(false)
                        .show()
                }

                is MainViewModel.UiEvent.NotAdult -> {
                    // The only way out is the positive button, handled by
                    // ExitAppDialogClickListener.
                    MaterialAlertDialogBuilder(this@setupBinding, 0)
                        .setTitle(getString(R.string.dialog_text_under_age_ban_title))
                        .setMessage(getString(R.string.dialog_text_under_age_ban_description))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.dialog_under_age_ban_button), ExitAppDialogClickListener(this@setupBinding))
                        .show()
                }

                is MainViewModel.UiEvent.UserProfile -> {
                    val intent = Intent(this@setupBinding, UserProfileActivity::class.java)
                    // The via value and the tracking source are fixed here. Only the user id and
                    // the friend flag come from the event.
                    intent.putExtra(
                        "PARAM_VIA",
                        UserProfileActivity.Via.NEWSFEED_AVATAR_CLICKED
                    )
                    intent.putExtra("PARAM_USER_ID", it.id)
                    intent.putExtra("PARAM_IS_FRIEND", it.isFriend)
                    intent.putExtra("PARAM_EVENT_TRACKING_VIA", "deepLink")
                    startActivity(intent)
                }

                MainViewModel.UiEvent.ShowPhotoVerifiedDialog -> {
                    showPhotoVerifiedDialog()
                }

                is MainViewModel.UiEvent.ShowNewsFeedEditor -> {
                    showNewsFeedEditor()
                }

                is MainViewModel.UiEvent.StartLivenessSuccess -> {
                    // The loading indicator is cleared on both liveness outcomes before the next
                    // step runs.
                    setLoading(false)
                    // The liveness result returns through activityResultLauncher, not through the
                    // request-code callback.
                    it.authMeManager.startLiveness(activity = this@setupBinding, resultLauncher = activityResultLauncher)
                }

                is MainViewModel.UiEvent.StartLivenessError -> {
                    setLoading(false)
                    showLongToast(it.errorString)
                }

                MainViewModel.UiEvent.OpenShop -> {
                    startActivity(
                        Intent(this@setupBinding, PrivateKeyShopActivity::class.java)
                            .apply {
                                // Inside apply, `intent` resolves to the Intent that launched
                                // MainActivity, because Intent has no such property. The shop
                                // therefore gets that intent's "EXTRA_INIT_KEY_ID", or null when
                                // it is absent.
                                putExtra(
                                    "EXTRA_INIT_KEY_ID",
                                    intent.getStringExtra("EXTRA_INIT_KEY_ID")
                                )
                            }
                    )
                }

                MainViewModel.UiEvent.Notify -> {
                    selectBottomTab(R.id.notificationListNormalFragment)
                }

                is MainViewModel.UiEvent.InstantMatchEvent -> {
                    Logger.d("")
                    startActivity(
                        Intent(this@setupBinding, InstantMatchConfirmActivity::class.java)
                            .apply { putExtra("EXTRA_MATCH_USER", it.matchUser) }
                    )
                }

                else -> {}
            }
        }
    }
}
