/*
 * Issues an "impression" request through the view model's analyticsRepository; this suspends.
 */
package me.selledex.uc.module.home

class ImpressionTracker(private val viewModel: HomeViewModel) {

    suspend fun track() {
        viewModel.analyticsRepository.getRequest("impression")
    }
}
