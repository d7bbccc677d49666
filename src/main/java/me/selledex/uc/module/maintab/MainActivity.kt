/*
 * Runs the main tab screen: a navigation host with a bottom bar, a drawer that lists topics, and a
 * camera button that leads to the news feed editor. onCreateView builds the navigation graph,
 * wires the click and drawer listeners, and subscribes to the view model outputs that drive the
 * tab badges and the topic list. Any code can switch tabs by pushing an id into the companion
 * relay or by calling selectBottomTab, which posts the change to the bottom bar. Opening the
 * editor goes through showNewsFeedEditor. It shows a posting rule dialog on the first post, then
 * checks for a stored draft and either opens the editor directly or lets
 * DraftRestoreResultListener handle the draft dialog's answer. onResume forwards the intent action
 * to the main view model once per intent, tracked through lastAction.
 */
package me.selledex.uc.module.maintab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.core.view.GravityCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxrelay3.PublishRelay
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityMainBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.libs.extension.showBadge
import me.selledex.uc.libs.extension.hideBadge
import me.selledex.uc.libs.utils.VoidCallback
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.manager.AuthStatusSource
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.model.Topic
import me.selledex.uc.module.dialog.CameraPermissionDialogFragment
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.privatekeyinput.PrivateKeyInputDialog
import me.selledex.uc.module.home.HomeViewModel
import me.selledex.uc.module.home.HomeViewModelType
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorActivity
import me.selledex.uc.module.newsFeedEditor.editor.NotPublishDraftDialog
import me.selledex.uc.module.newsFeedEditor.postingrule.PostingRuleDialog
import me.selledex.uc.module.profile.ProfileViewModel
import me.selledex.uc.module.subscription.normal.SubscriptionSuccessDialogFragment
import me.selledex.uc.viewmodel.MeViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(),
    TopicAdapter.TopicListener,
    NavigationHost {


    /**
     * The relay is static, so code outside this activity can push a tab id into it. Each activity
     * subscribed in onCreateView then selects that tab until its lifecycle ends.
     */
    companion object {
        @JvmField
        val tabSelectionRelay = PublishRelay.create<Int>()
    }

    @Inject
    lateinit var sessionManager: AuthStatusSource

    /**
     * onDone is run from onViewCreated and again when the forced instant chat overlay's button is
     * tapped.
     */
    @Inject
    lateinit var notificationPermissionPrompter: VoidCallback


    /**
     * All three view models are told about teardown in onDestroy. profileViewModel also receives
     * the page position from navigateToProfile.
     */
    val mainViewModel : MainViewModel.Type by viewModels<MainViewModel.ViewModel>()
    val homeViewModel : HomeViewModelType by viewModels<HomeViewModel>()
    val profileViewModel : ProfileViewModel.Type by viewModels<ProfileViewModel.ViewModel>()

    /**
     * Only its meRepository is used here, for topic subscription changes.
     */
    private val sharedViewModel : MeViewModel by viewModels()



    var isAuthPromptShown = false
    var isPendingNavigation = false
    /**
     * Set from outside this class and applied once on the next onResume, then cleared.
     */
    var pendingTabId: Int? = null
    /**
     * Lazy, so the adapter is created on first use in onCreateView. The observers then reuse that
     * same instance.
     */
    private val adapterLazy by lazy { TopicAdapter(this, MainActivityHolder(this)) }
    /**
     * Holds the intent action already forwarded in onResume. Example: the first resume with action
     * X forwards X, and a later resume with the same intent forwards null. A new intent resets
     * this to null, so X is forwarded again.
     */
    var lastAction : String? = null

    /**
     * Registered while the property is initialised, which is before the activity is started, as
     * the Activity Result API requires. PhotoVerificationResultCallback handles the result.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        PhotoVerificationResultCallback(this)
    )


    fun toggleDrawer(isOpen : Boolean){
        if(isOpen){
            binding.drawerLayout.openDrawer(GravityCompat.START)
            return
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * The drawer is closed first so the key dialog does not open over it. The drawer button and
     * the topic paths all pass an empty key and false.
     */
    fun showPrivateKeyInput(privateKey : String , isOnBoarding : Boolean) {
        toggleDrawer(false)
        PrivateKeyInputDialog.Builder().apply {
            setKey(privateKey)
            setIsOnBoarding(isOnBoarding)
        }.show(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this activity's lifecycle. It first closes an open drawer, then
        // pops the navigation stack. When neither applies, it sends the user to the home screen
        // instead of finishing, so the activity stays alive in the background.
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(binding.drawerLayout.isDrawerOpen(GravityCompat.START)){
                    toggleDrawer(false)
                } else {
                    // The start tab is not popped: an empty back stack leaves no destination for the tabs.
                    if (findNavController(R.id.nav_host_container).run { previousBackStackEntry != null && popBackStack() }) return
                    try {
                        val startMain = Intent(Intent.ACTION_MAIN)
                        startMain.addCategory(Intent.CATEGORY_HOME)
                        startMain.addCategory(Intent.CATEGORY_DEFAULT)
                        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(startMain)
                    }catch (e :Exception){
                        showLongToastShort("Can not pause! ${e.message}")
                    }
                }
            }
        })
    }


    override fun onCreateView(savedInstanceState: Bundle?) {
        // Initial Navigation Setup
        binding.cameraButton.setOnClickListener(NewsFeedEditorClickListener(this))

        val navController = (supportFragmentManager
            .findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
        // The graph is inflated by hand so its start destination can be changed before setGraph. A
        // change made after setGraph would not take effect.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_main)
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val isForceInstantChat = firebaseRemoteConfig
            .getBoolean("is_force_instant_chat")
        val isInstantAbTestingDone = getPrefs().getBoolean("INSTANT_CHAT_AB_TESTING_DONE", false)
        // Example: with the remote flag true and the preference false, the chat list becomes the
        // start destination. Once the preference is true, the graph's own start destination is
        // kept.
        if (isForceInstantChat && !isInstantAbTestingDone) {
            navGraph.setStartDestination(R.id.chatRoomListFragment)
        }
        navController.setGraph(navGraph, null)
        binding.bottomNavigationView.setupWithNavController(navController)
        // Calling this after setupWithNavController replaces the item selection listener that
        // setupWithNavController installed. From then on, tab taps are routed through
        // NavigationItemSelectedListener.
        binding.bottomNavigationView.setOnItemSelectedListener(NavigationItemSelectedListener(navController))

        navController.addOnDestinationChangedListener(NavDestinationChangedListener(this))
        with(binding){

            topicRecyclerView.apply{
                layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.VERTICAL, false)
                adapter = adapterLazy
            }
            with(drawerLayout){
                addDrawerListener(DrawerEventListener(this@MainActivity))
            }

            //unlock private key event
            binding.privateKeyButton.setOnClickListener {
                toggleDrawer(false)
                showPrivateKeyInput("", false)
            }

            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val isForceInstantChat = firebaseRemoteConfig
                .getBoolean("is_force_instant_chat")
            val isInstantAbTestingDone = getPrefs().getBoolean("INSTANT_CHAT_AB_TESTING_DONE", false)
            // The condition matches the one used for the start destination. The overlay covers the
            // screen until its button is tapped, which hides it and runs the notification
            // prompter.
            if (isForceInstantChat && !isInstantAbTestingDone) {
                Glide.with(instantChatTutorialImageView)
                    .load("https://assets.example/system/card_tutorials/card_tutorial_3.png")
                    .into(instantChatTutorialImageView)
                forceInstantChatOverlay.isVisible = true
                forceInstantChatButtonConstraintLayout.setOnClickListener {
                    forceInstantChatOverlay.isVisible = false
                    notificationPermissionPrompter.onDone()
                }
            }
        }

        // The two setup coroutines run in parallel on the lifecycle scope and are cancelled when
        // the activity is destroyed.
        with(lifecycleScope){
            launch { setupBinding() }
            launch { SetupBindingCoroutine2(this@MainActivity)() }
        }
        // bindToLifecycle disposes the subscription at the matching lifecycle event, so a
        // destroyed activity stops receiving tab ids.
        tabSelectionRelay.bindToLifecycle(this).subscribe { selectBottomTab(it) }
        mainViewModel.outputs.chatListBadge.observe(this) { count ->
            // The chat tab badge shows the count; a count of zero or less hides it.
            if (count > 0L) binding.bottomNavigationView.showBadge(R.id.chatRoomListFragment, count)
            else binding.bottomNavigationView.hideBadge(R.id.chatRoomListFragment)
        }
        mainViewModel.outputs.notificationListBadge.observe(this) { hasNoti ->
            // The notification tab badge is a dot without a number, hidden when there is nothing new.
            binding.bottomNavigationView.getOrCreateBadge(R.id.notificationListNormalFragment).isVisible = hasNoti
        }
        // Lists go through the adapter's differ, so only the changed rows are updated.
        homeViewModel.outputs.topics.observe(this) { adapterLazy.differ.submitList(it) }
        // The adapter is changed on the main thread. notifyDataSetChanged redraws every row,
        // because both the old and the new highlighted rows change.
        homeViewModel.outputs.selectTopicIndex.observeOn(AndroidSchedulers.mainThread()).bindToLifecycle(this)
            .subscribe {
                // Moves the drawer's highlight to the topic the home screen selected.
                adapterLazy.selectedPosition = it
                adapterLazy.notifyDataSetChanged()
            }
        // Results posted under the camera permission key are delivered to MoreResultListener while
        // this activity is at least started.
        supportFragmentManager.setFragmentResultListener(CameraPermissionDialogFragment.REQUEST_KEY_ON_CAMERA_PERMISSION , this , MoreResultListener(this))
    }

    override fun onDestroy() {
        // The view models are told about teardown before super.onDestroy runs.
        mainViewModel.inputs.onDestroy()
        homeViewModel.inputs.onDestroy.accept(Unit)
        profileViewModel.inputs.onDestroy()
        super.onDestroy()
    }

    fun selectBottomTab(tabId: Int) {
        // Reselecting the current tab is ignored. Any other tab change is posted to the bar's
        // message queue, so it runs after the current caller returns, whether that caller is the
        // relay or onResume.
        if (tabId == binding.bottomNavigationView.selectedItemId) return
        binding.bottomNavigationView.post(SelectBottomTabRunnable(binding , tabId))
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        lastAction = null
    }

    override fun onResume() {
        super.onResume()
        val action = intent.action
        val effectiveAction = if (action == lastAction) null else action
        lastAction = intent.action
        mainViewModel.inputs.onResume(effectiveAction)
        // A pending tab is applied after the action has been forwarded, then cleared so it runs
        // only once.
        pendingTabId?.let {
            selectBottomTab(it)
            pendingTabId = null
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Missing extras arrive as false or null and are passed on to the view model unchanged.
        val isOnBoarding = intent.getBooleanExtra("EXTRA_IS_ON_BOARDING", false)
        val newPassword = intent.getStringExtra("EXTRA_NEW_PASSWORD")
        mainViewModel.inputs.onCreate(isOnBoarding, newPassword, intent.getStringExtra("EXTRA_PRIVATE_KEY"))
        notificationPermissionPrompter.onDone()
    }

    /**
     * The camera button and its image are hidden together with the bar, and showBottomTab restores
     * all three.
     */
    override fun hideBottomTab() {
        binding.bottomNavigationView.isGone = true
        binding.cameraButton.isGone = true
        binding.cameraImageView.isGone = true
    }

    override fun navigateToProfile(position: Int?) {
        // Switches to the profile tab and selects the given page on the shared profile view model.
        selectBottomTab(R.id.profileFragment)
        // A null position selects page 0.
        profileViewModel.inputs.moveToViewPagerPosition(position ?: 0)
    }

    override fun showBottomTab() {
        binding.bottomNavigationView.isGone = false
        binding.cameraButton.isGone = false
        binding.cameraImageView.isGone = false
    }

    override fun showPhotoVerifiedDialog() {
        // The event is tracked before the overlay appears. Setting a click listener makes the
        // frame clickable, so taps on it do not reach the views underneath.
        Analytics.Tracker().trackEvent(this ,"dialog_swipe_to_authme_pop_up")
        with(binding){
            setupAuthmeFrameLayout.apply {
               isVisible = true
               setOnClickListener(NoOpClickListener())
           }
           dialogSetupAuthmeLayout.apply {
               button.setOnClickListener(CameraPermissionClickListener(this@with , this@MainActivity))
               cancelButton.setOnClickListener {
                   // Cancel only hides the overlay, with no other effect.
                   setupAuthmeFrameLayout.isVisible = false
               }
           }
        }
    }

    override fun navigateToFeedEditor() {
       showNewsFeedEditor()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode) {
            // On success, the news feed reloads with false and the home tab is selected if it is
            // not already shown.
            3 -> {
                if (resultCode == RESULT_OK) {
                    homeViewModel.inputs.loadNewsFeed.accept(false)
                    if (binding.bottomNavigationView.selectedItemId != R.id.homeFragment) {
                        selectBottomTab(R.id.homeFragment)
                    }
                }
            }
            4 -> {
                if (resultCode == RESULT_OK && data != null) {
                    // Only a successful result that carries a topic id unlocks that topic. Any
                    // other result is ignored.
                    val topicId = data.getStringExtra("EXTRA_UNLOCK_TOPIC_ID")
                    if (topicId != null) {
                        homeViewModel.inputs.onTopicUnlocked.accept(topicId)
                        return
                    }
                }
            }
            5 -> {
                if (resultCode == RESULT_OK) {
                    // The success dialog appears only on RESULT_OK.
                    SubscriptionSuccessDialogFragment()
                        .show(supportFragmentManager, "SubscriptionSuccessDialogFragment")
                    return
                }
            }
            101 -> {
                // The event is tracked whatever the result code is.
                Analytics.Tracker().trackEvent(this , "private_key_shared")
                return
            }
        }
    }

    override fun onTopicClicked(topic: Topic , isLastSelected : Boolean) {
        val policyTip = topic.feature
        // Topics whose feature is named PRIVATE_KEY open the key input unless that topic was the
        // last one selected. Every other topic is selected right away. Either way, the click is
        // tracked and the drawer closes.
        val shouldOpenUrl = policyTip?.name == "PRIVATE_KEY"
        if (shouldOpenUrl) {
            if(isLastSelected){
                homeViewModel.inputs.onTopicSelected.accept(topic)
            } else {
                showPrivateKeyInput("", false)
            }
        } else {
            homeViewModel.inputs.onTopicSelected.accept(topic)
        }
        Analytics.Tracker().apply {
            putEventParam(topic.id, "topic_name")
            putEventParam(if (topic.isPrivate) "private" else "public", "topic_kind")
        }.trackEvent(this@MainActivity, "hp/topic_selected")
        toggleDrawer(false)
    }

    override fun onTopicSubscriptionChanged(
        topic: Topic,
        isSubscribing: Boolean,
        isPrivate: Boolean
    ) {
        // For a private topic, the repository's result is observed through ObserverAdapter
        // wrapping TopicSubscribeCallback. Otherwise the key input opens instead.
        if (isPrivate)
            sharedViewModel.meRepository.updateTopicSubscription(topic, isSubscribing).observe(this@MainActivity, ObserverAdapter(TopicSubscribeCallback(isSubscribing, topic, this)))
        else showPrivateKeyInput("", false)
    }


    fun showNewsFeedEditor(){
        val prefs = getPrefs()
        // A missing preference counts as a first post.
        val isFirstPost = prefs.getBoolean("IS_FIRST_POST", true)
        if (isFirstPost) {
            // The action is parcelled into the dialog's arguments. When it runs, it clears the
            // first post flag and opens the editor without clearing the draft, so the rule dialog
            // appears only until this action has run once.
            val onFinish = object : DialogAction() {
                override fun action() {
                    val context: Context = this@MainActivity
                    context.getPrefs().edit {
                        putBoolean("IS_FIRST_POST", false)
                    }
                    Intent(context, NewsFeedEditorActivity::class.java).also {
                        it.putExtra("CLEAR_DRAFT", false)
                        it.putExtra("ADDITIONAL_TAGS", null as String?)
                        it.putExtra("POST_DEFAULT_TEXT", null as String?)
                        context.startActivity(it)
                    }
                }
            }
            val fragmentManager = supportFragmentManager
            PostingRuleDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("PARAM_ON_FINISH", onFinish)
                }
            }.show(fragmentManager,"PostingRuleDialog")
            // The return keeps the first post path from also checking for drafts.
            return
        }
        launch(Dispatchers.Main) {
            val loadDraft = RealmManager.query(NewsFeedDraft::class.java)
            // With no stored draft, or an empty one, the editor opens directly. Otherwise the user
            // is asked about the draft first.
            if (loadDraft == null || loadDraft.isEmpty) {
                Intent(this@MainActivity, NewsFeedEditorActivity::class.java).also {
                    it.putExtra("CLEAR_DRAFT", false)
                    it.putExtra("ADDITIONAL_TAGS", null as String?)
                    it.putExtra("POST_DEFAULT_TEXT", null as String?)
                    this@MainActivity.startActivity(it)
                }
            } else {
                val fragmentManager = this@MainActivity.supportFragmentManager
                val onDismiss = DraftRestoreResultListener(this@MainActivity)
                NotPublishDraftDialog()
                    .apply {
                        // Showing the dialog can throw IllegalStateException if the activity's
                        // state was saved before the query returned. The exception is printed and
                        // no dialog appears.
                        try {
                            arguments = Bundle().apply {
                                putParcelable("PARAM_ON_DISMISS", onDismiss)
                            }
                            show(fragmentManager, "RestoreNewsFeedDraftDialogFragment")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
            }
        }
    }


}
