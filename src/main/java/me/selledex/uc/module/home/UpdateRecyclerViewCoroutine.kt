/*
 * Waits one second, then has the home fragment refresh its list.
 */
package me.selledex.uc.module.home

import kotlinx.coroutines.delay

suspend fun updateRecyclerView(fragment: HomeFragment) {
    delay(1000)
    fragment.refreshRecyclerView()
}
