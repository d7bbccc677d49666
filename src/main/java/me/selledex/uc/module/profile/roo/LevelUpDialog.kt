/*
 * Shows what a pet needs for its next level: drink, space food and time. The pet, its consumables
 * and a level-up state come from the fragment arguments. The drink and food rows are coloured,
 * labelled and given progress bars by comparing the next level's requirement with the current
 * consumables. The confirm button gets its click handler only when both drink and food are met.
 * The time row is listed but never affects confirming.
 */
package me.selledex.uc.module.profile.roo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogFeedBinding
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.PetConsumables

/**
 * 顯示該 Roo 下一級別的升級所需條件：飲水、空間食物、升級時間；
 * 若達標則可以點擊升級
 */
class LevelUpDialog : BaseBindingDialogFragment<DialogFeedBinding>() {
    /**
     * Each value is read on first use and must be in the arguments bundle under its key, or the !!
     * throws while the view is built.
     */
    private val pet: NFTPet by lazy { requireArguments().getParcelable(ARG_PET)!! }
    private val consumables: PetConsumables by lazy { requireArguments().getParcelable(ARG_CONSUMABLES)!! }
    private val levelUpState: LevelUpState by lazy { requireArguments().getParcelable(ARG_LEVEL_UP_STATE)!! }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(bundle: Bundle?) {
        binding?.let { binding ->
            val confirmButton = binding.confirmButton
            val cancelButton = binding.cancelButton

            // A null level is treated as level 1, so the title shows 2.
            binding.titleTextView.text = getString(R.string.dialog_text_title_level_up)
                .format((pet.level ?: 1) + 1)

            val roo = pet
            // 等級 1~3 的圖片顯示較大
            val size = if (roo.level in 1..3) dpToPxInt(200) else dpToPxInt(150)
            val glide = Glide
                .with(requireContext())
                .load(roo.imageUrl)
                .override(size, size)
            glide.into(binding.rooImageView)

            binding.levelTextView.text = "Lv. ${roo.level ?: 1}"
            binding.nameTextView.text = roo.name

            // Without a next level, the requirement becomes one more than what is held, so it can
            // never be met. Holding 3 drink makes it 4, and 4 <= 3 fails.
            val drink = roo.nextLevel?.drink ?: (consumables.drink + 1)
            val food = roo.nextLevel?.food ?: (consumables.food + 1)
            val meetDrinkRequirement = drink <= consumables.drink
            val meetSpaceFoodRequirement = food <= consumables.food

            val drinkBinding = binding.itemDrinkLayout
            val foodBinding = binding.itemFoodLayout
            val timeBinding = binding.itemTimeLayout

            drinkBinding.root.let { view ->
                val progressBar = drinkBinding.progressBar

                view.setCardBackgroundColor(
                    view.context.getColor(
                        if (meetDrinkRequirement) R.color.newsfeed_dialog_item_bg_enough
                        else R.color.newsfeed_dialog_item_bg_short
                    )
                )
                drinkBinding.titleTextView.text = getString(R.string.dialog_level_up_item_text_water)
                // The shortfall is written only when the next level names a drink amount, so
                // needing 5 while holding 3 shows 2. Otherwise the text view keeps whatever the
                // layout gives it.
                if (!meetDrinkRequirement && roo.nextLevel?.drink != null) {
                    drinkBinding.insufficientTextView.text = getString(R.string.dialog_text_level_up_item_not_enough)
                        .format(roo.nextLevel!!.drink.minus(consumables.drink))
                }
                // -1 is shown when there is no next level.
                drinkBinding.valueTextView.text = (roo.nextLevel?.drink ?: -1).toString()
                drinkBinding.iconImageView.setImageResource(R.drawable.ic_newsfeed_dialog_water)
                progressBar.progressDrawable = progressBar.context.getDrawable(
                    if (meetDrinkRequirement) R.drawable.bg_alpha_cell_level_up_progress_indicator_enough
                    else R.drawable.bg_alpha_cell_level_up_progress_indicator_short
                )
                // Max is 0 without a next level. Progress is set after max because ProgressBar
                // clamps progress to the current max.
                progressBar.max = roo.nextLevel?.drink ?: 0
                progressBar.progress = consumables.drink
            }

            foodBinding.root.let { view ->
                val progressBar = foodBinding.progressBar

                view.setCardBackgroundColor(
                    view.context.getColor(
                        if (meetSpaceFoodRequirement) R.color.newsfeed_dialog_item_bg_enough
                        else R.color.newsfeed_dialog_item_bg_short
                    )
                )
                foodBinding.titleTextView.text = getString(R.string.dialog_text_level_up_item_space_food)
                // Food follows the same rule as drink: the shortfall is shown only when the next
                // level names a food amount.
                if (!meetSpaceFoodRequirement && roo.nextLevel?.food != null) {
                    foodBinding.insufficientTextView.text = getString(R.string.dialog_text_level_up_item_not_enough)
                        .format(roo.nextLevel!!.food.minus(consumables.food))
                }
                foodBinding.valueTextView.text = (roo.nextLevel?.food ?: -1).toString()
                foodBinding.iconImageView.setImageResource(R.drawable.ic_newsfeed_dialog_food)
                progressBar.progressDrawable = progressBar.context.getDrawable(
                    if (meetSpaceFoodRequirement) R.drawable.bg_alpha_cell_level_up_progress_indicator_enough
                    else R.drawable.bg_alpha_cell_level_up_progress_indicator_short
                )
                // The max is set before the progress here too, so the held food is clamped against
                // the new max.
                progressBar.max = roo.nextLevel?.food ?: 0
                progressBar.progress = consumables.food
            }

            timeBinding.let {
                it.titleTextView.text = getString(R.string.dialog_text_level_up_item_time)
                // Time has no held amount to compare, so the shortfall text and progress bar are
                // hidden and only the required time is listed.
                it.insufficientTextView.visibility = View.GONE
                it.valueTextView.text = "${roo.nextLevel?.time ?: -1} ${getString(R.string.dialog_text_time_unit)}"
                it.iconImageView.setImageResource(R.drawable.ic_newsfeed_dialog_clock)
                it.progressBar.visibility = View.GONE
            }

            // Only drink and food decide whether confirming is possible.
            if (meetDrinkRequirement && meetSpaceFoodRequirement) {
                confirmButton.setOnClickListener(ConfirmClickListener(this))
            } else {
                confirmButton.isEnabled = false
            }

            // Cancel is wired whether or not the requirements are met.
            cancelButton.setOnClickListener(DismissClickListener(this))
        }
    }

    /**
     * Holds the three values the dialog works with, all nullable and mutable. The dialog itself
     * reads them from its arguments, not from this class.
     */
    class LevelUpArgs {
        var pet: NFTPet? = null
        var consumables: PetConsumables? = null
        var levelUpState: LevelUpState? = null
    }
}
