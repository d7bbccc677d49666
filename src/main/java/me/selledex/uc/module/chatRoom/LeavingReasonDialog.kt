/*
 * Dialog that asks why the user is leaving a chat room, with one radio button for each reason read
 * as JSON from Firebase Remote Config. onCreateView wires the radio group and the cancel and
 * confirm buttons, then parses the reasons with a deserializer that needs the context. After that
 * it adds the buttons and starts with confirm disabled. reasonRelay feeds two subscriptions bound
 * to viewLifecycleOwner: one paired with the confirm button, and one mapped through
 * SelectedReasonFunction.
 */
package me.selledex.uc.module.chatRoom

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.ads.uq
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogChatRoomLeavingBinding
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.ChatRoomLeavingReason

internal class LeavingReasonDialog : BaseBindingDialogFragment<DialogChatRoomLeavingBinding>() {

    /**
     * Filled from Remote Config inside onCreateView. A reason's position in this list becomes its
     * radio button id, so index 0 is the first reason in the JSON.
     */
    private val reasons = arrayListOf<ChatRoomLeavingReason>()
    /**
     * Read by both subscriptions set up at the start of onCreateView.
     */
    internal val reasonRelay = com.jakewharton.rxrelay3.b<Int>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.let {
            it.radioGroup.setOnCheckedChangeListener(LeavingOptionListener(it, this))

            it.cancelButton.setOnClickListener(DismissClickListener(this))

            androidx.compose.ui.unit.f.b(
                androidx.compose.ui.unit.m.e(
                    com.jakewharton.rxbinding4.view.a(it.confirmButton),
                    reasonRelay
                ),
                viewLifecycleOwner
            ).subscribe(uq(this))

            androidx.compose.ui.unit.f.b(reasonRelay.k(SelectedReasonFunction), viewLifecycleOwner)
                .subscribe(com.google.android.gms.internal.firebase_auth_api.b(it))
        }

        // The Gson instance is built here because the deserializer needs requireContext(), so this
        // code must run while the fragment is attached.
        val gson = GsonBuilder()
            .registerTypeAdapter(ChatRoomLeavingReason::class.java, ChatRoomLeavingReason.Deserializer(requireContext()))
            .create()

        // The anonymous TypeToken keeps the List element type at runtime, so every element goes
        // through the registered ChatRoomLeavingReason deserializer instead of default reflection.
        gson
            .fromJson<List<ChatRoomLeavingReason>>(
                FirebaseRemoteConfig.getInstance().getString("chat_room_leaving_reasons"),
                object : TypeToken<List<ChatRoomLeavingReason>>() {}.type
            )
            .also {
                reasons.addAll(it)
            }

        // A ColorStateList takes the first row that matches. The negated state_checked row
        // therefore applies to unchecked buttons and the second row to checked ones; swapping the
        // rows would change which color each state gets.
        binding?.let { binding ->
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked), // unchecked
                intArrayOf(android.R.attr.state_checked)   // checked
            )

            val colors = intArrayOf(
                requireContext().getColor(R.color.primaryButtonTextColor),
                requireContext().getColor(R.color.wallet_fb_bottom_color)
            )

            val radioButtonListColor = ColorStateList(states, colors)

            val statesLayout = arrayOf(
                intArrayOf(-android.R.attr.state_checked), // unchecked
                intArrayOf(android.R.attr.state_checked)   // checked
            )

            // Unchecked buttons get a transparent background and a checked button gets the
            // secondary background color, so only the chosen reason appears highlighted.
            val colorsLayout = intArrayOf(
                Color.TRANSPARENT,
                requireContext().getColor(R.color.bgSecondaryColor)
            )

            val radioButtonBackgroundListColor = ColorStateList(statesLayout, colorsLayout)

            // Button ids equal list indices, so three reasons give ids 0, 1 and 2. A checked id
            // can therefore index reasons directly.
            reasons.forEachIndexed { index, reason ->
                val radioButton = MaterialRadioButton(requireContext(), null).apply {
                    id = index
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    text = reason.desc
                    setTextColor(requireContext().getColor(R.color.primaryButtonTextColor))
                    useMaterialThemeColors = true
                    // BlendMode tint setters exist only from API 29 (Q), so older releases take
                    // the PorterDuff mode. Both paths use SRC_IN so the tint color replaces the
                    // drawable's own color.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        buttonTintBlendMode = BlendMode.SRC_IN
                        backgroundTintBlendMode = BlendMode.SRC_IN
                    } else {
                        @Suppress("DEPRECATION")
                        buttonTintMode = PorterDuff.Mode.SRC_IN
                        backgroundTintMode = PorterDuff.Mode.SRC_IN
                    }
                    buttonTintList = radioButtonListColor
                    backgroundTintList = radioButtonBackgroundListColor
                }
                binding.radioGroup.addView(radioButton)
            }
            // Set after every button has been added, so a freshly built dialog has no confirmable
            // choice.
            binding.confirmButton.isEnabled = false
        }

        binding?.let {
            // rootLayout is nullable in this binding, so the posted work is queued only when that
            // layout exists. It then runs on the UI thread after the current pass.
            it.rootLayout?.post(androidx.profileinstaller.h(this, 1))
        }
    }
}
