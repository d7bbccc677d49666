/*
 * The app's Remote Config flags, kept in fields so that readers need no config lookup. The
 * optimiser moved this class of the app into this package under the name b. f(context) reads the
 * activated config into the fields; c() tells whether this build is the one under store review.
 * e and f stand for the AuthMe switch as RemoteConfigCache.isAuthMeOn does in the other screens.
 * g_3, i and j are read by their callers only; no update of them is known, so they keep false.
 */
package com.google.firebase.perf.logging

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import me.selledex.uc.libs.keys.RemoteConfigKeys

object b {
    /** Task that installs the in-app defaults while it is pending; null when there is none. */
    @JvmField
    var c: Task<Void>? = null

    /** True when android_review_version is at least this build's version code. */
    @JvmField
    var d = false

    /** AuthMe photo verification on (is_authme_on); until the first update it is on. */
    @JvmField
    var e = true

    @JvmField
    var f = true

    @JvmField
    var g_3 = false

    @JvmField
    var i = false

    @JvmField
    var j = false

    @JvmStatic
    fun c(): Boolean = d

    /** Reads the activated Remote Config values into the fields. */
    @JvmStatic
    fun f(context: Context) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val versionCode = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        d = remoteConfig.getLong(RemoteConfigKeys.ANDROID_REVIEW_VERSION) >= versionCode
        e = remoteConfig.getBoolean(RemoteConfigKeys.IS_AUTHME_ON)
        f = e
    }
}
