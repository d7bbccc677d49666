/*
 * Events for the interest tags screen: a loading flag, loaded tag names with integer tags, and a
 * finish signal.
 */
package me.selledex.uc.module.profile.interesttags

sealed class InterestTagsUiEvent {
    class LoadingEvent(
        val loading: Boolean
    ) : InterestTagsUiEvent()

    class TagsLoadedEvent(
        val names: ArrayList<String>,
        val tags: ArrayList<Int>
    ) : InterestTagsUiEvent()

    object FinishEvent : InterestTagsUiEvent()
}
