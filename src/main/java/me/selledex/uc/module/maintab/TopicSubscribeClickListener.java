/*
 * Click handler for a topic's subscribe star. If the topic's feature is unlocked it swaps the star
 * image first; then, locked or not, it reports the topic, the opposite of its current subscribed
 * state, and whether it was usable to the adapter's listener.
 */
package me.selledex.uc.module.maintab;

import android.view.View;

import me.selledex.uc.R;
import me.selledex.uc.databinding.ItemTopicBinding;
import me.selledex.uc.model.Me;
import me.selledex.uc.model.Topic;
import me.selledex.uc.model.TopicFeature;

public final class TopicSubscribeClickListener implements View.OnClickListener {
    public final ItemTopicBinding binding;
    public final TopicAdapter adapter;
    public final Topic topic;

    public TopicSubscribeClickListener(TopicAdapter topicAdapter, Topic topic, ItemTopicBinding itemTopicBinding) {
        this.adapter = topicAdapter;
        this.topic = topic;
        this.binding = itemTopicBinding;
    }

    @Override
    public final void onClick(View view) {
        Topic topic = this.topic;
        TopicFeature feature = topic.getFeature();
        MainActivity activity = this.adapter.getHost().activity;
        boolean canUse = Me.Companion.isUnlockTopic(feature);
        if (canUse) {
            // The image is picked from the state before the change: a subscribed topic shows the
            // unsubscribe star, an unsubscribed one the subscribe star.
            this.binding.subscribeButtonImageView.setImageResource(topic.isSubscribed() ? R.drawable.ic_topic_unsubscribe_star : R.drawable.ic_topic_subscribe_star);
        }
        // The topic's own flag is not changed here; the listener gets the requested new state,
        // e.g. false for a subscribed topic.
        this.adapter.getListener().onTopicSubscriptionChanged(topic, !topic.isSubscribed(), canUse);
    }
}
