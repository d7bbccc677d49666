package me.selledex.uc.libs.utils

/** Helper: post event then run callback on completion. */
internal class PostEventCoroutine(
    private val poster: EventPostContext,
    private val category: String,
    private val action: String,
    private val params: Map<String, Any>,
    private val callback: ActionRunnable
) {
    /**
     * A failed post returns here, so the callback runs only after a successful post.
     */
    suspend fun invoke() {
        try {
            poster.analyticsRepository.postRequest(
                category = category,
                slug = "login",
                action = action,
                params = params,
            )
        } catch (e: Exception) {
            return
        }

        // Callback exceptions are caught and passed on to the caller.
        try {
            callback.invoke()
        } catch (e: Exception) {
            throw e
        }
    }
}
