/*
 * Resolves a Context to its ComponentActivity and shows toasts. Every toast helper posts through
 * launchOn on the Main dispatcher, so it can be called from any thread. The Fragment versions do
 * nothing once the fragment has no context.
 */
@file:JvmName("ToastExtensionKt")
@file:JvmMultifileClass

package me.selledex.uc.libs.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import kotlinx.coroutines.Dispatchers

/**
 * ComponentActivity is checked first because activities are ContextWrappers too; otherwise base
 * contexts are unwrapped until a non-wrapper gives null.
 */
fun getComponentActivity(context: Context): ComponentActivity? {
    if (context is ComponentActivity) {
        return context
    }

    if (context is ContextWrapper) {
        return getComponentActivity(context.baseContext)
    }

    return null
}

fun Context.showToast(text: String) {
    launchOn(Dispatchers.Main) {
        Toast.makeText(this@showToast, text, Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.showToast(text: String) {
    context?.showToast(text)
}

fun Context.showToastShort(text: String) {
    launchOn(Dispatchers.Main) {
        Toast.makeText(this@showToastShort, text, Toast.LENGTH_SHORT).show()
    }
}

/**
 * A detached fragment has a null context, so nothing is shown.
 */
fun Fragment.showLongToast(text: String) {
    context?.apply {
        launchOn(Dispatchers.Main) {
            Toast.makeText(this@apply, text, Toast.LENGTH_LONG).show()
        }
    }
}

fun Fragment.showLongToastFragment(text: String) {
    context?.apply {
        launchOn(Dispatchers.Main) {
            Toast.makeText(this@apply, text, Toast.LENGTH_LONG).show()
        }
    }
}

fun Activity.showLongToast(text: String) {
    launchOn(Dispatchers.Main) {
        Toast.makeText(this@showLongToast, text, Toast.LENGTH_LONG).show()
    }
}

fun Context.showLongToastShort(text: String) {
    launchOn(Dispatchers.Main) {
        Toast.makeText(this@showLongToastShort, text, Toast.LENGTH_LONG).show()
    }
}

/**
 * The resource is read with getText on the main dispatcher, so styled text is kept.
 */
fun showLongToastResource(@StringRes string: Int, context: Context) {
    launchOn(Dispatchers.Main) {
        Toast.makeText(context, context.getText(string), Toast.LENGTH_LONG).show()
    }
}
