/*
 * Shows the user's citizen verification checklist and total score, and turns taps on list items
 * into wallet, browser, task-verification or liveness flows. Data flows in one direction: the
 * fragment calls `viewModel.inputs`, and it observes `outputs` LiveData and the `uiEvent` flow to
 * update the adapter, the score header and the loading indicators. The view model is scoped to the
 * activity, so its state outlives this fragment's view. `setupUI` must run before `setupBinding`,
 * because the observers write into the adapter that `setupRecycler` creates.
 */
package me.selledex.uc.module.profile.citizenverify

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentCitizenBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.utils.ImageTakerUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.DidVerifyItem
import me.selledex.uc.module.dialog.CameraPermissionDialogFragment
import me.selledex.uc.module.maintab.NavigationHost

class CitizenFragment : CitizenVerifyHiltFragment<FragmentCitizenBinding>(), CitizenVerifyAdapter.ClickInterface {
    /**
     * Scoped to the host activity, so this fragment shares the instance with the activity and
     * keeps its loaded state when the fragment's view is recreated.
     */
    private val viewModelDelegate: CitizenViewModel.ViewModel by activityViewModels()
    private lateinit var citizenVerifyAdapter: CitizenVerifyAdapter

    // On a successful liveness check, the forced photo verification flag is cleared
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            context?.getSelledexSharedPreferences()?.edit {
                putBoolean("FORCE_PHOTO_VERIFICATION", false)
            }
            // Tells the view model that photo verification passed, so the checklist can reflect it
            // without a full reload.
            viewModel.inputs.updatePhotoVerificationStatus(true)
        }
    }

    /**
     * Narrows the concrete view model to its `Type` interface, so this class only reaches it
     * through `inputs` and `outputs`.
     */
    private val viewModel: CitizenViewModel.Type
        get() = viewModelDelegate

    /**
     * The order matters here. The adapter is a `lateinit` created in `setupUI`, and the observers
     * in `setupBinding` call it. The initial fetch is requested last, so observers are already
     * attached when results arrive.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
        viewModel.inputs.getDidVerifyItems()
    }

    private fun setupBinding() {
        // A full reload replaces the whole adapter list. The header score changes only when the
        // response carries a non-null `totalScore`.
        viewModel.outputs.didVerifyItems.observe(viewLifecycleOwner) { response ->
            response?.let {
                it.totalScore?.let { score ->
                    updateTotalScore(score)
                }
                citizenVerifyAdapter.submitList(it.items)
            }
        }

        // A single task result is converted and merged into the existing list by key, instead of
        // reloading every item.
        viewModel.outputs.didVerifyTask.observe(viewLifecycleOwner) { response ->
            response?.let {
                it.userTotalScore?.let { score ->
                    updateTotalScore(score)
                }
                val didVerifyItem = it.toDidVerifyItem()
                citizenVerifyAdapter.updateItemByKey(didVerifyItem)
            }
        }

        viewModel.outputs.isLoading.observe(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }

        // A separate full-screen animation for the first load, distinct from the general
        // `setLoading` indicator driven by `isLoading`.
        viewModel.outputs.initLoading.observe(viewLifecycleOwner) { isLoading ->
            binding?.apply {
                if (isLoading) {
                    loadingAnimationView.visibility = View.VISIBLE
                    loadingAnimationView.playAnimation()
                } else {
                    loadingAnimationView.pauseAnimation()
                    loadingAnimationView.visibility = View.GONE
                }
            }
        }

        // A result under this request key starts liveness directly, but only when its
        // KEY_ON_CAMERA_PERMISSION flag is true.
        setFragmentResultListener(CameraPermissionDialogFragment.REQUEST_KEY_ON_CAMERA_PERMISSION) { _, bundle ->
            if (bundle.getBoolean(CameraPermissionDialogFragment.KEY_ON_CAMERA_PERMISSION)) {
                viewModel.inputs.startLiveness()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarts on
            // return, so UI events are never handled while the fragment is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent
                    .handleErrors()
                    .collect { uiEvent ->
                        handleUi(uiEvent)
                    }
            }
        }
    }

    private fun handleUi(uiEvent: CitizenViewModel.UiEvent) {
        when (uiEvent) {
            is CitizenViewModel.UiEvent.StartLivenessSuccess -> {
                // Both branches clear the loading state that `onItemClick` set before calling
                // `startLiveness`.
                setLoading(false)
                // The manager launches liveness through `resultLauncher`, so its outcome comes
                // back to the callback registered above. If the activity is already gone, nothing
                // is launched.
                activity?.let { uiEvent.authMeManager.startLiveness(activity = it, resultLauncher = resultLauncher) }
            }
            is CitizenViewModel.UiEvent.StartLivenessError -> {
                setLoading(false)
                toastLong(uiEvent.errorString)
            }
        }
    }

    private fun updateTotalScore(totalScore: Int) {
        binding?.apply {
            // The plural form is chosen by `totalScore`, which is also the format argument. For
            // example, a score of 1 selects the singular quantity string and a score of 5 the
            // plural one.
            totalAccountTitleTextView.text =
                resources.getQuantityString(
                    R.plurals.verify_page_text_total_score,
                    totalScore,
                    totalScore
                )
            totalScoreTextView.text = totalScore.toString()
        }
    }

    private fun setupUI() {
        (activity as? NavigationHost)?.hideBottomTab()
        setupRecycler()
        setupToolbar()
        binding?.apply {
            walletButton?.setOnClickListener {
                Analytics.Builder().logEvent(it.context, "did_mission_page_wallet_button_clicked")
                IntentUtils.startWalletManager(it.context)
            }
        }
    }

    private fun setupRecycler() {
        citizenVerifyAdapter = CitizenVerifyAdapter(this)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = citizenVerifyAdapter
        }
    }

    override fun onItemClick(didVerifyItem: DidVerifyItem) {
        // Dispatches on the item's type string. A type that matches no `VerifyItemType` value is
        // ignored.
        when (didVerifyItem.type) {
            VerifyItemType.NFT.value -> navigateToWalletManager()
            VerifyItemType.API.value -> verifyDidTask(didVerifyItem)
            VerifyItemType.URL.value -> {
               // Any URL item whose key is not the Telegram join key is logged with the platform
               // "twitter".
               val platform = if(didVerifyItem.key == VerifyItemKey.JOIN_TELEGRAM.value) "telegram" else "twitter"
               Analytics.Builder().setEventProperty("platform", platform).logEvent(context, "did_sns_follow_official_successfully")
               openBrowser(didVerifyItem)
               // Verification is requested right after the browser opens, without waiting for the
               // user to come back.
               verifyDidTask(didVerifyItem) }
            VerifyItemType.PHOTO_VERIFICATION.value -> {
                ImageTakerUtils.checkCameraPermission(
                    activity as AppCompatActivity,
                    {
                        setLoading(true)
                        viewModel.inputs.startLiveness()
                    },
                    {
                        // Shown when the camera permission is not available, in place of starting
                        // liveness.
                        CameraPermissionDialogFragment.newInstance().show(parentFragmentManager, "CameraPermissionDialogFragment")
                    }
                )
            }
        }
    }


    private fun openBrowser(didVerifyItem: DidVerifyItem) {
        context?.apply {
            // Only the first task's URL is used. A null or empty task list, or a null URL, opens
            // nothing.
            didVerifyItem.task?.getOrNull(0)?.url?.let { IntentUtils.openUrl(this, it) }
        }
    }

    private fun verifyDidTask(didVerifyItem: DidVerifyItem) {
        viewModel.inputs.verifyDidTask(didVerifyItem)
    }

    private fun navigateToWalletManager() {
        context?.let { IntentUtils.startWalletManager(it) }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.apply {
            binding?.apply {
                // The binding's toolbar becomes the activity's action bar, with an up arrow and no
                // title. Its icons are tinted white, and the up arrow pops this destination from
                // the navigation stack.
                setSupportActionBar(toolbar)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowTitleEnabled(false)
                }
                toolbar.navigationIcon?.setTint(Color.WHITE)
                toolbar.overflowIcon?.setTint(Color.WHITE)
                toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }
    }
}
