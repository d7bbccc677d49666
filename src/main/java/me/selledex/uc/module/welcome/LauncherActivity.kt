/*
 * Decides where a launch goes and whether it may continue at all. Once the view exists it fetches
 * and activates Remote Config; on success it reads a maintenance window and, if the current time
 * falls inside it, shows a dialog that can only end the process. Otherwise, and whenever the fetch
 * or the parsing fails, it compares the remote version codes with the installed one to show a
 * forced or optional upgrade dialog. If no dialog blocks, goNextActivity routes by login and
 * profiling state. Dynamic links in the launch intent are handled on their own path, registered in
 * onCreateView.
 */
package me.selledex.uc.module.welcome

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityLauncherBinding
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.utils.DynamicLinkUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity
import me.selledex.uc.module.welcome.tutorial.TutorialActivity

class LauncherActivity : Hilt_LauncherActivity<ActivityLauncherBinding>() {

    companion object {
        const val DEBUG_ON_BOARDING = false

        /** The screen a returning deep link (e.g. a farcaster signer approval) should open. */
        var targetActivityClass: Class<*>? = null
    }

    override val checkLogin: Boolean = false

    /**
     * Lazy because getSharedPreferences needs the attached context, which a field initializer runs
     * before; the same file holds the tutorial flag and is handed to DynamicLinkUtils.
     */
    private val sharedPreferences: SharedPreferences by lazy { getSharedPreferences("$packageName.prefs", Context.MODE_PRIVATE) }
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    override fun onCreateView(savedInstanceState: Bundle?) {
        observeDynamicLinkSuccessListener()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        getServerStatus()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent current, though the dynamic link lookup runs only once in onCreateView
        // and reads the intent present at that time.
        setIntent(intent)
    }

    private fun getServerStatus() {
        // The listener stays registered while the activity is stopped; a failed fetch skips
        // the maintenance check and goes straight to the version check using whatever values
        // Remote Config already holds.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                checkServerStatus()
            } else {
                it.exception?.record()
                checkAppVersion()
            }
        }
    }

    private fun checkServerStatus() {
        try {
            val gson = Gson()
            // The value must be a JSON object whose maintainStart and maintainEnd are strings; an
            // empty or malformed value, or a missing key, makes the map, a string or the parse
            // come out null or throw, and the catch below then continues with the version check.
            val rawMap = gson.fromJson(remoteConfig.getString("server_maintain_time"), Map::class.java)
            val maintenanceStart = gson.fromJson(gson.toJson(rawMap["maintainStart"]), String::class.java)
            val maintenanceEnd = gson.fromJson(gson.toJson(rawMap["maintainEnd"]), String::class.java)

            val now = Date()
            // The Z pattern expects an offset without a colon, such as +0800, after the seconds.
            val selledexDateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", SystemUtils.getSelledexLocale())
            val maintenanceStartDate = selledexDateTimeFormat.parse(maintenanceStart)
            val maintenanceEndDate = selledexDateTimeFormat.parse(maintenanceEnd)

            // Both bounds are exclusive, so a launch exactly at the start or end instant is
            // treated as outside the window.
            if (now.after(maintenanceStartDate) && now.before(maintenanceEndDate)) {
                showMaintainingDialog()
            } else {
                checkAppVersion()
            }
        } catch (e: Exception) {
            checkAppVersion()
        }
    }

    private fun showMaintainingDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            val dialog = MaterialAlertDialogBuilder(this@LauncherActivity)
                .setCancelable(false)
                .setTitle(getString(R.string.dialog_text_system_maintan_tite))
                .setMessage(getString(R.string.dialog_text_system_maintan_description))
                .setPositiveButton(getString(R.string.dialog_button_system_maintan_close)) { _, _ ->
                    exitProcess(-1)
                }.show()

            // The button can only be fetched after show(), because the dialog's buttons exist only
            // once it is shown.
            dialog
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(this@LauncherActivity, R.color.onSurfaceColor))
        }
    }

    private fun checkAppVersion() {
        // An absent key reads as 0, so with no remote values both checks fail and the flow
        // continues; for example, with version 40 installed, 42 here forces the upgrade, while 38
        // here and 41 below shows only the optional prompt.
        val forceUpgradeCode = remoteConfig.getLong("android_force_upgrade")
        if (forceUpgradeCode > IntentUtils.getVersionCode(this)) {
            showForceUpgradeDialog()
        } else {
            val upgradeVersionCode = remoteConfig.getLong("android_version_code")
            if (upgradeVersionCode > IntentUtils.getVersionCode(this)) {
                // 顯示版本升級提醒
                showUpgradeDialog()
            } else {
                goNextActivity()
            }
        }
    }

    private fun showForceUpgradeDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            val dialog = MaterialAlertDialogBuilder(this@LauncherActivity)
                .setIcon(R.mipmap.ic_xo)
                .setTitle(R.string.dialog_version_update_title)
                .setMessage(R.string.dialog_version_update_description)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.dialog_version_update_button_positive)) { _, _ ->
                    IntentUtils.openInMarket(this@LauncherActivity)
                }.show()
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility = View.INVISIBLE
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { IntentUtils.openInMarket(this@LauncherActivity) }
            dialog
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(this@LauncherActivity, R.color.onSurfaceColor))
        }
    }

    private fun showUpgradeDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            val dialog = MaterialAlertDialogBuilder(this@LauncherActivity)
                .setIcon(R.mipmap.ic_xo)
                .setTitle(R.string.dialog_version_update_title)
                .setMessage(R.string.dialog_version_update_description)
                .setOnCancelListener { goNextActivity() }
                .setPositiveButton(getString(R.string.dialog_version_update_button_positive)) { _, _ ->
                    IntentUtils.openInMarket(this@LauncherActivity)
                }.setNegativeButton(getString(R.string.dialog_version_update_button_negative)) { _, _ ->
                    goNextActivity()
                }.show()

            val themeColor = ContextCompat.getColor(this@LauncherActivity, R.color.onSurfaceColor)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(themeColor)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor)
        }
    }

    private fun goNextActivity() {
        lifecycleScope.launch(Dispatchers.Main) {
            // 設置 Crashlytics
            Firebase.crashlytics.setCustomKeys {
                key("selledex_device_uid", SystemUtils.getAndroidId(this@LauncherActivity))
                key("device_model", SystemUtils.getDeviceName(this@LauncherActivity))
            }

            // 查看是否以登入、未填寫輪廓等資訊
            val me = RealmManager.query(Me::class.java)

            // The activity finishes before starting the next screen but remains a usable context
            // for startActivity inside this coroutine.
            delay(300L)
            finish()

            if (Me.isLogin()) {
                // A logged-in user with no stored Me record goes to the main screen.
                if (me != null && me.shouldProfiling()) {
                    startActivity(Intent(this@LauncherActivity, OnBoardingActivity::class.java))
                } else {
                    IntentUtils.openMainActivity(this@LauncherActivity)
                }
            } else {
                // Welcome is started first, so an unfinished tutorial opens on top of it and
                // leaving the tutorial returns to Welcome; the flag defaults to false, so the
                // tutorial shows until it is set.
                startActivity(Intent(this@LauncherActivity, WelcomeActivity::class.java))

                // 判斷教學影片是否看完
                val isFinishTutorial = sharedPreferences.getBoolean("IS_FINISH_TUTORIAL", false)

                if (!isFinishTutorial) {
                    startActivity(Intent(this@LauncherActivity, TutorialActivity::class.java))
                }
            }
        }
    }

    private fun observeDynamicLinkSuccessListener() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { DynamicLinkUtils.handleDeepLink(this, sharedPreferences, it) }
            .addOnFailureListener(this) { it.record() }
    }

}
