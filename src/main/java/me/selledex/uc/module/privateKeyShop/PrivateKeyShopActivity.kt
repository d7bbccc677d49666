/*
 * Shows a shop screen where the user scrolls through purchasable items and buys the one centred in
 * view, with a second strip of icons that follows along. The view model supplies the item list, a
 * countdown string and one-off UI events, and it receives the create, resume and checkout inputs.
 * Scrolling the item carousel fades off-centre cards, moves the icon carousel by a proportional
 * distance, and, once scrolling stops, publishes the centred item and sets the buy button's state.
 * A button tap pairs with that latest item and is sent to the view model as a checkout request,
 * and a successful checkout opens a result fragment on top of the screen.
 */
package me.selledex.uc.module.privateKeyShop

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.BehaviorRelay
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle

import io.reactivex.rxjava3.kotlin.withLatestFrom

import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

import kotlin.math.absoluteValue
import kotlin.math.min
import kotlin.math.roundToInt

import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityPrivateKeyShopBinding
import me.selledex.uc.databinding.ItemPrivateKeyShopIconBinding
import me.selledex.uc.databinding.ItemPrivateKeyShopItemBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.model.PrivateKeyShopItem

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.listener.CarouselOnScrollListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Keeps the item list and the scroll geometry shared by both carousels, so the carousel callbacks
 * and the view-model observers all read the same state.
 */
class PrivateKeyShopActivity : Hilt_PrivateKeyShopActivity<ActivityPrivateKeyShopBinding>(), TitleUpdater {
    private lateinit var iconRecyclerView: RecyclerView

    private lateinit var iconRecyclerViewLayoutManager: LinearLayoutManager

    /**
     * Half the item carousel's width in pixels, set once that carousel has been laid out and 0
     * until then; both carousels' scroll callbacks measure distance from this point.
     */
    private var centerPosition = 0f
    /**
     * Rounding remainder carried between calls to calculateDx, so that fractions dropped when the
     * icon carousel's scroll step is rounded still add up to whole pixels over time.
     */
    private var difference = 0.0

    /**
     * Ratio of icon width to item width, computed on the first call to calculateDx and cached for
     * the rest of the activity's life.
     */
    private var rate: Double? = null

    private val viewModel: PrivateKeyShopViewModel.Type by viewModels<PrivateKeyShopViewModel.ViewModel>()

    /**
     * Holds the same entries, in the same order, as the data given to both carousels, so an
     * adapter position indexes straight into this list.
     */
    private val items: MutableList<PrivateKeyShopItem> = mutableListOf()
    /**
     * Holds the item last centred when the item carousel came to rest, with no value until the
     * first idle state; checkout taps read it through withLatestFrom.
     */
    private val currentItem = BehaviorRelay.create<PrivateKeyShopItem>()

    /**
     * The carousels and toolbar are set up before the observers are attached, and onCreated is
     * sent last so the view model's first outputs find the views ready.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        this.setupToolbar()
        this.setupIconCarousel()
        this.setupItemCarousel()
        this.setupBinding()

        viewModel.inputs.onCreated.accept(Unit)
        // Starts the timer display at zero until the view model's countdown delivers its first
        // value.
        this.setCountdownText("00 : 00 : 00")
    }

    override fun onResume() {
        super.onResume()
        viewModel.inputs.onResume()
    }

    private fun setupBinding() {
        // The UI event flow is collected only while the activity is at least STARTED, and
        // collection restarts each time the activity comes back to that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect(::handleUi)
            }
        }

        viewModel.outputs.items.observe(this) { items ->
            items.let {
                // The backing list is replaced before setData so that, when the adapters bind,
                // items[position] matches the carousel entry at the same position.
                this.items.clear()
                this.items.addAll(it)
                it.map { item -> CarouselItem(item.id) }
                    .let { items ->
                        binding.iconCarousel.setData(items)
                        binding.itemCarousel.setData(items)

                        binding.itemCarousel.findViewById<RecyclerView>(R.id.recyclerView)
                            .apply {
                                // After 200 ms the item list is nudged by 5 px so the scroll
                                // callbacks run once on the new layout, which applies the card
                                // fades and icon highlight before the user touches anything.
                                postDelayed({
                                    this.scrollBy(5, 0)
                                }, 200)
                            }
                    }
            }
        }

        viewModel.outputs.countdown.observe(this) {
            this.setCountdownText(it)
        }

        // Only the first tap in any one-second window passes, and a tap emits nothing until
        // currentItem has a value, which means the carousel must have settled on an item at least
        // once.
        binding.button
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .withLatestFrom(currentItem)
            .bindToLifecycle(this@PrivateKeyShopActivity)
            .map { (_, item) ->
                Analytics.Builder()
                    .setEventProperty("type", item.topicId)
                    .logEvent(this@PrivateKeyShopActivity, "buy_key_button_clicked")

                // The view model receives the activity together with the chosen item as a pair,
                // and the subscription ends with the activity's lifecycle.
                this@PrivateKeyShopActivity to item
            }
            .subscribe(viewModel.inputs.onCheckout)
    }

    private fun handleUi(event: PrivateKeyShopViewModel.UiEvent) {
        when (event) {
            is PrivateKeyShopViewModel.UiEvent.SetLoading -> this.setLoading(event.isLoading)
            is PrivateKeyShopViewModel.UiEvent.CheckoutSuccess -> {
                this.setLoading(false)
                // Putting the success fragment on the back stack lets the back button return to
                // the shop.
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragmentContainer,
                        PrivateKeySuccessFragment.newInstance(event.privateKeyCheckoutResponse),
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    private fun setCountdownText(time: String) {
        val timerText = String.format(
            getString(R.string.private_key_selling_page_text_timer),
            time
        )

        // Splits the formatted text around the time so the surrounding words and the time can be
        // styled differently. For example, "Ends in 00 : 01 : 30 left" splits into "Ends in " and
        // " left". If the time does not appear in the text, the list holds the whole text and the
        // time is appended after it.
        val spans = timerText.split(time).toMutableList()

        val builder = SpannableStringBuilder()

        if (spans.isNotEmpty()) {
            // The part before the time gets the muted style and is removed from the list, so the
            // loop below appends only the parts that follow the time.
            builder.addNormalSpannable(this, spans.first())
            spans.removeAt(0)
        }

        // The time itself is bold, 1.6 times the base size and in its own colour, which is why the
        // muted text next to it needs CenterVerticalSpan.
        builder.append(
            SpannableString(time).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(RelativeSizeSpan(1.6f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            this@PrivateKeyShopActivity,
                            R.color.wallet_connect_title_end
                        )
                    ),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        )

        spans.forEach {
            builder.addNormalSpannable(this, it)
        }

        binding.countDownTextView.setText(builder)
    }

    /**
     * Appends a piece of text as bold, base-size and muted in colour, and raises its baseline so
     * it lines up with the enlarged time.
     */
    private fun SpannableStringBuilder.addNormalSpannable(
        activity: Context,
        string: String,
    ) {
        append(
            SpannableString(string).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            activity,
                            R.color.white_60_opacity
                        )
                    ),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(CenterVerticalSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        )
    }

    // Shifts the baseline so smaller text sits vertically centred next to the larger timer text.
    private class CenterVerticalSpan : MetricAffectingSpan() {
        override fun updateMeasureState(textPaint: TextPaint) {
            // The same shift is applied both when measuring and when drawing; otherwise the line
            // height would be computed for text placed differently from where it is drawn.
            textPaint.baselineShift += getBaselineShift(textPaint)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.baselineShift += getBaselineShift(textPaint)
        }

        private fun getBaselineShift(textPaint: TextPaint): Int {
            // ascent() is negative and descent() is positive, so half their sum is usually
            // negative, and adding it moves the baseline upward by about half the glyph height.
            return ((textPaint.ascent() + textPaint.descent()) / 2f).roundToInt() + 3
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The navigation icon closes the activity directly rather than going through the back
        // stack, so an open success fragment is closed along with it.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupIconCarousel() {
        binding.iconCarousel.apply {
            registerLifecycle(this@PrivateKeyShopActivity)
            // The carousel's internal RecyclerView is stored so that calculateDx and the item
            // carousel's scroll listener can scroll it and measure its children.
            iconRecyclerView = this.findViewById(R.id.recyclerView)
            iconRecyclerViewLayoutManager = iconRecyclerView.layoutManager as LinearLayoutManager
            onScrollListener = (object : CarouselOnScrollListener {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                    position: Int,
                    carouselItem: CarouselItem?,
                ) {

                    // Uses the item carousel's centerPosition. A child whose centre lies within 10
                    // dp of that point shows its bright icon, and every other child shows its dark
                    // one, so only one icon looks selected at a time.
                    recyclerView.let {
                        for (index in 0 until it.childCount) {
                            it.getChildAt(index).also { child ->
                                if ((((child.left + child.right) / 2f) - centerPosition).absoluteValue < getPx(
                                        10
                                    )
                                ) {
                                    child.findViewById<View>(R.id.imageView).visibility =
                                        View.VISIBLE
                                    child.findViewById<View>(R.id.dark_imageView).visibility =
                                        View.GONE
                                } else {
                                    child.findViewById<View>(R.id.imageView).visibility = View.GONE
                                    child.findViewById<View>(R.id.dark_imageView).visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    }
                }

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                    position: Int,
                    carouselItem: CarouselItem?,
                ) {
                }
            })

            carouselListener = (object : CarouselListener {
                override fun onCreateViewHolder(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                ): ViewBinding {
                    return ItemPrivateKeyShopIconBinding.inflate(layoutInflater, parent, false)
                }

                override fun onBindViewHolder(
                    binding: ViewBinding,
                    carouselItem: CarouselItem,
                    position: Int,
                ) {
                    (binding as? ItemPrivateKeyShopIconBinding)?.let {
                        // Each icon position indexes the shared items list, and icon(false) and
                        // icon(true) give the bright and dark drawables that the scroll listener
                        // switches between.
                        val item = items[position]
                        val icon = item.icon(false)
                        val darkIcon = item.icon(true)

                        it.imageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@apply.context,
                                icon
                            )
                        )

                        it.darkImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@apply.context,
                                darkIcon
                            )
                        )
                    }

                }

                override fun onClick(position: Int, carouselItem: CarouselItem) {
                }

                override fun onLongClick(position: Int, carouselItem: CarouselItem) {
                }
            })
        }
    }

    private fun setupItemCarousel() =
        binding.itemCarousel.run {
            registerLifecycle(this@PrivateKeyShopActivity)
            onScrollListener = (object : CarouselOnScrollListener {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                    position: Int,
                    carouselItem: CarouselItem?,
                ) {
                    // A sold-out card keeps full alpha, because its content is already dimmed to
                    // 0.4 in onBindViewHolder. Other cards fade with distance from the centre,
                    // down to a floor of 0.3. For example, with centerPosition 540, a card centred
                    // at 270 gets 1 - 0.5 = 0.5, and a card centred at 0 gets 1 - min(1.0, 0.7) =
                    // 0.3.
                    recyclerView.let {
                        for (index in 0 until it.childCount) {
                            it.getChildAt(index).also { child ->
                                val imageView =
                                    child.findViewWithTag<View>("sold_out_imageView")
                                val offset = if (imageView.visibility == View.VISIBLE) {
                                    1f
                                } else {
                                    val viewCenterPosition =
                                        (child.left + child.right) / 2f

                                    1f - min(
                                        (centerPosition - viewCenterPosition).absoluteValue / centerPosition,
                                        0.7f
                                    )
                                }

                                child.alpha = offset
                            }
                        }
                    }

                    // The icon carousel moves by a scaled version of each item scroll step, so the
                    // two strips stay aligned even though their children differ in width.
                    val calculateDx = calculateDx(recyclerView, dx)
                    iconRecyclerView.scrollBy(calculateDx, dy)
                }

                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                    position: Int,
                    carouselItem: CarouselItem?,
                ) {
                    binding.button.apply {
                        // The button is disabled during any drag or settle and is updated only
                        // when scrolling stops, so a tap always refers to an item that has come to
                        // rest.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // The idle position indexes into items, so the list must already
                                // be filled by the time the carousel settles.
                                if (items[position].isSoldOut()) {
                                    isEnabled = false
                                    text =
                                        getString(R.string.private_key_selling_page_button_sold_out)
                                } else {
                                    isEnabled = true
                                    text = getString(R.string.private_key_selling_page_button_buy)
                                }

                                // Every time the carousel settles, the centred item is published,
                                // including sold-out items; taps on a sold-out item are still
                                // blocked by the disabled button.
                                currentItem.accept(items[position])
                            }

                            else -> isEnabled = false
                        }
                    }
                }
            })

            carouselListener = (object : CarouselListener {
                override fun onCreateViewHolder(
                    layoutInflater: LayoutInflater,
                    parent: ViewGroup,
                ): ViewBinding {
                    return ItemPrivateKeyShopItemBinding.inflate(layoutInflater, parent, false)
                }

                override fun onClick(position: Int, carouselItem: CarouselItem) {
                }

                override fun onLongClick(position: Int, carouselItem: CarouselItem) {
                }

                override fun onBindViewHolder(
                    binding: ViewBinding,
                    carouselItem: CarouselItem,
                    position: Int,
                ) {
                    (binding as? ItemPrivateKeyShopItemBinding)?.let {
                        val item = items[position]

                        it.titleTextView.text = item.name
                        it.descTextView.text = item.description
                        it.priceTextView.text = item.storePrice

                        // A sold-out card shows its sold-out marker, which is the view the scroll
                        // listener finds by the "sold_out_imageView" tag to skip fading, and its
                        // content is dimmed with a secondary price colour. Both branches set every
                        // property, so a recycled view never keeps the other state.
                        if (item.isSoldOut()) {
                            it.soldOutImageView.visibility = View.VISIBLE
                            it.constraintLayout.alpha = 0.4f
                            it.priceTextView.setTextColor(
                                ContextCompat.getColor(
                                    this@PrivateKeyShopActivity,
                                    R.color.secondaryTextColor
                                )
                            )
                        } else {
                            it.soldOutImageView.visibility = View.GONE
                            it.constraintLayout.alpha = 1f
                            it.priceTextView.setTextColor(
                                ContextCompat.getColor(
                                    this@PrivateKeyShopActivity,
                                    R.color.roo_profile_lock_text_view_locked
                                )
                            )
                        }
                    }
                }
            })

            // The width is read in a posted runnable because it is 0 until the first layout pass
            // has finished.
            post {
                centerPosition = this@PrivateKeyShopActivity.binding.itemCarousel.width / 2f
            }
        }

    // Converts the item carousel's scroll distance into the icon carousel's scale,
    // carrying the rounding remainder over between calls.
    private fun calculateDx(recyclerView: RecyclerView, dx: Int): Int {
        // The rate is measured from the first visible child of each carousel, so it depends on
        // both carousels having children at the time of the first scroll.
        if (rate == null) {
            rate =
                (iconRecyclerView.children.firstOrNull()?.width ?: 0).toDouble() /
                    (recyclerView.children.firstOrNull()?.width ?: 0)
        }

        // Works on magnitudes. For example, with rate 60 / 300 = 0.2 and dx = 12, dxFloat is 2.4
        // and dxInt is 2, and the 0.4 left over is added to difference.
        val dxFloat = rate?.times(dx)?.absoluteValue!!
        val dxInt = dxFloat.roundToInt()

        if (dx > 0) {
            difference += dxFloat - dxInt
        } else {
            difference -= dxFloat - dxInt
        }

        var plusOne = 0

        // Once the carried remainder passes one whole pixel, one extra pixel is emitted and the
        // remainder is reduced by one. Continuing the example, three steps of 12 px bring
        // difference to 1.2, so the third call returns 3 and leaves 0.2.
        if (difference > 1) {
            difference--
            plusOne++
        } else if (difference < -1) {
            difference++
            plusOne--
        }

        // The sign of the original dx is restored, so the icon carousel scrolls in the same
        // direction as the item carousel, and the extra pixel follows the remainder's sign.
        return if (dx > 0) {
            dxInt + plusOne
        } else {
            -dxInt + plusOne
        }
    }

    /**
     * Sets the title in the layout's own text view, because the action bar's title display is
     * turned off in setupToolbar.
     */
    override fun updateTitle(title: String) {
        binding.titleTextView.text = title
    }
}
