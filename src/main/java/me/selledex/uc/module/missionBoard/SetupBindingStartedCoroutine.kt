/*
 * Turns each UI event from the mission board view model into an action on the activity: a dialog,
 * another screen, the app's system settings page, the loading indicator, or a rewarded video ad
 * load. Events are collected only while the activity is at least started, and collection restarts
 * each time it returns to that state. The two claim events turn loading on and then start an
 * asynchronous ad load whose callback receives this activity and the claim id. The daily-check
 * path may choose its ad unit from remote config, stepping through the configured list with a
 * counter kept in persisted preferences.
 */
package me.selledex.uc.module.missionBoard

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getPersistPrefs
import me.selledex.uc.libs.extension.startActivity
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.manager.MissionRewardedAdUnitProvider
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorActivity
import me.selledex.uc.module.profile.ProfileActivity
import me.selledex.uc.module.profile.bioeditor.BioEditorActivity
import me.selledex.uc.module.profile.peek.PeekSettingsActivity
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.normal.SubscriptionSuccessDialogFragment
import me.selledex.uc.module.subscription.promotion.PromotionEvent
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionActivity

suspend fun MissionBoardActivity.setupBindingStarted() {
    // repeatOnLifecycle cancels this block when the activity drops below STARTED and relaunches it
    // on the next start, so no event is handled while the activity is stopped.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        component().viewModel().uiEvents.collect { event ->
            when (event) {
                is MissionBoardViewModel.UiEvent.ErrorEvent -> {
                    // The error message is passed to the share-text helper rather than shown in a
                    // dialog.
                    IntentUtils.shareText(this@setupBindingStarted, event.message, null)
                }
                MissionBoardViewModel.UiEvent.RewardEvent -> {
                    Analytics.Tracker().trackEvent(this@setupBindingStarted, "private_key_asked_crm")
                    GenieHintDialogFragment().show(supportFragmentManager, "GenieHintDialog")
                }
                MissionBoardViewModel.UiEvent.ResetEvent -> {
                    Analytics.Tracker().trackEvent(this@setupBindingStarted, "store_product_purchase_canceled")
                    // Only a positive button is set and singleButton is true, so the dialog offers
                    // a single choice.
                    CommonDialog.Builder().apply {
                        title = getString(R.string.dialog_text_purchase_cancel_title)
                        description = getString(R.string.dialog_text_purchase_cancel_description)
                        setPositiveButton(getString(R.string.dialog_button_purchase_cancel_get_it))
                        singleButton = true
                    }.show(supportFragmentManager)
                }
                MissionBoardViewModel.UiEvent.RefreshEvent -> {
                    // Uses the startActivity extension that takes an activity class, unlike the
                    // Intent-based launches elsewhere in this block.
                    this@setupBindingStarted.startActivity(BioEditorActivity::class.java)
                }
                MissionBoardViewModel.UiEvent.RetryEvent -> {
                    SubscriptionSuccessDialogFragment().show(supportFragmentManager, "SubscriptionSuccessDialogFragment")
                }
                is MissionBoardViewModel.UiEvent.CountdownEvent -> {
                    // Three outcomes are checked in order. If enabled is true, the success dialog
                    // is shown. Otherwise, if delayMillis is still ahead of the wall clock, it is
                    // treated as an absolute end time and the promotion screen opens. Otherwise,
                    // the subscription dialog is shown. For example, now plus 60000 opens the
                    // promotion, while 0 falls through to the dialog.
                    if (event.enabled) {
                        SubscriptionSuccessDialogFragment().show(supportFragmentManager, "SubscriptionSuccessDialogFragment")
                    } else if (event.delayMillis > System.currentTimeMillis()) {
                        // Request code 5 identifies this launch when its result returns to the
                        // activity.
                        startActivityForResult(Intent(this@setupBindingStarted, SubscriptionPromotionActivity::class.java).apply {
                            putExtra("EXTRA_END_AT", event.delayMillis)
                            putExtra("EXTRA_VIA", "mission_board_unlock_button_clicked")
                        }, 5)
                    } else {
                        SubscriptionDialogFragment.Builder().apply {
                            via = PromotionEvent.MISSION_BOARD_UNLOCK_BUTTON_CLICKED
                            // UnlockDialogAction receives this activity and is set as the dialog's
                            // dismiss handler.
                            onDismiss = UnlockDialogAction(this@setupBindingStarted)
                        }.show(supportFragmentManager)
                    }
                }
                is MissionBoardViewModel.UiEvent.ShowToastEvent -> {
                    // If notifications are allowed, the message goes to the navigator's
                    // notification action. Otherwise, the user is sent to this app's details page
                    // in system settings, addressed by a package URI built from packageName.
                    if (NotificationManagerCompat.from(this@setupBindingStarted).areNotificationsEnabled()) {
                        component().navigator().notificationAction.accept(event.message)
                    } else {
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", packageName, null)
                        })
                    }
                }
                MissionBoardViewModel.UiEvent.LoadingEvent -> {
                    startActivity(Intent(this@setupBindingStarted, NewsFeedEditorActivity::class.java).apply {
                        putExtra("CLEAR_DRAFT", false)
                        // The casts make putExtra resolve to its String overload, so both keys are
                        // present with null values.
                        putExtra("ADDITIONAL_TAGS", null as String?)
                        putExtra("POST_DEFAULT_TEXT", null as String?)
                    })
                }
                is MissionBoardViewModel.UiEvent.NavigateEvent -> {
                    IntentUtils.openUrl(this@setupBindingStarted, event.callToAction)
                }
                is MissionBoardViewModel.UiEvent.LoadingStateEvent -> setLoading(event.enabled)
                is MissionBoardViewModel.UiEvent.ClaimSuccessEvent -> {
                    val claimId = event.claimId
                    val user = event.user
                    // Loading is turned on before the asynchronous load; this block never turns it
                    // off.
                    setLoading(true)
                    Analytics.Tracker().trackEvent(this@setupBindingStarted, "video_ad_started")
                    // Created empty and handed to the load callback; nothing in this block sets
                    // its element.
                    val rewardedAd: Ref.ObjectRef<RewardedAd> = Ref.ObjectRef()
                    // This is the default unit. It is used as is when the flag is off, and it is
                    // the fallback for an empty config value, an empty parsed array or a parse
                    // failure.
                    var adUnitId = getString(R.string.admob_rewarded_video_daily_check)
                    if (FirebaseRemoteConfig.getInstance().getBoolean("ad_unit_variant_mission_board_rewarded_video_android")) {
                        val rawAdUnitIds = FirebaseRemoteConfig.getInstance()
                            .getString("ad_unit_ids_mission_board_rewarded_video_android").trim()
                        // A plain value is a single ad unit, a JSON array lists several
                        val adUnitIds: List<String> = if (rawAdUnitIds.isEmpty()) {
                            listOf(adUnitId)
                        } else if (!rawAdUnitIds.startsWith("[")) {
                            listOf(rawAdUnitIds)
                        } else {
                            try {
                                val type = object : TypeToken<List<String?>>() {}.type
                                // Entries are trimmed, and null or blank ones are dropped. For
                                // example, ["x1 ", "", null] yields ["x1"]. A null result or an
                                // all-blank array falls back to the default unit.
                                val parsedIds = MissionRewardedAdUnitProvider.gson.fromJson<List<String?>>(rawAdUnitIds, type)
                                    ?.mapNotNull { id -> id?.trim()?.takeIf { it.isNotEmpty() } }
                                    ?: emptyList()
                                parsedIds.ifEmpty { listOf(adUnitId) }
                            } catch (e: Exception) {
                                listOf(adUnitId)
                            }
                        }
                        // Rotates through the configured ad units, one step per request
                        val index = synchronized(MissionRewardedAdUnitProvider) {
                            // Locking on the shared provider object keeps the counter's read and
                            // increment together for callers inside this process.
                            val preferences = getPersistPrefs()
                            // Masking with Int.MAX_VALUE clears the sign bit, so the index is
                            // never negative. A stored Int.MAX_VALUE becomes Int.MIN_VALUE after
                            // the increment, and the next read masks that back to 0.
                            val rotation = preferences.getInt("MISSION_REWARDED_AD_UNIT_ROTATION_INDEX", 0) and Int.MAX_VALUE
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background.
                            preferences.edit().putInt("MISSION_REWARDED_AD_UNIT_ROTATION_INDEX", rotation + 1).apply()
                            // Every branch above yields at least one id, so the modulus is never
                            // zero. For example, three units and a stored 7 pick index 1 and store
                            // 8.
                            rotation % adUnitIds.size
                        }
                        adUnitId = adUnitIds[index]
                    }
                    // The request is built from the event's user. The daily-check callback also
                    // receives the shared ad holder.
                    RewardedAd.load(
                        this@setupBindingStarted,
                        adUnitId,
                        adRequestFactory.createAdRequest(user),
                        DailyCheckRewardedAdLoadCallback(this@setupBindingStarted, claimId, rewardedAd)
                    )
                }
                is MissionBoardViewModel.UiEvent.ClaimEvent -> {
                    val claimId = event.claimId
                    val user = event.user
                    setLoading(true)
                    // Mission claims always use the fixed mission ad unit from resources, with no
                    // remote-config rotation, and their callback gets no ad holder.
                    RewardedAd.load(
                        this@setupBindingStarted,
                        getString(R.string.admob_rewarded_video_mission),
                        adRequestFactory.createAdRequest(user),
                        MissionRewardedAdLoadCallback(this@setupBindingStarted, claimId)
                    )
                }
                MissionBoardViewModel.UiEvent.DismissEvent -> {
                    this@setupBindingStarted.startActivity(PeekSettingsActivity::class.java)
                }
                MissionBoardViewModel.UiEvent.ExitEvent -> {
                    // ExitEvent and ShowAdEvent both open the profile screen and differ only in
                    // the NAV_DESTINATION extra they pass.
                    startActivity(Intent(this@setupBindingStarted, ProfileActivity::class.java).apply {
                        putExtra("NAV_DESTINATION", "chatTendency")
                    })
                }
                MissionBoardViewModel.UiEvent.ShowAdEvent -> {
                    startActivity(Intent(this@setupBindingStarted, ProfileActivity::class.java).apply {
                        putExtra("NAV_DESTINATION", "citizen")
                    })
                }
            }
        }
    }
}
