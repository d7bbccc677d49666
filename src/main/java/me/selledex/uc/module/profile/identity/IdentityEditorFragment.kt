/*
 * Edits the user's identity role and its visibility with three single-selection chip groups and a
 * checkable toggle. One group holds roles in IdentityCategory.LESBIAN, one holds roles in
 * IdentityCategory.GAY, and one holds a single "prefer not to say" chip. On view creation it wires
 * the toolbar and buttons, collects the ProfileViewModel's alertFlowView, and launches
 * SetIdentitySettingCoroutine on the shared view model. A RolesLoaded state rebuilds the chips and
 * the toggle, and the chip listeners then keep selectedRole and the other groups consistent
 * through syncChipSelection. Save passes selectedRole and the toggle state to
 * UpdateIdentityCoroutine.
 */
package me.selledex.uc.module.profile.identity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentIdentityEditorBinding
import me.selledex.uc.libs.extension.getCheckedChipIndices
import me.selledex.uc.libs.extension.populateChips
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.model.IdentityCategory
import me.selledex.uc.model.IdentityRole
import me.selledex.uc.module.profile.IdentityUiState
import me.selledex.uc.module.profile.ProfileViewModel
import me.selledex.uc.module.profile.SetIdentitySettingCoroutine
import me.selledex.uc.module.profile.UpdateIdentityCoroutine

class IdentityEditorFragment : IdentityEditorHiltFragment<FragmentIdentityEditorBinding>() {
    /**
     * activityViewModels scopes the ProfileViewModel to the host activity, so other fragments of
     * that activity share the same instance and its state.
     */
    private val viewModelLazy = activityViewModels<ProfileViewModel>()

    // Set while chips are changed from code so the chip listeners ignore those changes.
    private var suppressListeners = false
    /**
     * Null means no role, which the "prefer not to say" chip shows. Save sends this field, so
     * every chip change must update it.
     */
    private var selectedRole: IdentityRole? = null

    /**
     * Each block reads binding null-safely, so while binding is null that block does nothing
     * instead of throwing.
     */
    override fun onCreateView(bundle: Bundle?) {
        (activity as? AppCompatActivity)?.let { activity ->
            binding?.let { fragmentIdentityEditorBinding ->
                with(fragmentIdentityEditorBinding.toolbar) {
                    activity.setSupportActionBar(binding?.toolbar)
                    activity.supportActionBar?.o(true)
                    activity.supportActionBar?.r(false)
                    navigationIcon?.setTint(Color.WHITE)
                    overflowIcon?.setTint(Color.WHITE)
                    // Routing through onBackPressedDispatcher lets registered back callbacks
                    // handle the arrow the same way as a system back press.
                    setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
                }
            }
        }
        binding?.apply {
            saveButton.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        binding?.let {
                            // The toggle is read at click time, so the value sent is whatever the
                            // user last set or what RolesLoaded restored.
                            val checked = it.identityVisibilityCheckedTextView.isChecked
                            with(viewModelLazy.value.getSharedViewModel()) {
                                // Runs on the shared view model's scope and dispatcher, so the
                                // update is not cancelled when this fragment's view is destroyed.
                                // selectedRole is also read now, so null sends "prefer not to
                                // say".
                                viewModelScope.launch(
                                        dispatcher,
                                        block = UpdateIdentityCoroutine(
                                                this@IdentityEditorFragment.selectedRole,
                                                this,
                                                checked
                                        )
                                )
                            }
                        }
                    }
                }
            )
            // A CheckedTextView does not toggle itself on click, so the handler flips it and then
            // reports the new state in a toast.
            identityVisibilityCheckedTextView.setOnClickListener {
                identityVisibilityCheckedTextView.toggle()
                showToast(
                        this@IdentityEditorFragment,
                        getString(
                                if (identityVisibilityCheckedTextView.isChecked) R.string.msg_set_visible
                                else R.string.msg_set_invisible
                        )
                )
            }
        }
        // repeatOnLifecycle restarts collection each time the view lifecycle reaches CREATED and
        // cancels it when the lifecycle falls below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModelLazy.value.getViewModel()
                        .alertFlowView
                        .collect { result ->
                            when (result) {
                                is IdentityUiState.RolesLoaded -> {
                                    val roles = result.roles
                                    // count is an index into roles, not a role. With roles [A, B,
                                    // C], a count of 2 selects C, while a null count or a count of
                                    // 3 leaves no role selected.
                                    val selectedRole = result.count?.let { roles.getOrNull(it.toInt()) }
                                    // Roles are split by category membership. A role in neither
                                    // category appears in no group, and a role in both categories
                                    // appears in both.
                                    val lesbianRoles =
                                        roles.filterTo(ArrayList()) {
                                            it in IdentityCategory.LESBIAN.roles
                                        }
                                    val gayRoles =
                                        roles.filterTo(ArrayList()) { it in IdentityCategory.GAY.roles }
                                    // Stored before the chips are rebuilt so that the listeners
                                    // and Save see the loaded role.
                                    this@IdentityEditorFragment.selectedRole = selectedRole
                                    binding?.apply {
                                        val gayChipGroup = this.gayChipGroup
                                        val lesbianChipGroup = this.lesbianChipGroup
                                        // Rebuilding the chips fires checked-change callbacks. The
                                        // flag stays set until all three groups are filled, so
                                        // those callbacks change nothing.
                                        suppressListeners = true
                                        // A category with no roles hides both its title and its
                                        // group.
                                        lesbianSectionTitle.visibility =
                                                if (lesbianRoles.isNotEmpty()) View.VISIBLE
                                                else View.GONE
                                        lesbianChipGroup.visibility =
                                                if (lesbianRoles.isNotEmpty()) View.VISIBLE
                                                else View.GONE
                                        gaySectionTitle.visibility =
                                                if (gayRoles.isNotEmpty()) View.VISIBLE else View.GONE
                                        gayChipGroup.visibility =
                                                if (gayRoles.isNotEmpty()) View.VISIBLE else View.GONE
                                        updateRoleChips(lesbianChipGroup, lesbianRoles, selectedRole)
                                        updateRoleChips(gayChipGroup, gayRoles, selectedRole)
                                        // This chip starts checked only when no role is selected,
                                        // for example when count is null.
                                        preferNotToSayChipGroup.populateChips(
                                                chipNames = listOf(
                                                        getString(R.string.meet_pref_identity_prefer_not_to_say)
                                                ),
                                                selected = if (selectedRole == null) listOf(0) else null,
                                                singleSelection = true,
                                                listener = object : CompoundButton.OnCheckedChangeListener {
                                                    override fun onCheckedChanged(
                                                            button: CompoundButton,
                                                            checked: Boolean
                                                    ) {
                                                        // Checking this chip clears the role and unchecks
                                                        // both role groups, while unchecking it does
                                                        // nothing.
                                                        if (!suppressListeners && checked && !suppressListeners) {
                                                            this@IdentityEditorFragment.selectedRole = null
                                                            syncChipSelection(null)
                                                        }
                                                    }
                                                }
                                        )
                                        suppressListeners = false
                                    }

                                    // Set after the chips, so it overwrites any toggle the user
                                    // made before this state arrived.
                                    binding?.identityVisibilityCheckedTextView?.isChecked =
                                            result.enabled
                                }
                                is IdentityUiState.RoleSelected -> {
                                    // This assigns the field, not the local of the RolesLoaded
                                    // branch.
                                    selectedRole = result.role
                                    findNavController().e()
                                }
                                IdentityUiState.RolesEmpty -> {
                                    // Leaves the chips as they are and only re-applies the
                                    // clearing rules for the current field value.
                                    syncChipSelection(selectedRole)
                                }
                            }
                        }
            }
        }
        // Launched after the collector is set up, on the shared view model's scope and dispatcher.
        viewModelLazy.value.getSharedViewModel().let { viewModel ->
            viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = SetIdentitySettingCoroutine(viewModel)
            )
        }
    }

    /**
     * Fills one category's group and keeps selectedRole in step with it. selected is a one-element
     * index list only when selectedRole is in roles. With roles [A, B], selectedRole B gives [1],
     * while null or a role from the other group gives null.
     */
    private fun updateRoleChips(
            chipGroup: ChipGroup,
            roles: ArrayList<IdentityRole>,
            selectedRole: IdentityRole?
    ) {
        val selected = roles.indexOf(selectedRole).takeIf { it >= 0 }?.let(::listOf)
        chipGroup.populateChips(
                chipNames = roles.map { getString(it.labelRes) },
                selected = selected,
                singleSelection = true,
                listener = object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
                        if (suppressListeners) return

                        if (checked) {
                            // The index comes from the group's checked chips, not from button, so
                            // chip order must match the order of roles.
                            val index = chipGroup.getCheckedChipIndices().firstOrNull() ?: return
                            val role = roles.getOrNull(index)
                            if (!suppressListeners) {
                                this@IdentityEditorFragment.selectedRole = role
                                syncChipSelection(role)
                            }
                            return
                        }

                        // An uncheck clears the role only when that role came from this group and
                        // no chip in the group stays checked. Switching to another group's chip
                        // therefore leaves the new role in place.
                        if (this@IdentityEditorFragment.selectedRole in roles &&
                                chipGroup.getCheckedChipIndices().isEmpty() && !suppressListeners) {
                            this@IdentityEditorFragment.selectedRole = null
                            syncChipSelection(null)
                        }
                    }
                }
        )
    }

    /**
     * Clears every group that cannot hold role. For a lesbian role, the gay group and the "prefer
     * not to say" chip are cleared. For null, both role groups are cleared and the "prefer not to
     * say" chip is left as it is, not checked. Listeners are suppressed so the clearing does not
     * re-enter this method.
     */
    private fun syncChipSelection(role: IdentityRole?) {
        binding?.apply {
            suppressListeners = true
            if (role !in IdentityCategory.LESBIAN.roles) {
                lesbianChipGroup.clearCheck()
            }
            if (role !in IdentityCategory.GAY.roles) {
                gayChipGroup.clearCheck()
            }
            if (role != null) {
                preferNotToSayChipGroup.clearCheck()
            }
            suppressListeners = false
        }
    }
}
