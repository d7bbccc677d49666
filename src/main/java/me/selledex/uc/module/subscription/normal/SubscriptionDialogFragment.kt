/*
 * Shows a subscription dialog with an auto-advancing pager of membership benefits, three
 * selectable plan cards and a subscribe button that sends the chosen plan's id to a shared view
 * model. A Builder packs the entry source and two Parcelable callbacks into the fragment
 * arguments. The source goes to the view model on creation, and the callbacks run on purchase
 * success and on destroy. Plan data arrives through the iapSubscription LiveData and fills the
 * cards by index, while loading, success and toast events arrive through a flow. Tapping a card
 * grows it, shrinks the previous one, swaps colors and retitles the subscribe button.
 */
package me.selledex.uc.module.subscription.normal

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Date
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.timer
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.DialogSubscriptionBinding
import me.selledex.uc.databinding.ItemSubscriptionPlanBinding
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.IapSubscription
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.subscription.promotion.SubscriptionVia

class SubscriptionDialogFragment: HiltBindingDialogFragment<DialogSubscriptionBinding>() {

    companion object {

        private const val TAG = "SubscriptionDialogFragment"

        private const val PARAM_VIA = "PARAM_VIA"
        private const val PARAM_ON_DISMISS = "PARAM_ON_DISMISS"
        private const val PARAM_ON_SUBSCRIBED = "PARAM_ON_SUBSCRIBED"
    }

    class Builder {

        /**
         * This is lateinit, so calling show before setVia throws
         * UninitializedPropertyAccessException when via.value is read.
         */
        lateinit var via: SubscriptionVia
        var onDismiss: DialogAction? = null
        var onSubscribed: DialogAction? = null

        fun setVia(via: SubscriptionVia): Builder {
            this.via = via
            return this
        }

        fun setOnDismiss(action: DialogAction): Builder {
            onDismiss = action
            return this
        }

        fun setOnSubscribed(action: DialogAction): Builder {
            onSubscribed = action
            return this
        }

        /**
         * Callbacks go into the arguments Bundle as Parcelables instead of fields, so they survive
         * the fragment being recreated and are read back in onDestroy and handleUi.
         */
        fun show(manager: FragmentManager): SubscriptionDialogFragment {
            val dialog = SubscriptionDialogFragment()
            val args = Bundle()
            args.putString(PARAM_VIA, via.value)
            args.putParcelable(PARAM_ON_DISMISS, onDismiss)
            args.putParcelable(PARAM_ON_SUBSCRIBED, onSubscribed)
            dialog.arguments = args
            dialog.show(manager, TAG)
            return dialog
        }
    }

    /**
     * Indexed by the pager position in onPageSelected, and its size sets both the indicator dot
     * count and the point where auto-scroll wraps back to page 0.
     */
    internal val descriptionIcons = listOf(
        R.drawable.ic_subscription_dialog_read_status_offer_0,
        R.drawable.ic_subscription_dialog_unlock_free_offer_1,
        R.drawable.ic_subscription_dialog_unlimit_like_offer_2,
        R.drawable.ic_subscription_dialog_daily_check_in_offer_3,
        R.drawable.ic_subscription_dialog_triple_daily_free_dm_offer_4,
        R.drawable.ic_subscription_dialog_default_roobie_offer_5,
        R.drawable.ic_subscription_dialog_no_ad_offer_6,
    )

    private var descriptionAutoScrollTimer: Timer? = null
    /**
     * Kept in step with the pager by onPageSelected, so the timer continues from the page the user
     * swiped to rather than from its own count.
     */
    internal var currentDescription = 0

    /**
     * Both start at 1 because setupPlans lays out the middle card at full height and setupPlanView
     * styles index 1 as selected.
     */
    private var currentPlan = 1
    private var previousPlan = 1
    private var planViewMaxHeight = 0
    /**
     * Derived from the measured container height, e.g. 300 px / 1.2 gives 250 px, truncated to
     * Int; it is 0 until the post in setupPlans has run.
     */
    private val planViewMinHeight: Int
        get() = ((planViewMaxHeight / planViewScaleFactor).toInt())

    /**
     * Used both as the height ratio between selected and unselected cards and as the selected
     * card's layout weight against the others' weight of 1.
     */
    private var planViewScaleFactor = 1.2F

    private val viewModelDelegate: SubscriptionViewModel by activityViewModels()

    /**
     * Exposes the activity-scoped view model only through its inputs/outputs interface, so the
     * dialog shares purchase state with its host activity.
     */
    internal val viewModel: SubscriptionViewModelType
        get() = viewModelDelegate

    private val subscriptions = arrayListOf<IapSubscription>()
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Loading stays on until setupPlanView receives plan data and turns it off.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setLoading(true)
        setupUI()
        setupDescriptionTimer()
        setupBinding()
        arguments?.getString(PARAM_VIA)?.let {
            viewModel.inputs.onVia.accept(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.inputs.onResume.accept(Unit)
    }

    /**
     * The dismiss callback runs after super.onDestroy on every destroy, including after a
     * successful purchase has already run the subscribed callback.
     */
    override fun onDestroy() {
        cancelDescriptionTimer()
        viewModel.inputs.onDestroy.accept(Unit)
        super.onDestroy()
        arguments?.let {
            // API 33 added the typed getParcelable overload; older versions need the deprecated
            // untyped call and a safe cast.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(PARAM_ON_DISMISS, DialogAction::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(PARAM_ON_DISMISS) as? DialogAction
            }?.action()
        }
    }

    private fun setupUI() {
        setupDescriptionViewPager()
        setupPlans()
        binding?.let {
            it.agreementButton.setOnClickListener {
                IntentUtils.startWebView(requireContext(), getString(R.string.membership_purchase_page_text_term_of_use), "https://app.example/legal/service-policy")
            }
            it.privacyButton.setOnClickListener {
                IntentUtils.startWebView(requireContext(), getString(R.string.membership_purchase_page_text_privacy_policy), "https://app.example/legal/privacy-policy")
            }
            it.descButton.setOnClickListener {
                CommonDialog.Builder()
                    .setTitle(getString(R.string.dialog_text_title_membership_term_of_use))
                    .setDesc(getString(R.string.dialog_text_description_membership_term_of_use_android))
                    .singleButton()
                    .show(childFragmentManager)
            }
            // currentPlan indexes the loaded plans; if they have not arrived or are fewer than the
            // selected card, the IndexOutOfBoundsException is recorded and the dialog closes
            // instead of purchasing.
            it.subscribeButton.setOnClickListener {
                try {
                    subscriptions[currentPlan].id.let { id ->
                        viewModel.inputs.onPurchase.accept(Pair(requireActivity(), id))
                    }
                } catch (exception: Exception) {
                    exception.record()
                    dismiss()
                }
            }
            it.cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Pressing a description page stops the auto-scroll timer and releasing it starts a new one,
     * so the pager does not move under the user's finger.
     */
    private fun setupDescriptionViewPager() {
        binding?.let {
            it.descriptionViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    it.descriptionIconImageView.setImageResource(descriptionIcons[position])
                    it.pageIndicatorView.setSelected(position)
                    currentDescription = position
                }
            })
            val adapter = SubscriptionDescriptionViewAdapter(requireContext())
            adapter.delegate = (object : SubscriptionDescriptionViewAdapter.Delegate {

                override fun onDescriptionPress() {
                    cancelDescriptionTimer()
                }

                override fun onDescriptionRelease() {
                    setupDescriptionTimer()
                }
            })
            it.descriptionViewPager.adapter = adapter
            it.pageIndicatorView.setCount(descriptionIcons.size)
            it.pageIndicatorView.setRadius(6f)
        }
    }

    private fun setupPlans() {
        binding?.let {
            // Posted so the container has been laid out and has a real height; the middle card
            // then gets the full height and weight 1.2, e.g. 300 px, while the outer cards get 250
            // px and weight 1.
            it.plansLinearLayout.post {
                planViewMaxHeight = it.plansLinearLayout.height
                it.plans1CardView.root.layoutParams = LinearLayoutCompat.LayoutParams(0, planViewMinHeight, 1f)
                it.plans2CardView.root.layoutParams = LinearLayoutCompat.LayoutParams(0, planViewMaxHeight, planViewScaleFactor)
                it.plans3CardView.root.layoutParams = LinearLayoutCompat.LayoutParams(0, planViewMinHeight, 1f)
            }
            it.plans1CardView.root.setOnClickListener { onPlanViewSelected(0) }
            it.plans2CardView.root.setOnClickListener { onPlanViewSelected(1) }
            it.plans3CardView.root.setOnClickListener { onPlanViewSelected(2) }
        }
    }

    /**
     * The elvis keeps at most one timer alive; cancelDescriptionTimer clears the field so a later
     * call can create a new one.
     */
    private fun setupDescriptionTimer() {
        descriptionAutoScrollTimer = descriptionAutoScrollTimer ?: timer(name = "descriptionAutoScrollTimer", initialDelay = 1500, period = 1500, action = {
            lifecycleScope.launch(Dispatchers.Main) {
                binding?.let {
                    if (!it.descriptionViewPager.isPressed) {
                        currentDescription += 1
                        // With seven icons, page 6 advances to 7, which equals the size and wraps
                        // to 0.
                        if (currentDescription == descriptionIcons.size) {
                            currentDescription = 0
                        }
                        it.descriptionViewPager.setCurrentItem(currentDescription)
                    }
                }
            }
        })
    }

    private fun cancelDescriptionTimer() {
        descriptionAutoScrollTimer?.cancel()
        descriptionAutoScrollTimer = null
    }

    private fun setupBinding() {
        lifecycleScope.launch {
            // The UI event flow is collected only while the fragment is at least STARTED and
            // collection restarts each time it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.handleErrors().collect { handleUi(it) }
            }
        }
        // Plan data is observed with the view lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.outputs.iapSubscription.observe(viewLifecycleOwner) {
            setupPlanView(it)
        }
    }

    internal fun handleUi(event: SubscriptionUiEvent) {
        when (event) {
            is SubscriptionUiEvent.Loading -> setLoading(event.isLoading)
            is SubscriptionUiEvent.SubscriptionSuccess -> {
                dismissAllowingStateLoss()
                SubscriptionSuccessDialogFragment.show(this.parentFragmentManager)
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable(PARAM_ON_SUBSCRIBED, DialogAction::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable(PARAM_ON_SUBSCRIBED) as? DialogAction
                    }?.action()
                }
            }
            is SubscriptionUiEvent.Toast -> toastLong(event.text)
        }
    }

    /**
     * The list is copied into the field so the subscribe button and scalePlanView can index it
     * later; only indexes 0 to 2 map to separate cards, since any higher index reuses the third
     * card.
     */
    internal fun setupPlanView(subscriptions: List<IapSubscription>) {
        this.subscriptions.clear()
        this.subscriptions.addAll(subscriptions)
        binding?.let {
            subscriptions.forEachIndexed { index, data ->
                val target = getPlanViewAnimationTarget(it, index)
                // When the remote config value android_review_version is at least the installed
                // version code, cards show only the period and store price with no title, unit or
                // discount; otherwise they show the title, monthly price with a trailing slash and
                // an optional discount tag.
                if (remoteConfig.getLong("android_review_version") >= IntentUtils.getVersionCode(requireContext())) {
                    target.titleTextView.text = ""
                    target.monthTextView.text = data.period
                    target.priceTextView.text = data.storePrice + " "
                    target.priceUnitTextView.text = ""
                }
                else
                {
                    target.titleTextView.text = data.title_2
                    target.monthTextView.text = data.period
                    target.priceTextView.text = data.monthlyPrice + " /"
                    if (!data.discount.isNullOrEmpty()) {
                        // discount must be a numeric string, since toInt throws
                        // NumberFormatException otherwise.
                        target.savingTextView.text = String.format(getString(R.string.membership_purchase_page_text_tag_discount), data.discount.toInt())
                    }
                }
                changePlanViewTextColor(target, index == 1)
                // Index 1 is styled as selected to match the initial currentPlan; period is passed
                // to getQuantityString both as the plural quantity and as a format argument, so it
                // must parse as an Int.
                if (index == 1) {
                    changePlanViewBackground(target, true)
                    target.titleFrameLayout.visibility = if (target.titleTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    target.savingTextView.visibility = if (target.savingTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    it.subscribeButton.text = this.resources.getQuantityString(R.plurals.membership_purchase_page_button_subscribe_show_price, data.period.toInt(), data.period.toInt(), data.storePrice)
                }
            }
            setLoading(false)
        }
    }

    /**
     * Tapping the already selected card is ignored, so an animation never runs from a card to
     * itself.
     */
    private fun onPlanViewSelected(which: Int) {
        if (currentPlan == which) {
            return
        }
        previousPlan = currentPlan
        currentPlan = which
        scalePlanView()
    }

    private fun scalePlanView() {
        binding?.let {
            val current = getPlanViewAnimationTarget(it, currentPlan)
            val previous = getPlanViewAnimationTarget(it, previousPlan)
            val currentAnimator = getPlanViewAnimator(current, true)
            val previousAnimator = getPlanViewAnimator(previous, false)
            currentAnimator.start()
            previousAnimator.start()
            changePlanViewBackground(current, true)
            changePlanViewBackground(previous, false)
            changePlanViewTextColor(current, true)
            changePlanViewTextColor(previous, false)
            current.titleFrameLayout.visibility = if (current.titleTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            previous.titleFrameLayout.visibility = View.GONE
            current.savingTextView.visibility = if (current.savingTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            previous.savingTextView.visibility = View.GONE
            // Guards against a card tapped before plan data has loaded, leaving the button text
            // empty instead of indexing past the list.
            if (currentPlan < subscriptions.size) {
                with(subscriptions[currentPlan]) {
                    it.subscribeButton.text = this@SubscriptionDialogFragment.resources.getQuantityString(R.plurals.membership_purchase_page_button_subscribe_show_price, period.toInt(), period.toInt(), storePrice)
                }
            }
            else
            {
                it.subscribeButton.text = ""
            }
        }
    }

    /**
     * Any position other than 0 or 1 maps to the third card.
     */
    private fun getPlanViewAnimationTarget(root: DialogSubscriptionBinding, position: Int): ItemSubscriptionPlanBinding {
        return when (position) {
            0 -> { root.plans1CardView }
            1 -> { root.plans2CardView }
            else -> { root.plans3CardView }
        }
    }

    /**
     * Selected: scale goes 1 to 1.2 and height is min × scale, e.g. 250 to 300 px. Deselected:
     * scale goes 1.2 to 1 and height is min + (max − max/scale), e.g. at 1.2 it is 250 + 50 = 300
     * and at 1 it is 250 + 0 = 250. Both ends meet the static sizes set in setupPlans.
     */
    private fun getPlanViewAnimator(target: ItemSubscriptionPlanBinding, isSelected: Boolean): ValueAnimator {
        val scaleFactorStart = if (isSelected) 1f else planViewScaleFactor
        val scaleFactorEnd = if (isSelected) planViewScaleFactor else 1f
        val animator = ValueAnimator.ofFloat(scaleFactorStart, scaleFactorEnd).apply {
            startDelay = 0
            duration = 150
            interpolator = LinearInterpolator()
            addUpdateListener {
                val scaleFactor = (it.animatedValue as Float)
                val planViewHeight = if (isSelected) {
                    (planViewMinHeight * scaleFactor)
                } else {
                    val originalHeight = (planViewMaxHeight - (planViewMaxHeight / scaleFactor))
                    planViewMinHeight + originalHeight
                }
                // The layout weight is animated together with the height, so the card widens as it
                // grows within the row.
                target.root.layoutParams = LinearLayoutCompat.LayoutParams(0, planViewHeight.roundToInt(), scaleFactor)
                target.root.requestLayout()
            }
        }
        return animator
    }

    /**
     * Requires the card background to be a TransitionDrawable, otherwise the cast throws
     * ClassCastException; selecting plays it forward and deselecting plays it in reverse over 150
     * ms.
     */
    private fun changePlanViewBackground(target: ItemSubscriptionPlanBinding, isSelected: Boolean) {
        (target.bgConstraintLayout.background as TransitionDrawable).also {
            if (isSelected) {
                it.startTransition(150)
            } else {
                it.reverseTransition(150)
            }
        }
    }

    private fun changePlanViewTextColor(target: ItemSubscriptionPlanBinding, isSelected: Boolean) {
        val color = if (isSelected) ContextCompat.getColor(requireContext(), R.color.subscription_plan_selected) else Color.WHITE
        target.monthTextView.setTextColor(color)
        target.monthUnitTextView.setTextColor(color)


        // The last character, the trailing slash or space added in setupPlanView, always stays
        // white while the rest takes the selection color, e.g. "9.99 /" splits into "9.99 " and
        // "/". toString drops spans from earlier calls, so the text is rebuilt each time.
        val price = target.priceTextView.text.toString()
        if(price.length >0) {
            val lastSymbol = price.last()
            val onlyPrice = price.dropLast(1)
            target.priceTextView.text = SpannableStringBuilder().apply {
                append(onlyPrice)
                setSpan(ForegroundColorSpan(color), 0, onlyPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(lastSymbol)
                setSpan(ForegroundColorSpan(Color.WHITE), onlyPrice.length, onlyPrice.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The strike-through background and color are applied only when an original price has
        // text.
        if(target.originPriceTextView.text.toString().length >0) {
            val strikeThrough = if (isSelected) {
                R.drawable.text_strikethrough_shape_2_green
            } else {
                R.drawable.text_strikethrough_shape_2_white
            }
            target.originPriceTextView.setTextColor(color)
            target.originPriceTextView.background = ContextCompat.getDrawable(requireContext(), strikeThrough)
        }
    }

    /**
     * Returns the whole days from now until the given epoch milliseconds, truncated, e.g. 36 hours
     * ahead gives 1, and 0 when that moment has already passed.
     */
    @Suppress("SameParameterValue")
    private fun getDeadline(until: Long): Int {
        val diff = (until - Date().time)
        val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
        return if (diff <= 0) {
            0
        } else {
            days
        }
    }
}
