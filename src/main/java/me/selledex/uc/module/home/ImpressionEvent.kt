/*
 * Reports an "impression" advertisement event through the view model's analytics repository.
 */
package me.selledex.uc.module.home

suspend fun postImpressionEvent(viewModel: HomeViewModel) {
    viewModel
        .analyticsRepository
        .postAdvertisementEventNew("impression")
}
