/*
 * Shows short or long Toast messages from a Context, Activity or Fragment, passing each to launch
 * with Dispatchers.Main so the Toast is shown on the main thread.
 */
@file:JvmName("ToastExtensionKt")
@file:JvmMultifileClass

package me.selledex.uc.libs.extension

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers

fun Context.toast(text: String) = launch(Dispatchers.Main) {
    Toast.makeText(this@toast, text, Toast.LENGTH_SHORT).show()
}

fun Context.toastLong(text: String) = launch(Dispatchers.Main) {
    Toast.makeText(this@toastLong, text, Toast.LENGTH_LONG).show()
}

/**
 * The text comes from getText, so resId must name a string resource.
 */
fun Context.toastLong(resId: Int) = launch(Dispatchers.Main) {
    Toast.makeText(this@toastLong, getText(resId), Toast.LENGTH_LONG).show()
}

/**
 * Kotlin picks this overload for an Activity receiver, and it behaves like the Context one.
 */
fun Activity.toast(text: String) = launch(Dispatchers.Main) {
    Toast.makeText(this@toast, text, Toast.LENGTH_SHORT).show()
}

fun Activity.toastLong(text: String) = launch(Dispatchers.Main) {
    Toast.makeText(this@toastLong, text, Toast.LENGTH_LONG).show()
}

/**
 * Shows nothing when the fragment has no context, as before it is attached.
 */
fun Fragment.toast(text: String) {
    context?.let {
        launch(Dispatchers.Main) {
            Toast.makeText(it, text, Toast.LENGTH_SHORT).show()
        }
    }
}

fun Fragment.toastLong(text: String) {
    context?.let {
        launch(Dispatchers.Main) {
            Toast.makeText(it, text, Toast.LENGTH_LONG).show()
        }
    }
}
