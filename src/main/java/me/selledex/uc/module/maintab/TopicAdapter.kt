/*
 * Shows topics in a RecyclerView: it highlights the row at selectedPosition and gives each row an
 * optional feature icon and an optional subscribe star. Lists arrive through an AsyncListDiffer
 * keyed by topic id, and each bind installs click-listener objects that hold this adapter plus the
 * topic and either its position or its binding. TopicListener declares the click and
 * subscription-change callbacks, each carrying a byNewsFeedEditor flag.
 */
package me.selledex.uc.module.maintab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemTopicBinding
import me.selledex.uc.model.Me
import me.selledex.uc.model.Topic

class TopicAdapter(val listener: TopicListener, val host: MainActivityHolder) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read only from differ.currentList, so new data must be submitted through differ,
     * which diffs off the main thread and then notifies this adapter.
     */
    val differ = AsyncListDiffer(this, TopicDiffCallback())

    init {
        // The RecyclerView waits to restore its saved scroll state until the adapter has items.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * This starts at 0, so the first topic is drawn as selected. Changing the value does not
     * redraw any rows by itself.
     */
    var selectedPosition: Int = 0

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates TopicViewHolder, so this cast holds for every
        // holder.
        holder as TopicViewHolder
        val topic = differ.currentList[position]
        holder.binding.run {
            val selected = selectedPosition == position
            val context = holder.itemView.context

            titleTextView.run {
                text = topic.name
                setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        if (selected) R.color.primaryButtonTextColor else R.color.navIcon
                    )
                )
            }

            featureImageView.run {
                if (topic.hasFeature()) {
                    visibility = View.VISIBLE
                    val resId = when (topic.feature?.name) {
                        "" -> {
                            R.drawable.ic_place_primary_24dp
                        }
                        "PRIVATE_KEY" -> {
                            R.drawable.ic_lock_open_black_24dp
                        }
                        else -> 0
                    }
                    setImageResource(resId)
                    val isFeatureSelected =
                        Me.isUnlockTopic(topic.feature)

                    // An unlocked feature icon follows the title's selected or unselected colour.
                    // A locked one gets the disabled colour whatever the selection.
                    @ColorRes val textColorId = if (isFeatureSelected) {
                        if (selectedPosition == position) R.color.primaryButtonTextColor else R.color.navIcon
                    } else {
                        R.color.topic_adapter_text_disabled
                    }
                    imageTintList = ContextCompat.getColorStateList(context, textColorId)
                } else visibility = View.GONE
            }

            subscribeButtonImageView.run {
                if (topic.isSubscribable) {
                    visibility = View.VISIBLE
                    val subIcon = if (topic.isSubscribed)
                        R.drawable.ic_topic_subscribe_star
                    else R.drawable.ic_topic_unsubscribe_star
                    setImageResource(subIcon)
                    setColorFilter(context.getColor(if (selected) R.color.primaryButtonTextColor else R.color.navIcon))
                    setOnClickListener(TopicSubscribeClickListener(this@TopicAdapter, topic, holder.binding))
                } else {
                    // INVISIBLE keeps the star's space in the layout. Clearing the listener stops
                    // a recycled row from keeping a previous topic's subscribe handler.
                    visibility = View.INVISIBLE
                    setOnClickListener(null)
                }
            }

            // The position is captured at bind time and handed to the select listener with the
            // topic.
            holder.itemView.setOnClickListener(TopicSelectClickListener(this@TopicAdapter, topic, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicViewHolder(binding)
    }

    inner class TopicViewHolder(val binding: ItemTopicBinding) :
        RecyclerView.ViewHolder(binding.itemLayout)

    interface TopicListener {
        fun onTopicClicked(topic: Topic, byNewsFeedEditor: Boolean)
        fun onTopicSubscriptionChanged(topic: Topic, byNewsFeedEditor: Boolean, subscribe: Boolean)
    }
}
