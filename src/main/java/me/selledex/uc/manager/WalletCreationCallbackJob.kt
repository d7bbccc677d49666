/*
 * Handles a JSON reply to wallet creation by branching on its status field. If the status is OK
 * and the wallet is usable, the wallet is saved to preferences as JSON and the helper is cleared.
 * If the status is OK but the wallet is missing or empty, the helper is cleaned up and, after a
 * one-minute wait, the wallet check runs again on the main thread if a context is still held. The
 * two password statuses show a password dialog, and any other status cleans up and waits a minute.
 */
package me.selledex.uc.manager

import android.os.Bundle
import androidx.core.content.edit
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.UserWallet

internal class WalletCreationCallbackJob(
    private val json: String,
    private val helper: WalletCreationHelperImpl
) {
    suspend fun run() {
        val gson = helper.gson
        // Malformed or non-object JSON and a missing status both give null, which falls to the
        // else branch.
        val jsonObj: JsonObject? = try { JsonParser.parseString(json).asJsonObject } catch (_: Exception) { null }
        val status = jsonObj?.get("status")?.asString

        when {
            status == "OK" -> {
                val wallet: UserWallet? = try {
                    gson.fromJson(json, UserWallet::class.java)
                } catch (_: Exception) { null }

                // A wallet that fails to parse is treated like an empty one and gets the delayed
                // retry instead of being saved.
                if (wallet == null || wallet.isEmpty()) {
                    helper.cleanupInMain()
                    delay(60_000L)
                    // The context is read after the delay, so a reset that clears it during the
                    // wait stops the retry.
                    val ctx = helper.context
                    if (ctx != null) {
                        withContext(Dispatchers.Main) {
                            helper.checkAndCreateWalletIfNeeded(ctx, helper.activityRef?.get())
                        }
                    }
                } else {
                    helper.prefs.edit {
                        putString(
                            "PARTICLE_WALLET_ADDRESS",
                            gson.toJson(wallet)
                        )
                    }
                    helper.cleanupInMain()
                    helper.context = null
                }
            }

            status == "WRONG_PASSWORD" || status == "NEED_MASTER_PASSWORD" -> {
                // Only WRONG_PASSWORD marks the dialog as a retry through the IS_RETRY argument.
                val showRetry = status == "WRONG_PASSWORD"
                withContext(Dispatchers.Main) {
                    val activity = helper.activityRef?.get()
                        ?.takeIf { it.isFinishing.not() && it.isDestroyed.not() }
                        ?: return@withContext
                    val dialogState = PasswordDialogFragment.PasswordDialogState().apply {
                        enabled = showRetry
                        onPasswordEntered = helper.walletDetailsFlow
                        onCancelled = helper.dynamicAiFlow
                    }
                    val fragmentManager = activity.supportFragmentManager
                    // The dialog picks up its callbacks from static fields.
                    PasswordDialogFragment.onPasswordEntered = dialogState.onPasswordEntered
                    PasswordDialogFragment.onCancelled = dialogState.onCancelled
                    val dialog = PasswordDialogFragment()
                    dialog.arguments = Bundle().apply { putBoolean("IS_RETRY", dialogState.enabled) }
                    try {
                        // The timestamp gives each dialog its own tag. show may throw, for example
                        // after the activity has saved its state, so failures are reported
                        // instead.
                        dialog.show(fragmentManager, System.currentTimeMillis().toString())
                    } catch (e: Exception) {
                        e.reportException()
                    }
                }
            }

            else -> {
                helper.cleanupInMain()
                delay(60_000L)
            }
        }
    }
}
