/*
 * Fetches status from the view model's topic repository and publishes the result as the topics
 * LiveData value.
 */
package me.selledex.uc.module.home

import androidx.lifecycle.MutableLiveData

import me.selledex.uc.model.Topic

internal suspend fun fetchTopics(viewModel: HomeViewModel, topicsLiveData: MutableLiveData<List<Topic>>) {
    topicsLiveData.value = viewModel.topicRepository.fetchStatus()
}
