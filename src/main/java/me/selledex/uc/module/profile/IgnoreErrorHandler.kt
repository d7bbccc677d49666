package me.selledex.uc.module.profile

/**
 * Can be passed anywhere a (Throwable) -> Unit is expected.
 */
class IgnoreErrorHandler:(Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        // Errors are deliberately ignored
    }
}
