/*
 * Routes a single callback value by kind. Kind 0 passes a Throwable to a ConnectViewModel handler
 * and returns its result; any other kind redraws a RooProfileFragment for an NFTPet. The profile
 * path reads the fragment's binding and cancels any running level timer. It then sets the name,
 * level, lock card, box card, message and action button in that order. The pet's type and status
 * pick one of four states: coming soon, upgrading, frozen or feedable. A null pet or a missing
 * binding leaves the view untouched and still returns Unit.
 */
package com.valtatix.appkit.ui.routes.connect

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.utils.f
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.i80
import com.valtatix.android.sdk.storage.data.dao.m1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.utils.ClickHandler
import me.selledex.uc.model.NFTPet
import me.selledex.uc.module.chatRoom.DialogClickListener
import me.selledex.uc.module.profile.roo.LevelUpgradeTimer
import me.selledex.uc.module.profile.roo.NftBagClickListener
import me.selledex.uc.module.profile.roo.ResetLevelCounterText
import me.selledex.uc.module.profile.roo.RooProfileFragment
import me.selledex.uc.module.profile.roo.SwitchNftClickListener

/**
 * Callback that runs one of two handlers depending on [kind]:
 * 0 forwards an error to [ConnectViewModel], any other value renders the given pet on a [RooProfileFragment].
 */
class RooProfileUpdateCallback(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The casts expect kind 0 to come with a ConnectViewModel target and a Throwable
            // value; any other pairing throws ClassCastException.
            0 -> return ConnectViewModel.Z0(target as ConnectViewModel, value as Throwable)
            else -> {
                val fragment = target as RooProfileFragment
                val pet = value as NFTPet?
                if (pet != null) {
                    val binding = fragment.binding
                    if (binding != null) {
                        val lockText = binding.lockText
                        val backgroundAnimation = binding.backgroundAnimation
                        val upgradingImage = binding.upgradingImage
                        val lockCard = binding.lockCard
                        val actionButton = binding.actionButton
                        // The timer left from an earlier pet is cancelled first so it can't keep
                        // ticking for a pet no longer shown; a new one is started only in the
                        // level_up branch.
                        fragment.levelTimer?.cancel()
                        fragment.levelTimer = null
                        binding.textName.text = pet.name
                        binding.textLevel.text = "${fragment.getString(R.string.roo_profile_text_level)} ${pet.level}"
                        // The lock card is restyled only while it is visible; a hidden card keeps
                        // its earlier colours and listener.
                        if (lockCard.visibility == View.VISIBLE) {
                            val color: Int
                            val listener: SwitchNftClickListener?
                            val strokeColorRes: Int
                            val textRes: Int
                            val textColorRes: Int
                            // A comparison with true treats a null isActive like false, so a pet
                            // whose state is unknown gets the assign button.
                            if (pet.isActive == true) {
                                color = R.color.roo_profile_lock_card_bg_locked
                                listener = null
                                strokeColorRes = R.color.roo_profile_lock_card_stroke_locked
                                textRes = R.string.roo_profile_button_nft_using
                                textColorRes = R.color.mint_green
                            } else {
                                listener = SwitchNftClickListener(fragment, pet)
                                color = R.color.roo_profile_lock_card_bg_unlocked
                                strokeColorRes = R.color.roo_profile_lock_card_stroke_unlocked
                                textRes = R.string.roo_profile_button_assign_this_nft
                                textColorRes = R.color.roo_profile_lock_text_color
                            }
                            lockCard.setCardBackgroundColor(fragment.requireContext().getColor(color))
                            lockCard.setStrokeColor(androidx.core.content.a.b(strokeColorRes, fragment.requireContext()))
                            // The radius is height / 22 * 20 / 2, so a 44 px card gets 44 / 22 *
                            // 20 / 2 = 20 px; before layout the height is 0, which gives square
                            // corners.
                            lockCard.radius = lockCard.height.toFloat() / 22 * 20 / 2
                            lockCard.setOnClickListener(listener)
                            // The card is disabled only for the active pet, the one case where the
                            // listener is null.
                            lockCard.isEnabled = listener != null
                            lockText.text = fragment.getString(textRes)
                            lockText.setTextColor(fragment.requireContext().getColor(textColorRes))
                        }

                        // Pets of type roo open a dialog; every other type, null included, opens
                        // the NFT bag.
                        binding.boxCard.setOnClickListener(if (pet.type == "roo") DialogClickListener(fragment, 1) else NftBagClickListener(fragment))
                        binding.boxText.text = i80.e(m1(1, pet, fragment))
                        val type = pet.type
                        // This is the default button background; only the feedable branch replaces
                        // it.
                        var backgroundRes = 2131231921
                        val message: String
                        val buttonText: String?
                        val clickHandler: ClickHandler?
                        val isUpgrading: Boolean
                        // Only a null type or alpha_cell reaches the status checks. Any other type
                        // shows a random message and a disabled coming-soon button. Here
                        // pet.messages must not be empty, since random() throws on an empty list.
                        if (type != null && type != "alpha_cell") {
                            message = pet.messages.random()
                            actionButton.setTextColor(fragment.requireContext().getColor(R.color.roo_profile_dialog_text_silver_light))
                            buttonText = fragment.getString(R.string.roo_profile_button_coming_soon)
                            clickHandler = null
                            isUpgrading = false
                        } else {
                            val status = pet.status
                            if (status == "level_up") {
                                message = fragment.getString(fragment.upgradingStatusIds.random())
                                actionButton.setTextColor(fragment.requireContext().getColor(R.color.mint_green))
                                val id = pet.id
                                val levelUpSuccessAt = pet.levelUpSuccessAt
                                // A null levelUpSuccessAt counts as 0, so the remaining time is
                                // negative and the level-up completes at once. A success time 5000
                                // ms ahead starts a 5000 ms timer instead.
                                val remaining = (levelUpSuccessAt ?: 0L) - System.currentTimeMillis()
                                if (remaining <= 0L) {
                                    // For a level-up that is already due, the repository is told
                                    // to complete it now and the counter text is reset in a
                                    // Main-dispatcher coroutine; no timer is started.
                                    fragment.viewModel.repository.completeLevelUp(id)
                                    fragment.lifecycleScope.launch(Dispatchers.Main, block = ResetLevelCounterText(fragment, null))
                                } else {
                                    val timer = LevelUpgradeTimer(remaining, fragment, id)
                                    // The timer is stored on the fragment so the next call can
                                    // cancel it before redrawing.
                                    fragment.levelTimer = timer
                                    timer.start()
                                }
                                // While upgrading there is no button text, and the null handler
                                // leaves the button disabled.
                                buttonText = null
                                isUpgrading = true
                                clickHandler = null
                            } else {
                                if (status == "frozen") {
                                    message = fragment.getString(R.string.roo_mood_text_rest_status_1)
                                    actionButton.setTextColor(fragment.requireContext().getColor(R.color.roo_profile_dialog_text_silver_light))
                                    buttonText = fragment.getString(R.string.roo_profile_button_disable_frozen)
                                    clickHandler = null
                                } else {
                                    message = pet.messages.random()
                                    clickHandler = ClickHandler(1, fragment, pet)
                                    // -1 is the ARGB int for opaque white.
                                    actionButton.setTextColor(-1)
                                    buttonText = fragment.getString(R.string.roo_profile_button_feed)
                                    backgroundRes = 2131231920
                                }
                                isUpgrading = false
                            }
                        }

                        // Exactly one of the background animation and the upgrading GIF is
                        // visible. Clearing the Glide target stops the GIF when the pet leaves the
                        // upgrading state.
                        if (isUpgrading) {
                            backgroundAnimation.visibility = View.INVISIBLE
                            backgroundAnimation.f()
                            upgradingImage.visibility = View.VISIBLE
                            Glide.with(upgradingImage).load(R.drawable.anim_roo_profile_upgrading).into(upgradingImage)
                        } else {
                            backgroundAnimation.visibility = View.VISIBLE
                            backgroundAnimation.g()
                            upgradingImage.visibility = View.INVISIBLE
                            Glide.with(upgradingImage).clear(upgradingImage)
                        }

                        // Fade the message out, then swap in the new text
                        fragment.binding?.let {
                            val messageText = it.messageText
                            // The binding is read again here rather than reused. After the 100 ms
                            // fade, the end action is built from this text view and the chosen
                            // message.
                            messageText.animate().alpha(0.0f).setDuration(100L).withEndAction(f(2, messageText, message)).start()
                        }

                        actionButton.setBackgroundDrawable(fragment.requireContext().getDrawable(backgroundRes))
                        actionButton.setOnClickListener(clickHandler)
                        actionButton.text = buttonText
                        // The button is enabled only when a ClickHandler exists, which happens
                        // only for a feedable pet.
                        actionButton.isEnabled = clickHandler != null
                    }
                }
                return Unit
            }
        }
    }
}
