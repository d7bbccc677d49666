/*
 * Click handler for one topic row. When the user may use the topic's feature, it moves the
 * adapter's selection to this row and redraws the old and new rows. In every case it then reports
 * the topic and whether it was usable to the adapter's listener, so locked topics still reach the
 * listener.
 */
package me.selledex.uc.module.maintab;

import android.view.View;

import me.selledex.uc.model.Me;
import me.selledex.uc.model.Topic;
import me.selledex.uc.model.TopicFeature;

public final class TopicSelectClickListener implements View.OnClickListener {
    public final TopicAdapter adapter;
    public final int position;
    public final Topic topic;

    public TopicSelectClickListener(TopicAdapter topicAdapter, Topic topic, int position) {
        this.adapter = topicAdapter;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Topic topic = this.topic;
        TopicFeature feature = topic.getFeature();
        MainActivity activity = this.adapter.getHost().activity;
        // Only an unlocked topic changes the selection; a locked one leaves it as it is.
        boolean canUse = Me.Companion.isUnlockTopic(feature);
        if (canUse) {
            int previousPosition = this.adapter.getSelectedPosition();
            this.adapter.setSelectedPosition(this.position);
            // The old position is checked against the item count first; for example a starting
            // selection of -1 redraws nothing.
            if (previousPosition >= 0 && previousPosition < this.adapter.getItemCount()) {
                this.adapter.notifyItemChanged(previousPosition);
            }
            // The new position is read back from the adapter and bounds-checked before its row is
            // redrawn.
            if (this.adapter.getSelectedPosition() >= 0 && this.adapter.getSelectedPosition() < this.adapter.getItemCount()) {
                TopicAdapter topicAdapter = this.adapter;
                topicAdapter.notifyItemChanged(topicAdapter.getSelectedPosition());
            }
        }
        // canUse lets the listener tell a locked tap from a real selection.
        this.adapter.getListener().onTopicClicked(topic, canUse);
    }
}
