/*
 * Callbacks that UiStateObservable calls, one per UI state, delivered only while resumed.
 */
package me.selledex.uc.libs.stateful

interface UiStateObserver<T> {
	fun onLoading()
	fun onLoaded(result: T)
	fun onError()
	fun onEmpty()
}
