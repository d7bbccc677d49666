/*
 * Result callback that acts only on success and ignores failures. It logs a topic_subscribe event
 * that pairs the topic id with the subscribe or unsubscribe action, then sends an Amplitude
 * identify with the current interest count.
 */
package me.selledex.uc.module.maintab

import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.Topic

// Tracks a successful topic (un)subscription.
class TopicSubscribeCallback(
    private val subscribed: Boolean,
    private val topic: Topic,
    private val activity: MainActivity
) : Function1<Result<*>, Unit> {
    override fun invoke(result: Result<*>) {
        if (result.isSuccess) {
            val action = if (subscribed) "topic_subscribed" else "topic_unsubscribed"
            val eventTracker = Analytics.Tracker()
            eventTracker.putEventParam(topic.id, action)
            eventTracker.trackEvent(activity, "topic_subscribe")
            // The count is 0 when no profile or interest list is cached. The cast throws if
            // mainViewModel is a different implementation.
            val interestCount =
                (activity.mainViewModel as MainViewModel.ViewModel).meRepository.getCachedMe()?.interests?.size ?: 0
            val identifyTracker = Analytics.Tracker()
            identifyTracker.putUserProperty(
                interestCount,
                "nbre_actual_topic_subscribed"
            )
            identifyTracker.sendAmplitudeIdentify()
        }
    }
}
