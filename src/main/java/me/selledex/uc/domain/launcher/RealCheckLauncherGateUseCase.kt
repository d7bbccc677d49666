/*
 * Decides where to route the user at launch by briefly waiting on a pending defaults task,
 * fetching and activating Firebase Remote Config with retries, and then comparing two config
 * version numbers against the installed app's version code. invoke drives the sequence:
 * awaitDefaultsReady, then fetchAndActivateWithRetry, which loops over fetchAndActivate. A fetch
 * that times out is not cancelled; a FetchCompleteListener is attached so its later success is
 * still handled. Fetch and await failures are reported and turned into false instead of being
 * thrown.
 */
package me.selledex.uc.domain.launcher

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.libs.security.CrashReporter

/**
 * Default implementation backed by Firebase Remote Config.
 */
class RealCheckLauncherGateUseCase(
    val context: Context,
    internal val crashReporter: CrashReporter
) : CheckLauncherGateUseCase {

    override suspend fun invoke(): CheckLauncherGateUseCase.LauncherGateResult {
        awaitDefaultsReady()
        val fetched = fetchAndActivateWithRetry()
        com.google.firebase.perf.logging.b.f(context)
        if (fetched && com.google.firebase.perf.logging.b.c()) {
            return CheckLauncherGateUseCase.LauncherGateResult.Ready
        }

        // If the package lookup fails, a fixed version code is used instead.
        val versionCode = try {
            @Suppress("DEPRECATION")
            val pkg = context.packageManager.getPackageInfo(context.packageName, 0)
            PackageInfoCompat.getLongVersionCode(pkg)
        } catch (e: PackageManager.NameNotFoundException) {
            1081L
        }

        val forceUpgradeVersion = FirebaseRemoteConfig.getInstance().getLong("android_force_upgrade")
        // The check is strictly greater, so an equal version is not blocked: installed 1100 with
        // force value 1100 moves on to the optional check, while force value 1101 returns
        // ForceUpgrade.
        if (forceUpgradeVersion > versionCode) {
            return CheckLauncherGateUseCase.LauncherGateResult.ForceUpgrade
        }

        val launchVersionCode = FirebaseRemoteConfig.getInstance().getLong("android_version_code")
        return if (launchVersionCode > versionCode) CheckLauncherGateUseCase.LauncherGateResult.OptionalUpgrade
        else CheckLauncherGateUseCase.LauncherGateResult.Proceed
    }

    /**
     * Waits up to 2 s for the pending defaults task, if there is one.
     */
    internal suspend fun awaitDefaultsReady() {
        try {
            withTimeoutOrNull(2_000) {
                com.google.firebase.perf.logging.b.c?.await()
            }
        } catch (e: Exception) {
            // This rethrows if the coroutine was cancelled, so cancellation propagates and is not
            // reported; a timeout inside withTimeoutOrNull yields null and never reaches here.
            coroutineContext.ensureActive()
            e.reportException()
        }
    }

    /**
     * When the `android_review_version` value comes from the remote source, use a 5s timeout
     * and 1 attempt. Otherwise 8s timeout with up to 2 retries.
     */
    internal suspend fun fetchAndActivateWithRetry(): Boolean {
        val isFreshSuccess =
            FirebaseRemoteConfig.getInstance().getValue("android_review_version").source == 2
        // Worst case is one 5 s attempt, or three 8 s attempts with two 1 s pauses, which is 26 s
        // in all.
        val (timeoutMs, maxAttempts) = if (isFreshSuccess) 5_000L to 1 else 8_000L to 3

        repeat(maxAttempts) { attempt ->
            if (attempt > 0) delay(1_000)
            if (fetchAndActivate(timeoutMs)) return true
        }
        // This is reached only after every attempt has failed or timed out.
        crashReporter.setString("rc_launch_fallback", if (isFreshSuccess) "cache" else "defaults")
        return false
    }

    internal suspend fun fetchAndActivate(timeoutMs: Long): Boolean {
        return try {
            val task = FirebaseRemoteConfig.getInstance().fetchAndActivate()
            val result = withTimeoutOrNull(timeoutMs) {
                task.await()
            }
            // Null means the timeout elapsed while the task kept running; any non-null result,
            // including false, is returned as true.
            if (result == null) {
                task.addOnCompleteListener(FetchCompleteListener(this))
            }
            result != null
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            e.reportException()
            false
        }
    }
}
