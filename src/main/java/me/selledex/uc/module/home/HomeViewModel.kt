/*
 * Drives the home card feed. UI events arrive through Rx relays; topics and paged news feeds load
 * from repositories; the signed-in user and a like limit are tracked; results go back as LiveData
 * values and one-shot HomeUiEvent emissions on a SharedFlow. On first load, onCreate combined with
 * the first Me value runs loadTopics, which sets selectedTopic. Each selectedTopic with an id
 * resets newsFeedPage to 1, and each newsFeedPage value calls loadNewsFeeds for the topic held at
 * that moment. loadNewsFeed only moves newsFeedPage forward or re-emits it, so paging needs a
 * topic to have been selected first. All subscriptions are built in init after injection, and
 * onDestroy or onCleared tears them down.
 */
package me.selledex.uc.module.home

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.os.CountDownTimer
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.orhanobut.logger.Logger
import com.vicpin.krealmextensions.queryFirst
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.utils.LocationUtils
import me.selledex.uc.libs.utils.RemoteConfigCache
import me.selledex.uc.manager.PhotoVerificationManager
import me.selledex.uc.model.CardTutorial
import me.selledex.uc.model.InstantMatch
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeedNew
import me.selledex.uc.model.SwipeLimit
import me.selledex.uc.model.Topic
import me.selledex.uc.network.ApiConfig
import me.selledex.uc.network.ErrorConverter
import me.selledex.uc.remote.repository.AnalyticsRepository
import me.selledex.uc.remote.repository.DidRepository
import me.selledex.uc.remote.repository.InstantMatchRepository
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MissionRepository
import me.selledex.uc.remote.repository.NewsFeedRepository
import me.selledex.uc.remote.repository.TopicRepository
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as its own inputs and outputs. The relays are what the view pushes to, and the LiveData and
 * flows are what it observes. Injected fields must be filled by the inject call at the start of
 * init before any subscription reads them.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application), HomeViewModelInputs,
    HomeViewModelOutputs, HomeViewModelType {

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    @Inject
    lateinit var didRepository: DidRepository

    @Inject
    lateinit var errorConverter: ErrorConverter

    @Inject
    lateinit var instantMatchRepository: InstantMatchRepository

    /**
     * Cleared to false, together with isSwipeable becoming true, when unlockLikeLimitFinished
     * fires.
     */
    private var _isSwipeRestricted = false

    override val isSwipeRestricted: Boolean
        get() = _isSwipeRestricted

    /**
     * At most one countdown exists. setupLikeLimitTimer creates it only when this is null, and
     * onFinish nulls it. onDestroy, onCleared and an already-passed reset time cancel it and null
     * it.
     */
    internal var likeLimitTimer: CountDownTimer? = null

    // SelledexApplication.component.inject is only used in main init block
    // don't remove the @Inject annotation

    @Inject
    lateinit var meRepository: MeRepository

    @Inject
    lateinit var missionRepository: MissionRepository

    @Inject
    lateinit var newsFeedRepository: NewsFeedRepository

    @Inject
    lateinit var photoVerificationManager: PhotoVerificationManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var topicRepository: TopicRepository

    /**
     * As a BehaviorRelay it replays its last value to new subscribers. Combined with meRelay, the
     * first-load block runs once both have emitted.
     */
    override val onCreate: BehaviorRelay<Unit> = BehaviorRelay.create()
    override val onDestroy: PublishRelay<Unit> = PublishRelay.create()
    override val onLoadWelcomeString: PublishRelay<Unit> = PublishRelay.create()
    override val onTopicSelected: PublishRelay<Topic> = PublishRelay.create()
    /**
     * Starts false, so returning to the tab refreshes nothing until something sets it true. The
     * return handler sets it back to false after one refresh.
     */
    override val onRefreshNewsFeed: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    override val onDrawerOpened: PublishRelay<Unit> = PublishRelay.create()
    override val onDrawerClosed: PublishRelay<Unit> = PublishRelay.create()
    override val onTopicUnlocked: PublishRelay<String> = PublishRelay.create()
    override val onSwitched: PublishRelay<Unit> = PublishRelay.create()
    override val onRetry: PublishRelay<Unit> = PublishRelay.create()
    /**
     * True asks for the next page; false re-requests the current page (see the newsFeedPage
     * handler below).
     */
    override val loadNewsFeed: PublishRelay<Boolean> = PublishRelay.create()
    override val onLike: PublishRelay<Pair<NewsFeedNew, HomeFragment.LikeThrough?>> = PublishRelay.create()
    override val onCardCanceled: PublishRelay<Unit> = PublishRelay.create()
    override val onRead: PublishRelay<String> = PublishRelay.create()
    override val onReply: PublishRelay<NewsFeedNew> = PublishRelay.create()
    override val onCreateInstantMatch: PublishRelay<Unit> = PublishRelay.create()
    override val onAdImpression: PublishRelay<Unit> = PublishRelay.create()
    override val onCoinButtonClick: PublishRelay<Unit> = PublishRelay.create()
    override val onCoinButtonLongClick: PublishRelay<Unit> = PublishRelay.create()
    override val onCheckPasswordAndAuthMe: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Holds the current topic and why it was chosen. Paging, the drawer logic and onRetry read its
     * latest value; onRetry treats no value as topics never loaded.
     */
    override val selectedTopic: BehaviorRelay<Pair<Topic, LoadNewsFeedFrom>> = BehaviorRelay.create()
    /**
     * Tells the view which tab index to show. It is sent 0 on returning to home, and the preferred
     * topic's position after an unlock.
     */
    override val selectTopicIndex: PublishRelay<Int> = PublishRelay.create()
    override val topics: LiveData<List<Topic>>
    override val roobieAmount: LiveData<String>
    override val missionBadge: LiveData<Boolean>
    override val cardStackState: LiveData<HomeFragment.CardStackState>
    override val isSwipeable: LiveData<Boolean>
    override val newsFeedLiveData: LiveData<List<NewsFeedNew>>
    override val locationLiveData: LiveData<Location>
    /**
     * Filled only by setupLikeLimit, with the stored SwipeLimit or a new default one. onLike and
     * onCardCanceled use withLatestFrom on it, so they drop events until the first onSwitched.
     */
    override val swipeLimitRelay: BehaviorRelay<SwipeLimit> = BehaviorRelay.create()

    /**
     * No replay and no buffer. With no collector an event is dropped; with a collector, emit
     * suspends until delivery. Every emit here therefore runs inside a coroutine.
     */
    internal val _uiEvent = MutableSharedFlow<HomeUiEvent>()
    override val uiEvent: SharedFlow<HomeUiEvent> = _uiEvent

    private val _loadAd = MutableLiveData<Boolean>()
    override val loadAd: LiveData<Boolean> = _loadAd

    private val _adDisplayRule = MutableLiveData<Int>()
    override val adDisplayRule: LiveData<Int> = _adDisplayRule

    private val _howToKnowData = MutableLiveData<me.selledex.uc.model.HowToKnowLanguageData>()
    override val howToKnowData: LiveData<me.selledex.uc.model.HowToKnowLanguageData> = _howToKnowData

    override val inputs: HomeViewModelInputs = this
    override val outputs: HomeViewModelOutputs = this

    /**
     * Null until the first-load block copies the user's avatarABTestGroup.
     */
    private val _avatarTestGroup = MutableStateFlow<String?>(null)
    override val avatarTestGroup: StateFlow<String?> = _avatarTestGroup

    private val disposeBag = CompositeDisposable()
    /**
     * The welcome and tutorial loaders fetch and activate this instance. fetchAdDisplayRule reads
     * it without fetching.
     */
    internal val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * 要抓第幾頁的資料
     */
    private val newsFeedPage = BehaviorRelay.create<Int>()

    /**
     * 我
     */
    private val meRelay = BehaviorRelay.create<Me>()

    /**
     * 熱門話題
     */
    private val hotTopicRelay = BehaviorRelay.create<Topic>()

    /**
     * 潛在喜歡主題
     */
    private val interestsRelay = BehaviorRelay.create<List<Topic>>()

    /**
     * Fired when the like limit's reset time has passed, either at once in setupLikeLimit or from
     * the timer's onFinish. Its subscriber re-enables swiping.
     */
    private val unlockLikeLimitFinished = PublishRelay.create<Unit>()

    internal val context: Context get() = getApplication<Application>().applicationContext

    init {
        // Must run first, because the subscriptions below read the injected repositories and
        // sharedPreferences, and an unset lateinit field throws when read.
        SelledexApplication.component.inject(this)

        // Local mutable holders are created and assigned to the read-only overrides. Subscriptions
        // and private loaders post to them, while outside code sees only LiveData.
        val topics = MutableLiveData<List<Topic>>()
        val roobieAmount = MutableLiveData<String>()
        val missionBadge = MutableLiveData<Boolean>()
        val cardStackState = MutableLiveData<HomeFragment.CardStackState>()
        val isSwipeable = MutableLiveData<Boolean>()
        val newsFeedLiveData = MutableLiveData<List<NewsFeedNew>>()
        val locationLiveData = MutableLiveData<Location>()
        this.topics = topics
        this.roobieAmount = roobieAmount
        this.missionBadge = missionBadge
        this.cardStackState = cardStackState
        this.isSwipeable = isSwipeable
        this.newsFeedLiveData = newsFeedLiveData
        this.locationLiveData = locationLiveData

        /**
         * 我的
         * - 顯示 RoobieCoin 的剩餘額度
         */
        meRelay.subscribeOn(Schedulers.single())
            .map { it.uCoins.toString() }
            .distinctUntilChanged()
            .subscribe {
                // distinctUntilChanged skips repeats: two Me updates that both hold 120 coins post
                // "120" once. postValue lets this run from whichever thread delivered the Me.
                roobieAmount.postValue(it)
            }.disposeBy(disposeBag)

        /**
         * - 是否可以 swipe
         */
        Observables.combineLatest(
            meRelay
                .map { it.isVIP }
                .distinctUntilChanged(),
            swipeLimitRelay
        )
            .subscribeOn(Schedulers.single())
            // A VIP or a SwipeLimit that allows it may swipe. Nothing posts until both meRelay
            // and swipeLimitRelay have a value; each new SwipeLimit re-posts it.
            .subscribe(SwipeableConsumer(isSwipeable))
            .disposeBy(disposeBag)

        // The only source of meRelay values here. Every withLatestFrom(meRelay) below drops events
        // until this first emits. An error is printed and ends this stream.
        meRepository.getMeObservable()
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { it.printStackTrace() }, onNext = {
                meRelay.accept(it)
            }).disposeBy(disposeBag)

        swipeLimitRelay.observeOn(Schedulers.io())
            .subscribe { Logger.d(it) }
            .disposeBy(disposeBag)

        /**
         * 當剛進來這頁面的時候
         * - 拿取話題類別
         */
        Observable.combineLatest(onCreate, meRelay, BiFunction { _: Unit, me: Me -> me })
            .take(1)
            .subscribe { me ->
                loadTopics(
                    LoadNewsFeedFrom.AppReopen,
                    topics,
                    hotTopicRelay,
                    selectedTopic,
                    selectTopicIndex,
                    cardStackState = cardStackState
                )
                // Set once, since take(1) ends this block after the first onCreate-and-Me pair.
                _avatarTestGroup.value = me.avatarABTestGroup

                // The in-app review flag is only read here. The prompt goes out as a one-shot
                // event from viewModelScope because emit suspends.
                if (sharedPreferences.getBoolean("IS_LAUNCH_IN_APP_REVIEW", false)) {
                    viewModelScope.launch {
                        _uiEvent.emit(HomeUiEvent.RunAppReview)
                    }
                }
                // Uses the forced check, so a stored FORCE_SETUP_PASSWORD flag re-prompts on
                // launch.
                checkPhotoVerifiedAndPasswordSet(me, true)
                checkHowToKnowSet(me.howToKnow)
            }.disposeBy(disposeBag)

        /**
         * 歡迎訊息
         */
        onLoadWelcomeString.subscribeOn(Schedulers.io())
            .subscribe {
                // Each request triggers a fresh Remote Config fetch, and the string reaches the
                // view as ShowWelcome.
                getWelcomeString(_uiEvent)
            }.disposeBy(disposeBag)

        /**
         * 換分頁時
         * - 重新拿 like 的限制
         * - 第一次去拿 TUTORIAL
         * - 重新拿任務數
         */
        onSwitched.subscribe {
            // Runs on every switch, including the first. setupLikeLimit is what first fills
            // swipeLimitRelay, so likes and card cancels wait for this.
            setupLikeLimit()
            getTutorial(_uiEvent)
            getMissionCount(missionBadge)
        }.disposeBy(disposeBag)

        /**
         * 從其他頁面回到 HOME 頁時
         * - 重新拿話題類型
         */
        onSwitched.skip(1)
            .withLatestFrom(onRefreshNewsFeed)
            .filter { it.second }
            .withLatestFrom(hotTopicRelay)
            .map { it.second to LoadNewsFeedFrom.AppReopen }
            .subscribe {
                // The flag is reset first, so the next switch refreshes only if something sets it
                // true again. Reselecting the hot topic as AppReopen resets newsFeedPage to 1
                // through the selectedTopic subscription.
                onRefreshNewsFeed.accept(false)
                selectTopicIndex.accept(0)
                selectedTopic.accept(it)
                // Refreshes the topic list without changing the selection. A failed fetch leaves
                // the old list in place.
                viewModelScope.launch(Dispatchers.IO) {
                    topicRepository.fetchTopics().getOrNull()?.sortedBy { topic -> topic.id }?.let { list ->
                        topics.postValue(list)
                    }
                }
            }.disposeBy(disposeBag)

        /**
         * 離開主頁
         * - 清空 likeTimer
         * - 清空 disposeBag
         */
        onDestroy.subscribe {
            // The countdown is cancelled so no later onFinish pushes into unlockLikeLimitFinished.
            likeLimitTimer?.cancel()
            likeLimitTimer = null
            // Disposes every subscription registered with disposeBy(disposeBag) in init, this one
            // included. init does not run again, so the relays stop driving anything.
            disposeBag.clear()
        }.disposeBy(disposeBag)

        /**
         * network error 出現時
         * - 重拚
         */
        onRetry.subscribe {
            // No selectedTopic value means no topic was ever selected, for example because the
            // first topic fetch failed, so the whole topic load runs again. Otherwise the current
            // page is requested again.
            if (selectedTopic.value == null) {
                loadTopics(
                    LoadNewsFeedFrom.AppReopen,
                    topics,
                    hotTopicRelay,
                    selectedTopic,
                    selectTopicIndex,
                    cardStackState = cardStackState
                )
            } else {
                loadNewsFeed.accept(false)
            }
        }.disposeBy(disposeBag)

        /**
         * 當要
         *  - 下一頁
         *  - 重新 reset
         */
        loadNewsFeed.withLatestFrom(newsFeedPage)
            .subscribe {
                // Worked example: with page 3 current, true gives 4, while false re-emits 3 and so
                // reloads page 3. Nothing happens until newsFeedPage has a value.
                val idx = if (it.first) it.second + 1 else it.second
                newsFeedPage.accept(idx)
            }.disposeBy(disposeBag)

        // Compares ids, so tapping the tab already shown does not reset paging.
        onTopicSelected.withLatestFrom(selectedTopic)
            .filter { it.first.id != it.second.first.id }
            .map { it.first }
            .subscribe {
                selectedTopic.accept(it to LoadNewsFeedFrom.TopicSwitch)
            }.disposeBy(disposeBag)

        // Refetches topics and passes the unlocked id as the preferred topic, so that topic
        // becomes selected and its tab index is sent.
        onTopicUnlocked.subscribe {
            loadTopics(
                LoadNewsFeedFrom.TopicSwitch,
                topics,
                hotTopicRelay,
                selectedTopic,
                selectTopicIndex,
                it,
                cardStackState
            )
        }.disposeBy(disposeBag)

        // Sends the latest SwipeLimit along with the cancel event.
        onCardCanceled.withLatestFrom(swipeLimitRelay)
            .subscribe {
                viewModelScope.launch(Dispatchers.Main) {
                    emitLikeLimit(it, this@HomeViewModel)
                }
            }.disposeBy(disposeBag)

        // Each page value loads that page for the topic current at that moment. A page set before
        // any topic is dropped by withLatestFrom.
        newsFeedPage.withLatestFrom(selectedTopic)
            .subscribe {
                Logger.i("newsFeedPage: ${it.first}")
                loadNewsFeeds(it.second.first, it.first, it.second.second, cardStackState, newsFeedLiveData)
            }.disposeBy(disposeBag)

        // Topics with a null id are skipped. interestsRelay is emptied before paging resets, so
        // the next drawer open records a fresh snapshot.
        selectedTopic.filter { it.first.id != null }
            .subscribe {
                interestsRelay.accept(emptyList())
                newsFeedPage.accept(1)
            }.disposeBy(disposeBag)

        /** 1日抽屜打開
         * 假如所選話題為一般話題
         * interestsRelay = 我的潛在喜歡話題 perference
         */
        onDrawerOpened.observeOn(Schedulers.single())
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .withLatestFrom(selectedTopic)
            .filter { it.second.first.isNewsFeedListDefault }
            .withLatestFrom(meRelay.map { it.interests })
            .map { it.second }
            .subscribe(interestsRelay)
            .disposeBy(disposeBag)

        /** 2日抽屜關閉
         * 假如所選話題為一般話題, 且長度大於 3
         * 所選 topic 比較 interests, 有差異的話, 更新 newsFeedPage
         */
        onDrawerClosed.observeOn(Schedulers.single())
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .withLatestFrom(selectedTopic)
            .filter { it.second.first.isNewsFeedListDefault }
            .withLatestFrom(meRelay.map { it.interests })
            .map { it.second }
            .filter { interests ->
                val currentInterestIds = interests.map { it.id }.sortedBy { it }
                // interestsRelay holds the interests captured when the drawer opened, or an empty
                // list after a topic change. This compares the user's current interests with that
                // snapshot, with ids sorted so order does not matter.
                val preferenceInterestIds = interestsRelay.value?.map { it.id }?.sortedBy { it }
                // Example: current ids [1,2,3,5] against a snapshot of [1,2,3,4] differ, so page 1
                // reloads. Three or fewer interests, or an unchanged set, reload nothing.
                interests.size > 3 && currentInterestIds != preferenceInterestIds
            }
            .map { 1 }
            .subscribe(newsFeedPage)
            .disposeBy(disposeBag)

        /** 強制設定
         * 當關閉抽屜時
         * 當沒有設定興趣時, 就強制設定
         *
         */
        onDrawerClosed.observeOn(Schedulers.single())
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .withLatestFrom(meRelay)
            .subscribe {
                // Runs on every drawer close, whatever the topic. An empty interest list asks the
                // view to force interest setup.
                viewModelScope.launch {
                    if (it.second.interests.isEmpty()) {
                        _uiEvent.emit(HomeUiEvent.InterestSetting)
                    }
                }
            }.disposeBy(disposeBag)

        onLike.withLatestFrom(swipeLimitRelay)
            .subscribe {
                val newsFeed = it.first.first
                val likeThrough = it.first.second
                val swipeLimit = it.second
                like(newsFeed, likeThrough, swipeLimit, swipeLimitRelay, unlockLikeLimitFinished, _uiEvent)
            }.disposeBy(disposeBag)

        onRead.subscribe { newsFeedId ->
            read(newsFeedId)
        }.disposeBy(disposeBag)

        // Replies wait for the first Me, and reply only forwards the card as a Reply event.
        onReply.withLatestFrom(meRelay)
            .subscribe {
                val me = it.second
                val newsFeed = it.first
                reply(me, newsFeed, _uiEvent)
            }.disposeBy(disposeBag)

        // Each create request takes just the relay's current value, so one tap maps to one match.
        // The analytics event is logged before the request is made.
        onCreateInstantMatch.flatMap { instantMatchRepository.getInstantMatchRelay().take(1) }
            .subscribe {
                Analytics.Builder()
                    .setEventProperty("channel", "hp_swipe_all_cards")
                    .logEvent(context, "instant_chat_clicked")
                createInstantMatch(it, _uiEvent)
            }.disposeBy(disposeBag)

        // Each ad impression is reported, then re-reads the current user and the Remote Config rule.
        onAdImpression.subscribe {
            viewModelScope.launch(Dispatchers.IO) {
                postImpressionEvent(this@HomeViewModel)
                fetchAdDisplayRule()
            }
        }.disposeBy(disposeBag)

        // Taps before the first Me are dropped; later taps log the event and open the coin screen.
        onCoinButtonClick.withLatestFrom(meRelay)
            .subscribe {
                Analytics.Builder().logEvent(context, "coin_clicked")
                viewModelScope.launch {
                    _uiEvent.emit(HomeUiEvent.OpenMissionBoard)
                }
            }.disposeBy(disposeBag)

        // Only users whose isAdmin is true get the admin coin screen.
        onCoinButtonLongClick.withLatestFrom(meRelay).subscribe {
            if (it.second.isAdmin()) {
                viewModelScope.launch {
                    _uiEvent.emit(HomeUiEvent.ShowSearchNewsFeedDialog)
                }
            }
        }.disposeBy(disposeBag)

        // take(1) comes before withLatestFrom. If Me has not arrived, that first request is
        // dropped and later ones are never seen. This path uses the non-forced check.
        onCheckPasswordAndAuthMe.take(1).withLatestFrom(meRelay)
            .subscribe {
                checkPasswordSetAndPhotoVerified(it.second)
            }.disposeBy(disposeBag)

        unlockLikeLimitFinished.subscribeOn(Schedulers.io())
            .subscribe {
                // Runs whichever way the limit ended: an expired stored reset time or the timer
                // finishing.
                _isSwipeRestricted = false
                isSwipeable.postValue(true)
            }
            .disposeBy(disposeBag)

        // Each location is posted for the view. An error is printed and ends this stream.
        LocationUtils.instance.locationRelay
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { it.printStackTrace() }, onNext = {
                locationLiveData.postValue(it)
            }).disposeBy(disposeBag)

        // Loads the ad rule once at creation; onAdImpression triggers later refreshes.
        fetchAdDisplayRule()
    }

    /**
     * Same teardown as onDestroy, run when the ViewModel is discarded. Clearing an already-cleared
     * bag has no effect.
     */
    override fun onCleared() {
        likeLimitTimer?.cancel()
        likeLimitTimer = null
        disposeBag.clear()
        super.onCleared()
    }

    // 檢查是否需要強制設定密碼和認證照片
    override fun checkIfForcePasswordSetAndPhotoVerified() {
        // Does nothing until meRelay has a value. It uses the forced check, like the first load.
        meRelay.value?.let { me ->
            checkPhotoVerifiedAndPasswordSet(me, true)
        }
    }

    /**
     * Only an unverified photo combined with the Auth Me switch being on shows the dialog.
     * Otherwise the card goes through onReply and is paired with the latest Me.
     */
    override fun verifyPhotoBeforeReply(newsFeed: NewsFeedNew) {
        viewModelScope.launch {
            val photoVerified = photoVerificationManager.getIsPhotoVerified()
            val authMeOn = RemoteConfigCache.isAuthMeOn
            // 檢查是否應該顯示 Auth Me
            val showAuthMeDialog = !photoVerified && authMeOn
            if (showAuthMeDialog) {
                _uiEvent.emit(HomeUiEvent.ShowAuthmeDialog)
            } else {
                onReply.accept(newsFeed)
            }
        }
    }

    // 建立資料，檢查是否需要設定
    private fun checkHowToKnowSet(howToKnow: String?) {
        // Null and empty both count as unset, so either prompts ShowHowToKnow.
        if (howToKnow.isNullOrEmpty()) {
            viewModelScope.launch {
                // The screen collects from its start, after onCreate has come: wait for it, so that the event isn't lost.
                _uiEvent.subscriptionCount.first { it > 0 }
                _uiEvent.emit(HomeUiEvent.ShowHowToKnow)
            }
        }
    }

    // 檢查目前認證狀態, 然後決定是否要跳轉強制設定 照片認證 or 密碼
    private fun checkPasswordSetAndPhotoVerified(me: Me) {
        // Non-forced variant: only checkPasswordSet runs.
        checkPhotoVerifiedAndPasswordSet(me, false)
    }

    /**
     * Both checks run in order in one coroutine, so the flag checkPasswordSet writes is already in
     * place when checkForcePasswordSet reads it. With forceCheck, a user with neither
     * passwordSetAt nor googleEmail gets SetPassword from each check in turn.
     */
    internal fun checkPhotoVerifiedAndPasswordSet(me: Me, forceCheck: Boolean) {
        viewModelScope.launch {
            checkPasswordSet(me)
            if (forceCheck) {
                checkForcePasswordSet(me)
            }
        }
    }

    private suspend fun checkPasswordSet(me: Me) {
        // A Google email counts as a login. Only users with neither a password time nor a Google
        // email are prompted, and the stored flag makes later forced checks prompt again.
        if (me.passwordSetAt == null && me.googleEmail == null

        ) {
            context.getSelledexSharedPreferences().edit {
                putBoolean("FORCE_SETUP_PASSWORD", true)
            }
            _uiEvent.emit(HomeUiEvent.SetPassword)
        }
    }

    private suspend fun checkForcePasswordSet(me: Me) {
        // Same condition as checkPasswordSet plus the stored flag. It re-prompts users already
        // sent to password setup but never sets the flag itself.
        if (me.passwordSetAt == null && context.getSelledexSharedPreferences().getBoolean("FORCE_SETUP_PASSWORD", false)

            && me.googleEmail == null
        ) {
            _uiEvent.emit(HomeUiEvent.SetPassword)
        }
    }

    private fun setupLikeLimit() {
        // queryFirst yields the stored SwipeLimit or null.
        var swipeLimit = SwipeLimit().queryFirst()
        if (swipeLimit != null) {
            // Example: a resetAt one hour ahead starts a one-hour timer. A resetAt already past
            // cancels any timer and unlocks at once.
            if (swipeLimit.resetAt <= System.currentTimeMillis()) { // if reached the date
                likeLimitTimer?.cancel()
                likeLimitTimer = null
                unlockLikeLimitFinished.accept(Unit)
            } else {
                setupLikeLimitTimer(swipeLimit.resetAt, unlockLikeLimitFinished)
            }
        } else {
            // With nothing stored, a default SwipeLimit is published so that withLatestFrom
            // consumers can proceed.
            swipeLimit = SwipeLimit()
        }
        // Published on every switch, which also re-posts isSwipeable through combineLatest.
        swipeLimitRelay.accept(swipeLimit)
    }

    private fun getMissionCount(missionBadge: MutableLiveData<Boolean>) {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed result leaves the badge as it was. A success with a null count is treated
            // as 0 and hides the badge.
            val result = missionRepository.getIncompleteMissionCount()
            if (result.isSuccess) {
                val count = result.getOrNull() ?: 0
                missionBadge.postValue(count > 0)
            }
        }
    }

    private fun getWelcomeString(uiEvent: MutableSharedFlow<HomeUiEvent>) {
        // Each call creates a new single-thread executor to receive the completion callback. The
        // event itself is emitted from viewModelScope.
        val executor = Executors.newSingleThreadExecutor()
        remoteConfig.fetchAndActivate().addOnCompleteListener(executor) {
            if (it.isSuccessful) {
                viewModelScope.launch {
                    uiEvent.emit(HomeUiEvent.WelcomeString(remoteConfig.getString("welcome_string")))
                }
            } else {
                // Failures are only recorded, and no welcome event is sent.
                it.exception?.let { exception ->
                    exception.record()
                }
            }
            executor.shutdown()
        }
    }

    /**
     * Returns without fetching once the stored tutorial step is 2 or more. A missing value reads
     * as 0, so users with no stored step still get the tutorial.
     */
    private fun getTutorial(uiEvent: MutableSharedFlow<HomeUiEvent>) {
        /**
         * 如果使用者還需要學習, 就拿資料
         */
        if (sharedPreferences.getInt("CARD_TUTORIAL_CURRENT_STEP", 0) >= 2) return
        val executor = Executors.newSingleThreadExecutor()
        remoteConfig.fetchAndActivate().addOnCompleteListener(executor) { completeTask ->
            if (completeTask.isSuccessful) {
                try {
                    // Parsing is inside try, so malformed JSON is recorded instead of thrown on
                    // the executor thread.
                    val json = remoteConfig.getString("card_tutorials")
                    // The TypeToken carries the List element type that Gson needs for the
                    // CardTutorial items.
                    val tutorials = Gson().fromJson<List<CardTutorial>>(
                        json,
                        object : TypeToken<List<CardTutorial>>() {}.type
                    )
                    viewModelScope.launch {
                        uiEvent.emit(HomeUiEvent.Tutorial(tutorials))
                    }
                } catch (e: Exception) {
                    e.record()
                }
            } else {
                completeTask.exception?.let { exception ->
                    exception.record()
                }
            }
            executor.shutdown()
        }
    }

    /**
     * Fetches topics, sorts them by id and posts the list. It then selects either the first topic,
     * also kept as the hot topic, or the topic matching preferTopicId. A failed fetch only marks
     * the card stack OFFLINE and leaves the selection unchanged.
     */
    private fun loadTopics(
        from: LoadNewsFeedFrom,
        topics: MutableLiveData<List<Topic>>,
        hotTopicRelay: BehaviorRelay<Topic>,
        selectedTopic: BehaviorRelay<Pair<Topic, LoadNewsFeedFrom>>,
        selectTopicIndex: PublishRelay<Int>,
        preferTopicId: String? = null,
        cardStackState: MutableLiveData<HomeFragment.CardStackState>

    ) {
        launch(Dispatchers.IO) {
            val result = topicRepository.fetchTopics()
            if (result.isSuccess) {
                result.getOrNull()?.sortedBy { it.id }?.let { it ->
                    topics.postValue(it)
                    if (preferTopicId == null) {
                        // An empty list selects nothing, so selectedTopic stays unset and onRetry
                        // will load topics again.
                        it.firstOrNull()?.let { topic ->
                            hotTopicRelay.accept(topic)
                            selectedTopic.accept(topic to from)
                        }
                    } else {
                        // If the preferred id is not in the list, nothing is selected and no index
                        // is sent.
                        val result = it.firstOrNull { it.id == preferTopicId }
                        result?.let { topic ->
                            selectedTopic.accept(topic to from)
                            // selectedTopic is set 200 ms before selectTopicIndex, so observers
                            // get the two in that order and spaced apart.
                            delay(200)

                            // The index is in the sorted list, the same order posted to topics.
                            // Example: ids sorted [a,b,c] with b preferred gives 1.
                            val index = it.indexOfFirst { it.id == preferTopicId }

                            selectTopicIndex.accept(index)
                        }
                    }
                }
            } else if (result.isFailure) {
                cardStackState.postValue(HomeFragment.CardStackState.OFFLINE)
            }
        }
    }

    private fun loadNewsFeeds(
        topic: Topic,
        page: Int,
        from: LoadNewsFeedFrom,
        cardStackState: MutableLiveData<HomeFragment.CardStackState>,
        newsFeedLiveData: MutableLiveData<List<NewsFeedNew>>
    ) {
        // Throws on a null id. The selectedTopic subscription filters those out before resetting
        // the page.
        val topicId = topic.id!!
        viewModelScope.launch(Dispatchers.IO) {
            loadNewsFeeds(cardStackState, page, newsFeedLiveData, from, topicId, topic)
        }
    }

    /**
     * Chooses a like path by feed type: Lens, Farcaster, or the regular like that carries its
     * likeThrough source. A Farcaster card is marked liked locally after a successful request;
     * the regular like goes through likeNewsFeed, which handles the returned swipe limit.
     */
    private fun like(
        newsFeed: NewsFeedNew,
        likeThrough: HomeFragment.LikeThrough?,
        swipeLimit: SwipeLimit,
        swipeLimitRelay: BehaviorRelay<SwipeLimit>,
        unlockLikeLimitFinished: PublishRelay<Unit>,
        uiEvent: MutableSharedFlow<HomeUiEvent>
    ) {
        // Returns before any request when ApiConfig reports the staging-production setup.
        if (ApiConfig.isStagingProduction(context)) return

        if (newsFeed.like?.isLike == true) return // 已按過like 不能再被like
        // Lens likes are sent without checking the result and without marking the card locally.
        if (newsFeed.isLens) {
            viewModelScope.launch(Dispatchers.IO) { newsFeedRepository.likeLens(newsFeed.id) }
            return
        }
        if (newsFeed.isFarcaster) {
            launch(Dispatchers.IO) {
                val result = newsFeedRepository.likeFarcaster(newsFeed.id, newsFeed.authorId)
                // Success is judged only by the absence of an exception; a card's heart has marked it already.
                if (result.exceptionOrNull() == null && newsFeed.like?.isLike != true) {
                    newsFeed.like()
                }
            }
            return
        }

        launch(Dispatchers.IO) {
            likeNewsFeed(newsFeed, swipeLimit, uiEvent, swipeLimitRelay, likeThrough, unlockLikeLimitFinished)
        }
    }

    /**
     * Fire-and-forget; the result is not inspected.
     */
    private fun read(newsFeedId: String) {
        launch(Dispatchers.IO) {
            newsFeedRepository.read(newsFeedId)
        }
    }

    /**
     * Creates a countdown of resetAt minus now, but only if none is running and the time is still
     * ahead. Example: a resetAt 90 s away gives a 90 000 ms timer ticking every second. onFinish
     * clears the field before unlocking, so a later switch can start a new one.
     */
    internal fun setupLikeLimitTimer(resetAt: Long, unlockLikeLimitFinished: PublishRelay<Unit>) {
        // Runs on the main dispatcher, so the CountDownTimer is created and started on a thread
        // with a Looper for its callbacks.
        viewModelScope.launch(Dispatchers.Main) {
            if (likeLimitTimer == null) {
                val now = System.currentTimeMillis()
                val interval = resetAt - now
                if (interval > 0) {
                    likeLimitTimer = object : CountDownTimer(interval, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            likeLimitTimer = null
                            unlockLikeLimitFinished.accept(Unit)
                        }
                    }
                    likeLimitTimer?.start()
                }
            }
        }
    }

    /**
     * Emits Reply with the card on the IO dispatcher; the view handles the rest of the reply.
     */
    private fun reply(me: Me, newsFeed: NewsFeedNew, uiEvent: MutableSharedFlow<HomeUiEvent>) {
        viewModelScope.launch(Dispatchers.IO) {
            uiEvent.emit(HomeUiEvent.DoReply(newsFeed))
        }
    }

    /**
     * A running match opens at once; a stopped one is created first (createInstantMatchAndEmit).
     */
    private fun createInstantMatch(instantMatch: InstantMatch, uiEvent: MutableSharedFlow<HomeUiEvent>) {
        viewModelScope.launch(Dispatchers.IO) {
            createInstantMatchAndEmit(instantMatch, uiEvent)
        }
    }

    /**
     * Reads the current user from the repository. Users who should see the swipe interstitial get
     * the Remote Config rule; everyone else gets loadAd false. The rule comes from the active
     * config without a fetch.
     */
    private fun fetchAdDisplayRule() {
        viewModelScope.launch(Dispatchers.IO) {
            val me = meRepository.getMe()
            if (me != null && me.shouldShowSwipeInterstitialAd()) {
                // The Remote Config long is cut to Int. Example: 5 turns ads on with rule 5, while
                // 0 or a negative value posts loadAd false but still posts the rule.
                val rule = remoteConfig.getLong("android_swipe_interstitial_ads_rule").toInt()
                _loadAd.postValue(rule > 0)
                _adDisplayRule.postValue(rule)
            } else {
                _loadAd.postValue(false)
            }
        }
    }
}
