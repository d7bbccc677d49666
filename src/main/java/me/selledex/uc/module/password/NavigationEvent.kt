/*
 * Navigation events: a change between two page indices, a delay in milliseconds, or dismissal.
 */
package me.selledex.uc.module.password

sealed class NavigationEvent {
    class PageChangeEvent(val fromPage: Int, val toPage: Int) : NavigationEvent()

    class DelayEvent(val millis: Long) : NavigationEvent()

    object DismissEvent : NavigationEvent()
}
