/*
 * Launches the welcome text fade animation in the given scope, returning a Deferred that callers
 * may await or cancel.
 */
package me.selledex.uc.module.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AnimateWelcomeStringJob(
    private val scope: CoroutineScope,
    private val fragment: HomeFragment,
    private val text: String
) {
     operator fun invoke() = scope.async {
        WelcomeAnimationJob(fragment, text).invoke()
    }
}
