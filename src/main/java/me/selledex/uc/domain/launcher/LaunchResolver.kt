package me.selledex.uc.domain.launcher

/**
 * Runs the app-launch logic for the current user.
 *
 * Implementations should:
 *  - Fetch the current [me.selledex.uc.model.Me] user data.
 *  - Identify the user on analytics platforms.
 *  - Run the follow-up tasks for users who are done with profiling.
 *
 * Returns a [LaunchResolver.Result] so the UI layer can decide whether
 * to navigate to onboarding or stay on the launch screen.
 */
interface LaunchResolver {

    /**
     * Executes the launch resolution logic.
     *
     * @return [Result.Continue] when the user is ready for the
     *   authenticated experience, [Result.Blocked] when the
     *   caller must first pass through onboarding, or
     *   [Result.Unavailable] when no user was returned.
     */
    suspend fun resolve(): Result

    /**
     * Sealed with three singleton objects, so a `when` over Result is exhaustive without an else,
     * and cases can be compared by identity.
     */
    sealed class Result {
        /** The user is fully onboarded — proceed to the main app. */
        object Continue : Result()

        /** The user still needs to enter the full profiling flow. */
        object Blocked : Result()

        /** No current user was returned. */
        object Unavailable : Result()
    }
}
