package me.selledex.uc.manager

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * Creates the user's wallet in the background when none is stored; cancel stops a running flow.
 */
interface SignInLauncher {
    fun checkAndCreateWalletIfNeeded(context: Context, activity: AppCompatActivity?)

    fun cancel()
}
