/*
 * Collects the view model's feed list LiveData as a Flow, handing each list to TopicListCollector;
 * the collection suspends until cancelled.
 */
package me.selledex.uc.module.home

import androidx.lifecycle.asFlow

class ObserveLifecycleJob(private val fragment: HomeFragment) {

    suspend operator fun invoke() {
        fragment.dependencies().getViewModel().feedListLiveData.asFlow()
            .collect(TopicListCollector(fragment))
    }
}
