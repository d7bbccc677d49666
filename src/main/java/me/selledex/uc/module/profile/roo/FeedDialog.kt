/*
 * Shows a pet's needs for reaching its next level and lets the user confirm feeding only when the
 * drink and food stocks both cover them. The nested Builder packs the pet, the consumables and a
 * parcelable action into the fragment arguments and shows the dialog; the lazy properties read
 * them back from those arguments on first use. When the view is created, setupUI fills a blurred
 * card, three requirement rows and the buttons, coloring the drink and food rows by whether each
 * stock suffices. Confirm runs the action and then dismisses.
 */
package me.selledex.uc.module.profile.roo

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogFeedBinding
import me.selledex.uc.libs.extension.px
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.PetConsumables
import me.selledex.uc.module.chatRoom.ChatRoomItemBlurBgView
import me.selledex.uc.module.dialog.DialogAction

class FeedDialog : BaseBindingDialogFragment<DialogFeedBinding>() {

    companion object {

        private const val TAG = "FeedDialog"

        private const val PARAM_PET = "PARAM_PET"
        private const val PARAM_CONSUMABLES = "PARAM_CONSUMABLES"
        private const val PARAM_ACTION = "PARAM_ACTION"

    }

    /**
     * Read from the arguments on first access, with the typed getParcelable on API 33 and later
     * and the older form below it; the non-null assertion throws if the Builder did not store the
     * value.
     */
    private val pet by lazy {
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(PARAM_PET, NFTPet::class.java)!!
            } else {
                getParcelable<NFTPet>(PARAM_PET)!!
            }
        }
    }

    private val consumables by lazy {
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(PARAM_CONSUMABLES, PetConsumables::class.java)!!
            } else {
                getParcelable<PetConsumables>(PARAM_CONSUMABLES)!!
            }
        }
    }

    private val callback by lazy {
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(PARAM_ACTION, DialogAction::class.java)!!
            } else {
                getParcelable<DialogAction>(PARAM_ACTION)!!
            }
        }
    }

    /**
     * Every setter must be called before show, because reading an unset lateinit field while
     * building the bundle throws.
     */
    class Builder {

        private lateinit var pet: NFTPet
        private lateinit var consumables: PetConsumables
        private lateinit var action: DialogAction

        fun setPet(pet: NFTPet) = apply {
            this.pet = pet
        }

        fun setConsumables(consumables: PetConsumables) = apply {
            this.consumables = consumables
        }

        fun setOnFeed(action: DialogAction) = apply {
            this.action = action
        }

        /**
         * The data travels in the arguments rather than in fields, so a fragment that the manager
         * recreates still finds it.
         */
        fun show(manager: FragmentManager): FeedDialog {
            val dialog = FeedDialog().apply {
                arguments = bundleOf(
                    PARAM_PET to this@Builder.pet,
                    PARAM_CONSUMABLES to this@Builder.consumables,
                    PARAM_ACTION to action
                )
            }
            dialog.show(manager, TAG)
            return dialog
        }

    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() = binding?.run {
        val decorView = requireActivity().window.decorView
        val rootView = decorView.findViewById<ViewGroup>(android.R.id.content)
        // Deferred with post so the blur is wired to the activity's content view once this view is
        // attached.
        blurView.post {
            blurView.setupWith(rootView, ChatRoomItemBlurBgView.getBlurAlgorithm(requireContext()))
                .setFrameClearDrawable(decorView.background)
                .setBlurRadius(14f)
            blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
            blurView.clipToOutline = true
        }
        // The title names the level after the current one, and a null level counts as 1, so it
        // shows 2.
        titleTextView.text = String.format(getString(R.string.dialog_text_title_level_up), (pet.level ?: 1) + 1)
        Glide.with(requireContext())
            .load(pet.imageUrl)
            .override(
                when (pet.level) {
                    in IntRange(1, 3) -> {
                        // Levels 1 through 3 are sized to 200.px, and any other level, including
                        // null, to 150.px.
                        200.px
                    }
                    else -> 150.px
                }
            )
            .into(rooImageView)
        levelTextView.text = "Lv. ${pet.level ?: 1}"
        nameTextView.text = pet.name
        // Without a next level, the requirement falls back to one more than the stock, so the
        // check fails. For example, a stock of 4 is compared against 5. With a requirement of 3
        // and a stock of 5, the row counts as enough.
        var enoughDrink = (pet.nextLevel?.drink ?: (consumables.drink + 1)) <= consumables.drink
        var enoughFood = (pet.nextLevel?.food ?: (consumables.food + 1)) <= consumables.food
        itemDrinkLayout.run {
            setColor(root, enoughDrink)
            titleTextView.text = getString(R.string.dialog_level_up_item_text_water)
            // The shortfall is shown only when a real requirement exists. For example, a need of
            // 10 with 4 in stock shows 6.
            if (!enoughDrink && pet.nextLevel != null) {
                insufficientTextView.text = String.format(
                    getString(R.string.dialog_text_level_up_item_not_enough),
                    pet.nextLevel!!.drink - consumables.drink
                )
            }
            // Shows -1 when there is no next level.
            valueTextView.text = "${pet.nextLevel?.drink ?: -1}"
            iconImageView.setImageResource(R.drawable.ic_feed_dialog_water)
            setColor(progressBar, enoughDrink)
            // Without a next level the bar's maximum is 0, while its progress is still the stock.
            progressBar.max = pet.nextLevel?.drink ?: 0
            progressBar.progress = consumables.drink
        }
        itemFoodLayout.run {
            setColor(root, enoughFood)
            titleTextView.text = getString(R.string.dialog_text_level_up_item_space_food)
            if (!enoughFood && pet.nextLevel != null) {
                insufficientTextView.text = String.format(
                    getString(R.string.dialog_text_level_up_item_not_enough),
                    pet.nextLevel!!.food - consumables.food
                )
            }
            valueTextView.text = "${pet.nextLevel?.food ?: -1}"
            iconImageView.setImageResource(R.drawable.ic_feed_dialog_food)
            setColor(progressBar, enoughFood)
            progressBar.max = pet.nextLevel?.food ?: 0
            progressBar.progress = consumables.food
        }
        // The time row has no stock to compare against, so its shortfall text and progress bar are
        // hidden and it keeps its default color.
        itemTimeLayout.run {
            titleTextView.text = getString(R.string.dialog_text_level_up_item_time)
            insufficientTextView.visibility = View.GONE
            valueTextView.text = "${pet.nextLevel?.time ?: -1} ${getString(R.string.dialog_text_time_unit)}"
            iconImageView.setImageResource(R.drawable.ic_feed_dialog_time)
            progressBar.visibility = View.GONE
        }
        // Confirm gets a listener only when both stocks suffice; otherwise it is disabled, so the
        // action never runs while something is short or there is no next level.
        if (enoughDrink && enoughFood) {
            confirmButton.setOnClickListener {
                callback.action()
                dismissAllowingStateLoss()
            }
        } else {
            confirmButton.isEnabled = false
        }
        cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Colors a row's card by whether its stock suffices; the ProgressBar overload below swaps the
     * bar's drawable by the same rule.
     */
    private fun setColor(cardView: CardView, enough: Boolean) {
        cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                cardView.context,
                if (enough) {
                    R.color.feed_dialog_item_enough
                } else {
                    R.color.feed_dialog_item_short
                }
            )
        )
    }

    private fun setColor(progress: ProgressBar, enough: Boolean) {
        progress.progressDrawable = ContextCompat.getDrawable(
            progress.context,
            if (enough) {
                R.drawable.bg_alpha_cell_level_up_progress_indicator_enough
            } else {
                R.drawable.bg_alpha_cell_level_up_progress_indicator_short
            }
        )
    }

}
