// Stand-in for the Airbridge SDK (io.airbridge:sdk-android, not served): the success callback.
package co.ab180.airbridge.common

fun interface OnSuccess<in T> {
    fun invoke(result: T)
}
