/*
 * Hosts the profile screens in a navigation host whose graph starts at the profile fragment, with
 * a white-tinted toolbar that fragments can show or hide through ProfileActivityInterface. Both
 * the toolbar navigation icon and the system back action finish the activity. An optional intent
 * extra passes a starting pager position on to the view model's inputs.
 */
package me.selledex.uc.module.profile

import android.graphics.Color
import android.view.View
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityProfileBinding
import me.selledex.uc.libs.view.base.BaseBindingActivity

class ProfileActivity : Hilt_ProfileActivity<ActivityProfileBinding>(),
    ProfileActivityInterface {

    companion object {
        const val EXTRA_VIEWPAGER_POSITION = "VIEWPAGER_POSITION"
    }



    /**
     * The view model is created lazily on first access to vm, which here happens only when a
     * non-zero position extra arrives.
     */
    private val profileViewModel = viewModels<ProfileViewModel.ViewModel>()
    private val vm
        get() = profileViewModel.value


    override fun onCreateView(savedInstanceState: Bundle?) {

        setupNav()
        setupToolbar()

        // While this callback is enabled, back finishes the activity rather than stepping through
        // navigation destinations.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        val position = intent.getIntExtra(EXTRA_VIEWPAGER_POSITION,0)

        // Zero is also the default when the extra is missing, so position 0 is never forwarded,
        // while an extra of 2 is passed on as 2.
        if (position != 0){
            vm.inputs.moveToViewPagerPosition(position)
        }
    }


    private fun setupNav() {
        val navController =
            ((supportFragmentManager.findFragmentById(R.id.profile_container)) as NavHostFragment).navController
        // Set the main graph, then replace it with a copy that starts at the profile screen
        navController.setGraph(R.navigation.nav_main)
        val navGraph = navController.navInflater.inflate(R.navigation.nav_main)
        navGraph.setStartDestination(R.id.profileFragment)
        navController.graph = navGraph
    }

    private fun setupToolbar() {
        val binding = binding
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.setDisplayShowTitleEnabled(false)
        // The icons can be null when the toolbar has none, so the tint calls use safe calls.
        binding.toolbar.navigationIcon?.setTint(Color.WHITE)
        binding.toolbar.overflowIcon?.setTint(Color.WHITE)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun showToolbar(show: Boolean) {
        val binding = binding
        binding.toolbar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
