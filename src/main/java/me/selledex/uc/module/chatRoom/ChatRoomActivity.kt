/*
 * Runs one chat room screen: it turns intent extras into view-model inputs, draws the message
 * list, input panel, quick replies, album picker, reply preview and toolbar menu, and forwards
 * user actions back to ChatRoomViewModel. The view model's Rx outputs, LiveData and the uiEvent
 * flow drive the UI; handleUi dispatches each one-off event to a helper. setInputPanel and
 * setQuickReply swap the input panel and the quick-reply strip by sliding them horizontally, and
 * one semaphore keeps their steps from overlapping. Keyword animations go through a queue that the
 * animation-end listener drains. Views are measured inside post blocks, so positions that depend
 * on layout are read only after the first layout pass.
 */
package me.selledex.uc.module.chatRoom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.work.WorkInfo
import com.bumptech.glide.Glide
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.jakewharton.rxrelay3.BehaviorRelay
import com.orhanobut.logger.Logger
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import dev.chrisbanes.insetter.applyInsetter
import eightbitlab.com.blurview.BlurView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import jp.wasabeef.recyclerview.adapters.SlideInLeftAnimationAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityChatRoomBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.libs.extension.getColor
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.hideKeyboard
import me.selledex.uc.libs.extension.show
import me.selledex.uc.libs.extension.showKeyboard
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.AnimationUtils
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.libs.view.base.BottomSheetOptionsDialog
import me.selledex.uc.libs.view.decoration.HeaderItemDecoration
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me
import me.selledex.uc.model.Message
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.QuickReply
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.labeluser.LabelUserDialog
import me.selledex.uc.module.dialog.reportuser.ReportUserDialog
import me.selledex.uc.module.dialog.suspenduser.SuspendUserDialog
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment
import me.selledex.uc.module.subscription.normal.SubscriptionSuccessDialogFragment
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import me.selledex.uc.module.userProfile.UserProfileActivity
import me.selledex.uc.viewmodel.MessageViewModel
import me.selledex.uc.viewmodel.UserViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.json.JSONObject

/**
 * Hosts the chat room and implements the adapter's Delegate (long clicks, unlock, resend, avatar,
 * down vote), ChatRoomActivityInterface (isMyRoo) and the Giphy selection listener. Most actions
 * end in a viewModel.inputs call, and results come back through the outputs bound in setupBinding.
 */
class ChatRoomActivity : Hilt_ChatRoomActivity<ActivityChatRoomBinding>(), MessageAdapter.Delegate, ChatRoomActivityInterface, GiphyDialogFragment.GifSelectionListener {
    companion object {
        const val TAG = "ChatRoomActivity"
        const val EXTRA_CHAT_ROOM_ID = "EXTRA_CHAT_ROOM_ID"
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_COST = "EXTRA_COST"
        const val EXTRA_PAID = "EXTRA_PAID"
        const val EXTRA_SHOW_COST_DIALOG = "EXTRA_SHOW_COST_DIALOG"
        /**
         * Read in setupParams and passed to the view model before the room or user id.
         */
        const val IS_INSTANT_MATCH = "IS_INSTANT_MATCH"
        const val EXTRA_SQUID_GAME = "EXTRA_SQUID_GAME"

        /**
         * Flow type value compared in setupFlowType; when the flow type equals it, the bottom
         * input section is hidden.
         */
        const val MBTI = "mbti"
    }

    /**
     * Declared as the view model's Type interface, so this screen reaches it only through its
     * inputs and outputs, while the delegate creates the ViewModel implementation.
     */
    internal val viewModel: ChatRoomViewModel.Type by viewModels<ChatRoomViewModel.ViewModel>()
    private val messageViewModel: MessageViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Holds the inflated options menu. As a BehaviorRelay it replays the last menu, so the
     * combineLatest in setupBinding can apply visibility rules even when the room data arrives
     * after the menu is created.
     */
    private val menuRelay: BehaviorRelay<Menu> = BehaviorRelay.create()
    internal val messageAdapter = MessageAdapter(this, this)
    private val quickReplyAdapter = QuickReplyAdapter()
    private val imageTakerUtils = ImageTakerUtils()
    /**
     * Vertical travel distance for the earning image, in pixels, measured once after layout as
     * earningImageView height minus inputPanelConstraintLayout height. Nothing is drawn from
     * earningProgress until this relay has emitted.
     */
    private val earningBase: BehaviorRelay<Float> = BehaviorRelay.create()
    /**
     * One permit shared by setInputPanel and setQuickReply. Both suspend across a 50 ms delay, so
     * without it a quick-reply event could start while an input-panel slide is half done and leave
     * both views on screen.
     */
    private var inputPanelSemaphore: Semaphore = Semaphore(1)
    /**
     * Starts true because the input panel is visible at launch. It is always set opposite to
     * isQuickReplyShowing when either view is brought in, so repeated events for the visible view
     * do nothing.
     */
    private var isInputPanelShowing: Boolean = true
    /**
     * Bot hint balloon; it is non-null only while the hint has not been dismissed by tapping the
     * bot button.
     */
    private var callBotBalloon: Balloon? = null

    private var isQuickReplyShowing: Boolean = false
    /**
     * Set in onResume and cleared in onPause. The keyboard listener uses it to ignore keyboard
     * events that arrive while the screen is not in front.
     */
    private var isResumed: Boolean = false
    /**
     * Cached from the last bound ChatRoom; it drives the adapter's Roo mode, hides the album
     * button and is returned by isMyRoo.
     */
    private var isRoo: Boolean = false

    // Keyword animation queue
    internal val isAnimating = AtomicBoolean(false)
    /**
     * FIFO of keyword animation names. handleUi appends to it and doKeywordAnimation removes from
     * the front, one per finished animation.
     */
    internal val animationJobList = arrayListOf<String>()

    // Album
    private var isPaidImg: Boolean = false
    /**
     * Empty until StoreManager emits a price; it is formatted into the paid-image explanation and
     * unlock confirmation dialogs.
     */
    private var unlockImgPrice: String = ""
    private var isEditing: Boolean = false

    override fun onCreateView(savedInstanceState: Bundle?) {
        // UI setup must come before binding, because setupBinding's subscriptions write into views
        // and adapters that setupUI configures.
        setupUI()
        setupBinding()
        // Configures the Giphy SDK before giphyImageView's click listener can open
        // GiphyDialogFragment.
        Giphy.configure(this, "YOUR_GIPHY_API_KEY")

        // The first callback receives the picked count and only logs analytics, tagged free or
        // paid from isPaidImg. The second receives each resulting file and sends it.
        imageTakerUtils.register(this, { num ->
            Analytics.Builder()
                    .setEventProperty("via", if (isPaidImg) "paid_img" else "free_img")
                    .setEventProperty("num", num)
                    .logEvent(this, "image_sent_finished_button_clicked")
        }) {
            // Pairs the paid flag with the file path so the view model can tell paid from free
            // images; the album then closes with animation.
            viewModel.inputs.onSendImage.accept(Pair(isPaidImg, it.absolutePath))
            hideAlbum(true)
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Room parameters are passed only after view creation, once setupBinding's subscriptions
        // exist to receive the resulting outputs.
        setupParams()
    }

    override fun onResume() {
        // Set before super so that keyboard events fired during resume already count as resumed.
        isResumed = true
        super.onResume()
        viewModel.inputs.onResume.accept(Unit)
    }

    override fun onPause() {
        isResumed = false
        // The balloon is dismissed here; setInputPanel shows it again when the input panel slides
        // back in.
        callBotBalloon?.dismiss()
        viewModel.inputs.onPause.accept(Unit)
        super.onPause()
    }

    override fun onDestroy() {
        viewModel.inputs.onDestroy()
        super.onDestroy()
    }

    private fun setupParams() {
        // Instant-match mode is set first so it is already in place when the room or user id below
        // starts loading.
        viewModel.inputs.setInstantMatch(intent.getBooleanExtra(IS_INSTANT_MATCH, false))
        val chatRoomId = intent.getStringExtra(EXTRA_CHAT_ROOM_ID)
        // A chat room id takes precedence. Only when it is missing or empty is the user id sent,
        // and a missing user id becomes an empty string.
        if (chatRoomId.isNullOrEmpty()) {
            viewModel.inputs.onUserId(intent.getStringExtra(EXTRA_USER_ID) ?: "")
        } else {
            viewModel.inputs.onChatRoomId(chatRoomId)
        }

        // The cost dialog is an opt-in extra; showCostDialog still skips it when both cost and
        // paid are 0.
        if (intent.getBooleanExtra(EXTRA_SHOW_COST_DIALOG, false)) {
            showCostDialog()
        }
    }

    private fun setupUI() {
        setupToolbar()
        setupChatRoom()
        setupChatBotBalloon()

        // Edge-to-edge drawing: the root gets IME and navigation-bar padding from the insetter,
        // and the toolbar views are pushed down by hand below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.root.applyInsetter {
            type(ime = true, navigationBars = true) {
                padding()
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top margin is the status bar inset minus 10 px; for example, a top inset of 80 gives
            // a margin of 70. It is reapplied on every insets dispatch.
            val margin = barInsets.top - 10

            binding.toolbarSpace.let { view ->
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = margin
                }.let {
                    view.layoutParams = it
                }
            }
            binding.toolbarLinearLayout.let { view ->
                (view.layoutParams as FrameLayout.LayoutParams).apply {
                    topMargin = margin
                }.let {
                    view.layoutParams = it
                }
            }

            // Insets are returned unconsumed so child views still receive them.
            insets
        }

        window.statusBarColor = Color.TRANSPARENT

        // Back closes an open album first and finishes the activity only when the album is not
        // visible.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.albumFrameLayout.visibility == View.VISIBLE) {
                hideAlbum(true)
            } else {
                finish()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            navigationIcon?.setTint(Color.WHITE)
            overflowIcon?.setTint(Color.WHITE)
        }
    }

    //region Chat room
    private fun setupChatRoom() {
        binding.bottomSectionBlurView.post {
            binding.bottomSectionBlurView.init()
        }

        // The progress-text block is removed from the toolbar layout outright, so later code
        // cannot show it.
        binding.toolbarLinearLayout.removeView(binding.progressTextLinearLayout)

        // Tapping the gift animation only notifies the view model; GiftAnimation events from it
        // decide whether the view shows.
        binding.giftAnimationView.setOnClickListener {
            viewModel.inputs.onClickGift.accept(Unit)
        }
        // The end of each keyword animation hides the view and pulls the next queued animation,
        // which is what keeps the queue draining.
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.animationView.visibility = View.GONE
                doKeywordAnimation()
            }
        })

        binding.closeReplyImageView.setOnClickListener {
            hideReplyLayout()
        }
        binding.scrollDownImageView.setOnClickListener {
            scrollToBottom()
        }

        // The adapter receives the toolbar's bottom edge (y plus height) and the bottom section's
        // top y as the band outside of which blur is disabled; both are read in post so the views
        // are measured.
        binding.toolbarConstraintLayout.post {
            messageAdapter.setDisableBlurTop(binding.toolbarConstraintLayout.y + binding.toolbarConstraintLayout.height)
        }
        binding.bottomSectionBlurView.post {
            messageAdapter.setDisableBlurBottom(binding.bottomSectionBlurView.y)
        }

        messageAdapter.setRootView(binding.web3BackgroundConstraintLayout)
        // CHAT_ROOM_SPEED_UP defaults to true, so message blur stays off unless that preference is
        // explicitly false.
        messageAdapter.setShouldBlur(!getSelledexSharedPreferences().getBoolean("CHAT_ROOM_SPEED_UP", true))
        binding.messageRecyclerView.apply {
            val linearLayoutManager = object : LinearLayoutManager(this@ChatRoomActivity) {
                // Predictive item animations are turned off on this vertical list, which stacks
                // from the end so newest messages sit at the bottom.
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }.apply {
                orientation = LinearLayoutManager.VERTICAL
                stackFromEnd = true
            }
            layoutManager = linearLayoutManager
            val animator = (itemAnimator as? SimpleItemAnimator)
            // Change animations are disabled so that rebinding a row in place does not cross-fade
            // it.
            animator?.supportsChangeAnimations = false
            // The decoration draws sticky headers from messageAdapter.
            addItemDecoration(HeaderItemDecoration(this, messageAdapter))
            setHasFixedSize(false)
            adapter = messageAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Show the scroll-down button only while the last item is out of view
                    val isAtBottom = linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.itemCount - 1
                    if (isAtBottom) {
                        binding.scrollDownImageView.visibility = View.GONE
                        binding.newMessageHintConstraintLayout.visibility = View.GONE
                    } else if (binding.newMessageHintConstraintLayout.visibility != View.VISIBLE) {
                        binding.scrollDownImageView.visibility = View.VISIBLE
                    }
                }
            })
        }
        binding.toolbarBlurView.post {
            // The refresh spinner is offset to 20 px below the toolbar blur's height so it is not
            // hidden under the toolbar.
            binding.swipeRefreshLayout.setProgressViewOffset(false, 0, binding.toolbarBlurView.height + 20)
        }
        // Pull-to-refresh is disabled; the spinner is only driven by SetSwipeLoading events.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.secondaryColor)

        binding.botSimpleDraweeView.setOnClickListener {
            // The first tap on the bot button dismisses the hint balloon and stores
            // HAS_BOT_NOTICE=false, so setupChatBotBalloon will not create it again on later
            // launches.
            callBotBalloon?.apply {
                dismiss()
                callBotBalloon = null
                this@ChatRoomActivity.getSelledexSharedPreferences().edit(commit = false) {
                    putBoolean("HAS_BOT_NOTICE", false)
                }
            }

            // Any pending reply target is cleared before the bot is invoked.
            hideReplyLayout()
            viewModel.inputs.onClickChatBot.accept(Unit)
        }

        binding.sendImageView.setOnClickListener {
            sendMessage()
        }

        binding.albumCloseImageView.setOnClickListener {
            hideAlbum(true)
        }
        binding.albumImageView.setOnClickListener {
            hideReplyLayout()
            // The album opens only after the keyboard has been hidden, through hideKeyboard's
            // callback, so the two panels do not fight for the bottom of the screen.
            binding.editText.hideKeyboard {
                showAlbum()
            }
        }
        val gif = GPHSettings(GPHTheme.Dark)
        binding.giphyImageView.setOnClickListener {
            GiphyDialogFragment.newInstance(gif).show(supportFragmentManager, "giphy_dialog")
        }

        binding.freeAlbumCardView.setOnClickListener {
            isPaidImg = false
            // isPaidImg is set before the picker opens so the shared result callback can tag the
            // images as free.
            imageTakerUtils.launchPicker(this@ChatRoomActivity, 5, false, getCurrentLanguage())
        }

        binding.paidAlbumCardView.setOnClickListener {
            // Paid images may first show an explanation dialog; see showPaidAlbum.
            showPaidAlbum()
        }

        binding.textInputLayout.let {
            // Both decorative icons are cleared from the text input layout, and the end-icon tint
            // is set to null.
            it.startIconDrawable = null
            it.endIconDrawable = null
            it.setEndIconTintList(null)
        }

        binding.editText.let {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
            it.hint = getString(R.string.chatroom_edit_text_placeholder)
        }

        // textCursorDrawable can only be set on Android Q and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.editText.textCursorDrawable = null
        }

        binding.quickReplyRecyclerView.apply {
            animate().let {
                // The quick-reply strip starts translated one screen width to the right, off
                // screen; setQuickReply slides it in to 0.
                it.translationX(AnimationUtils.screenWidth.toFloat())
            }

            val layoutManager = LinearLayoutManager(this@ChatRoomActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                // Horizontal and stacked from the end; each adapter item is wrapped in a
                // slide-in-from-left animation.
                stackFromEnd = true
            }
            setLayoutManager(layoutManager)

            val animationAdapter = SlideInLeftAnimationAdapter(quickReplyAdapter)
            adapter = animationAdapter
        }
        quickReplyAdapter.delegate = (object: QuickReplyAdapter.Delegate {
            // A quick reply scrolls to the newest message first and then hands the chosen reply to
            // the view model.
            override fun quickReply(quickReply: QuickReply) {
                scrollToBottom()
                viewModel.inputs.onSendQuickReply.accept(quickReply)
            }
        })

        // The nested posts wait until both views are laid out before their heights are read. For
        // example, an earning image 500 px tall over a 200 px input panel gives a base of 300.
        binding.inputPanelConstraintLayout.post {
            binding.earningImageView.post {
                val base = (binding.earningImageView.height - binding.inputPanelConstraintLayout.height).toFloat()
                earningBase.accept(base)
            }
        }

        KeyboardVisibilityEvent.setEventListener(this) { isKeyboardOpen ->
            val isOpenAndResumed = isResumed && isKeyboardOpen

            Logger.i("Keyboard open: $isOpenAndResumed")

            // An open keyboard closes the album at once, with no animation, because both occupy
            // the bottom area.
            if (binding.albumFrameLayout.visibility == View.VISIBLE && isOpenAndResumed)
                hideAlbum(false)

            if (isOpenAndResumed)
                scrollToBottom()
            // The typing state sent to the view model follows the keyboard: true while it is open
            // and the screen is resumed, false otherwise.
            viewModel.inputs.onTyping.accept(isOpenAndResumed)
            // The blur's lower boundary is measured again 100 ms later, once the bottom section
            // has moved for the keyboard, and the blur is redrawn.
            binding.bottomSectionBlurView.postDelayed({
                messageAdapter.setDisableBlurBottom(binding.bottomSectionBlurView.y)
                binding.bottomSectionBlurView.invalidate()
            }, 100)
        }
    }

    private fun setupChatRoomStartCommand(activity: ChatRoomActivity, view: View): Boolean {
        activity.viewModel.inputs.onSendText.accept("/?start")
        return true
    }
    //endregion

    //region Binding

    private fun setupBinding() {
        // Every subscription is bound to the activity lifecycle and delivered on the main thread,
        // since it touches views.
        viewModel.outputs.chatRoomUpdate
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { chatRoom: ChatRoom ->
                    bindChatRoom(chatRoom)
                }

        viewModel.outputs.theme
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    applyTheme(it.first, it.second)
                }, onError = {
                    it.printStackTrace()
                })

        // distinctUntilChanged skips repeated prices. The formatted label goes to the adapter and
        // the raw price is kept for the dialogs.
        StoreManager.instance.unlockChatroomImgPrice
                .bindToLifecycle(this)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    unlockImgPrice = it

                    val priceFormat = getString(R.string.button_chatroom_unlock_paid_image)

                    messageAdapter.setUnlockImgPrice(String.format(priceFormat, it))
                }

        // combineLatest emits only after room, user and menu have each emitted at least once, and
        // then again whenever any of them changes, so menu visibility always reflects the latest
        // of all three.
        Observable.combineLatest(viewModel.outputs.chatRoomUpdate, viewModel.outputs.meUpdate, menuRelay,
                Function3<ChatRoom, Me, Menu, Pair<Menu, Pair<ChatRoom, Me>>> { chatRoom, me, menu ->
                    Pair(menu, Pair(chatRoom, me))
                })
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setupMenu(it)
                }

        // The list is delivered on the main thread for the adapter and the new-message check.
        viewModel.outputs.messages
                .bindToLifecycle(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The hint check runs before submitList, so it sees the layout manager's
                    // positions for the previous list.
                    checkIfShowNewMessageHint(it)

                    messageAdapter.submitList(it)
                }

        viewModel.outputs.typing.observe(this) {
            binding.messageRecyclerView.post {
                // Posted so typing changes apply after any pending list layout.
                messageAdapter.setTyping(it.isTyping, it.avatarUrl, it.isCustomAvatar, it.isPrivate)
            }
        }

        // Earning progress is drawn only once earningBase is known, and it is redrawn when either
        // progress or base changes.
        Observable.combineLatest(viewModel.outputs.earningProgress, earningBase,
                BiFunction<Pair<Double, Pair<Boolean, Boolean>>, Float, Pair<Pair<Double, Pair<Boolean, Boolean>>, Float>> { progress, base ->
                    Pair(progress, base)
                })
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val (raw, flags) = it.first
                    val (isAnimate, isRefresh) = flags
                    // Only the part below 100 is drawn. For example, raw 250.0 with a base of 300
                    // gives progress 50 and position -50 × 3 = -150 px upward.
                    val progress = raw.rem(100)
                    val position = -(progress.toFloat()) * (it.second / 100)
                    animateEarning(it.second, position, isAnimate, isRefresh)
                }

        viewModel.outputs.socketStatus.observe(this) {
            // The connection banner shows for any value other than true, including null.
            binding.socketStatusFrameLayout.visibility = if (it == true) View.GONE else View.VISIBLE
        }

        // One-off UI events are collected only while the activity is STARTED; collection stops in
        // STOPPED and restarts on the next start.
        lifecycleScope.launch {
            // The block passed to repeatOnLifecycle will be executed when the
            // lifecycle is in the STARTED state and will be cancelled when in the STOPPED state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect {
                    handleUi(it)
                }
            }
        }

        viewModel.outputs.isGiphyOn.observe(this) {
            // The GIF button shows only when the flag is true.
            binding.giphyImageView.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows the new-message bar instead of the scroll-down button when the newest text, attachment
     * or GIF is incoming with status 0 and the user is reading somewhere in the middle of the
     * list.
     */
    private fun checkIfShowNewMessageHint(messages: List<MessageAdapter.ThemeMessage>) {
        val layoutManager = binding.messageRecyclerView.layoutManager as? LinearLayoutManager
        val visibleItem = layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
        // An item count of 0 becomes 1, which leaves the range below empty, so an empty list never
        // shows the hint.
        val itemCount = (layoutManager?.itemCount ?: 1).takeIf { it > 0 } ?: 1
        binding.apply {
            // The last completely visible row must be past the first item and before the last. For
            // example, with 20 items a value of 12 qualifies, while 19 (at the bottom), 0 or -1 do
            // not.
            if (visibleItem in 1 until itemCount - 1) {
                messages.findLast {
                    it.message.messageType == "text"
                            || it.message.messageType == "attachment"
                            || it.message.messageType == "giphyId"
                }?.also { themeMessage ->
                    if (themeMessage.message?.direction == 0 && themeMessage.message.status == 0) {
                        newMessageHintConstraintLayout.visibility = View.VISIBLE
                        scrollDownImageView.visibility = View.GONE
                        // Text messages preview their text. Attachments and GIFs share the photo
                        // placeholder string.
                        val content = if (themeMessage.message.messageType == "text") {
                            themeMessage.message.text
                        } else {
                            getString(R.string.text_chatroom_latest_msg_photo)
                        }
                        // The sender line reuses the toolbar title, which bindChatRoom sets from
                        // the room title.
                        newMessageUserName.text = toolbarTitleTextView.text
                        newMessageContent.text = content

                        // Tapping the hint hides it and scrolls to the newest message; the
                        // listener is reassigned each time the hint is shown.
                        binding.newMessageHintConstraintLayout.setOnClickListener {
                            newMessageHintConstraintLayout.visibility = View.GONE
                            scrollToBottom()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by RestoreStreakError and by an ActivateStreakDialog event whose
     * savedMutualMessageDays is 0.
     */
    private fun showDataNotFoundDialog() {
        CommonDialog.Builder()
            .setTitle(R.string.reaume_streak_fail_dialog_text_title)
            .setDesc(R.string.reaume_streak_fail_dialog_text_description)
            .setPositiveButton(R.string.reaume_streak_fail_dialog_button)
            .singleButton()
            .show(supportFragmentManager)
    }

    /**
     * Runs on every chatRoomUpdate emission. The birthday badge is only ever set visible here, and
     * images load only when their URLs are non-null.
     */
    private fun bindChatRoom(chatRoom: ChatRoom) {
        binding.apply {
            if (chatRoom.remoteUser?.isBirthday() == true)
                birthdayImageView.visibility = View.VISIBLE
            toolbarTitleTextView.text = chatRoom.title

            chatRoom.botButtonImageUrl?.also {
                ImageUtils.show(it, botSimpleDraweeView)
            }

            chatRoom.themeImageUrl?.also {
                ImageUtils.show(it, themeImageView)
            }

            // A null remote user counts as not Roo. Roo rooms hide the album button and put the
            // adapter in Roo mode.
            isRoo = chatRoom.remoteUser?.isRoo() ?: false
            messageAdapter.setRoo(isRoo)
            albumImageView.visibility = if (isRoo) View.GONE else View.VISIBLE
        }

        // Any room update closes the album at once, without animation.
        hideAlbum(false)
    }

    /**
     * Always switches to the web3 background with the earning image, then shows the NFT pet cell
     * and its status badge when a pet is given.
     */
    private fun applyTheme(theme: String?, nftPet: NFTPet?) {
        binding.apply {
            themeImageView.visibility = View.GONE
            web3ImageView.visibility = View.VISIBLE
            web3ImageView.setImageResource(R.drawable.bg_chat_room_web3_earning)
            earningImageView.visibility = View.VISIBLE

            // Without a pet, both the cell and the status image are hidden.
            if (nftPet == null) {
                alphaCellImageView.visibility = View.GONE
                alphaCellStatusImageView.visibility = View.GONE
            } else {
                Glide.with(this@ChatRoomActivity).load(nftPet.imageUrl).centerInside().into(alphaCellImageView)
                alphaCellImageView.visibility = View.VISIBLE

                var margin = 0

                alphaCellStatusImageView.apply {
                    // "level_up" puts the badge 10 below the cell's elevation, so behind it, and
                    // offsets both views by 15.getPx(). "frozen" puts the badge 10 above the cell
                    // with no offset. Any other status clears the badge image.
                    when (nftPet.status) {
                        "level_up" -> {
                            elevation = binding.alphaCellImageView.elevation - 10F
                            setImageResource(R.drawable.ic_roo_status_upgrading)
                            margin = 15.getPx()
                        }
                        "frozen" -> {
                            elevation = binding.alphaCellImageView.elevation + 10F
                            setImageResource(R.drawable.ic_roo_status_frozen)
                        }
                        else -> setImageResource(0)
                    }
                    visibility = View.VISIBLE
                }

                // The same margin is applied as the cell's bottom margin and the badge's top
                // margin after layout, so the two views move apart by it.
                binding.alphaCellImageView.post {
                    binding.alphaCellImageView.layoutParams = (binding.alphaCellImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = margin
                    }
                }
                binding.alphaCellStatusImageView.post {
                    binding.alphaCellStatusImageView.layoutParams = (binding.alphaCellStatusImageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = margin
                    }
                }
            }

            toolbarBlurView.setBackgroundResource(R.color.chat_room_toolbar_web3)
            val isWeb3 = true
            toolbarBlurView.post {
                // Because isWeb3 is true here, the list's top padding is 0 and messages scroll
                // under the toolbar.
                messageRecyclerView.setPadding(0, if (isWeb3) 0 else toolbarBlurView.height, 0, 0)
            }

            albumImageView.setColorFilter(R.color.chat_room_input_panel_icon_web3.getColor(this@ChatRoomActivity), PorterDuff.Mode.SRC_IN)
            giphyImageView.setColorFilter(R.color.chat_room_input_panel_icon_web3.getColor(this@ChatRoomActivity), PorterDuff.Mode.SRC_IN)
            // Fixed light styling for the input box: light gray stroke, white background and black
            // text.
            textInputLayout.setBoxStrokeColor(Color.parseColor("#EAEAEA"))
            textInputLayout.setBoxBackgroundColor(Color.WHITE)
            editText.apply {
                setTextColor(Color.BLACK)
                setHintTextColor(R.color.secondaryTextColor.getColor(this@ChatRoomActivity))
            }
        }
    }

    /**
     * Dispatches each UiEvent from the collected flow. It is suspend because setInputPanel and
     * setQuickReply wait on the semaphore and on short delays.
     */
    internal suspend fun handleUi(event: ChatRoomViewModel.UiEvent) {
        when (event) {
            is ChatRoomViewModel.UiEvent.Countdown -> {
                setCountdownView(event)
            }
            is ChatRoomViewModel.UiEvent.GiftAnimation -> {
                setGiftAnimation(event.isPlay)
            }
            is ChatRoomViewModel.UiEvent.KeywordAnimation -> {
                // Keyword animations queue up; playback starts only if nothing is already playing,
                // and later ones play from the animation-end listener.
                animationJobList.add(event.animation)

                if (!isAnimating.getAndSet(true))
                    doKeywordAnimation()
            }
            is ChatRoomViewModel.UiEvent.DanceAnimation -> {
                doDanceAnimation(event.animation)
            }
            is ChatRoomViewModel.UiEvent.SwipeRefresh -> {
                /* no-op */
            }
            is ChatRoomViewModel.UiEvent.ChatBotLoading -> {
                binding.botAvatarView.setAnimating(event.isLoading)
            }
            is ChatRoomViewModel.UiEvent.InputPanelLayout -> {
                setInputPanel(event)
            }
            is ChatRoomViewModel.UiEvent.CloseInputPanel -> {
                binding.bottomSectionLinearLayout.visibility = View.GONE
                binding.quickReplyRecyclerView.visibility = View.GONE
            }
            is ChatRoomViewModel.UiEvent.QuickReply -> {
                setQuickReply(event)
            }
            is ChatRoomViewModel.UiEvent.TextReply -> {
                // A text reply brings the input panel back through the same semaphore-guarded path
                // as an InputPanelLayout event.
                setInputPanel(ChatRoomViewModel.UiEvent.InputPanelLayout(true))
            }
            is ChatRoomViewModel.UiEvent.Typing -> {
                // Do nothing
            }
            is ChatRoomViewModel.UiEvent.PromptText -> {
                setPromptText(event)
            }
            is ChatRoomViewModel.UiEvent.SuspendText -> {
                binding.suspendHintTextView.visibility = if (event.isSuspended) View.VISIBLE else View.GONE
            }
            is ChatRoomViewModel.UiEvent.Blocked -> {
                setBlocked()
            }
            is ChatRoomViewModel.UiEvent.ReportProfile -> {
                reportProfile(event.userId)
            }
            is ChatRoomViewModel.UiEvent.BlacklistUser -> {
                blacklist(event.userId)
            }
            is ChatRoomViewModel.UiEvent.LabelUser -> {
                labelUser(event.userId)
            }
            is ChatRoomViewModel.UiEvent.SuspendUser -> {
                suspend(event.userId)
            }
            is ChatRoomViewModel.UiEvent.Leave -> {
                finish()
            }
            is ChatRoomViewModel.UiEvent.OpenProfile -> {
                IntentUtils.startUserProfile(this, UserProfileActivity.Via.CHAT_LIST_AVATAR_CLICKED, event.userId, event.isFriend, UserProfileActivity.EventTrackingVia.CHATROOM)
            }
            is ChatRoomViewModel.UiEvent.OpenNFTBag -> {
                IntentUtils.openNFTBag(this, null)
            }
            is ChatRoomViewModel.UiEvent.OpenChatToEarn -> {
                ChatRoomChatToEarnDialog.show(event.get, event.total, supportFragmentManager)
            }
            is ChatRoomViewModel.UiEvent.Subscribe -> {
                // A promotion end time still in the future opens the promotion screen. Otherwise
                // the standard subscription dialog opens.
                if (event.endAt > System.currentTimeMillis()) {
                    IntentUtils.subscriptionPromotion(this, event.endAt, SubscriptionVia.READ_STATUS.value)
                } else {
                    // normal
                    SubscriptionDialogFragment.Builder()
                        .setVia(SubscriptionVia.READ_STATUS)
                        .setOnDismiss(object : DialogAction() {
                            override fun action() {
                                // Dismissing the subscription dialog reconnects the store through
                                // the view model.
                                viewModel.inputs.onConnectStore()
                            }
                        })
                        .setOnSubscribed(object : DialogAction() {
                            override fun action() {
                                viewModel.inputs.onSubscribed()
                                // A full rebind lets every visible message row pick up the new
                                // subscription state.
                                messageAdapter.notifyDataSetChanged()
                            }
                        })
                        .show(supportFragmentManager)
                }
            }
            is ChatRoomViewModel.UiEvent.SetSwipeLoading -> {
                // Posted so the refresh state is applied after the layout has settled.
                binding.swipeRefreshLayout.post {
                    binding.swipeRefreshLayout.isRefreshing  = event.isLoading
                }
            }
            is ChatRoomViewModel.UiEvent.SetLoading -> setLoading(event.isLoading)
            is ChatRoomViewModel.UiEvent.RestoreStreakError ->  {
                showDataNotFoundDialog()
            }
            is ChatRoomViewModel.UiEvent.ActivateStreakDialog -> {
                val savedMutualMessageDays = event.chatRoom.savedMutualMessageDays
                // Null or any non-zero saved day count opens the activation dialog. Exactly 0
                // shows the data-not-found dialog instead.
                if (savedMutualMessageDays == null || savedMutualMessageDays != 0) {
                    showActivateStreakDialog(event.chatRoom)
                } else {
                    showDataNotFoundDialog()
                }

            }
            is ChatRoomViewModel.UiEvent.RestoreStreakSuccess -> showRestoreSuccessDialog(event.displayName)
            is ChatRoomViewModel.UiEvent.FlowTypeUpdate -> {
                setupFlowType(event.flowType)
            }
        }
    }

    private fun setupFlowType(flowType: String?) {
        // An MBTI flow hides the text input section; any other flow type shows it.
        binding.bottomSectionLinearLayout.isVisible = flowType != MBTI
    }

    private fun showRestoreSuccessDialog(displayName: String) {
        CommonDialog.Builder()
            .setTitle(R.string.resume_streak_successfully_text_title)
            .setDesc(getString(R.string.resume_streak_successfully_text_description, displayName))
            .setPositiveButton(R.string.resume_streak_successfully_button_confirm)
            .singleButton()
            .show(supportFragmentManager)
    }

    //region Method handler
    private fun setCountdownView(uiEvent: ChatRoomViewModel.UiEvent.Countdown) {
        binding.countdownTextView.apply {
            text = uiEvent.text

            // Only shown here; nothing in this screen hides it except setBlocked, which makes it
            // INVISIBLE.
            if (visibility != View.VISIBLE)
                visibility = View.VISIBLE
        }
    }

    private suspend fun setInputPanel(uiEvent: ChatRoomViewModel.UiEvent.InputPanelLayout) {
        // Holds the shared permit for the whole slide, including the 50 ms pause, so a quick-reply
        // swap cannot interleave. Every return path releases it.
        inputPanelSemaphore.acquire()

        binding.apply {
            // A hide request only dismisses the balloon and changes no state, so
            // isInputPanelShowing stays as it was.
            if (!uiEvent.isVisible) {
                callBotBalloon?.dismiss()
                inputPanelSemaphore.release()
                return
            }

            // Already showing: nothing to animate.
            if (isInputPanelShowing) {
                inputPanelSemaphore.release()
                return
            }

            isInputPanelShowing = true
            isQuickReplyShowing = false
            callBotBalloon?.apply {
                // The bot hint returns only if the balloon has not been permanently dismissed.
                showAlignTop(botSimpleDraweeView)
            }

            // Show input panel
            bottomSectionLinearLayout
                    .animate()
                    .setInterpolator(AccelerateInterpolator())
                    .translationX(0f)

            // The 50 ms gap staggers the two slides: the panel comes in from the left first, then
            // the quick-reply strip leaves to the right and clears its items when it ends.
            try {
                delay(50L)
            } catch (e: CancellationException) {
                inputPanelSemaphore.release()
                throw e
            }
            // Hide quick reply
            quickReplyRecyclerView
                    .animate()
                    .setInterpolator(DecelerateInterpolator())
                    .translationX(AnimationUtils.screenWidth.toFloat())
                    .withEndAction {
                        quickReplyAdapter.clear()
                    }
        }

        inputPanelSemaphore.release()
    }

    private fun setupChatBotBalloon() {
        val pref = getSelledexSharedPreferences()
        // HAS_BOT_NOTICE defaults to true on a fresh install and becomes false only after the bot
        // button is tapped.
        val hasNotice = pref.getBoolean("HAS_BOT_NOTICE", true)

        if (hasNotice) {
            callBotBalloon = initChatBotBalloon()
            callBotBalloon?.apply {
                showAlignTop(binding.botSimpleDraweeView)
            }
        }
    }

    private suspend fun setQuickReply(uiEvent: ChatRoomViewModel.UiEvent.QuickReply) {
        // Same permit as setInputPanel, so the two transitions run one after another.
        inputPanelSemaphore.acquire()

        // While the strip is already visible, new replies only replace its data and scroll the
        // chat; no slide runs.
        if (isQuickReplyShowing) {
            quickReplyAdapter.setData(uiEvent.message)
            scrollToBottom()
            inputPanelSemaphore.release()
            return
        }

        isQuickReplyShowing = true
        isInputPanelShowing = false
        // The bot hint is dismissed because the input panel, with the bot button, is leaving.
        callBotBalloon?.dismiss()

        quickReplyAdapter.setData(uiEvent.message)

        binding.apply {
            // Show quick reply
            quickReplyRecyclerView.apply {
                // Resets the strip's scroll position before it slides in from the right.
                scrollToPosition(0)
                animate()
                        .setInterpolator(AccelerateInterpolator())
                        .translationX(0f)
            }

            // After 50 ms the input panel slides one screen width to the left, the opposite side
            // from where the quick replies wait.
            try {
                delay(50L)
            } catch (e: CancellationException) {
                inputPanelSemaphore.release()
                throw e
            }
            // Hide input panel
            bottomSectionLinearLayout
                    .animate()
                    .setInterpolator(DecelerateInterpolator())
                    .translationX(-AnimationUtils.screenWidth.toFloat())
        }

        // Scrolls the chat after the swap so the newest message stays in view above the strip.
        scrollToBottom()
        inputPanelSemaphore.release()
    }

    private fun setGiftAnimation(isPlay: Boolean) {
        binding.giftAnimationView.apply {
            if (isPlay) {
                // A visible gift is paused and replayed rather than shown twice. The popup
                // animation starts at once, and the Lottie playback begins 1500 ms later.
                if (visibility == View.VISIBLE) {
                    pauseAnimation()
                } else {
                    visibility = View.VISIBLE
                }
                startAnimation(android.view.animation.AnimationUtils.loadAnimation(this@ChatRoomActivity, R.anim.chat_room_gift_popup))
                postDelayed({
                    playAnimation()
                }, 1500L)
            } else {
                pauseAnimation()
                visibility = View.GONE
            }
        }
    }

    /**
     * Pops one queued animation per call. It runs first from handleUi and then from
     * animationView's end listener, until the queue is empty and isAnimating resets to false.
     */
    internal fun doKeywordAnimation() = binding.let { binding ->
        lifecycleScope.launch {
            // Play the next queued keyword animation, or stop when the queue is empty
            val animation = animationJobList.removeFirstOrNull()
            if (animation == null) {
                isAnimating.set(false)
                return@launch
            }
            binding.animationView.visibility = View.VISIBLE
            binding.animationView.setAnimation(animation)
            binding.animationView.playAnimation()
        }
    }

    private fun doDanceAnimation(animation: String) {
        binding.apply {
            danceAnimationView.visibility = View.VISIBLE
            danceAnimationView.setAnimation(animation)
            danceAnimationView.playAnimation()
        }
    }

    private fun setPromptText(uiEvent: ChatRoomViewModel.UiEvent.PromptText) {
        binding.apply {
            if (uiEvent.prompt.isVisible()) {
                promptTextView.text = uiEvent.prompt.text
                promptTextView.visibility = View.VISIBLE
            } else {
                promptTextView.visibility = View.GONE
            }
        }
    }

    private fun setBlocked() {
        binding.apply {
            // Blocking hides the countdown, the suspend hint and the whole input section before
            // confirming with a toast.
            countdownTextView.visibility = View.INVISIBLE
            suspendHintTextView.visibility = View.GONE
            bottomSectionLinearLayout.visibility = View.GONE
        }

        toast(getString(R.string.msg_block_success))
    }

    private fun scrollToBottom() {
        binding.messageRecyclerView.apply {
            try {
                // The last index is taken from the layout manager. With a single item the index is
                // 0 and nothing scrolls, and any exception from the scroll is ignored.
                val item = (layoutManager?.itemCount ?: 1) - 1
                if (item != 0)
                    smoothScrollToPosition(item)
            } catch (e: Exception) {

            }
        }
    }

    private fun showCostDialog() {
        // Both default to 0, and the dialog opens when either is non-zero, though only the paid
        // amount is passed to it.
        val cost = intent.getIntExtra(EXTRA_COST, 0)
        val paid = intent.getIntExtra(EXTRA_PAID, 0)
        if (cost != 0 || paid != 0)
            ChatRoomCostDialog.show(paid, supportFragmentManager)
    }

    /**
     * Tied to this activity's lifecycle and dismissed only in code: clicks, outside touches and
     * overlay clicks do not close it.
     */
    private fun initChatBotBalloon() = Balloon.Builder(this)
            .setLayout(R.layout.layout_bot_notice)
            .setArrowSize(10)
            .setIsVisibleArrow(true)
            .setArrowPosition(0.5f)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setRtlSupports(true)
            .setCornerRadius(4f)
            .setBackgroundColorResource(R.color.bg_balloon)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(this)
            .setDismissWhenShowAgain(true)
            .setDismissWhenClicked(false)
            .setDismissWhenTouchOutside(false)
            .setDismissWhenOverlayClicked(false)
            .setMarginBottom(10)
            .build()

    /**
     * Posted so the view has been laid out before animating. With isAnimate and isRefresh it runs
     * three 800 ms steps: up by the full base, back to 0, then to the new position. With isAnimate
     * alone it moves straight to the position in 800 ms, and without it the move takes 100 ms.
     */
    private fun animateEarning(base: Float, position: Float, isAnimate: Boolean, isRefresh: Boolean) = binding.earningImageView.post {
        if (isAnimate) {
            if (isRefresh) {
                binding.earningImageView.animate()
                        .translationY(-base)
                        .setInterpolator(AccelerateInterpolator())
                        .setDuration(800)
                        .withEndAction {
                            binding.earningImageView.animate()
                                    .translationY(0f)
                                    .setInterpolator(AccelerateInterpolator())
                                    .setDuration(800)
                                    .withEndAction {
                                        binding.earningImageView.animate()
                                                .translationY(position)
                                                .setInterpolator(DecelerateInterpolator())
                                                .setDuration(800)
                                                .start()
                                    }
                                    .start()
                        }
                        .start()
            } else {
                binding.earningImageView.animate()
                        .translationY(position)
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(800)
                        .start()
            }
        } else {
            binding.earningImageView.animate()
                    .translationY(position)
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(100)
                    .start()
        }
    }
    //endregion

    //region Action callback
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.chat_room, menu)
        // Publishing the menu lets the combined room/user/menu stream apply visibility rules.
        menuRelay.accept(menu)
        return true
    }

    private fun setupMenu(menuRoomAndMe: Pair<Menu, Pair<ChatRoom, Me>>) {
        // The menu, room and user come from the combineLatest in setupBinding.
        val (menu, roomAndMe) = menuRoomAndMe
        val (chatRoom, me) = roomAndMe

        // A Roo remote user hides every menu item.
        if (chatRoom.remoteUser?.isRoo() == true) {
            (0 until menu.size()).forEach { i ->
                menu.getItem(i).isVisible = false
            }
        }
        else {
            menu.findItem(R.id.pinItem)?.let {
                // Pin and unpin are mutually exclusive; a null isPin counts as not pinned.
                it.isVisible = chatRoom.isPin != true
            }

            menu.findItem(R.id.unpinItem)?.let {
                it.isVisible = chatRoom.isPin == true
            }

            menu.findItem(R.id.activateStreak)?.let {
                // Activating a streak is offered whenever a saved day count exists, including 0;
                // handleUi then shows the not-found dialog for 0.
                it.isVisible = chatRoom.savedMutualMessageDays != null
            }

            menu.findItem(R.id.addItem)?.let {
                // Add friend is shown only for non-friends who are available.
                it.isVisible = !chatRoom.isFriend() && !chatRoom.isNotAvailable(me.id)
            }

            menu.findItem(R.id.blacklistItem)?.let {
                // Blacklist and label are admin-only; suspend is allowed for admins and
                // moderators.
                it.isVisible = me.isAdmin()
            }

            menu.findItem(R.id.labelItem)?.let {
                it.isVisible = me.isAdmin()
            }

            menu.findItem(R.id.suspendItem)?.let {
                it.isVisible = me.isAdmin() || me.isMod()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                binding.editText.hideKeyboard()
                // The toolbar Up button hides the keyboard and lets the view model decide how to
                // leave, rather than finishing here.
                viewModel.inputs.onBackPressed()
                true
            }
            R.id.blockItem -> {
                block()
                true
            }
            R.id.leaveItem -> {
                leave()
                true
            }
            R.id.labelItem -> {
                viewModel.inputs.onLabelUser.accept(Unit)
                true
            }
            R.id.reportUserProfileItem -> {
                viewModel.inputs.onReportProfile.accept(Unit)
                true
            }
            R.id.blacklistItem -> {
                viewModel.inputs.onBlacklist.accept(Unit)
                true
            }
            R.id.suspendItem -> {
                viewModel.inputs.onSuspendUser.accept(Unit)
                true
            }
            R.id.addItem -> {
                viewModel.inputs.onAddFriend.accept(Unit)
                true
            }
            R.id.pinItem -> {
                viewModel.inputs.pinChatRoom()
                true
            }
            R.id.unpinItem -> {
                viewModel.inputs.unpinChatRoom()
                true
            }
            R.id.activateStreak -> {
                viewModel.inputs.onActivateClicked()
                true
            }
            // Cancel consumes the click and does nothing else.
            R.id.cancelItem -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showActivateStreakDialog(chatRoom: ChatRoom) {
        CommonDialog.Builder()
            .setTitle(R.string.resume_streak_dialog_text_title)
            .setDesc(getString(R.string.resume_streak_dialog_text_description, chatRoom.savedMutualMessageDaysBuyer, chatRoom.savedMutualMessageDays, chatRoom.savedMutualMessageDays))
            .setPositiveButton(getString(R.string.resume_streak_dialog_button_confirm), object : DialogAction() {
                override fun action() {
                    // Confirming passes the same ChatRoom snapshot that opened the dialog.
                    chatRoom.id?.let { viewModel.inputs.restoreStreak(it) }
                }
            })
            .setNegativeButton(R.string.resume_streak_dialog_button_back)
            .show(supportFragmentManager)
    }

    private fun showAlbum() {
        binding.apply {
            albumImageView.visibility = View.INVISIBLE
            albumCloseImageView.visibility = View.VISIBLE

            // The input section jumps down by the album's height and animates back to 0 over 100
            // ms while the album frame is made visible.
            val endTranslationY = albumFrameLayout.height.toFloat()
            val animator = ObjectAnimator.ofFloat(bottomSectionLinearLayout, "translationY", 0f).apply {
                duration = 100
            }
            AnimatorSet().apply {
                playTogether(listOf(animator))
                bottomSectionLinearLayout.translationY = endTranslationY
                albumFrameLayout.visibility = View.VISIBLE
                start()
            }

            web3BackgroundConstraintLayout.apply {
                // 280 px of bottom padding is added under the background, and the list gets that
                // plus the input panel spacer height, so the newest messages stay above the album.
                setPadding(paddingLeft, paddingTop, paddingRight, 280)
            }

            messageRecyclerView.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, binding.inputPanelSpace.height + 280)
            }

            scrollToBottom()
        }
    }

    /**
     * Reverses showAlbum: the input section slides down by the album's height and the album frame
     * is hidden when the animation ends. With runAnimation false the duration is 0.
     */
    private fun hideAlbum(runAnimation: Boolean) {
        binding.apply {
            albumImageView.visibility = View.VISIBLE
            albumCloseImageView.visibility = View.GONE

            val endTranslationY = albumFrameLayout.height.toFloat()
            val duration: Long = if (runAnimation) 100 else 0
            val animator = ObjectAnimator.ofFloat(bottomSectionLinearLayout, "translationY", endTranslationY).apply {
                this.duration = duration
                addListener(HideAlbumAnimatorListener(binding))
            }
            AnimatorSet().apply {
                playTogether(listOf(animator))
                start()
            }

            web3BackgroundConstraintLayout.apply {
                // Bottom padding goes back to 0 on both containers, undoing showAlbum's extra
                // space.
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }

            messageRecyclerView.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, 0)
            }
        }
    }

    private fun showPaidAlbum() {
        Analytics.Builder().logEvent(this, "paid_image_send_button_clicked")

        // UNLOCK_PICTURE_CHECKED skips the explanation dialog. It is written only when the
        // dialog's never-ask-again box reports true.
        if (getSelledexSharedPreferences().getBoolean("UNLOCK_PICTURE_CHECKED", false)) {
            launchPaidPicker(this)
        } else {
            CommonDialog.Builder()
                    .setTitle(R.string.dialog_text_title_paid_image_explain)
                    .setDesc(String.format(getString(R.string.dialog_text_description_paid_image_explain), unlockImgPrice))
                    .setCheckbox(getString(R.string.dialog_text_paid_image_explain_never_ask_again), object : DialogAction() {
                        override fun checkbox(result: Boolean) {
                            if (result) {
                                this@ChatRoomActivity.getSelledexSharedPreferences().edit(commit = false) {
                                    putBoolean("UNLOCK_PICTURE_CHECKED", true)
                                }
                            }
                        }
                    })
                    .setPositiveButton(R.string.dialog_button_paid_image_explain_confirm, object : DialogAction() {
                        override fun action() {
                            launchPaidPicker(this@ChatRoomActivity)
                        }
                    })
                    .singleButton()
                    .show(supportFragmentManager)
        }
    }

    private fun launchPaidPicker(activity: ChatRoomActivity) {
        // isPaidImg is set before launching so the shared result callback sends the images as
        // paid.
        activity.isPaidImg = true
        activity.imageTakerUtils.launchPicker(activity, 5, false, activity.getCurrentLanguage())
    }

    private fun sendMessage() {
        val text = binding.editText.text.toString()

        // Empty input is ignored. After sending, the field is cleared and any reply target is
        // dropped.
        if (text.isNotEmpty()) {
            viewModel.inputs.onSendText.accept(text)
            binding.editText.text?.clear()
            hideReplyLayout()
        }
    }

    private fun leave() {
        ChatRoomLeavingDialog.show(supportFragmentManager, object : DialogAction() {
            override fun onResult(result: String) {
                // The leaving dialog's result string is forwarded unchanged.
                viewModel.inputs.onLeave.accept(result)
            }
        })
    }

    private fun block() {
        CommonDialog.Builder()
                .setTitle(getString(R.string.dialog_title_block))
                .setDesc(getString(R.string.dialog_description_block))
                .setNegativeButton(getString(R.string.dialog_button_block_reject))
                .setPositiveButton(getString(R.string.dialog_button_block_confirm), object : DialogAction() {
                    override fun action() {
                        viewModel.inputs.onBlock.accept(Unit)
                    }
                })
                .show(supportFragmentManager)
    }

    private fun reportProfile(userId: String) {
        ReportUserDialog.Builder()
                .setUserId(userId)
                .setOnFinished(object : DialogAction() {
                    override fun action() {
                        // Finishing the report flow also closes the chat room.
                        finish()
                    }
                })
                .show(supportFragmentManager)
    }

    private fun suspend(userId: String) {
        SuspendUserDialog.Builder()
                .setUserId(userId)
                .setNewsFeedId("")
                .show(supportFragmentManager)
    }

    private fun blacklist(userId: String) {
        // Observes the work status and shows a toast only on success; other states are ignored.
        userViewModel.blacklistUser(userId).observe(this) { workInfo ->
            when (workInfo?.state) {
                WorkInfo.State.SUCCEEDED -> {
                    toast(getString(R.string.msg_text_add_to_black_list_successfully))
                }
                else -> {

                }
            }
        }
    }

    private fun labelUser(userId: String) {
        LabelUserDialog.Builder()
                .setUserId(userId)
                .show(supportFragmentManager)
    }

    override fun onSenderAvatarClick() {
        viewModel.inputs.onClickAvatar.accept(Unit)
    }

    /**
     * Builds the long-press sheet in a fixed order: reply if replyable, copy if there is text,
     * then unsend or resend/delete for own messages, or report for incoming text.
     */
    override fun onTextViewLongClick(message: Message) {
        // Direction 1 is treated as outgoing.
        val isOut = message.direction == 1
        val messageId = message.id
        val text = message.text

        BottomSheetOptionsDialog.Builder().apply {
            if (message.isReplyable()) {
                add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_reply_message), object : DialogAction() {
                    override fun action() {
                        showReplyLayout(message)
                    }
                }))
            }

            if (!text.isNullOrEmpty()) {
                add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.ucard_link_tutorial_button_copy), object : DialogAction() {
                    override fun action() {
                        // Copies the message text as plain-text clip data.
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
                    }
                }))
            }

            // Without a message id only the reply and copy options can appear.
            if (messageId.isNullOrEmpty()) {
                // Do nothing
            } else {
                if (isOut) {
                    // Returning from apply skips the unsend options for outgoing whispers while
                    // still showing the sheet with reply and copy.
                    if (message.isWhisper)
                        return@apply

                    // Outgoing messages with status 3 get resend and delete. Any other status gets
                    // unsend.
                    if (message.status == 3) {
                        setUnsendOptions(this, message)
                    } else {
                        add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_message_unsend), object : DialogAction() {
                            override fun action() {
                                messageViewModel.unsend(messageId)
                            }
                        }))
                    }
                } else if (message.messageType == "text") {
                    add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_report), object : DialogAction() {
                        override fun action() {
                            promptReportDialog(messageId)
                        }
                    }))
                }
            }
        }
        .show(supportFragmentManager)
    }

    override fun onImageViewLongClick(message: Message) {
        // Status 1 opens no sheet at all, and neither does a missing id.
        if (message.status == 1)
            return

        val messageId = message.id ?: return
        BottomSheetOptionsDialog.Builder().apply {
            if (message.isReplyable()) {
                add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_reply_message), object : DialogAction() {
                    override fun action() {
                        showReplyLayout(message)
                    }
                }))
            }

            // Unlike text, any incoming image can be reported, whatever its type.
            if (message.direction == 1) {
                if (message.status == 3) {
                    setUnsendOptions(this, message)
                } else {
                    add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_message_unsend), object : DialogAction() {
                        override fun action() {
                            messageViewModel.unsend(messageId)
                        }
                    }))
                }
            } else {
                add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_report), object : DialogAction() {
                    override fun action() {
                        promptReportDialog(messageId)
                    }
                }))
            }
        }
        .show(supportFragmentManager)
    }

    private fun promptReportDialog(messageId: String) {
        // Each option passes a distinct reason code, 1 to 4 in the listed order, and the sheet
        // adds a description view for the report.
        BottomSheetOptionsDialog.Builder().add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_report_sexual), object : DialogAction() {
            override fun action() {
                report(messageId, 1)
            }
        }))
        .add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_report_verbal), object : DialogAction() {
            override fun action() {
                report(messageId, 2)
            }
        }))
        .add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_report_span), object : DialogAction() {
            override fun action() {
                report(messageId, 3)
            }
        }))
        .add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_report_other), object : DialogAction() {
            override fun action() {
                report(messageId, 4)
            }
        }))
        .setupReportDescriptionView(true)
        .show(supportFragmentManager)
    }

    private fun showReplyLayout(message: Message) {
        binding.apply {
            // The view model learns the reply target first; the preview then uses the attachment
            // thumbnail when there is one.
            viewModel.inputs.onReplyMessage.accept(Optional(message))

            updateReplyLayout(message, message.attachment?.thumbnail)
        }
    }

    private fun updateReplyLayout(message: Message, imageUrl: String?) {
        binding.apply {
            // GIF messages always get the GIF preview. Otherwise a non-empty image URL decides
            // between image and text preview.
            if (message.messageType == "giphyId") {
                setupGiphyReply(message)
            } else {
                if (imageUrl.isNullOrEmpty()) {
                    setupTextReply(message)
                } else {
                    setupImageReply(imageUrl)
                }
            }

            replyUserNameTextView.text = message.getSenderDisplayName()

            // Only on the first show does it add the adapter footer and move the scroll-down
            // button up by the preview's measured height; the move waits in post for that height.
            // Replacing an open preview skips this so the button is not shifted twice.
            if (replyConstraintLayout.visibility != View.VISIBLE) {
                messageAdapter.setFooter(true)
                replyConstraintLayout.visibility = View.VISIBLE
                replyConstraintLayout.post {
                    val translationY = -binding.replyConstraintLayout.height.toFloat()
                    binding.scrollDownImageView.animate().setDuration(100L).translationYBy(translationY)
                }
            }
        }

        binding.editText.showKeyboard(200L)
    }

    private fun setupGiphyReply(message: Message) {
        binding.apply {
            replyTextTextView.text = getString(R.string.chat_bubble_text_reply_photo)
            replyImageCardView.visibility = View.GONE
            replyGiphyCardView.visibility = View.VISIBLE
            // The GIF view is set only when an id can be read from the message text.
            message.getGiphyIdFromText()?.also {
                replyGiphyMediaView.setMediaWithId(it)
            }
        }
    }

    private fun setupTextReply(message: Message) {
        binding.apply {
            replyTextTextView.text = message.text
            replyImageCardView.visibility = View.GONE
            // Clears any previous image so a stale thumbnail does not remain from an earlier image
            // reply.
            replyImageView.setActualImageResource(0)
            replyGiphyCardView.visibility = View.GONE
        }
    }

    private fun setupImageReply(imageUrl: String?) {
        binding.apply {
            replyTextTextView.text = getString(R.string.chat_bubble_text_reply_photo)
            replyImageView.show(imageUrl)
            replyImageCardView.visibility = View.VISIBLE
            replyGiphyCardView.visibility = View.GONE
        }
    }

    /**
     * Mirrors updateReplyLayout: only when the preview is visible does it clear the view model's
     * reply target and the preview fields, remove the footer and move the scroll-down button back
     * down by the preview height.
     */
    private fun hideReplyLayout() {
        binding.apply {
            if (replyConstraintLayout.visibility == View.VISIBLE) {
                messageAdapter.setFooter(false)
                viewModel.inputs.onReplyMessage.accept(Optional(null))
                replyUserNameTextView.text = null
                replyTextTextView.text = null
                replyImageView.setActualImageResource(0)
                replyConstraintLayout.visibility = View.GONE
                replyConstraintLayout.post {
                    val translationY = binding.replyConstraintLayout.height.toFloat()
                    binding.scrollDownImageView.animate().setDuration(100L).translationYBy(translationY)
                }
            }
        }
    }

    private fun report(messageId: String, reasonCode: Int) {
        // Success shows a confirmation toast. Failure shows the worker's ERROR_REASON output, or a
        // generic text when it is absent, and other states are ignored.
        messageViewModel.report(messageId, reasonCode).observe(this) { workInfo ->
            when (workInfo?.state) {
                WorkInfo.State.SUCCEEDED -> {
                    toast(getString(R.string.msg_message_report_successfully))
                }
                WorkInfo.State.FAILED -> {
                    toastLong(workInfo.outputData.getString("ERROR_REASON") ?: "Unknown reason.")
                }
                else -> {

                }
            }
        }
    }

    override fun onSubscribe() {
        viewModel.inputs.onSubscribe.accept(Unit)
    }

    override fun onUnlock(message: Message) {
        // The tap is logged, then the unlock runs only after the confirmation dialog, which shows
        // the cached price.
        Analytics.Builder()
                .setEventProperty("message_id", message.id)
                .logEvent(this, "paid_image_unclock_button_clicked")

        CommonDialog.Builder()
                .setTitle(R.string.dialog_text_title_confirm_to_unlock_paid_image)
                .setDesc(String.format(getString(R.string.dialog_text_description_confirm_to_unlock_paid_image), unlockImgPrice))
                .setNegativeButton(R.string.dialog_button_confirm_to_unlock_paid_image_cancel)
                .setPositiveButton(R.string.dialog_button_confirm_to_unlock_paid_image_confirm, object : DialogAction() {
                    override fun action() {
                        viewModel.inputs.onUnlock(this@ChatRoomActivity, message)
                    }
                })
                .show(supportFragmentManager)
    }

    override fun onDownVote(messageId: String) {
        viewModel.inputs.onDownVote(messageId)
    }

    override fun onResend(message: Message) {
        // Status 1 gets no resend sheet, matching the long-press handlers.
        if (message.status == 1)
            return

        BottomSheetOptionsDialog.Builder().also {
            setUnsendOptions(it, message)
        }.show(supportFragmentManager)
    }

    /**
     * Adds resend and delete options to a sheet being built; used for status 3 messages and for
     * onResend.
     */
    private fun setUnsendOptions(builder: BottomSheetOptionsDialog.Builder, message: Message) {
        builder.add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_resend), object : DialogAction() {
            override fun action() {
                viewModel.inputs.onResend.accept(message)
            }
        }))
                .add(BottomSheetOptionsDialog.ButtonItem(getString(R.string.bottom_sheet_delete), object : DialogAction() {
                    override fun action() {
                        message.id?.let { viewModel.inputs.onDelete.accept(it) }
                    }
                }))
    }

    //endregion

    //region Life cycle traker
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 5 is handled: the store is always reconnected, and on RESULT_OK the
        // success dialog shows and every message row is rebound after the view model is told of
        // the subscription.
        if (requestCode == 5) {
            viewModel.inputs.onConnectStore()

            if (resultCode == Activity.RESULT_OK) {
                SubscriptionSuccessDialogFragment.show(supportFragmentManager)

                viewModel.inputs.onSubscribed()
                messageAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun BlurView.setBlur(isWeb3: Boolean) {
        setBlurEnabled(isWeb3)
        invalidate()
    }

    private fun BlurView.init() {
        // Setup is skipped when the view is not attached or the window has no background. The
        // caller posts this so the view is attached by then.
        if (!isAttachedToWindow) { return }
        val windowBackground = binding.root.context.let { context ->
            (context as? Activity)?.window?.decorView
        }?.background ?: return

        // Blur samples binding.root and clears each frame with the window background drawable,
        // using a blur radius of 0.1.
        setupWith(binding.root)
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(0.1f)

    }

    /**
     * Reflects the last bound room; false until bindChatRoom runs.
     */
    override fun isMyRoo(): Boolean = isRoo

    override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
        // A picked GIF is sent as a text message whose body is a JSON object with the media's id
        // and type.
        val mediaObj = JSONObject()
        mediaObj.put("id", media.id)
        mediaObj.put("type", media.type)
        val giphyRaw = mediaObj.toString()
        viewModel.inputs.onSendText.accept(giphyRaw)
    }

    override fun onDismissed(selectedContentType: GPHContentType) {
    }

    override fun didSearchTerm(term: String) {

    }
    //endregion
}
