/*
 * Shows the available topics as a radio group, reports the chosen topic and publish taps to the
 * editor view model, and reacts to the view model's publish events. Topics are paired with the
 * latest selected index to build the radio buttons, and checking a button sends that topic's id
 * back to the view model. UI events are collected while the view is started and turned into
 * toasts, a loading state and navigation. When a remote config flag is on, navigation goes to the
 * home screen; otherwise the activity finishes after a short delay.
 */
package me.selledex.uc.module.newsFeedEditor

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.radiobutton.MaterialRadioButton
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.withLatestFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentTopicSelectorBinding
import me.selledex.uc.libs.extension.getPx
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.utils.RemoteConfigCache
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.Topic
import me.selledex.uc.module.home.HomeViewModel
import me.selledex.uc.module.home.HomeViewModelType

class TopicSelectorFragment : BaseBindingFragment<FragmentTopicSelectorBinding>() {

    /**
     * Both view models are scoped to the host activity, so any fragment of that activity asking
     * for the same type gets these instances and their state.
     */
    private val viewModel: NewsFeedEditorViewModel.Type by activityViewModels<NewsFeedEditorViewModel.ViewModel>()
    private val homeViewModel: HomeViewModelType by activityViewModels<HomeViewModel>()

    /**
     * setupBinding reads viewLifecycleOwner, so this hook must only run once the fragment's view
     * exists.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupUI() {
        // If the binding is null, neither the toolbar nor the publish listener is wired.
        binding?.let { binding ->
            setupToolbar(binding.toolbar)
            binding.publishButton.setOnClickListener { viewModel.inputs.onPublishTap.accept(Unit) }
        }
    }

    private fun setupToolbar(toolbar: Toolbar) {
        val activity = activity as? AppCompatActivity
        activity?.let {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // The navigation arrow pops the navigation back stack.
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun setupBinding() {
        // Each topics emission is paired with the latest selectedTopic value, and topics emitted
        // before selectedTopic has any value are dropped. A change to selectedTopic alone does not
        // rebuild the buttons. The subscription is disposed with the view lifecycle.
        viewModel.outputs.topics
            .withLatestFrom(viewModel.outputs.selectedTopic)
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe { setupRadioGroup(it.first, it.second) }

        lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so events are handled only while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent.collect { handleUi(it) }
            }
        }
    }

    /**
     * Each button's view id is its index in topics, so three topics give ids 0, 1 and 2. This lets
     * the listener look up topics[id] directly. selected is an index too, and getChildAt gives
     * null for an index outside the group.
     */
    private fun setupRadioGroup(topics: List<Topic>, selected: Int) {
        val binding = binding ?: return
        topics.forEachIndexed { index, topic ->
            val radioButton = createRadioButton(index, topic.name ?: "")
            binding.radioGroup.addView(radioButton)
        }

        // Radio button ids are the topic indices
        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            binding.publishButton.isEnabled = true
            // A topic without an id still enables publishing but sends nothing to the view model.
            val topicId = topics[id].id ?: return@setOnCheckedChangeListener
            viewModel.inputs.onTopicSelected.accept(topicId)
        }

        // The listener is set before this check, so the preselected topic is reported to the view
        // model and the publish button is enabled.
        binding.radioGroup.check(binding.radioGroup.getChildAt(selected).id)
    }

    private fun createRadioButton(id: Int, text: String): MaterialRadioButton {
        return MaterialRadioButton(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            getPx(24).let {
                setPadding(it, it, it, it)
            }

            this.id = id
            this.text = text
            setTextColor(ContextCompat.getColor(requireContext(), R.color.onSurfaceColor))
            setUseMaterialThemeColors(true)
            // The negated attribute matches the unchecked state, so unchecked buttons get the
            // first color and checked buttons the second.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                intArrayOf(
                    ContextCompat.getColor(requireContext(), R.color.onPrimaryColor),
                    ContextCompat.getColor(requireContext(), R.color.radioButton)
                )
            )

            // Blend modes need API 29, so older devices use the PorterDuff equivalents. SRC_IN
            // recolors the drawable with the tint while keeping its shape.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                buttonTintBlendMode = BlendMode.SRC_IN
                backgroundTintBlendMode = BlendMode.SRC_IN
            } else {
                buttonTintMode = PorterDuff.Mode.SRC_IN
                backgroundTintMode = PorterDuff.Mode.SRC_IN
            }

            buttonTintList = colorStateList
            // The row background is transparent while unchecked and filled with the surface color
            // when checked.
            backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                intArrayOf(Color.TRANSPARENT, ContextCompat.getColor(requireContext(), R.color.surfaceColor))
            )
        }
    }

    private fun handleUi(event: NewsFeedEditorViewModel.UiEvent) {
        // Each event gets its own main-thread coroutine, so delay suspends only that coroutine and
        // not the collector.
        lifecycleScope.launch(Dispatchers.Main) {
            if (event == NewsFeedEditorViewModel.UiEvent.TopicSelectHint) {
                this@TopicSelectorFragment.toast(getString(R.string.msg_publish_editor_select_topic))
            } else if (event is NewsFeedEditorViewModel.UiEvent.PublishLoading) {
                setLoading(true)
            } else if (event == NewsFeedEditorViewModel.UiEvent.PublishSuccess) {
                setLoading(false)
                this@TopicSelectorFragment.toast(getString(R.string.msg_newsfeed_editor_publish_success))
                // With the flag on, home is told to refresh before navigating there. Otherwise the
                // activity returns RESULT_OK and finishes after 200 ms.
                if (RemoteConfigCache.isNewNewsFeedEditor) {
                    homeViewModel.inputs.onRefreshNewsFeed.accept(true)
                    findNavController().navigate(R.id.homeFragment)
                } else {
                    delay(200)
                    activity?.let {
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                    }
                }
            } else if (event == NewsFeedEditorViewModel.UiEvent.PublishFailed) {
                setLoading(false)
                this@TopicSelectorFragment.toast(getString(R.string.msg_newsfeed_editor_publish_failure))
                // On failure the logic is reversed: with the flag off, the activity finishes
                // without setting a result. With the flag on, the app goes home without a refresh.
                if (RemoteConfigCache.isNewNewsFeedEditor.not()) {
                    delay(200)
                    activity?.let { it.finish() }
                } else {
                    findNavController().navigate(R.id.homeFragment)
                }
            }
        }
    }

}
