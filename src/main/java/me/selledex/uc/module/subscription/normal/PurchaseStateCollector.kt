/*
 * Turns each purchase event into a UI effect. Loading events set the loading flag. Success clears
 * the flag and runs onSuccess, then onComplete. Failure clears the flag and shows the message as a
 * toast.
 */
package me.selledex.uc.module.subscription.normal

import android.content.Context
import androidx.compose.runtime.h2
import kotlinx.coroutines.flow.FlowCollector
import me.selledex.uc.libs.extension.showLongToastShort

class PurchaseStateCollector<T>(
    private val onSuccess: () -> Unit,
    private val onComplete: () -> Unit,
    private val context: Context,
    private val loadingState: h2<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Despite the generic T, any value that is not a PurchaseState throws ClassCastException
        // here.
        when (val event = value as PurchaseState) {
            is PurchaseState.Loading -> {
                loadingState.value = event.isLoading
            }
            is PurchaseState.Success -> {
                loadingState.value = false
                onSuccess()
                onComplete()
            }
            is PurchaseState.Failure -> {
                loadingState.value = false
                context.showLongToastShort(event.message)
            }
        }
    }
}
