/*
 * Broadcasts loading, loaded, error and empty states to registered observers. Each call launches
 * its own coroutine that waits until the lifecycle is resumed, so calls made while paused are held
 * rather than dropped.
 */
package me.selledex.uc.libs.stateful

import androidx.lifecycle.LifecycleCoroutineScope

class UiStateObservable<T>(private val lifecycleCoroutineScope: LifecycleCoroutineScope) {
	/**
	 * This is a plain list, so adding the same observer twice makes it get every state twice.
	 */
	private val observers = arrayListOf<UiStateObserver<T>>()

	fun observe(observer: UiStateObserver<T>) {
		observers.add(observer)
	}

	fun removeObserver(observer: UiStateObserver<T>) {
		observers.remove(observer)
	}

	fun loading() {
		lifecycleCoroutineScope.launchWhenResumed{
			observers.forEach {
				it.onLoading()
			}
		}
	}

	/**
	 * The list is read when the coroutine runs, so observers added before resume also receive
	 * result.
	 */
	fun loaded(result: T) {
		lifecycleCoroutineScope.launchWhenResumed{
			observers.forEach {
				it.onLoaded(result)
			}
		}
	}

	fun error() {
		lifecycleCoroutineScope.launchWhenResumed{
			observers.forEach {
				it.onError()
			}
		}
	}

	fun empty() {
		lifecycleCoroutineScope.launchWhenResumed{
			observers.forEach {
				it.onEmpty()
			}
		}
	}
}
