/*
 * Backs the mission board screen: screens push user actions into RxJava relays or call the input
 * methods, and read LiveData plus a flow of one-shot UI events. The init block wires every stream:
 * the current profile from MeRepository feeds coin count, VIP-dependent reloads and claim
 * handling. Store products, ordered by a remote-config list, feed the purchase items. Mission
 * pages from MissionRepository pass through postMissions before reaching the list output. Once
 * both a mission load and a product load have finished (success or failure), page 1 is reloaded a
 * single time after one second.
 */
package me.selledex.uc.module.missionBoard

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.disposeBy
import me.selledex.uc.libs.extension.errorString
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.record
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.Mission
import me.selledex.uc.module.subscription.promotion.SubscriptionVia
import me.selledex.uc.network.exception.SelledexHttpException
import me.selledex.uc.remote.repository.MeRepository
import me.selledex.uc.remote.repository.MissionRepository
import me.selledex.uc.remote.repository.OrderRepository
import javax.inject.Inject
import java.util.concurrent.TimeUnit

/**
 * Groups the input, output and combined contracts with the one implementation and its event types.
 */
interface MissionBoardViewModel {
    /**
     * Input side: lifecycle and paging arrive as method calls, while taps arrive as relay pushes
     * that the init block subscribes to.
     */
    interface Inputs {
        fun onDestroy()
        fun onMissionPage(page: Int)
        fun onResume()
        fun onVideoWatched(amount: Int)

        val onClaim: PublishRelay<Mission>
        val onClaimId: PublishRelay<String>
        val onGetPrivateKey: PublishRelay<Unit>
        val onPurchase: PublishRelay<Pair<FragmentActivity, String>>
        val onSubscribe: PublishRelay<Unit>
        val onUnlockMissions: PublishRelay<Unit>
    }

    /**
     * Output side: state as LiveData, and one-shot actions such as dialogs, sharing or loading
     * changes as UiEvent emissions.
     */
    interface Outputs {
        val fakeMission: LiveData<Pair<Boolean, String>>
        val iaps: LiveData<List<MissionBoardIAPRecyclerViewAdapter.Item>>

        val lastPage: LiveData<Int>
        val missions: LiveData<List<Mission>>
        val roobie: LiveData<Int>
        val uiEvent: SharedFlow<UiEvent>
    }

    interface Type {
        val outputs: Outputs
        val inputs: Inputs
    }

    /**
     * Implements Type, Inputs and Outputs at once, so callers reach the same instance through
     * either view.
     */
    class ViewModel(
        application: Application
    ) : AndroidViewModel(application),
        Type,
        Inputs,
        Outputs {

        override val inputs: Inputs = this
        override val outputs: Outputs = this

        override val onPurchase: PublishRelay<Pair<FragmentActivity, String>> = PublishRelay.create()
        override val onClaim: PublishRelay<Mission> = PublishRelay.create()
        override val onClaimId: PublishRelay<String> = PublishRelay.create()
        override val onGetPrivateKey: PublishRelay<Unit> = PublishRelay.create()
        override val onSubscribe: PublishRelay<Unit> = PublishRelay.create()
        override val onUnlockMissions: PublishRelay<Unit> = PublishRelay.create()

        private val _roobie: MutableLiveData<Int> = MutableLiveData()
        private val _iaps: MutableLiveData<List<MissionBoardIAPRecyclerViewAdapter.Item>> = MutableLiveData()
        private val _fakeMission: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()

        private val _missions: MutableLiveData<List<Mission>> = MutableLiveData()
        private val _lastPage: MutableLiveData<Int> = MutableLiveData()
        /**
         * No replay and no buffer, so an event emitted while nothing collects is dropped, and emit
         * suspends until the active collectors take it.
         */
        private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()

        override val roobie: LiveData<Int> = _roobie
        override val iaps: LiveData<List<MissionBoardIAPRecyclerViewAdapter.Item>> = _iaps
        override val fakeMission: LiveData<Pair<Boolean, String>> = _fakeMission

        override val missions: LiveData<List<Mission>> = _missions
        override val lastPage: LiveData<Int> = _lastPage

        override val uiEvent: SharedFlow<UiEvent> = _uiEvent
        /**
         * Holds the latest profile; streams that use withLatestFrom(_me) drop any input that
         * arrives before the first profile.
         */
        private val _me = BehaviorRelay.create<Me>()

        private val context: Context
            get() = getApplication<Application>().applicationContext

        /**
         * Filled by the component inject call at the top of init, not by constructor injection.
         */
        @Inject
        lateinit var meRepository: MeRepository

        @Inject
        lateinit var missionRepository: MissionRepository

        @Inject
        lateinit var orderRepository: OrderRepository

        private val disposeBag = CompositeDisposable()
        private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        private val gson: Gson = Gson()

        /**
         * missionsLoaded and iapLoaded act as done signals; being BehaviorRelays, a signal sent
         * before combineLatest subscribes is still seen.
         */
        private val missionsLoaded: BehaviorRelay<Unit> = BehaviorRelay.create()
        val iapLoaded: BehaviorRelay<Unit> = BehaviorRelay.create()
        /**
         * Written when the sorted products are built and read when fakeMission is posted; stays
         * empty if no product matched the sort list.
         */
        private var firstIapId = ""
        private val iapsRelay: BehaviorRelay<List<MissionBoardIAPRecyclerViewAdapter.Item>> =
            BehaviorRelay.create()

        /**
         * Fetches the StoreManager singleton on every access rather than keeping a reference.
         */
        private val storeManager: StoreManager
            get() = StoreManager.getInstance()

        init {
            // Must run before anything else in init, because every following subscription reads
            // the lateinit repositories.
            SelledexApplication.component.inject(this)

            // An error only prints the trace and ends this stream, and _me keeps whatever profile
            // it last held.
            meRepository.getMeObservable()
                .subscribeBy(
                    onError = { error -> error.printStackTrace() },
                    onNext = _me::accept
                )
                .disposeBy(disposeBag)

            // take(1) makes this fire once, after both load signals exist: loading ends and the list
            // reloads. The delay runs on RxJava's computation scheduler, so the reload is relaunched
            // on viewModelScope.
            Observables.combineLatest(missionsLoaded, iapLoaded)
                .take(1)
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    viewModelScope.launch {
                        _uiEvent.emit(UiEvent.Loading(false))
                        loadMissions(1)
                    }
                }
                .disposeBy(disposeBag)

            // Only the first product emission is used. getIAPSort emits synchronously when
            // subscribed, and withLatestFrom subscribes to it before the product stream, so the
            // sort list is already present.
            storeManager
                .allProducts
                .take(1)
                .withLatestFrom(getIAPSort())
                .map { triple ->
                    var products: MutableList<MissionBoardIAPRecyclerViewAdapter.Item> =
                        (triple.first.first + triple.first.second).toMutableList()

                    // keep only the products listed in the remote sort order, in that order
                    products = mutableListOf<MissionBoardIAPRecyclerViewAdapter.Item>().also {
                        // Rebuilds the list in the order of the remote ids. Example: products [A,
                        // B, C] with sort [C, X, A] give [C, A]; B is dropped and X is ignored. An
                        // id listed twice adds its product twice.
                        triple.second.forEach { id ->
                            val product = products.firstOrNull { it.id == id }
                            if (product != null) {
                                it.add(product)
                            }
                        }
                    }

                    // The empty-string fallback is what fakeMission carries when nothing matched.
                    firstIapId = products.firstOrNull()?.id ?: ""
                    return@map products
                }
                .subscribeBy(
                    onError = {
                        it.record()
                        iapLoaded.accept(Unit)
                    },
                    onNext = {
                        iapsRelay.accept(it)
                        iapLoaded.accept(Unit)
                    }
                )
                .disposeBy(disposeBag)

            // debounce waits 400 ms of quiet, so rapid repeated taps launch one purchase, using
            // the activity and id from the last tap.
            onPurchase
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe { (activity, id) ->
                    launchPurchaseFlow(activity, id)
                }
                .disposeBy(disposeBag)

            // throttleFirst keeps the first tap in each 1 s window and drops the rest, so a
            // mission cannot be claimed twice by double tapping.
            onClaim
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .withLatestFrom(_me)
                .subscribe { (mission, me) ->
                    tryClaim(mission, me)
                }
                .disposeBy(disposeBag)

            // Claims by id directly, skipping the throttle and the per-type dispatch in tryClaim.
            onClaimId
                .subscribeBy {
                    claim(it)
                }
                .disposeBy(disposeBag)

            onGetPrivateKey
                .debounce(400, TimeUnit.MILLISECONDS)
                .subscribe { getPrivateKey() }
                .disposeBy(disposeBag)

            // missionRelay is shared by every instance. A pushed mission replaces the entry with
            // the same id, and a mission not in the current list is ignored.
            missionRelay
                .subscribe { mission ->
                    val currentMissions = _missions.value?.toMutableList() ?: mutableListOf()
                    val current = currentMissions.indexOfFirst { it.getId() == mission.getId() }
                    if (current != -1) {
                        currentMissions[current] = mission
                        postMissions(currentMissions)
                    }
                }
                .disposeBy(disposeBag)

            // Mirrors the profile's coin count into the roobie output on every profile change.
            _me
                .map { it.uCoins }
                .subscribeBy(
                    onError = { },
                    onNext = { _roobie.postValue(it) }
                )
                .disposeBy(disposeBag)

            // The product list is taken once, but every new profile re-posts both outputs.
            // fakeMission's first value is true only for users who are not VIP, paired with the
            // first sorted product id.
            Observable
                .combineLatest(
                    iapsRelay.take(1),
                    _me,
                    BiFunction<List<MissionBoardIAPRecyclerViewAdapter.Item>, Me,
                            Pair<List<MissionBoardIAPRecyclerViewAdapter.Item>, Me>> { items, me -> items to me }
                )
                .subscribeBy(
                    onError = { it.record() },
                    onNext = { (items, me) ->
                        viewModelScope.launch {
                            _iaps.postValue(items)
                            _fakeMission.postValue(Pair(!me.isVIP, firstIapId))
                        }
                    }
                )
                .disposeBy(disposeBag)

            // The first profile triggers the page-1 load, and later profiles reload only when VIP
            // status flips. Example: profiles with isVIP false, false, true cause two loads.
            _me
                .map { it.isVIP }
                .distinctUntilChanged()
                .subscribeBy(
                    onError = { it.record() },
                    onNext = {
                        onMissionPage(page = 1)
                    }
                )
                .disposeBy(disposeBag)

            // Disconnects the store first, then reports the current VIP state and end time so the
            // screen can route to the subscription flow.
            onSubscribe
                .withLatestFrom(_me)
                .subscribe {
                    storeManager.disconnect()

                    val me = it.second
                    viewModelScope.launch(Dispatchers.IO) {
                        _uiEvent.emit(UiEvent.Subscribe(isSubscribed = me.isVIP, endAt = me.subscriptionExpiryAt))
                    }
                }
                .disposeBy(disposeBag)

            // One unlock request per second at most; a failed request emits nothing.
            onUnlockMissions
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    viewModelScope.launch(Dispatchers.IO) {
                        missionRepository.unlockMissions()
                            .onSuccess { endAt ->
                                _uiEvent.emit(UiEvent.UnlockMissions(endAt = endAt))
                            }
                    }
                }
                .disposeBy(disposeBag)
        }

        /**
         * Reconnects billing on every resume. A failed connection clears any loading indicator,
         * and a successful connection needs no action here.
         */
        override fun onResume() {
            storeManager.connect(object : StoreManager.ConnectListener {
                override fun onBillingClientConnectFailed(code: Int) {
                    viewModelScope.launch {
                        _uiEvent.emit(UiEvent.Loading(false))
                    }
                }

                override fun onConnected() {
                }
            })
        }

        /**
         * clear disposes every subscription from init but leaves the bag usable; viewModelScope
         * coroutines are not cancelled here.
         */
        override fun onDestroy() {
            storeManager.disconnect()
            disposeBag.clear()
        }

        /**
         * Runs on IO; the same loader also serves the one-time delayed reload.
         */
        override fun onMissionPage(page: Int) {
            viewModelScope.launch(Dispatchers.IO) {
                loadMissions(page)
            }
        }

        override fun onVideoWatched(amount: Int) {
            viewModelScope.launch(Dispatchers.IO) {
                meRepository.increaseCoin(amount)
            }
        }

        /**
         * Page 1 replaces the list, and any other page is appended to the current value. Example:
         * page 1 returns [a, b] and page 2 returns [c], giving [a, b, c] before postMissions
         * filters and sorts.
         */
        private suspend fun loadMissions(page: Int) {
            withContext(Dispatchers.IO) {

                missionRepository.getMissions(page)
                    .onSuccess { paging ->
                        _lastPage.postValue(paging.lastPage)

                        if (page != 1) {
                            postMissions(_missions.value.orEmpty() + paging.payload)
                        } else {
                            postMissions(paging.payload)
                        }

                        // The load signal is sent on both success and failure, so the one-time
                        // delayed reload is never held back by an error.
                        missionsLoaded.accept(Unit)
                    }
                    .onFailure {
                        missionsLoaded.accept(Unit)
                    }
            }
        }

        /**
         * Routes a tapped mission by its type string: some types claim at once, others emit a UI
         * event. A mission without an id is ignored.
         */
        private fun tryClaim(mission: Mission, me: Me) {
            val id = mission.getId() ?: return

            when (mission.getType()) {
                "unlockTopic",
                "unlockTopicFree" -> {
                    viewModelScope.launch {
                        _uiEvent.emit(UiEvent.MissionHintDialog)
                    }
                }
                "referralTopicUniqueKey",
                "referralTopicUniqueKeyFree" -> {

                    // A completed referral-key mission is claimed; otherwise the share is logged
                    // and the mission's text is sent to the share sheet.
                    if (mission.isCompleted()) {
                        claim(id)
                    } else {
                        Analytics.Builder()
                            .setEventProperty("channel", "mission_board")
                            .setEventProperty("topic_name", mission.getExtraValue("topicId"))
                            .logEvent(context, "unique_private_key_shared")

                        val text = mission.getExtraValue("text") ?: ""

                        viewModelScope.launch {
                            _uiEvent.emit(UiEvent.Share(text = text))
                        }
                    }
                }
                "store5StarReview" -> {
                    viewModelScope.launch {
                        // Nothing is emitted when the mission has no url extra.
                        mission.getExtraValue("url")?.let { url ->
                            _uiEvent.emit(UiEvent.OpenBrowser(url))
                        }
                    }
                }
                "dailySignIn" -> {
                    // VIP users claim the daily sign-in directly; everyone else is first sent to
                    // an ad carrying the mission id.
                    if (me.isVIP) {
                        claim(id)
                        return
                    }

                    viewModelScope.launch {
                        _uiEvent.emit(UiEvent.DailySignInAd(id))
                    }
                }
                "videoAd" -> {
                    viewModelScope.launch {
                        _uiEvent.emit(UiEvent.PlayVideoAd(id))
                    }
                }
                "finishAboutMe" -> {
                    if (mission.isCompleted()) {
                        claim(id)
                    } else {
                        viewModelScope.launch {
                            _uiEvent.emit(UiEvent.EditBio)
                        }
                    }
                }
                "receiveFirstUCard" -> {
                    // Only the completed status claims; incomplete just logs the share, and any
                    // other status does nothing.
                    when (mission.getStatus()) {
                        "incomplete" -> {
                            Analytics.Builder().setEventProperty("via", "mission_board")
                                .logEvent(context, "ucard_link_shared")
                        }
                        "completed" -> {
                            Analytics.Builder()
                                .logEvent(context, "ucard_reward_claimed")
                            claim(id)
                        }
                    }
                }
                "referralUser" -> {
                    Analytics.Builder()
                        .logEvent(context, "invite_friend_mission_clicked")

                    val referralLink = mission.getExtraValue("referralLink")
                    val text = mission.getExtraValue("text") ?: ""
                    // Sharing happens only when a referral link extra exists, but the event
                    // carries only the text.
                    if (referralLink != null) {
                        viewModelScope.launch {
                            _uiEvent.emit(UiEvent.Share(text = text))
                        }
                    }
                }
                else -> {
                    // Switches to Main because Toast must be shown from the main thread.
                    viewModelScope.launch(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            "Invalid mission type! Upgrade the latest version, please.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

        /**
         * On success the returned mission replaces the list entry with the same id. On failure the
         * already-claimed code marks the local entry claimed, and any other error shows its
         * message.
         */
        private fun claim(missionId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                missionRepository.claim(missionId)
                    .onSuccess { mission ->
                        when (mission.getType()) {
                            "dailySignIn" -> {
                                // Only these two types log an analytics event; other claimed types
                                // just update the list.
                                Analytics.Builder()
                                    .logEvent(context, "daily_checkin_coin_claimed")
                            }
                            "referralTopicUniqueKey" -> {
                                Analytics.Builder()
                                    .logEvent(context, "unique_private_key_coin_claimed")
                            }
                        }

                        val missionList = _missions.value.orEmpty().toMutableList()
                        val index = missionList.indexOfFirst { it.getId() == missionId }
                        if (index != -1) {
                            missionList[index] = mission
                            postMissions(missionList)
                        }
                    }
                    .onFailure {
                        if (it is SelledexHttpException &&
                            it.code == 11051 // You've claimed this mission
                        ) {

                            val missionList = _missions.value.orEmpty()
                            val index = missionList.indexOfFirst { it.getId() == missionId }
                            if (index != -1) {
                                missionList[index].apply {
                                    setStatus("claimed")
                                }
                                postMissions(missionList)
                            }
                        } else {
                            context.toastLong(it.message ?: "Unknown error")
                        }
                    }
            }
        }

        /**
         * Every list update passes through here. Store-review missions are hidden when the remote
         * review version is at least the installed version code. Example: review version 120 hides
         * it on build 118 but not on build 121, and an unset key reads as 0, so it is then shown.
         */
        private fun postMissions(missions: List<Mission>) {
            var missionList = missions.toMutableList()

            val reviewVersion = remoteConfig.getLong("android_review_version")
            if (reviewVersion >= IntentUtils.getVersionCode(context)) {
                missionList = missionList
                    .filterNot { it.getType() == "store5StarReview" }
                    .toMutableList()
            }

            // Deleted missions are removed, and the rest are ordered by their order field.
            missionList = missionList
                .filter { it.getStatus() != "deleted" }
                .sortedBy { it.getSort() }
                .toMutableList()

            // postValue is used because callers run on IO threads.
            _missions.postValue(missionList)
        }

        companion object {
            /**
             * Lives in the companion, so code outside this instance can push updated missions into
             * every active board.
             */
            val missionRelay: PublishRelay<Mission> = PublishRelay.create()
        }

        private fun getPrivateKey() {
            viewModelScope.launch(Dispatchers.IO) {
                missionRepository.getPrivateKey()
                    .onSuccess {
                        Dispatchers.Main.launch {
                        }
                    }
                    .onFailure {
                        // On failure the user sees a toast built from errorString, with a
                        // localized default message passed in.
                        context.toastLong(
                            it.errorString(
                                context.getString(R.string.dialog_text_description_phone_verify_default_error)
                            )
                        )
                    }
            }
        }

        /**
         * Reads a JSON value nested by platform and then by list name. Example:
         * {"android":{"default":["a","b"]}} emits [a, b]. A missing key emits an empty list. A
         * parse exception thrown inside create reaches the product stream's onError, which still
         * sends iapLoaded.
         */
        private fun getIAPSort(): Observable<List<String>> {
            return Observable.create<List<String>> { emitter ->
                // parse firebase remote config
                with(remoteConfig.getString("iap_sort_mission_board")) {
                    val map = gson.fromJson(this, HashMap<String, Map<String, List<String>>>().javaClass)
                    emitter.onNext(map["android"]?.get("default") ?: emptyList())
                }
            }
        }

        /**
         * Shows loading before starting the purchase; purchaseListener's callbacks are what clear
         * it.
         */
        private fun launchPurchaseFlow(activity: FragmentActivity, productId: String) {
            viewModelScope.launch(Dispatchers.IO) {
                _uiEvent.emit(UiEvent.Loading(true))
                storeManager.purchase(
                    activity,
                    productId,
                    SubscriptionVia.MISSION_BOARD_FIRST_ITEM_CLICKED.value,
                    listener = purchaseListener
                )
            }
        }

        /**
         * Every callback clears the loading indicator. Only subscription purchases also emit a
         * success or cancel event, and a failed acknowledge is recorded.
         */
        private val purchaseListener = object : StoreManager.PurchaseListener {
            override fun onPurchased(isSub: Boolean, id: String, token: String) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.Loading(false))
                    if (isSub) {
                        _uiEvent.emit(UiEvent.SubscriptionSuccess)
                    }
                }
            }

            override fun onAcknowledgeFailed(e: Throwable) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.Loading(false))
                    e.record()
                }
            }

            override fun onPurchaseFailed(code: Int) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.Loading(false))
                }
            }

            override fun onUserCancelled(isSub: Boolean) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.Loading(false))
                    if (isSub) {
                        _uiEvent.emit(UiEvent.PurchaseCancelled)
                    }
                }
            }

            override fun onProductNotFound(productId: String) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.Loading(false))
                }
            }

            override fun onLaunchPurchaseFlowFailed(code: Int) {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.Loading(false))
                }
            }

            override fun onVIP() {
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.Loading(false))
                }
            }
        }
    }

    /**
     * One-shot actions the screen performs once per emission; those carrying a mission id let the
     * screen claim that mission afterwards.
     */
    sealed class UiEvent {
        class DailySignInAd(val missionId: String) : UiEvent()
        class Loading(val isLoading: Boolean) : UiEvent()
        class PlayVideoAd(val missionId: String) : UiEvent()
        class Share(val text: String) : UiEvent()
        object EditBio : UiEvent()
        object PurchaseCancelled : UiEvent()
        object SubscriptionSuccess : UiEvent()
        object MissionHintDialog : UiEvent()
        class OpenBrowser(val url: String) : UiEvent()
        /**
         * Carries the VIP flag and VIP end time from the latest profile.
         */
        class Subscribe(val isSubscribed: Boolean, val endAt: Long) : UiEvent()
        /**
         * Carries the end time returned by a successful unlock request.
         */
        class UnlockMissions(val endAt: Long) : UiEvent()
    }
}
