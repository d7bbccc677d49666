/*
 * Lets the user pick one meet preference from a chip group and toggle whether it is visible, then
 * saves both through the activity-scoped profile view model. On creation it sets up the toolbar,
 * subscribes to the view-model outputs and wires the clicks, and only then asks the model for the
 * preference settings. The chips are filled from the SetPreferences event and the checkbox from
 * the observed Me. A save sends the first checked chip together with the checkbox state. Success
 * stores the chip id and navigates up, while failure re-checks the stored chip id.
 */
package me.selledex.uc.module.profile.meetpreference

import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentMeetPreferenceBinding
import me.selledex.uc.libs.extension.getChecked
import me.selledex.uc.libs.extension.setupSelectableChips
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.Me
import me.selledex.uc.module.profile.ProfileViewModel
import me.selledex.uc.module.profile.ProfileViewModel.MeetPreferenceUiEvent

class MeetPreferenceFragment() : MeetPreferenceHiltFragment<FragmentMeetPreferenceBinding>() {

  /**
   * activityViewModels ties the model to the host activity, so its state is shared with other
   * fragments in that activity that use activityViewModels.
   */
  private val viewModel: ProfileViewModel.Type by activityViewModels<ProfileViewModel.ViewModel>()

  /**
   * Starts at 0 and is replaced only by a success event, so a failure before any success re-checks
   * id 0.
   */
  private var checkedPreferenceInt: Int = 0

  override fun onCreateView(savedInstanceState: Bundle?) {
    setupToolbar()
    setupBinding()
    setupUI()
  }

  private fun setupUI() = binding?.run {
    saveButton.setOnClickListener {
      checkMeetPreferenceAndVisibility()
    }
    sexualOrientationVisibilityCheckedTextView.setOnClickListener {
      sexualOrientationVisibilityCheckedTextView.toggle()
      toast(
          getString(
              if (sexualOrientationVisibilityCheckedTextView.isChecked)
                R.string.msg_set_visible
              else
                R.string.msg_set_invisible
          )
      )
    }
  }

  private fun setupBinding() {
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Collection runs only while the view lifecycle is at least STARTED. It is cancelled on
        // stop and begins again on the next start.
        // The options are asked for once the collector listens, so that their answer isn't lost.
        viewModel.outputs.meetPreferenceUiEvent
            .onSubscription { viewModel.inputs.setPreferenceSetting() }
            .collect(::handleUi)
      }
    }
    viewModel.outputs.meLiveData.observe(viewLifecycleOwner) { me ->
      setVisibilityCheckedTextView(me!!)
    }
  }

  private fun setVisibilityCheckedTextView(me: Me) = binding?.run {
    // A missing settings object or a null flag leaves the box checked, which means visible.
    sexualOrientationVisibilityCheckedTextView.isChecked = me.settings?.isMeetPreferenceVisible ?: true
  }

  private fun handleUi(event: MeetPreferenceUiEvent) {
    when (event) {
      is MeetPreferenceUiEvent.SetPreferences -> {
        // A null checked value is passed on as null rather than as a list holding null.
        val checked = event.checked?.let { listOf(it) }
        binding?.sexualityChipGroup?.setupSelectableChips(
            event.preferences,
            checked,
            true
        )
      }
      is MeetPreferenceUiEvent.UpdateMeetPreferenceSuccess -> {
        checkedPreferenceInt = event.checkedPreferenceInt
        findNavController().navigateUp()
      }
      MeetPreferenceUiEvent.UpdateMeetPreferenceFailed -> {
        binding?.sexualityChipGroup?.check(checkedPreferenceInt)
      }
    }
  }

  private fun checkMeetPreferenceAndVisibility() = binding?.run {
    // With no chip checked, nothing is sent and the save click has no effect.
    sexualityChipGroup.getChecked().firstOrNull()?.let { checkedPreference ->
      val isVisible = sexualOrientationVisibilityCheckedTextView.isChecked
      viewModel.inputs.updateMeetPreferenceAndVisibility(checkedPreference, isVisible)
    }
  }

  private fun setupToolbar() {
    // Without an AppCompatActivity host, the toolbar is left unconfigured and gets no
    // up-navigation handler.
    val activity = activity as? AppCompatActivity ?: return
    binding?.apply {
      activity.setSupportActionBar(toolbar)
      activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
      activity.supportActionBar?.setDisplayShowTitleEnabled(false)
      toolbar.navigationIcon?.setTint(Color.WHITE)
      toolbar.overflowIcon?.setTint(Color.WHITE)
      toolbar.setNavigationOnClickListener {
        findNavController().navigateUp()
      }
    }
  }
}
