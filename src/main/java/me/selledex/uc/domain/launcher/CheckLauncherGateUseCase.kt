package me.selledex.uc.domain.launcher

/**
 * Determines where the user should be routed immediately on app launch:
 * - [LauncherGateResult.Ready] — Remote Config was fetched and the launcher gate is ready.
 * - [LauncherGateResult.ForceUpgrade] — block the user until they update.
 * - [LauncherGateResult.OptionalUpgrade] — show a dismissible upgrade prompt.
 * - [LauncherGateResult.Proceed] — continue to the normal flow.
 */
interface CheckLauncherGateUseCase {

    /**
     * Sealed, so a `when` over the result needs no else branch; each case is a singleton object.
     */
    sealed class LauncherGateResult {

        object Ready : LauncherGateResult()

        object ForceUpgrade : LauncherGateResult()

        object OptionalUpgrade : LauncherGateResult()

        object Proceed : LauncherGateResult()
    }

    suspend operator fun invoke(): LauncherGateResult
}
