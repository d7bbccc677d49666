package me.selledex.uc.domain.launcher

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.NewsFeedRepository

/**
 * Default implementation of [LaunchResolver]: fetches the current user,
 * identifies them on the analytics platforms and, unless the user still
 * has to go through profiling, refreshes the profile and fetches the feed.
 *
 * Returns [LaunchResolver.Result.Blocked] when the user still
 * needs to complete their profile.
 */
class DefaultLaunchResolver(
    private val meRepository: MeRepository,
    private val newsFeedRepository: NewsFeedRepository,
) : LaunchResolver {

    override suspend fun resolve(): LaunchResolver.Result {
        // A missing user ends resolution here, so no analytics identify, profile refresh or feed
        // fetch happens.
        val me = meRepository.getMe() ?: return LaunchResolver.Result.Unavailable

        // Identify runs for every returned user, blocked ones included, before the profiling
        // check.
        Analytics.Tracker().identifyUser(me)

        // The profile is refreshed (unforced, so within the update limit the cached copy is used)
        // before the trending fetch; both run only for users who no longer need profiling.
        if (!me.shouldProfiling()) {
            meRepository.updateMe(false)
            newsFeedRepository.fetchTrending()
        }

        // The result follows the same check, so Continue always means the follow-up tasks above
        // ran.
        return if (me.shouldProfiling()) {
            LaunchResolver.Result.Blocked
        } else {
            LaunchResolver.Result.Continue
        }
    }
}
