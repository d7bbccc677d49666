/*
 * Rx Consumer that ignores the emitted value and, for each emission, launches
 * StoreRestoreCoroutine(owner) on the IO dispatcher in the owner's coroutine scope.
 */
package me.selledex.uc.manager

import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScopeLaunchConsumer(
    private val owner: StoreManager
) : Consumer<Any> {
    override fun accept(it: Any) {
        owner.coroutineScope.launch(Dispatchers.IO) {
            StoreRestoreCoroutine(owner)
        }
    }
}
