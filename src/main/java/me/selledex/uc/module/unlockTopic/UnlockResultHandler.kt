/*
 * Fills the questions fragment's views from an UnlockResult: a title built from the topic name,
 * the description, a vertical list of the topic's question-answer items, and a checkbox listener.
 * It does nothing when the fragment's binding is null.
 */
package me.selledex.uc.module.unlockTopic

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.R
import me.selledex.uc.model.UnlockResult

internal class UnlockResultHandler(private val receiver: TopicOnBoardingQuestionsFragment) :
    (UnlockResult) -> Unit {
    override fun invoke(it: UnlockResult) {
        val adapter = receiver.adapter
        val binding = receiver.binding ?: return
        val recyclerView = binding.recyclerView
        binding.titleTextView.text = String.format(
            receiver.getString(R.string.topic_rule_page_text_name_title),
            it.topic?.name
        )
        binding.descTextView.text = it.description
        // The layout manager and adapter are set again on every call, before the list is
        // submitted.
        recyclerView.layoutManager = LinearLayoutManager(receiver.requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.differ.submitList(it.topicQAs)
        binding.checkBox.setOnCheckedChangeListener(ToggleChangeListener(receiver))
    }
}
