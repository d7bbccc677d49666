/*
 * Shows a list of topic questions with editable answers, writes each typed answer into that item's
 * answer object, and reports progress to the host fragment. Items are held in an AsyncListDiffer,
 * so lists are submitted through differ and the adapter reads only differ.currentList. On every
 * text change the host gets onFilling, then onFinished if every answer is non-empty or
 * onWaitingFinish otherwise.
 */
package me.selledex.uc.module.unlockTopic

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.databinding.ItemTopicQaBinding
import me.selledex.uc.libs.view.listener.EditTextWatcher
import me.selledex.uc.model.TopicAnswer
import me.selledex.uc.model.TopicQA

class TopicQaAdapter(private val host: TopicOnBoardingQuestionsFragment) :
    RecyclerView.Adapter<TopicQaAdapter.TopicQaViewHolder>() {

    /**
     * Items match when their question objects are equal. Contents are compared by question id
     * alone, so a changed answer by itself does not count as changed content.
     */
    internal val differ = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<TopicQA>() {
            override fun areItemsTheSame(oldItem: TopicQA, newItem: TopicQA): Boolean {
                return oldItem.topicQuestion == newItem.topicQuestion
            }

            override fun areContentsTheSame(oldItem: TopicQA, newItem: TopicQA): Boolean {
                return oldItem.topicQuestion.id == newItem.topicQuestion.id
            }
        }
    )

    /**
     * Builds a new list, but its elements are the same answer objects held by the current items,
     * so they carry any typed edits.
     */
    fun getTopicAnswers(): ArrayList<TopicAnswer> {
        return differ.currentList.map { it.topicAnswer }.toCollection(arrayListOf())
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Returns true for an empty list, and false as soon as any answer is null or empty.
     */
    fun areAllAnswered(): Boolean {

        val topicAnswer = getTopicAnswers()
        if (!topicAnswer.isNullOrEmpty()) {
            for (i in topicAnswer) {
                if (i.answer.isNullOrEmpty()) {
                    return false
                }
            }
        }

        return true
    }

    override fun onBindViewHolder(holder: TopicQaViewHolder, position: Int) {
        val topicQA = differ.currentList[position]
        holder.binding.run {
            questionTextView.text = topicQA.topicQuestion.question
            // A recycled holder still has the watcher from its previous item. Removing it stops
            // that watcher from writing into another item's answer.
            holder.textWatcher?.let { answerEditText.removeTextChangedListener(it) }
            answerEditText.addTextChangedListener(
                object : EditTextWatcher(answerEditText) {
                    override fun afterTextChanged(editable: Editable) {
                        super.afterTextChanged(editable)
                        topicQA.topicAnswer.answer = editable.toString()

                        host.onFilling()
                        val areAllAnswered = areAllAnswered()

                        if (areAllAnswered) {
                            host.onFinished()
                        } else {
                            host.onWaitingFinish()
                        }
                    }
                }.also { holder.textWatcher = it }
            )

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopicQaViewHolder {
        // RecyclerView attaches the view itself, so attachToParent is false; parent still supplies
        // the layout params.
        val binding = ItemTopicQaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TopicQaViewHolder(binding)
    }

    inner class TopicQaViewHolder(val binding: ItemTopicQaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the watcher attached in the last bind so the next bind can detach it.
         */
        var textWatcher: EditTextWatcher? = null
    }
}
