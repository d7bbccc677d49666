package me.selledex.uc.module.maintab;

import android.view.View;

import me.selledex.uc.model.Me;
import me.selledex.uc.model.Topic;
import me.selledex.uc.model.TopicFeature;

public final class TopicSelectClickListener implements View.OnClickListener {
    public final TopicAdapter holder;
    public final int position;
    public final Topic topic;

    public TopicSelectClickListener(TopicAdapter topicAdapter, Topic topic, int position) {
        this.holder = topicAdapter;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Topic topic = this.topic;
        TopicFeature feature = topic.getFeature();
        MainActivity activity = this.holder.getHost().activity;
        boolean canUse = Me.Companion.isUnlockTopic(feature);
        if (canUse) {
            // Redraws the old row and the new row, each only if it lies within 0 to itemCount
            // minus 1. For example, a previous position of -1 skips the first notify.
            int previousPosition = this.holder.getSelectedPosition();
            this.holder.setSelectedPosition(this.position);
            if (previousPosition >= 0 && previousPosition < this.holder.getItemCount()) {
                this.holder.notifyItemChanged(previousPosition);
            }
            if (this.holder.getSelectedPosition() >= 0 && this.holder.getSelectedPosition() < this.holder.getItemCount()) {
                TopicAdapter topicAdapter = this.holder;
                topicAdapter.notifyItemChanged(topicAdapter.getSelectedPosition());
            }
        }
        // Called even without access, in which case the selection stays unchanged.
        this.holder.getListener().onTopicClicked(topic, canUse);
    }
}
