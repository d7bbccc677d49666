/*
 * Runs a three-step flow of questions, photo selection and preview in a pager that the user cannot
 * swipe. The launching intent must carry an UnlockResult and a key string; both are passed to the
 * view model, and if either is missing the activity closes. The next button calls onNext, and the
 * view model answers through its uiEvent flow with loading state, the next button's enabled state,
 * page advances and the final result. Back presses, including the toolbar up arrow, ask for
 * confirmation before closing.
 */
package me.selledex.uc.module.unlockTopic

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityTopicOnBoardingBinding
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.UnlockResult
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction

class TopicOnBoardingActivity : Hilt_TopicOnBoardingActivity<ActivityTopicOnBoardingBinding>() {

  companion object {
    const val EXTRA_UNLOCK_RESULT = "EXTRA_UNLOCK_RESULT"
    const val EXTRA_PRIVATE_KEY = "EXTRA_PRIVATE_KEY"
    const val EXTRA_UNLOCK_TOPIC = "EXTRA_UNLOCK_TOPIC"
    /**
     * Must equal the size of fragments, because getItemCount returns it and createFragment indexes
     * that list by position.
     */
    private const val NUM_FRAGMENTS = 3
    /**
     * These step indices follow the order of the fragments list: questions, then photo, then
     * preview.
     */
    const val QUESTIONS_STEP = 0
    const val UPLOAD_PHOTO_STEP = 1
    const val PREVIEW_STEP = 2
  }

  internal val fragments: List<BaseBindingFragment<out ViewBinding>> = listOf(
    TopicOnBoardingQuestionsFragment(),
    TopicOnBoardingSelectPhotoFragment(),
    TopicOnBoardingPreviewFragment()
  )
  private val viewModel: TopicOnBoardingActivityViewModel.Type by viewModels<TopicOnBoardingActivityViewModel.ViewModel>()

  override fun onCreateView(savedInstanceState: Bundle?) {

    val unlockResult = intent.getParcelableExtra<UnlockResult>(EXTRA_UNLOCK_RESULT)
    val privateKey = intent.getStringExtra(EXTRA_PRIVATE_KEY)
    // When finish is taken here, the back callback below is still registered.
    if (unlockResult == null || privateKey == null) finish()
    else {
      setupUI()
      setupBinding()
      // setupBinding runs first, so the uiEvent collector is already started before the view model
      // receives these inputs.
      viewModel.inputs.onUnlockResult(unlockResult)
      viewModel.inputs.onPrivateKey(privateKey)
    }

    // Enabled from the start and tied to this activity's lifecycle, so every back press shows the
    // discard dialog. Only its positive button finishes the activity.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        CommonDialog.Builder()
          .setTitle(getString(R.string.dialog_text_edit_discard_title))
          .setDesc(getString(R.string.dialog_text_edit_discard_description))
          .setPositiveButton(
            getString(R.string.dialog_button_edit_discard_confirm),
            object : DialogAction() {
              override fun action() {
                finish()
              }
            }
          )
          .setNegativeButton(getString(R.string.dialog_button_edit_discard_cancel))
          .show(supportFragmentManager)
      }
    })

  }

  private fun setupUI() {
    setupToolbar()
    setupViewPager()

    binding.backButton.setOnClickListener {
    }

    binding.nextButton.setOnClickListener {
      viewModel.inputs.onNext()
    }

  }

  private fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
  }

  private fun setupViewPager() {
    // With swiping off, pages change only through toNext.
    binding.viewPager.isUserInputEnabled = false
    binding.viewPager.isSaveEnabled = false
    // The default limit means no extra pages are created offscreen beyond what the pager needs.
    binding.viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
    binding.viewPager.adapter = object : FragmentStateAdapter(this) {
      override fun getItemCount(): Int = NUM_FRAGMENTS
      override fun createFragment(position: Int): Fragment = fragments[position]
    }

    binding.viewPager.registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          // Every page change runs setNext, which disables the next button until the view model
          // sends SetNextButton for the new step.
          setNext(position)
        }
      }
    )
  }

  private fun setupBinding() {
    lifecycleScope.launch {
      // Collection lasts for the lifetime of lifecycleScope, so events keep driving the UI until
      // the activity is destroyed.
      viewModel.outputs.uiEvent.collect { uiEvent ->
        handleUi(uiEvent)
      }
    }
  }

  private fun handleUi(uiEvent: TopicOnBoardingActivityViewModel.UiEvent) {
    when (uiEvent) {
      is TopicOnBoardingActivityViewModel.UiEvent.SetLoading ->
        setLoading(uiEvent.isLoading)
      is TopicOnBoardingActivityViewModel.UiEvent.ToNext ->
        toNext()
      is TopicOnBoardingActivityViewModel.UiEvent.SetNextButton ->
        binding.nextButton.isEnabled = uiEvent.isEnabled
      is TopicOnBoardingActivityViewModel.UiEvent.Finish -> {
        // The result extra uses its own literal key string, not one of the companion constants.
        val intent = Intent().apply {
          putExtra("EXTRA_UNLOCK_TOPIC_ID", uiEvent.topicId)
        }
        setResult(RESULT_OK, intent)
        finish()
      }
    }
  }

  private fun setNext(position: Int) {
    binding.nextButton.isEnabled = false
    binding.pageIndicatorView.setSelection(position)

    // For example, position 0 hides the back button with INVISIBLE, which keeps its layout space.
    // Positions 1 and 2 show it.
    binding.backButton.visibility =
      if (position <= 0) View.INVISIBLE
      else View.VISIBLE
  }

  private fun toNext() {
    // With a smooth scroll, this moves one page forward, for example from 1 to 2. ViewPager2
    // clamps the target to the last item, so a ToNext on the preview page leaves it there.
    binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // This sends the up arrow through the back dispatcher, so it shows the same discard dialog
      // as a hardware back press.
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

}
