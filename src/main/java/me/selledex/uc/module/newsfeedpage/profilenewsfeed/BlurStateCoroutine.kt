package me.selledex.uc.module.newsfeedpage.profilenewsfeed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

class BlurStateCoroutine(val fragment: ProfileNewsFeedFragment)
{
    suspend operator fun invoke()
    {
        // react to the emitted flag while the fragment is resumed
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED)
        {
            // Collection stops whenever the fragment leaves RESUMED and restarts on the next
            // resume.
            fragment.blurComponent.feedState.newsFeedPages.collectLatest { b : Boolean ->
                if (fragment.currentType == ProfileNewsFeedFragment.FeedType.UnlockedBlur && b)
                {
                    // pass the current [FeedType.UnlockedBlur] type on when the flag is set
                    fragment.feedComponent.blurState.emitType(fragment.currentType)
                    // Cleared only after emitType, and only for UnlockedBlur; other types leave
                    // the flag unchanged.
                    fragment.blurComponent.blurState.newsFeedIdFlow.value = false // reset emitting flag
                }
            }
        }
    }
}
