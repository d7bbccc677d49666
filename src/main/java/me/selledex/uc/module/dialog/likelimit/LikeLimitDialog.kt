/*
 * Shows a modal dialog for when the like limit is reached, offering to unlock it either by paying
 * a cost or by subscribing, depending on the button type the view model supplies. Builder opens it
 * only when a process-wide flag was clear, and dismiss clears that flag again. Once the view is
 * created, setupBinding subscribes to the view model's outputs and only then signals onCreated.
 * The outputs fill in the pay button once, drive the countdown text, run the stored unlock
 * callback and close the dialog, and toggle loading.
 */
package me.selledex.uc.module.dialog.likelimit

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.databinding.DialogLikeLimitBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.Me
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.RoobieInsufficientDialog
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

class LikeLimitDialog: LikeLimitDialogBase<DialogLikeLimitBinding>() {

    /**
     * Chooses which click behaviour setupLikeLimit gives the pay card: a paid unlock or opening
     * the subscription dialog.
     */
    enum class ActionButton {
        ROOBIE,
        SUBSCRIBE
    }

    private val viewModel: LikeLimitViewModelType by viewModels<LikeLimitViewModel>()

    class Builder {
        private var onUnlocked: DialogAction? = null

        fun setOnUnlocked(action: DialogAction): Builder {
            this.onUnlocked = action
            return this
        }

        fun show(manager: FragmentManager) {
            try {
                // getAndSet returns the previous value, so a second show call made while one
                // dialog is open does nothing.
                if (!isShowing.getAndSet(true)) {
                    LikeLimitDialog().apply {
                        arguments = Bundle().apply {
                            // The callback travels in the arguments Bundle, which the
                            // FragmentManager restores along with the fragment. It is read back
                            // when the unlock finishes.
                            putParcelable(ON_UNLOCKED, onUnlocked)
                        }
                    }.show(manager, TAG)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                isShowing.set(false)
            }
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()

        // Sent after setupBinding so the subscriptions already exist when the view model is told
        // the dialog was created.
        viewModel.inputs.onCreated.accept(Unit)
    }

    override fun onDestroy() {
        viewModel.inputs.onDestroy.accept(Unit)
        super.onDestroy()
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the flag after closing lets Builder.show open a new instance later.
        isShowing.set(false)
    }

    private fun setupUI() {
        // Back presses and outside touches do not close the dialog. It closes only through the
        // cancel button, a finished unlock or a subscription.
        setCancelable(false)

        binding?.run {
            heartImageView.bringToFront()
            cancelButton.setOnClickListener { dismiss() }
        }
    }

    private fun setupBinding() {
        // zipWith pairs the first cost with the first button type, and take(1) means the pay card
        // is configured only once.
        viewModel.outputs.swipeLimitRelay
            .zipWith(viewModel.outputs.unlockLikeLimitButtonType) { swipeLimit, button -> swipeLimit.cost to button  }
            .take(1)
            .bindToLifecycle(viewLifecycleOwner)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setupLikeLimit(it.first, it.second) }

        viewModel.outputs.likeLimitCountDown
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe { countdown(it) }

        viewModel.outputs.unlockLikeLimitFinished
            .take(1)
            .bindToLifecycle(viewLifecycleOwner)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                try {
                    // A missing callback is skipped through the safe call, and the dialog still
                    // closes.
                    arguments?.getParcelable<DialogAction>(ON_UNLOCKED)?.action()
                    dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        viewModel.outputs.isLoading
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe { setLoading(it) }
    }

    private fun setupLikeLimit(cost: Int, button: ActionButton) {
        binding?.run {
            when (button) {
                ActionButton.ROOBIE -> {
                    coinsButton.text = cost.toString()
                    payCardView.setOnClickListener {
                        Analytics.Builder().logEvent(context, "like_reach_limit_timer_vip_button_clicked")
                        // Without enough balance for the cost, the insufficient-balance dialog
                        // opens and no unlock request is sent.
                        if (Me.isRoobieNotEnough(cost)) {
                            showInsufficientDialog()
                        } else {
                            viewModel.inputs.onUnlockLikeLimit.accept(Unit)
                        }
                    }
                }
                ActionButton.SUBSCRIBE -> {
                    coinsButton.text = "Selledex VIP"
                    payCardView.setOnClickListener {
                        Analytics.Builder().logEvent(context, "like_reach_limit_timer_vip_button_clicked")
                        showSubscriptionDialog()
                    }
                }
            }
        }
    }

    private fun countdown(remain: Long) {
        // remain is read as milliseconds and formatted in UTC so no local offset shifts it. For
        // example, 3725000 ms shows as 01:02:05. HH is the hour of the day, so 24 hours or more
        // wraps around to 00.
        val result = SimpleDateFormat("HH:mm:ss", SystemUtils.getSelledexLocale()).let {
            it.timeZone = TimeZone.getTimeZone("UTC")
            it.format(Date(remain))
        }

        // The countdown stream has no observeOn, so the text update is posted to the main thread
        // here.
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.run { counterTextView?.text = result }
        }
    }

    private fun showInsufficientDialog() {
        RoobieInsufficientDialog.show(childFragmentManager)
    }

    private fun showSubscriptionDialog() {
        SubscriptionDialogFragment.Builder()
            .setVia(SubscriptionVia.EXTRA_LIKE_UNLOCKED)
            .setOnSubscribed(object : DialogAction() {
                override fun action() {
                    // After a subscription this closes the dialog without running the onUnlocked
                    // callback. The state-loss variant tolerates the callback arriving after state
                    // was saved.
                    dismissAllowingStateLoss()
                    isShowing.set(false)
                }
            })
            .show(childFragmentManager)
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)

        binding?.run {
            // Disabling the pay card while loading stops repeated unlock or subscription taps.
            payCardView?.isEnabled = !isLoading
        }
    }

    companion object {
        private const val TAG = "LikeLimitDialogFragment"
        private const val ON_UNLOCKED = "ON_UNLOCKED"
        // Keeps more than one instance of the dialog from being shown at once
        private val isShowing = AtomicBoolean(false)
    }
}
