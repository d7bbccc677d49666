/*
 * Collects small helpers for preferences, dp conversion, text measurement, clipboard and
 * coroutines, plus the error path. toApiError turns a Retrofit HttpException into
 * HttpErrorException2 and reports it unless its code is ignored. formatErrorMessage builds the
 * text that toastError and toastInternalError show. Cancellation messages are skipped by both
 * reporting and toasting.
 */
@file:JvmName("NormalExtensionsKt")
@file:JvmMultifileClass

package me.selledex.uc.libs.extension

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import android.util.TypedValue

import androidx.annotation.StringRes

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.network.exception.HttpErrorException2
import me.selledex.uc.model.ApiError

import retrofit2.HttpException

import timber.log.Timber

/**
 * Codes for which toApiError still builds the exception but skips reportException.
 */
val ignoredErrorCodes = listOf(
    11005,
    11051,
    10016,
    10021,
    11048,
    11055,
    11045,
    11053,
    12015,
    12017,
    12019,
    12020,
    12016,
    11068,
    11040,
    11033,
    11050,
    11006,
    12021,
    11067,
)

/**
 * Only this exact message matches; null or any other wording is not a cancellation.
 */
fun isCancellation(e: Throwable?) =
    e?.message == "Job was cancelled"

/**
 * Always logs to Timber; only non-cancellations go to Crashlytics.
 */
fun Exception.reportException() {
    Timber.e(this)
    if (!isCancellation(this)) FirebaseCrashlytics.getInstance().recordException(this)
}

fun Throwable.reportThrowable() {
    Timber.e(this)
    if (!isCancellation(this)) FirebaseCrashlytics.getInstance().recordException(this)
}

fun Context.startActivity(target: Class<*>) {
    this.startActivity(Intent(this, target))
}

/**
 * Separate files, .prefs and .persist, so clearing one keeps the other.
 */
fun Context.getPrefs(): SharedPreferences =
    this.getSharedPreferences(this.packageName + ".prefs", Context.MODE_PRIVATE)

fun Context.getPersistPrefs(): SharedPreferences =
    this.getSharedPreferences(this.packageName + ".persist", Context.MODE_PRIVATE)

/**
 * For example, 0x2600 and 0x27BF give true, and 0x2800 gives false.
 */
fun isEmojiCodePoint(codePoint: Int): Boolean {
    return codePoint == 0x1F3F4 ||
            codePoint in 0x2600..0x26FF ||
            codePoint in 0x2700..0x27BF ||
            codePoint in 0x1FA70..0x1FAFF
}

/**
 * Each call makes a new scope that nothing owns, so the returned Job is the only way to cancel the
 * block.
 */
fun launchOn(
    context: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> Unit
) = CoroutineScope(context).launch {
    block.invoke(this)
}

fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // A null or empty process list means not in foreground.
    val processes = activityManager.runningAppProcesses ?: return false
    if (processes.isEmpty()) return false
    for (runningAppProcessInfo in processes) {
        if (runningAppProcessInfo.processName == packageName &&
            runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        ) return true
    }
    return false
}

/**
 * Uses the system density, not a Context's: at density 2.0, 8f becomes 16f.
 */
fun dpToPx(dp: Float): Float =
    dp * Resources.getSystem().displayMetrics.density

/**
 * Truncates after scaling: 3 at density 1.5 gives 4.5, returned as 4.
 */
fun dpToPxInt(dp: Int): Int =
    (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * JvmName avoids sharing a JVM signature with dpToPx(Float), which the body calls.
 */
@JvmName("dpToPxFloat")
fun Float.dpToPx(): Float = dpToPx(this)

@JvmName("dpToPxIntOf")
fun Int.dpToPxInt(): Int = dpToPxInt(this)

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("message", this)
    clipboard.setPrimaryClip(clip)

    context.showToastShort(context.getString(R.string.msg_copy_successfully))
}

@JvmName("isNotNullOrEmptyText")
fun isNotNullOrEmpty(text: String?) =
    !text.isNullOrEmpty()

/**
 * Measures single-line width at 16 sp with fake bold, the same style measureTextHeight uses.
 */
fun String.measureTextWidth(context: Context): Float =
    TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        val tf = context.resources.displayMetrics.scaledDensity
        setTextSize(16f * tf)
        isFakeBoldText = true
    }.measureText(this)

fun String.measureTextHeight(context: Context, matchParentWidth: Int, spaceBetweenLines: Float): Int =
    TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            16f,
            context.resources.displayMetrics
        )
        isFakeBoldText = true
        typeface = Typeface.DEFAULT
    }.let { textPaint ->
        android.text.StaticLayout.Builder
            .obtain(
                this,
                0,
                this.length,
                textPaint,
                matchParentWidth,
            )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, spaceBetweenLines)
            .setIncludePad(true)
            .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
            .build()
            .height
    }

/**
 * Only ASCII letters pass; an empty string, digits or é fail.
 */
fun String.isAlphabetic(): Boolean {
    val pattern = Pattern.compile("^[a-zA-Z]+$")
    return pattern.matcher(this).matches()
}

fun Exception.toApiError(): Exception {
    if (this is HttpException) {
        // A fixed stack depth names the scope, so an extra wrapper call shifts which frame is
        // used.
        val stack = Thread.currentThread().stackTrace[5]
        val scope = "${stack.className}.${stack.methodName}"
        // The body is read once and reused, since reading it consumes it.
        val errorBody = this.response()?.errorBody()?.string()

        return try {
            // A missing or malformed body makes parsing or field access throw, which lands in the
            // catch branch.
            Gson().fromJson(errorBody, ApiError::class.java).let {
                val http = HttpErrorException2(it.status, it.code, it.name ?: "UNKNOWN", it.message ?: "empty", errorBody, scope)
                if (!ignoredErrorCodes.contains(it.code)) http.reportException()
                http
            }
        } catch (e: Exception) {
            // The fallback keeps the HTTP code, swaps the quoted host prefixes for a dot, appends
            // the raw body, and is always reported.
            val http = HttpErrorException2(
                -1,
                this.code(),
                "UNKNOWN",
                this.message()
                    .replace("\"api.service.example\":", ".")
                    .replace("\"staging-api.service.example\":", ".") + " (" + errorBody + ")",
                null,
                scope
            )
            http.reportException()
            http
        }
    }

    // Other exceptions are reported and returned unchanged.
    this.reportException()
    return this
}

/**
 * For example, msg Failed with errorCode 404 and msg Not found gives Failed (404) (Not found),
 * while a null e gives Failed (-1) (UNKNOWN).
 */
fun formatErrorMessage(msg: String, e: Throwable?): String =
    (e as? HttpErrorException2).let {
        it?.errorCode ?: -1
    }.let { errorCode ->
        "$msg (${errorCode}) (${(e as? HttpErrorException2)?.msg ?: e?.message ?: "UNKNOWN"})"
    }

fun toastError(e: Throwable?, context: Context, @StringRes stringRes: Int) {
    // Cancellations show nothing; other errors get a long-duration toast.
    if (isCancellation(e)) return
    context.showLongToastShort(
        formatErrorMessage(
            context.getString(stringRes),
            e
        )
    )
}

fun toastInternalError(context: Context, e: Throwable?) {
    if (isCancellation(e)) return
    context.showLongToastShort(
        formatErrorMessage(
            context.getString(R.string.error_internal_server),
            e
        )
    )
}

/**
 * JvmName avoids clashing with the top-level functions that take the same parameters, which these
 * call.
 */
@JvmName("toastErrorOf")
fun Throwable?.toastError(context: Context, @StringRes stringRes: Int) = toastError(this, context, stringRes)

@JvmName("toastInternalErrorOf")
fun Context.toastInternalError(e: Throwable?) = toastInternalError(this, e)
