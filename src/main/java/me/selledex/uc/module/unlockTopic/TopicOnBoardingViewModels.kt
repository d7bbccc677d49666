/*
 * Exposes the onboarding view model through separate event and action accessors.
 */
package me.selledex.uc.module.unlockTopic

interface TopicOnBoardingViewModels {
    fun getEventViewModel() : TopicOnBoardingViewModel
    fun getActionViewModel() : TopicOnBoardingViewModel
}
