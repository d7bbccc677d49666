/*
 * Collects app-wide helpers as top-level extension functions, with no shared state between them.
 * They cover unit conversion, number formatting, clipboard and vibration, intent and bundle extras
 * across SDK levels, and input validation. The error path runs through several of them: handle
 * turns a Retrofit HttpException into a SelledexHttpException using the server's ApiError body,
 * record sends failures to Timber and Crashlytics, and code, msg and errorString read the result
 * back for display.
 */
@file:JvmName("NormalExtensionsKt")
@file:JvmMultifileClass

package me.selledex.uc.libs.extension

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Serializable
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.model.ApiError
import me.selledex.uc.model.Notification
import me.selledex.uc.network.exception.SelledexHttpException
import retrofit2.HttpException
import timber.log.Timber

fun String?.isNotNullOrEmpty() = !this.isNullOrEmpty()

/**
 * Divides by the system display density, so with density 2.0 the value 100.dp is 50. The fraction
 * is truncated by toInt, and the Context's own configuration is never consulted.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.dp: Float
    get() = this / Resources.getSystem().displayMetrics.density

val Float.px: Float
    get() = this * Resources.getSystem().displayMetrics.density

infix fun Disposable.disposeBy(by: CompositeDisposable) {
    by.add(this)
}

/**
 * Picks one of three vibration APIs by SDK level: VibratorManager from API 31, a one-shot
 * VibrationEffect at default amplitude from API 26, and the duration-only call below that. The
 * duration is in milliseconds.
 */
fun Context.vibrate(duration:Long = 200){
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val defaultVibrator = vibratorManager.defaultVibrator
            defaultVibrator.vibrate(VibrationEffect.createOneShot(duration,VibrationEffect.DEFAULT_AMPLITUDE))
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(duration,VibrationEffect.DEFAULT_AMPLITUDE))
        }
        else -> {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(duration)
        }
    }
}

@Suppress("DEPRECATION")
fun Context.appInForeground():Boolean{
    val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // runningAppProcesses may be null, and that case yields false. Only a process whose name
    // equals the package name and whose importance is exactly foreground counts.
    return am.runningAppProcesses?.any { it.processName == packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND}?:false
}

fun Context.getResourceUri(resourceId:Int): Uri{
    val resources = resources
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(resources.getResourcePackageName(resourceId))
        .appendPath(resources.getResourceTypeName(resourceId))
        .appendPath(resources.getResourceEntryName(resourceId))
        .build()
}

/**
 * The two properties open separate private preference files, named after the package with
 * different suffixes. Data written through one is never visible through the other.
 */
val Context.selledexSharedPreferences: SharedPreferences
    get() = getSharedPreferences("$packageName.prefs", Context.MODE_PRIVATE)

val Context.selledexPersistSharedPreferences: SharedPreferences
    get() = getSharedPreferences("$packageName.persist", Context.MODE_PRIVATE)

fun <T> T.asOptional() = Optional(this)

fun Int.getColor(context: Context) = ContextCompat.getColor(context,this)

fun Int.getColorStateList(context: Context) = ContextCompat.getColorStateList(context,this)

/**
 * Groups thousands with the default locale's separator, so 1234567 becomes "1,234,567" in an
 * English locale.
 */
fun Int.formatted() = String.format("%,d",this)

fun Long.formatted() = String.format("%,d",this)

/**
 * Always shows two decimals with grouping. For example, 1234.5 becomes "1,234.50" and 0.005 rounds
 * half-even to "0.00".
 */
fun Double.formatted(): String{
    val formatter = DecimalFormat("#,##0.00")
    formatter.isGroupingUsed = true
    return formatter.format(this)
}

/**
 * Replaces the current primary clip with this text under the label "message", then shows the
 * copy-success toast.
 */
fun String.copy(context: Context){
    context.getSystemService(Context.CLIPBOARD_SERVICE).let {
        it as ClipboardManager
        val clip = ClipData.newPlainText("message",this)
        it.setPrimaryClip(clip)
        context.toast(context.getString(R.string.msg_copy_successfully))
    }
}

/**
 * Each call builds a fresh scope with no parent job, so the coroutine is tied to no lifecycle. The
 * returned Job is the only way to cancel it.
 */
infix fun CoroutineDispatcher.launch(block: suspend CoroutineScope.() -> Unit)
        = CoroutineScope(this).launch(block = block)

/**
 * Values from the notification payload take priority over the data map for image, title and text.
 * isSilent defaults to true, showOnList defaults to false, and createdAt defaults to 0. A
 * non-numeric createdAt throws NumberFormatException.
 */
fun RemoteMessage.toNotification(): Notification = Notification.Builder().apply {
    setId(data["id"].toString())
    setType(data["notificationType"])
    setImageUrl(notification?.imageUrl?.toString() ?: data["imageUrl"])
    setTitle(notification?.title ?: data["title"])
    setText(notification?.body ?: data["text"])
    setCallToAction(data["callToAction"])
    setExtra(data["extra"])
    setSilent(data["isSilent"]?.toBoolean()?: true)
    setShowOnList(data["showOnList"]?.toBoolean() ?: false)
    setGroup(data["group"])
    setCreateAt(data["createdAt"]?.toLong() ?: 0)
}.build()

/**
 * Logging can be turned off with log = false, but Crashlytics still receives the throwable unless
 * its message is exactly "Job was cancelled".
 */
fun Throwable.record(log: Boolean = true) {
    if (log)
        Timber.e(this)
    if (message != "Job was cancelled")
        FirebaseCrashlytics.getInstance().recordException(this)
}

/**
 * Chosen over the Throwable overload whenever the receiver is statically an Exception; the
 * behaviour is the same.
 */
fun Exception.record(log: Boolean = true) {
    if (log)
        Timber.e(this)
    if (message != "Job was cancelled")
        FirebaseCrashlytics.getInstance().recordException(this)
}

/**
 * API error codes whose parsed SelledexHttpException handle does not send to Crashlytics.
 */
val recordIgnore = listOf(
    11005, 11002, 11011, 11051, 10016,
    10021, 11048, 11055, 11045, 11053, 12015, 12017, 12019, 12020, 12016,
    11068, 11040, 11033, 11050, 11006, 12021, 11067
)

/**
 * Any receiver other than a SelledexHttpException, including null, yields -1.
 */
fun Throwable?.code(): Int {
    if (this is SelledexHttpException)
        return code
    return -1
}

fun Throwable?.msg(): String {
    if (this is SelledexHttpException && msg != null)
        return msg
    return this?.message ?: "UNKNOWN"
}

/**
 * A null receiver gives, for example, errorString("Load failed") = "Load failed (-1) (UNKNOWN)".
 */
fun Throwable?.errorString(text: String): String = "$text (${code()}) (${msg()})"

/**
 * Returns the converted exception instead of throwing it, and every branch except an ignored API
 * code records it.
 */
fun Exception.handle(): Exception {
    return when (this) {
        is HttpException -> {
            //status code
            val code = code()
            // Reading the error body consumes it, so it is read once here and reused in both
            // branches.
            val serverError = response()?.errorBody()?.string()
            // Takes the frame five levels down the current thread's stack, so the name it reports
            // depends on how deeply handle is nested in the call chain.
            val method = Thread.currentThread().stackTrace[5].let { "${it.className}.${it.methodName}" }

            try {
                // A null or empty body makes fromJson return null, so the field access throws and
                // the catch branch builds the exception instead. Malformed JSON reaches the catch
                // branch the same way.
                val api = Gson().fromJson(serverError, ApiError::class.java)
                SelledexHttpException(
                    api.status, api.code,
                    api.name ?: "UNKNOWN", api.message ?: "empty", serverError, method
                ).also {
                    if (api.code !in recordIgnore)
                        it.record()
                }
            } catch (e: Exception) {
                // In the fallback, status is -1 and the HTTP status is used as the code. The
                // message has the API hosts stripped and carries the raw body appended in
                // parentheses.
                SelledexHttpException(
                    -1,
                    code,
                    "UNKNOWN",
                    hideHost(message()) + " ($serverError)",
                    null,
                    method
                ).also {
                    it.record()
                }
            }
        }
        else -> {
            this.record()
            this
        }
    }
}

private fun hideHost(msg: String) = msg.replace("\"api.app.example\":", ".")
    .replace("\"staging-api.app.example\":", ".")

/**
 * The optional block configures the intent, for example by adding extras or flags, before the
 * activity is started.
 */
fun <T : Activity> Context.startActivity(activityClass: Class<T>, block: (Intent.() -> Unit)? = null) {
    with(Intent(this, activityClass)) {
        block?.let {
            it()
        }
        startActivity(this)
    }
}

/**
 * Catches only upstream exceptions and records them. The flow then completes normally, so
 * collectors never see the error.
 */
fun <T> Flow<T>.handleErrors() = catch { e ->
    e.record()
}

/**
 * From API 33 the typed getters are used. Older levels cast with as?, so a value of the wrong type
 * yields null instead of throwing.
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    // Replace with new API probably so Deprecated warning has to be suppressed
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

/**
 * Below API 33 the list's element type is not checked; T only fixes the declared type.
 */
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
    when {
        SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
    }

inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? =
    when {
        SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
    }

/**
 * True only when the text has at least one digit and at least one letter, where isLetter also
 * accepts non-Latin letters. A null receiver gives false.
 */
fun String?.containsCharAndLetter(): Boolean {
    val char = this?.count { it.isDigit() } ?: 0
    if (char <= 0) return false
    val letter = this?.count { it.isLetter() } ?: 0
    return letter > 0
}

/**
 * Requires at least six characters.
 */
fun String?.isEnough(): Boolean = !(this == null || this.length < 6)

fun String?.isCharAndLetterOnly(): Boolean {
    if (this == null)
        return false
    // Accepts only non-empty strings of ASCII letters and digits; spaces and symbols fail.
    return Regex("^[a-zA-Z\\d]+$").matches(this)
}

fun String?.isValidEthereumAddress(): Boolean {
    // Needs a lowercase "0x" followed by exactly 40 hex digits. Mixed-case checksums are not
    // verified.
    val regex = Regex("^0x[a-fA-F0-9]{40}$")
    return this?.let { regex.matches(it) } ?: false
}

/**
 * Strings up to 2 × partLength long come back unchanged. Otherwise "abcdefghij" with partLength 3
 * becomes "abc...hij".
 */
fun String.truncateMiddleWithEllipsis(partLength: Int): String {
    if (length <= partLength * 2) {
        return this
    }
    return "${take(partLength)}...${takeLast(partLength)}"
}

fun String.stringToHex(): String {
    // Each UTF-8 byte becomes two lowercase hex digits, and negative bytes print as their unsigned
    // value, so "ab" becomes "6162".
    return this.toByteArray(Charsets.UTF_8).joinToString("") { byte -> "%02x".format(byte) }
}
