package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

class SetupBindingCoroutine(val fragment : ProfileNewsFeedFragment)
{
    /**
     * Runs until the fragment is destroyed, restarting each time it reaches CREATED.
     */
    suspend operator fun invoke()
    {
        // update adapter when new data is emitted
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED)
        {
            // collectLatest cancels unfinished work when newer data arrives.
            fragment.feedComponent.feedState.newsFeedPages.collectLatest {

                fragment.adapter.submitData(fragment.lifecycle, it)

                // scroll to top when new data is emitted
                fragment.binding?.recyclerView?.scrollToPosition(0)
            }
        }
    }
}
