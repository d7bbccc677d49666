/*
 * Defines the one-off events the single news feed view model emits on its shared flow. Object
 * cases carry no data, and class cases carry the affected feed, a location or the picker instance.
 */
package me.selledex.uc.module.newsfeedpage.single

import android.location.Location
import me.selledex.uc.manager.PhotoPicker
import me.selledex.uc.model.NewsFeed

sealed class NewsFeedSingleEvent
{
    object NewsFeedIdle: NewsFeedSingleEvent()

    class ErrorMessage: NewsFeedSingleEvent()
    {
        /**
         * This is read only after it is set, and reading it unset throws; startLiveness assigns it
         * inside apply before emitting.
         */
        lateinit var errorMessage: String
    }

    class NewsFeedFetched(val newsFeed: NewsFeed): NewsFeedSingleEvent()

    class OwnNewsFeed(val newsFeed: NewsFeed): NewsFeedSingleEvent()

    class NewsFeedEdited(val newsFeed: NewsFeed): NewsFeedSingleEvent()

    class LocationUpdated(val newsFeed: NewsFeed, val location: Location): NewsFeedSingleEvent()

    class NewsFeedRemoved(val newsFeed: NewsFeed): NewsFeedSingleEvent()

    class AuthRefreshed(val authManager:PhotoPicker): NewsFeedSingleEvent() {
    }

    object NewsFeedDismissed : NewsFeedSingleEvent()

    object NewsFeedReloaded : NewsFeedSingleEvent()

    object NewsFeedNotFound : NewsFeedSingleEvent()
}
