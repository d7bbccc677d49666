/*
 * Shows the signed-in user's profile for editing and sends each edit to a dialog, another activity
 * or a navigation destination. The activity-scoped ProfileViewModel drives the screen in two ways:
 * meLiveData repaints every field when the profile changes, and editProfileUiEvent tells the
 * screen which dialog to open after a name or birthday change request. Clicks go into the view
 * model's inputs, and the answers come back through those outputs. The onResume input fires on
 * every resume and again whenever a name or birthday dialog finishes.
 */
package me.selledex.uc.module.profile.edit

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentEditProfileBinding
import me.selledex.uc.libs.extension.setupProfileChips
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.Me
import me.selledex.uc.model.SafeModeCode
import me.selledex.uc.model.Tag
import me.selledex.uc.model.TagType
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.SelledexDatePickerDialog
import me.selledex.uc.module.dialog.changebirthday.ChangeBirthdayDialog
import me.selledex.uc.module.dialog.changedisplayname.ChangeDisplayNameInputDialog
import me.selledex.uc.module.maintab.NavigationHost
import me.selledex.uc.module.profile.ProfileViewModel
import me.selledex.uc.module.profile.interesttags.InterestTagsActivity
import java.util.Calendar

class EditProfileFragment : EditProfileHiltFragment<FragmentEditProfileBinding>() {

    /**
     * activityViewModels gives the instance owned by the host activity, so it is shared with other
     * fragments there and outlives this fragment.
     */
    private val viewModel: ProfileViewModel.Type by activityViewModels<ProfileViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        (activity as? NavigationHost)?.hideBottomTab()
        setupUI()
        setupBinding()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Also fires when returning from InterestTagsActivity or the bio editor, which open as
        // separate screens, so the view model hears about every return to this one.
        viewModel.inputs.onResume.accept(Unit)
    }

    private fun setupBinding() {
        // The scope belongs to the view's lifecycle, so collection is cancelled when the view is
        // destroyed and starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while the fragment itself is at least STARTED
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.editProfileUiEvent.collect {
                    handleUi(it)
                }
            }
        }

        // LiveData hands its latest value to a new observer, so the fields fill in as soon as the
        // view is recreated.
        viewModel.outputs.meLiveData.observe(viewLifecycleOwner) {
            setupMe(it)
        }

    }

    /**
     * This is a when expression with no else branch, so the compiler requires a branch for every
     * EditProfileUiEvent case.
     */
    private fun handleUi(event: ProfileViewModel.EditProfileUiEvent) = when (event) {
        is ProfileViewModel.EditProfileUiEvent.ChangeBirthday -> {
            showChangeBirthdayDialog(event.birthday)
        }
        is ProfileViewModel.EditProfileUiEvent.ChangeBirthdayLimit -> {
            showChangeBirthdayLimitDialog(event.canChangeAt)
        }
        ProfileViewModel.EditProfileUiEvent.ChangeName -> {
            showChangeNameDialog()
        }
        is ProfileViewModel.EditProfileUiEvent.ChangeNameLimit -> {
            showChangeNameLimitDialog(event.canChangeAt)
        }
    }

    /**
     * If binding is null, run is skipped and no listeners are set.
     */
    private fun setupUI() = binding?.run {

        UiUtils.init(avatarLayout)

        birthdayCardView.setOnClickListener {
            // This doesn't open a dialog directly. The view model answers through
            // editProfileUiEvent with either ChangeBirthday or ChangeBirthdayLimit.
            viewModel.inputs.changeBirthday()
        }

        bioCardView.setOnClickListener {
            IntentUtils.editBio(requireContext())
        }

        interestsTagCardView.setOnClickListener {
            startActivity(Intent(requireContext(), InterestTagsActivity::class.java))
        }

        displayNameTextView.setOnClickListener {
            // Same pattern as birthday: the answer is either ChangeName or ChangeNameLimit,
            // handled in handleUi.
            viewModel.inputs.checkNameChangeLimit()
        }

        safeModeCardView.setOnClickListener {
            findNavController().navigate(EditProfileFragmentDirections.navigateToChatTendencyFragment())
        }

        sexualityCardView.setOnClickListener {
            findNavController().navigate(EditProfileFragmentDirections.navigateToMeetPreferenceFragment())
        }
    }

    private fun setupMe(me: Me) = binding?.run {

        UiUtils.setup(avatarLayout, me.avatarUrl, me.gender.toString(), false, me.isCustomAvatar, 0f, null)

        displayNameTextView.text = me.displayName.orEmpty()
        birthdayTextView.text = me.getBirthdayString(requireContext())
        bioTextView.text = me.aboutMe

        // If the code is null or has no string resource, the list is empty and the chip group
        // shows no chips.
        val safeModeTags = me.safeModeCode?.let {
            SafeModeCode
                .getStringIdByValue(it)
                ?.let { resId ->
                    listOf(Tag(null, context?.getString(resId)))
                }
        } ?: emptyList()

        safeModeTagsChipGroup.setupProfileChips(safeModeTags, null)

        // The chip group is nullable in the binding, so this call is skipped when it is absent.
        sexualityChipGroup?.setupProfileChips(
            listOf(Tag(null, me.meetPreference?.name)),
            null
        )


        // Shows at most five interest tags. For example, eight tags show the first five in list
        // order.
        interestTagsChipGroup.setupProfileChips(me.interestTags.map { Tag(TagType.INTEREST, it.name) }.take(5), null)
    }

    /**
     * Picking a date here changes nothing yet; the chosen time in milliseconds goes on to the
     * confirmation dialog.
     */
    private fun showChangeBirthdayDialog(birthday: Long) {
        SelledexDatePickerDialog.Builder()
            .setDefault(birthday)
            .setListener(object : SelledexDatePickerDialog.Listener() {
                override fun onDate(calendar: Calendar) {
                    showChangeBirthdayConfirmDialog(calendar.timeInMillis)
                }
            })
            .show(parentFragmentManager)
    }

    private fun showChangeBirthdayConfirmDialog(birthday: Long) {
        ChangeBirthdayDialog.Builder()
            .setBirthday(birthday)
            .setOnFinish(object : DialogAction() {
                // When the confirmation finishes, the same input as onResume fires so the view
                // model can refresh the shown profile.
                override fun action() {
                    viewModel.inputs.onResume.accept(Unit)
                }
            })
            .show(parentFragmentManager)
    }

    /**
     * days fills the placeholder in the resource string through String.format. For example, 3
     * gives the description text with 3 in it.
     */
    private fun showChangeBirthdayLimitDialog(days: Int) {
        CommonDialog.Builder()
            .setTitle(R.string.dialog_text_title_change_birthday_date_limit)
            .setDesc(String.format(getString(R.string.dialog_text_description_change_birthday_date_limit), days))
            .singleButton()
            .show(parentFragmentManager)
    }

    private fun showChangeNameDialog() {
        ChangeDisplayNameInputDialog.show(
            parentFragmentManager,
            object : DialogAction() {
                override fun action() {
                    // This mirrors the birthday flow: finishing the name dialog fires onResume
                    // again.
                    viewModel.inputs.onResume.accept(Unit)
                }
            }
        )
    }

    private fun showChangeNameLimitDialog(days: Int) {
        CommonDialog.Builder()
            .setTitle(R.string.dialog_text_title_change_nickname_date_limit)
            .setDesc(String.format(getString(R.string.dialog_text_description_change_nickname_date_limit), days))
            .singleButton()
            .show(parentFragmentManager)
    }

    /**
     * The toolbar becomes the support action bar with its title hidden and its icons tinted white.
     */
    private fun setupToolbar() {
        binding?.toolbar?.let {
            (activity as? AppCompatActivity)?.run {
                setSupportActionBar(it)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                binding?.toolbar?.navigationIcon?.setTint(Color.WHITE)
                binding?.toolbar?.overflowIcon?.setTint(Color.WHITE)
                // This is set after setSupportActionBar, so this listener handles the up icon and
                // moves back within the navigation graph.
                it.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }
    }
}
