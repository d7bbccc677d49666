/*
 * Profile navigation events: show a page, a count or a timestamp, or loading.
 */
package me.selledex.uc.module.profile

sealed class ProfileNavEvent{
    class ShowPage(val page: Int) : ProfileNavEvent()
    class ShowCount(val count: Int) : ProfileNavEvent()
    class ShowTimestamp(val timestamp: Long) : ProfileNavEvent()
    object Loading : ProfileNavEvent()
}
