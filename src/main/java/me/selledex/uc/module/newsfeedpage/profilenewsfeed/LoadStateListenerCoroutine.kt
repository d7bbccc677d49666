/*
 * Drives the fragment's waiting dialog from a load-state callback, restarting collection each time
 * the fragment reaches at least CREATED and stopping below it.
 */
package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState

class LoadStateListenerCoroutine(val fragment: ProfileNewsFeedFragment)
{
    suspend operator fun invoke()
    {
        // display loading dialog if data is loading
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED)
        {
            // The dialog shows only while refresh is LoadState.Loading.
            fragment.adapter.g { state -> fragment.updateWaitingDialog(state.refresh is LoadState.Loading, true) }
        }
    }
}
