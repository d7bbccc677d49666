/*
 * Bottom-sheet dialog that lets the user browse AI chat bots in a horizontal ViewPager2 whose
 * neighbouring cards peek in. It also shows whether the product named in remote config is already
 * subscribed. onViewCreated forces the sheet fully open, wires the close and subscribe buttons,
 * and builds the pager from a card transformer, a margin decoration, the page listener and a
 * three-item BotAdapter. It then observes StoreManager subscriptions to label the button.
 * setLoading keeps at most one LoadingDialog open, and the acknowledge extension turns it off.
 */
package me.selledex.uc.module.chatRoom

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentChatRoomAiSubscriptionBinding
import me.selledex.uc.databinding.FragmentChatRoomAiSubscriptionImageBinding
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.extension.record
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.LoadingDialog
import me.selledex.uc.remote.repository.ChatRoomRepository

class ChatRoomAISubscriptionBottomSheetDialog : HiltBindingBottomSheetFragment<FragmentChatRoomAiSubscriptionBinding>() {

    /**
     * Both must be assigned before use: onViewCreated reads storeManager, and acknowledge reads
     * chatRoomRepository.
     */
    lateinit var chatRoomRepository: ChatRoomRepository
    lateinit var storeManager: StoreManager
    val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Describes one pager card. The icon and both texts are resource ids, and the id "comingSoon"
     * makes BotAdapter show one big title instead of a title and a description.
     */
    data class BotModel(
        val id: String,
        val icon: Int,
        val title: Int,
        val desc: Int
    ) {
        companion object {
            val AIDA_BOT = BotModel("aida", R.drawable.img_bot_aida, R.string.text_name_aida, R.string.text_intro_aida)
            val ROO_BOT = BotModel("roo", R.drawable.img_bot_roo, R.string.text_name_roo, R.string.text_intro_roo)
            /**
             * The coming-soon string fills both title and desc, but only title is displayed for
             * this card.
             */
            val COMING_SOON_BOT = BotModel(
                "comingSoon",
                R.drawable.img_bot_coming_soon,
                R.string.text_intro_coming_soon,
                R.string.text_intro_coming_soon
            )
        }
    }

    class BotSelection {
        lateinit var state: DialogAction
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom Sheet 최대 확장
        val behavior = BottomSheetBehavior.from(view.parent as View)
        // An expanded state with collapse skipped and zero peek makes the sheet open at full
        // height, and a downward drag hides it instead of stopping half way.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.peekHeight = 0
        behavior.maxHeight = ViewGroup.LayoutParams.MATCH_PARENT

        binding?.apply subscriptionBinding@{
            closeButton.setOnClickListener(
                FragmentNavigationClickListener(
                    this@ChatRoomAISubscriptionBottomSheetDialog,
                    0
                )
            )

            button.setOnClickListener(
                NavigationClickListener(
                    this@ChatRoomAISubscriptionBottomSheetDialog,
                    0
                )
            )

            viewPager.apply {

                // One page is kept laid out on each side so the peeking neighbours are drawn.
                offscreenPageLimit = 1
                orientation = ViewPager2.ORIENTATION_HORIZONTAL

                val itemOffsetPx = dpToPxInt(60)
                val peekScreenSize = dpToPxInt(200)
                val screenSizePx = Resources.getSystem().displayMetrics.widthPixels
                // For example, on a 1080 px wide screen where 200 dp is 600 px, the margin is
                // (1080 - 600) / 2 = 240 px per side, which leaves a 600 px card in the middle.
                val pageMarginPx = (screenSizePx - peekScreenSize) / 2  // 옆에 아이템 peek 정도 간격조절
                val offsetPx = dpToPxInt(24)
                // With the numbers above, and 60 dp as 180 px, a neighbour is pulled 240 + 180 =
                // 420 px toward the centre and lowered by 24 dp.
                setPageTransformer(CardPageTransformer(pageMarginPx + itemOffsetPx, offsetPx))

                val itemDecoration = BotItemOffsetDecoration(pageMarginPx)
                addItemDecoration(itemDecoration)

                // 먼저 중앙 기체를 선택한 상태로
                setCurrentItem(1, false)

                registerOnPageChangeCallback(
                    BotPageChangeListener(
                        this@subscriptionBinding,
                        this@ChatRoomAISubscriptionBottomSheetDialog
                    )
                )
                val viewPagerItems = listOf(
                    BotModel.AIDA_BOT,
                    BotModel.ROO_BOT,
                    BotModel.COMING_SOON_BOT,
                )
                adapter =  BotAdapter(viewPagerItems)

                // Index 1 is ROO_BOT, so the pager opens on the middle card with one card peeking
                // on each side.
                setCurrentItem(1, false)
            }

        }

        // An empty string means the key has no remote value, and the built-in product id is used
        // instead.
        var productId = remoteConfig.getString("ab_testing_ai_chat_unlimited_price")
        if (productId.isEmpty()) {
            productId = "selledex.sub.ai.bot.120"
        }

        // bindToLifecycle ends the stream with the fragment's lifecycle. Each emitted list
        // relabels the button on the main thread, checking only whether any entry's id equals
        // productId.
        storeManager.subscriptions.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { subscriptions ->
                binding?.apply {
                    button.text = if (subscriptions.any { it.id == productId }) {
                        // 구독상태
                        getString(R.string.text_chat_unlimited)
                    } else {
                        // 미구독 상태
                        "Subscribe"
                    }
                }
            })
    }

    override fun onCreateView(savedInstanceState: Bundle?) {

    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * Calling it with true while a dialog is showing does nothing. Calling it with false dismisses
     * with state loss allowed, so it works even after the state is saved. Any exception is
     * recorded rather than thrown.
     */
    internal fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog.show(childFragmentManager)
                }
            } else {
                loadingDialog?.dismissAllowingStateLoss()
                loadingDialog = null
            }
        } catch (e: Exception) {
            e.record()
        }
    }

    // 옆 페이지를 가운데 쪽으로 당겨 보이게 하고, 가운데에서 멀어질수록 아래로 내린다
    class CardPageTransformer(val pageTranslationPx: Int, val offsetPx: Int) : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Position is 0 for the centred page and ±1 for its neighbours. At position 1 the page
            // shifts left by pageTranslationPx and down by offsetPx; at 0.5 it shifts half of
            // each.
            page.translationX = -pageTranslationPx * position
            page.translationY = offsetPx * Math.abs(position)
        }
    }

    // 양옆 아이템이 보이도록 좌우 여백을 준다
    class BotItemOffsetDecoration(val offset: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Equal left and right insets narrow every page, so the neighbouring cards show
            // through at the edges.
            outRect.right = offset
            outRect.left = offset
        }
    }

    class BotAdapter(val items: List<BotModel>) : RecyclerView.Adapter<BotAdapter.BotViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: BotViewHolder, position: Int) {
            val bot = items[position]
            val title = bot.title
            val binding = holder.binding
            val context = holder.itemView.context
            val iconImageView: AppCompatImageView = binding.imageView
            val infoLayout: View = binding.textConstraintLayout
            val comingSoonTextView: AppCompatTextView = binding.bigTitleTextView
            iconImageView.setImageResource(bot.icon)
            // Cards are told apart only by id. The coming-soon card hides the info block, shows
            // its title in the big text view, and returns before the description is read.
            if (bot.id == "comingSoon") {
                infoLayout.visibility = View.GONE
                comingSoonTextView.visibility = View.VISIBLE
                comingSoonTextView.text = context.getString(title)
                return
            }
            // Visibility is set in both branches because recycled holders may still carry the
            // other card's layout state.
            infoLayout.visibility = View.VISIBLE
            comingSoonTextView.visibility = View.GONE
            binding.titleTextView.text = context.getString(title)
            binding.descTextView.text = context.getString(bot.desc)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BotViewHolder {
            // The view is not attached to the parent here, because RecyclerView attaches it
            // itself.
            val binding = FragmentChatRoomAiSubscriptionImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BotViewHolder(binding)
        }

        class BotViewHolder(val binding: FragmentChatRoomAiSubscriptionImageBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

}
