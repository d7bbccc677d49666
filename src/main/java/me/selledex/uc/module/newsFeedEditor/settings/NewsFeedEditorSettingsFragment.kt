/*
 * Builds the settings screen for a news feed post and keeps it in step with an editor view model
 * that the hosting activity owns. onCreateView makes the toolbar the activity's action bar, wires
 * click handlers on each settings row and subscribes to the view model's state streams. The gender
 * visibility stream shows or hides its layout, and the Twitter toggle stream sets the switch.
 * Tapping the topic row calls toggleExtraSettings, which flips `expanded` and animates the radio
 * group in or out.
 */
package me.selledex.uc.module.newsFeedEditor.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentNewsFeedEditorSettingsBinding
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorBaseViewModel
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorViewModel

class NewsFeedEditorSettingsFragment :
    NewsFeedEditorSettingsHiltFragment<FragmentNewsFeedEditorSettingsBinding>() {

    /**
     * Scoped to the activity, so every fragment of the editor gets the same
     * NewsFeedEditorViewModel instance, seen here through its base type.
     */
    val viewModel: NewsFeedEditorBaseViewModel by activityViewModels<NewsFeedEditorViewModel>()

    /**
     * Starts true, so the first call to toggleExtraSettings collapses the radio group and points
     * the arrow down.
     */
    private var expanded = true

    override fun onCreateView(savedInstanceState: Bundle?) {
        binding?.apply {
            toolbar.apply {
                (activity as? AppCompatActivity)?.apply {
                    // Needs an AppCompatActivity; the safe cast skips the action bar setup on any
                    // other host.
                    setSupportActionBar(toolbar)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    // Hides the action bar title, so only the up arrow and the toolbar's own views
                    // show.
                    supportActionBar?.setDisplayShowTitleEnabled(false)
                }
                setNavigationOnClickListener {
                }

            }
            publishButton.setOnClickListener {
            }
            topicLayout.setOnClickListener {
                toggleExtraSettings()
            }
            radioGroup.setOnCheckedChangeListener { group, checkedId ->

            }
            privacyLayout.setOnClickListener {

            }
            monetizationLayout.setOnClickListener {

            }
            threadLayout.setOnClickListener {

            }
            twitterLayout.setOnClickListener {
            }
        }
        with(viewModel) {
            // observeOn moves each item to the main thread, and autoDispose ends the subscription
            // with the view lifecycle rather than the fragment's.
            state.showGenderVisibility
                .hide()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(viewLifecycleOwner)
                .subscribe {
                    // `binding!!` throws if the binding is null when an item arrives.
                    binding!!.genderVisibilityLayout.isVisible = it
                }
            state.grantTwitterPermission
                .hide()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(viewLifecycleOwner)
                .subscribe {
                }
            state.toggleTwitterPermission
                .hide()
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(viewLifecycleOwner)
                .subscribe {
                    // Sets the switch from the stream's value, so the view model's state decides
                    // whether it is checked.
                    binding!!.twitterSwitch.isChecked = it
                }
            state.toggleTwitterPermission
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(viewLifecycleOwner)
                .subscribe {
                }
            state.postSettings
                .observe(viewLifecycleOwner) {
                }
            lifecycleScope.launch {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun toggleExtraSettings() {
        binding?.apply {
            val fade = Fade().apply {
                setDuration(300)
            }
            val slide = Slide().apply {
                setDuration(300)
            }
            val set = TransitionSet().apply {
                // The fade and the slide run at the same time, each for 300 ms, so the whole
                // animation lasts 300 ms rather than 600.
                setOrdering(TransitionSet.ORDERING_TOGETHER)
                addTransition(fade)
                addTransition(slide)
            }
            // Must run before the visibility change below, so the framework records the start
            // state and animates the change that follows.
            TransitionManager.beginDelayedTransition(scrollRoot, set)
            // Flips the state first, so the branch below shows the new state: true shows the group
            // with an up arrow, false hides it with a down arrow.
            expanded = !expanded
            if (expanded) {
                topicArrowImage.setImageResource(R.drawable.ic_arrow_up)
                radioGroup.isVisible = true
            } else {
                topicArrowImage.setImageResource(R.drawable.ic_arrow_down)
                radioGroup.isVisible = false
            }
        }
    }
}
