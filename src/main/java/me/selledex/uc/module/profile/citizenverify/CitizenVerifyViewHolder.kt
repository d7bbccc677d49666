/*
 * Binds one verification item row: its title, description, earned and possible scores, icon,
 * nested child task list and verify button. bind runs four steps in turn, setting up the task
 * list, the text and scores, the button and then the image. Every step overwrites all of the state
 * it touches, because recycled holders keep whatever the previous item set. The item's status
 * string decides the button label and whether it can be pressed, and a press logs an analytics
 * event before calling the adapter's click interface.
 */
package me.selledex.uc.module.profile.citizenverify

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import me.selledex.uc.R
import me.selledex.uc.databinding.ItemCitizenVerifyBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.model.DidVerifyItem

class CitizenVerifyViewHolder(private var binding: ItemCitizenVerifyBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): CitizenVerifyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemCitizenVerifyBinding.inflate(layoutInflater, parent, false)

            return CitizenVerifyViewHolder(binding)
        }
    }

    // FUNCTION 1: Bind the DidVerifyItem to the ViewHolder
    fun bind(
        didVerifyItem: DidVerifyItem,
        clickInterface: CitizenVerifyAdapter.ClickInterface
    ) {

        // FUNCTION 1.1: Setup the RecyclerView
        setupRecyclerView(didVerifyItem)

        bindItemDetails(didVerifyItem)
        setupVerifyButton(didVerifyItem, clickInterface)
        loadImage(didVerifyItem.imageUrl)
    }

    // FUNCTION 1.1: Setup the RecyclerView
    private fun setupRecyclerView(didVerifyItem: DidVerifyItem) {

        // The task list counts as empty only when it is non-null and every title is null or empty.
        // An empty list also counts, because all returns true. A null task list gives null ==
        // true, which is false, so the list stays visible.
        val hasNoTask = didVerifyItem.task?.all { it.title.isNullOrEmpty() } == true
        binding.recyclerView.visibility = if (hasNoTask) View.GONE else View.VISIBLE

        // The layout is cloned on every bind so the bias is reset in both directions on recycled
        // rows.
        ConstraintSet().apply {
            clone(binding.constraintLayout)
            // A bias of 0.5 centres the description when there are no tasks, and 0 pins it to the
            // top above the task list.
            setVerticalBias(R.id.description_textView, if (hasNoTask) 0.5f else 0f)
            applyTo(binding.constraintLayout)
        }

        if (!hasNoTask) {
            // A new child adapter and layout manager are made on every bind, so nothing from the
            // previous item's tasks carries over.
            CitizenVerifyChildTaskAdapter().also { childTaskAdapter ->
                binding.recyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = childTaskAdapter
                }

                childTaskAdapter.submitList(didVerifyItem.task)
            }
        }
    }

    // FUNCTION 2: Bind the item details to the ViewHolder
    private fun bindItemDetails(didVerifyItem: DidVerifyItem) {
        binding.apply {
            titleTextView.text = didVerifyItem.title
            descriptionTextView.text = didVerifyItem.description
            // The selected state marks items with any earned score, and a null totalScore counts
            // as 0.
            constraintLayout.isSelected = (didVerifyItem.totalScore ?: 0) > 0
            currentScoreTextVIew.text = (didVerifyItem.totalScore ?: 0).toString()
            // The displayed maximum is the sum of the child task scores, not a stored field.
            totalScoreTextView.text = calculateTotalScore(didVerifyItem).toString()

            // Gray means the item is not fully scored. For example, with task scores 10 and 20 the
            // sum is 30, so a totalScore of 30 is aqua and 10 is gray. A null totalScore against a
            // sum of 0 is also gray, because null != 0.
            val color = if (didVerifyItem.totalScore != calculateTotalScore(didVerifyItem)) {
                ContextCompat.getColor(binding.root.context, R.color.soft_gray)
            } else {
                ContextCompat.getColor(binding.root.context, R.color.aqua_sky)
            }
            totalScoreTextView.setTextColor(color)
        }
    }

    // FUNCTION 3: Setup the verify button
    private fun setupVerifyButton(
        didVerifyItem: DidVerifyItem,
        clickInterface: CitizenVerifyAdapter.ClickInterface
    ) {
        binding.verifyBtn.apply {
            text = getVerifyButtonText(didVerifyItem)
            // Any non-null status, even one not listed in CitizenVerifyStatus, disables the
            // button, although the label then falls back to the plain verify text.
            isEnabled = didVerifyItem.status == null
            // The listener captures this bind's item and is replaced on every rebind, so a click
            // always reports the item currently shown.
            setOnClickListener {
                logVerifyButtonClick()
                clickInterface.onItemClick(didVerifyItem)
            }
        }
    }

    // FUNCTION 4: Get the text for the verify button
    private fun getVerifyButtonText(didVerifyItem: DidVerifyItem): CharSequence {
        // The raw status string is matched against the enum values, and null or unknown strings
        // fall to else.
        return when (didVerifyItem.status) {
            CitizenVerifyStatus.PROCESSING.value -> itemView.context.getText(R.string.wallet_manager_button_processing)
            CitizenVerifyStatus.SUCCESS.value -> itemView.context.getText(R.string.wallet_manager_button_verified)
            else -> itemView.context.getText(R.string.wallet_manager_button_verify)
        }
    }

    // FUNCTION 5: Log the verify button click
    private fun logVerifyButtonClick() {
        Analytics.Builder().logEvent(itemView.context, "did_mission_page_verify_button_clicked")
    }

    // FUNCTION 6: Calculate the total score of the DidVerifyItem
    private fun calculateTotalScore(didVerifyItem: DidVerifyItem): Int {
        // Null task lists and null scores count as 0. For example, scores 5, null and 15 sum to
        // 20.
        return didVerifyItem.task?.sumOf { it.score ?: 0 } ?: 0
    }

    // FUNCTION 7: Load the image to the ImageView
    private fun loadImage(imageUrl: String?) {
        // Loading with the view as the target ties the request to that view, so a recycled row's
        // earlier request is replaced by the new one.
        Glide.with(binding.iconImageView)
            .load(imageUrl)
            .into(binding.iconImageView)
    }
}
