/*
 * Shows a dialog that asks the user why they are leaving a chat room, then reports the chosen
 * reason back through a DialogAction. The reasons are parsed from a remote-config JSON string into
 * the reasons list. One radio button is added per reason, and each button's view id equals its
 * index in that list. Checking a button pushes that id into the selected relay and enables
 * Confirm. Confirm pairs the click with the latest id, looks up the reason at that index,
 * dismisses the dialog and passes the reason text to the action stored in the arguments.
 */
package me.selledex.uc.module.chatRoom

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.common.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.BehaviorRelay
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.withLatestFrom

import me.selledex.uc.R
import me.selledex.uc.databinding.DialogChatRoomLeavingBinding
import me.selledex.uc.libs.extension.getColor
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.ChatRoomLeavingReason
import me.selledex.uc.module.dialog.DialogAction

class ChatRoomLeavingDialog : BaseBindingDialogFragment<DialogChatRoomLeavingBinding>() {
    /**
     * Filled once by setupOptions; the index into this list is the view id of each radio button.
     */
    private val reasons = arrayListOf<ChatRoomLeavingReason>()
    /**
     * Holds the last checked radio button id; a BehaviorRelay starts with no value, so it emits
     * nothing until a button is checked.
     */
    private val selected = BehaviorRelay.create<Int>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        this.setupBinding()
        this.setupOptions()

        // Posted so that it runs after layout, when the scroll view and radio group heights have
        // been measured.
        this.binding?.root?.post {
            this.binding?.run {
                // When the options fit without scrolling, let the card wrap its content
                if (scrollView.height > radioGroup.height) {
                    containerCardView.layoutParams =
                        (containerCardView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            matchConstraintPercentHeight = 0.0f
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                }
            }
        }
    }

    /**
     * Wires listeners first; setupOptions, called next, adds the buttons and starts Confirm
     * disabled.
     */
    private fun setupBinding(): Disposable? = binding?.run {
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            confirmButton.isEnabled = true
            selected.accept(checkedId)
        }
        cancelButton.setOnClickListener { this@ChatRoomLeavingDialog.dismissAllowingStateLoss() }

        // withLatestFrom drops any click made before a selection exists, because the relay has no
        // value to pair with yet.
        confirmButton.clicks().withLatestFrom(selected).bindToLifecycle(viewLifecycleOwner)
            .subscribe {
                // dismissAllowingStateLoss does not throw if the fragment's state is already
                // saved.
                dismissAllowingStateLoss()

                // it.second is the checked view id, and ids were set to list indices, so id 2
                // selects reasons[2].
                val reason = reasons[it.second].reason

                (arguments?.run {
                    // API 33 and later use the typed getParcelable; older versions read an untyped
                    // Parcelable. If the argument is missing or not a DialogAction, the as? cast
                    // yields null and onResult is skipped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(
                            PARAM_ACTION,
                            DialogAction::class.java
                        )
                    } else {
                        getParcelable<Parcelable>(PARAM_ACTION)
                    }
                } as? DialogAction)?.onResult(reason)
            }

        this@ChatRoomLeavingDialog.selected.map { true }.bindToLifecycle(viewLifecycleOwner)
            .subscribe {
                confirmButton.isEnabled = true
            }
    }

    private fun setupOptions() {
        // The custom deserializer receives a Context so each reason can be built with access to
        // app resources.
        val gson = GsonBuilder().registerTypeAdapter(
            ChatRoomLeavingReason::class.java,
            ChatRoomLeavingReason.Deserializer(requireContext())
        ).create()
        reasons.addAll(
            gson.fromJson(
                FirebaseRemoteConfig.getInstance()
                    .getString("chat_room_leaving_reasons"),
                object : TypeToken<List<ChatRoomLeavingReason>>() {}.type
            )
        )

        binding?.apply {
            // The negative attribute matches the unchecked state: the button icon uses
            // onPrimaryColor when unchecked and radioButton when checked.
            val buttonColors = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    ContextCompat.getColor(requireContext(), R.color.onPrimaryColor),
                    ContextCompat.getColor(requireContext(), R.color.radioButton)
                )
            )
            // Background is transparent (colour int 0) when unchecked and surfaceColor when
            // checked, so only the chosen row gets a filled background.
            val backgroundColors = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(
                    0,
                    R.color.surfaceColor.getColor(requireContext())
                )
            )
            // Passing i as the id keeps button ids and list indices the same, which the Confirm
            // handler depends on.
            reasons.forEachIndexed { i, reason ->
                val radioButton = createRadioButton(i, reason.desc, buttonColors, backgroundColors)
                radioGroup.addView(radioButton)
            }
            confirmButton.isEnabled = false
        }
    }

    private fun createRadioButton(
        buttonId: Int,
        title: String,
        colorStateList: ColorStateList,
        backgroundColorStateList: ColorStateList
    ) = MaterialRadioButton(requireContext()).apply {
        // The id is a list index starting at 0, not a generated view id.
        id = buttonId
        layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        text = title
        setTextColor(R.color.onSurfaceColor.getColor(requireContext()))
        setUseMaterialThemeColors(true)
        // The BlendMode tint setters exist only from API 29; older versions use the PorterDuff
        // equivalents. With SRC_IN, the tint colour takes the shape of the drawable it is applied
        // to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            buttonTintBlendMode = BlendMode.SRC_IN
            backgroundTintBlendMode = BlendMode.SRC_IN
        } else {
            buttonTintMode = PorterDuff.Mode.SRC_IN
            backgroundTintMode = PorterDuff.Mode.SRC_IN
        }

        buttonTintList = colorStateList
        backgroundTintList = backgroundColorStateList
    }

    private fun RadioGroup.checkedChanges(): Observable<Int> {
        return Observable.create { emitter ->
            setOnCheckedChangeListener { _, checkedId ->
                emitter.onNext(checkedId)
            }

            emitter.setCancellable {
                setOnCheckedChangeListener(null)
            }
        }
    }

    companion object {
        private const val PARAM_ACTION = "PARAM_ACTION"

        private const val TAG = "ChatRoomLeavingDialog"

        /**
         * The action goes into the arguments Bundle as a Parcelable, so it is restored with the
         * fragment, and the dialog is shown under TAG.
         */
        fun show(manager: FragmentManager, action: DialogAction) = ChatRoomLeavingDialog().apply {
            arguments = Bundle().apply {
                putParcelable(PARAM_ACTION, action)
            }
            show(manager, TAG)
        }
    }
}
