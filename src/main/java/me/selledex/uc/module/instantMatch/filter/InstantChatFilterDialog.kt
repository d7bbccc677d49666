/*
 * Builds the instant-chat filter dialog, where the user picks one gender option and up to two
 * community roles before a match starts, and reacts to events from a view model. onCreateView
 * wires the cancel and confirm buttons, starts collecting filterViewModel.publicEvents into
 * handleUi, then asks confirmViewModel to load the options. A Ready event rebuilds the option rows
 * and role checkboxes; the other events open the match screen, show a closed-hours or
 * insufficient-balance dialog, or load a rewarded ad. The selection state in selectedIndex,
 * selectedRoles and roleViews is shared by the click listeners, the confirm handler and
 * updateConfirmEnabled. showGenderDialog sends a gender choice through NoAdIapDialog to either
 * onFriendOnly or onNeedsWallet.
 */
package me.selledex.uc.module.instantMatch.filter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.databinding.DialogInstantChatFilterBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.extension.startActivity
import me.selledex.uc.manager.AdRequestFactory
import me.selledex.uc.model.GenderOptions
import me.selledex.uc.model.IdentityRole
import me.selledex.uc.model.Me
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.InsufficientRoobieDialog
import me.selledex.uc.module.dialog.NoAdIapDialog
import me.selledex.uc.module.instantMatch.filter.InstantChatFilterDialogViewModel.UiEvent
import me.selledex.uc.module.instantMatch.InstantMatchActivity

@AndroidEntryPoint
class InstantChatFilterDialog : HiltFilterDialogFragment<DialogInstantChatFilterBinding>() {

    /**
     * As a lateinit field, reading it before Hilt has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adRequestFactory: AdRequestFactory
    /**
     * Created lazily on first access and scoped to this fragment, with
     * InstantChatFilterDialogViewModelImpl as the concrete class; filterViewModel carries events,
     * analytics and rewards, while confirmViewModel loads options and takes the selection.
     */
    private val viewModel: InstantChatFilterDialogViewModel by viewModels<InstantChatFilterDialogViewModelImpl>()

    /**
     * Every view step goes through binding?.apply, so a null binding skips the button wiring, but
     * the event collector and the option load below still run.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            cancelButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
            confirmButton.apply {
                // Confirm stays disabled until updateConfirmEnabled sees a gender row or a role
                // chosen.
                isEnabled = false
                setOnClickListener {
                    // The analytics value for genderOptions is indexOfFirst over the radio
                    // buttons, so it is -1 when none is checked; roles is a comma-joined list of
                    // role keys, for example two selected roles give "key1,key2".
                    viewModel.filterViewModel.tagEvent(
                        tag = "fl_instant_match_chat",
                        map = mapOf(
                            "genderOptions" to genderButtons.indexOfFirst { it.isChecked },
                            "roles" to selectedRoles.joinToString(",") { it.key },
                        ),
                    )
                    // selectedIndex can still be -1 here when only a role was picked, because
                    // updateConfirmEnabled also enables the button for roles alone.
                    viewModel.confirmViewModel.selectOption(
                        selectedIndex = selectedIndex,
                        selectedRoleKeys = selectedRoles.map { it.key }.toSet(),
                    )
                }
            }
        }

        // Collects while the dialog itself (not its view) is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view lifecycle drops below STARTED and relaunched
            // when it returns, so handleUi only runs inside that window.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filterViewModel.publicEvents.collect(::handleUi)
            }
        }

        // Requested only after the listeners and the event collector have been set up.
        viewModel.confirmViewModel.loadMatchFilterOptions()
    }

    /**
     * Filled in the same order as filterOptions.genderOptions, so each button's position in this
     * list equals its view id; it is cleared and refilled on every Ready event.
     */
    private val genderButtons = mutableListOf<MaterialRadioButton>()

    private fun handleUi(event: UiEvent) {
        when (event) {
            is UiEvent.Ready -> {
                val filterOptions = event.filterOptions
                val currentCategory = event.category

                binding?.apply {
                    // "%,d" groups digits with the default locale's separator, so 12345 becomes
                    // "12,345" under an English locale.
                    val wallet = String.format("%,d", filterOptions.userUCoins)
                    roobieTextView.text =
                        getString(R.string.dialog_text_instant_chat_filter_wallet) + ": " + wallet

                    // The first state set matches any unchecked state and the second matches
                    // checked; ColorStateList takes the first matching entry, so unchecked buttons
                    // get primaryButtonTextColor and checked ones get wallet_fb_bottom_color.
                    val checkedStates = arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked),
                    )

                    val colorStates = intArrayOf(
                        requireContext().getColor(R.color.primaryButtonTextColor),
                        requireContext().getColor(R.color.wallet_fb_bottom_color)
                    )

                    val buttonTintStateList = ColorStateList(checkedStates, colorStates)

                    // The background uses the same two state sets: transparent when unchecked,
                    // bgSecondaryColor when checked.
                    val bgColorStates = intArrayOf(
                        Color.TRANSPARENT,
                        requireContext().getColor(R.color.bgSecondaryColor)
                    )

                    val bgColorStateList = ColorStateList(checkedStates, bgColorStates)

                    // Clearing both the list and the container first means a repeated Ready event
                    // replaces the rows instead of appending duplicates or leaving stale buttons
                    // in genderButtons.
                    genderButtons.clear()
                    optionsLinearLayout.removeAllViews()
                    filterOptions.genderOptions.forEachIndexed { index, options ->
                        val linearLayout = LinearLayoutCompat(requireContext(), null).apply {
                            orientation = LinearLayoutCompat.HORIZONTAL
                            layoutParams = LinearLayoutCompat.LayoutParams(
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                            )
                            gravity = Gravity.CENTER_VERTICAL
                            // The whole row takes the tap because the radio button is not
                            // clickable. Checking only the button whose id equals this index makes
                            // a manual radio group: tapping row 2 unchecks rows 0 and 1.
                            setOnClickListener {
                                selectedIndex = index
                                genderButtons.forEach { it.isChecked = it.id == index }
                                updateConfirmEnabled()
                                viewModel.confirmViewModel.selectGenderOption(index)
                            }
                        }

                        val filteredOptionName = options.text.toString()

                        val materialRadioButton =
                            MaterialRadioButton(requireContext(), null).apply {
                                // The id is the row index, so the row listener can compare it
                                // directly with the tapped index.
                                id = index
                                // selectedIndex survives a rebuild, so a later Ready event keeps
                                // the earlier choice checked; at -1 every button starts unchecked.
                                isChecked = index == selectedIndex
                                // A width of 0 with weight 1 makes the label fill the free width
                                // of the row, which pushes the price text to the right end.
                                layoutParams = LinearLayoutCompat.LayoutParams(
                                    0,
                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                    1.0f
                                )
                                text = filteredOptionName
                                setTextColor(requireContext().getColor(R.color.primaryButtonTextColor))
                                isUseMaterialThemeColors = true
                                isClickable = false
                                // The BlendMode tint setters need API 29 (Q); older devices fall
                                // back to the PorterDuff tint-mode setters.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    buttonTintBlendMode =
                                        android.graphics.BlendMode.SRC_IN
                                    backgroundTintBlendMode =
                                        android.graphics.BlendMode.SRC_IN
                                } else {
                                    @Suppress("DEPRECATION") run {
                                        buttonTintMode = PorterDuff.Mode.SRC_IN
                                        backgroundTintMode = PorterDuff.Mode.SRC_IN
                                    }
                                }
                                buttonTintList = buttonTintStateList
                                backgroundTintList = bgColorStateList
                            }

                        genderButtons.add(materialRadioButton)

                        linearLayout.addView(materialRadioButton)

                        // A price of zero shows the free-sticker text instead of "0"; any other
                        // price is shown as the plain number next to the roobie icon.
                        val uCoins = if (options.uCoins == 0) {
                            getString(R.string.text_newbie_free_sticker)
                        } else {
                            options.uCoins.toString()
                        }
                        linearLayout.addView(AppCompatTextView(requireContext()).apply {
                            id = View.generateViewId()
                            layoutParams = LinearLayoutCompat.LayoutParams(
                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                            )
                            text = uCoins
                            setTextColor(requireContext().getColor(R.color.primaryButtonTextColor))
                            compoundDrawablePadding = 6.dpToPxInt()
                            setCompoundDrawablesWithIntrinsicBounds(
                                requireContext().getDrawable(R.drawable.ic_roobie_12),
                                null,
                                null,
                                null
                            )
                        })

                        optionsLinearLayout.addView(linearLayout)
                    }

                    // With a category, its roles are listed as checkboxes; with null, the section
                    // is hidden and only the call-to-action for the identity editor is shown.
                    if (currentCategory != null) {
                        val communityRolesContainer = communityRolesContainer

                        communityContainer.visibility = View.VISIBLE
                        communityCtaTextView.visibility = View.GONE
                        communityTitleTextView.setText(
                            "🌈 ${getString(R.string.instant_match_community_section_title)} (${getString(currentCategory.labelRes)})",
                        )
                        // Both role lists are cleared along with the views, so a Ready event
                        // resets the role choices, while the gender choice in selectedIndex is
                        // kept.
                        communityRolesContainer.removeAllViews()

                        roleViews.clear()
                        selectedRoles.clear()
                        currentCategory.roles.forEachIndexed { index, role ->
                            val roleCheckBox =
                                MaterialCheckBox(requireContext(), null).apply {
                                    text = getString(role.labelRes)
                                    isChecked = false
                                    isUseMaterialThemeColors = true
                                    setTextColor(requireContext().getColor(R.color.primaryButtonTextColor))
                                    // Zeroing both minimum heights drops the checkbox's default
                                    // height, so the 12dp top margin on every box after the first
                                    // sets the spacing.
                                    minHeight = 0
                                    minimumHeight = 0
                                    layoutParams =
                                        LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        ).apply {
                                            if (index > 0) {
                                                topMargin = 12.dpToPxInt()
                                            }
                                        }
                                    // CompoundButton toggles itself before calling the click
                                    // listener, so isChecked already holds the new state here.
                                    setOnClickListener {
                                        if (isChecked) {
                                            selectedRoles += role

                                            // At most two roles stay selected. On a third pick,
                                            // the last checked box in list order is unchecked and
                                            // its role is taken out. Setting
                                            // isChecked does not fire this click listener, so
                                            // selectedRoles is adjusted here by hand.
                                            if (selectedRoles.size > 2) {
                                                // indexOfLast scans from the end of the list, so
                                                // with the boxes at positions 0, 2 and 4 checked it
                                                // picks position 4.
                                                val lastIndex = roleViews.indexOfLast { it.second.isChecked }
                                                val last = roleViews[lastIndex].second

                                                last.isChecked = false
                                                selectedRoles -= roleViews[lastIndex].first
                                            }
                                        } else {
                                            selectedRoles -= role
                                        }
                                        // Runs after every toggle, so unchecking the last role
                                        // disables confirm again unless a gender row is chosen.
                                        updateConfirmEnabled()
                                    }
                                }
                            // Each role is stored with its checkbox in display order, so the
                            // over-limit branch can find both by position.
                            roleViews += role to roleCheckBox
                            communityRolesContainer.addView(roleCheckBox)
                        }
                    } else {
                        communityContainer.visibility = View.GONE

                        communityCtaTextView.apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                dismissAllowingStateLoss()
                                // The dialog is dismissed first, then the parent manager replaces
                                // fragmentContainer with IdentityEditorFragment; addToBackStack
                                // lets Back undo the replacement.
                                parentFragmentManager.commit {
                                    replace(
                                        R.id.fragmentContainer,
                                        IdentityEditorFragment(),
                                        null
                                    )
                                    addToBackStack(null)
                                }
                            }
                        }
                    }
                }
            }

            // The match screen is started before this dialog is closed.
            UiEvent.Matching -> {
                requireContext().startActivity(InstantMatchActivity::class.java)
                dismissAllowingStateLoss()
            }

            // A single-button dialog shown in this dialog's childFragmentManager; its positive
            // action only logs an analytics event, and this filter dialog stays open.
            UiEvent.Idle -> {
                CommonDialog
                    .Builder()
                    .apply {
                        title = getString(R.string.dialog_text_closed_time_title)
                        description =
                            getString(R.string.dialog_text_closed_time_description)
                        positiveButtonTitle = getString(R.string.dialog_button_closed_time)
                        positiveButtonAction =
                            object : DialogAction() {
                                override fun action() {
                                    Analytics.Tracker().trackEvent(
                                        requireContext(),
                                        "instant_chat_rejected_timerange"
                                    )
                                }
                            }
                        singleButton = true
                    }.show(childFragmentManager)
            }

            // The insufficient-balance dialog is shown on the parent manager instead of this
            // dialog's child manager, since this dialog is dismissed right after.
            UiEvent.InsufficientRoobie -> {
                parentFragmentManager.apply {
                    InsufficientRoobieDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("PARAM_ON_DISMISS", null)
                        }
                    }.show(
                        this,
                        "RoobieInsufficientDialogFragment"
                    )
                }
                dismissAllowingStateLoss()
            }

            is UiEvent.NeedsAd -> {
                val gender = event.gender
                handleAd(gender, event.currentUser)
            }
        }
    }

    /**
     * -1 means no gender row is chosen; a value of 0 or more enables confirm.
     */
    var selectedIndex: Int = -1
    /**
     * Holds the loaded ad from onAdLoaded until it is dismissed or fails to show, and is reset to
     * null when loading fails.
     */
    private var rewardedAd: RewardedAd? = null

    /**
     * Declared as an extension on the same class, so inside it this is the dialog. The loading
     * state is switched on before the request and off in both onAdLoaded and onAdFailedToLoad.
     */
    private fun InstantChatFilterDialog.handleAd(
        gender: GenderOptions,
        currentUser: Me,
    ) {
        setLoading(true)

        // Loads asynchronously with the ad unit id from a string resource and a request built by
        // adRequestFactory for currentUser; the callbacks below run when it completes.
        RewardedAd.load(
            requireContext(),
            getString(R.string.admob_rewarded_instant_chat),
            adRequestFactory.createAdRequest(currentUser),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    setLoading(false)

                    // The full-screen callback is set before show, so dismissal or a failure to
                    // show clears rewardedAd.
                    rewardedAd?.apply {
                        Log.d(LOG_TAG, "Ad was show.")

                        fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    Log.d(LOG_TAG, "Ad was dismissed.")
                                    rewardedAd = null
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    // Called when ad fails to show.
                                    Log.d(LOG_TAG, "Ad failed to show.")
                                    rewardedAd = null
                                }

                                override fun onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(LOG_TAG, "Ad was shown.")
                                }
                            }
                        // The lambda is the reward listener, which runs only when the user earns
                        // the reward; it passes the chosen option's itemId to reward, while the
                        // full-screen callbacks only log and clear the reference.
                        show(requireActivity()) {
                            viewModel.filterViewModel.reward(gender.itemId)
                        }
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(LOG_TAG, adError.toString())
                    rewardedAd = null
                    setLoading(false)
                }
            },
        )
    }

    /**
     * After each click, selectedRoles holds at most two roles; roleViews pairs every listed role
     * with its checkbox in display order.
     */
    private val selectedRoles = mutableSetOf<IdentityRole>()
    private val roleViews = mutableListOf<Pair<IdentityRole, MaterialCheckBox>>()

    /**
     * LOG_TAG tags the ad log lines; showGenderDialog is a static helper that works on a given
     * dialog instance.
     */
    companion object {
        private const val LOG_TAG = "InstantChatFilterDialog"

        // Reads the dialog's context and childFragmentManager, so the dialog must be attached, or
        // requireContext throws. After NoAdIapDialog invokes the callback, friend-only options go
        // to onFriendOnly with the option text, and every other option goes to onNeedsWallet with
        // the whole option.
        fun showGenderDialog(
            filterDialog: InstantChatFilterDialog,
            gender: GenderOptions,
        ) {
            with(filterDialog) {
                val ctx = requireContext()
                val fm = childFragmentManager

                NoAdIapDialog.show(ctx, fm) {
                    filterDialog.viewModel
                        .apply {
                            if (gender.isFriendOnly) {
                                filterDialog.viewModel.filterViewModel.onFriendOnly(gender.text)
                            } else {
                                filterDialog.viewModel.filterViewModel.onNeedsWallet(gender)
                            }
                        }
                }
            }
        }
    }

    /**
     * Confirm is enabled when at least one role is selected or a gender index is 0 or more; for
     * example no gender row but one role still enables it, and a null binding makes this a no-op.
     */
    private fun updateConfirmEnabled() {
        binding?.confirmButton?.isEnabled = selectedRoles.isNotEmpty() || selectedIndex >= 0
    }
}
