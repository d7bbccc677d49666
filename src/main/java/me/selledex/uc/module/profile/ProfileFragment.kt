/*
 * Shows a two-page profile screen whose pager holds a "me" page and a "roo" page, linked to a tab
 * strip. Once the activity-scoped view model yields a non-null Me paired with a mint flag,
 * setupTabLayout builds the adapter, the tab style listener and the mediator. After that, the
 * first tab's label follows the Me display name live. On view creation the host's bottom tab and
 * toolbar are shown; the toolbar is shown again on each start and hidden on stop.
 */
package me.selledex.uc.module.profile

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentProfileBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.Me
import me.selledex.uc.module.maintab.NavigationHost
import me.selledex.uc.module.profile.me.MeProfileFragment
import me.selledex.uc.module.profile.roo.RooProfileFragment

class ProfileFragment : HiltProfileFragment<FragmentProfileBinding>() {

    companion object {
        const val TAG = "ProfileFragment"
    }

    /**
     * activityViewModels ties this instance to the host activity, so it outlives this fragment's
     * view and is shared with any fragment of that activity asking for the same class.
     */
    private val viewModel: ProfileViewModel.Type by activityViewModels<ProfileViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupBinding()
        (activity as? NavigationHost)?.showBottomTab()
        (activity as? ProfileActivityInterface)?.showToolbar(true)
    }

    override fun onStart() {
        super.onStart()
        (activity as? ProfileActivityInterface)?.showToolbar(true)
    }

    /**
     * Pairs with showToolbar(true) in onCreateView and onStart, so the toolbar is visible only
     * while this screen is between start and stop.
     */
    override fun onStop() {
        super.onStop()
        (activity as? ProfileActivityInterface)?.showToolbar(false)
    }

    private fun setupBinding() {
        // Setup Tab Layout
        viewLifecycleOwner.lifecycleScope.launch {
            // zip pairs the n-th non-null Me with the n-th mint value. If Me arrives twice and
            // isMint once, only one pair is formed until isMint emits again. Each pair calls
            // setupTabLayout, and collection restarts whenever the view lifecycle re-enters
            // CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.outputs.meFlow
                    .mapNotNull { it }
                    .zip(viewModel.outputs.isMintFlow) { me, isMint -> me to isMint }
                    .collect { setupTabLayout(it.first, it.second) }
            }
        }

        // Update the Me name live
        viewModel.outputs.meLiveData
            .map { it.displayName }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { displayName ->
                binding?.tabLayout?.run {
                    // The label TextView is found by searching tab 0 for views whose text equals
                    // the tab's current text. That view and the tab's text get the new name.
                    getTabAt(0)?.let {
                        val tabViews = arrayListOf<View>()
                        it.view.findViewsWithText(
                            tabViews, it.text,
                            View.FIND_VIEWS_WITH_TEXT
                        )
                        tabViews.forEach { view ->
                            (view as? TextView)?.text = displayName
                        }
                        it.text = displayName
                    }
                }
            }
    }

    private fun setupTabLayout(meModel: Me, isMint: Boolean) {
        binding?.run {
            viewPager.isSaveEnabled = true
            // Swiping is off, so pages change only through tab taps or setCurrentItem. A limit of
            // 1 keeps the other page alive.
            viewPager.isUserInputEnabled = false
            viewPager.offscreenPageLimit = 1
            viewPager.adapter = object :
                FragmentStateAdapter(this@ProfileFragment) {

                init {
                    // Saved fragment state is restored only once the adapter has items, which here
                    // is always two.
                    stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                }

                // getItemCount is 2, so position 0 is the me page and position 1 the roo page.
                override fun createFragment(position: Int): Fragment =
                    if (position == 0) MeProfileFragment() else RooProfileFragment()

                override fun getItemCount(): Int = 2
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tabViews = arrayListOf<View>()
                    tab.view.findViewsWithText(
                        tabViews, tab.text,
                        View.FIND_VIEWS_WITH_TEXT
                    )
                    tabViews.forEach { view ->
                        (view as? TextView)?.run {
                            // The selected label is bold and keeps its own letter case.
                            // onTabUnselected reverts it to normal weight.
                            setTypeface(null, Typeface.BOLD)
                            isAllCaps = false
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val tabViews = arrayListOf<View>()
                    tab.view.findViewsWithText(
                        tabViews, tab.text,
                        View.FIND_VIEWS_WITH_TEXT
                    )
                    tabViews.forEach { view ->
                        (view as? TextView)?.run {
                            setTypeface(null, Typeface.NORMAL)
                            isAllCaps = false
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })

            TabLayoutMediator(
                tabLayout,
                viewPager
            ) { tab, position ->
                tab.text = when (position) {
                    // Tab 0 shows the Me name passed in, and tab 1 a fixed string resource.
                    0 -> meModel.displayName
                    else -> getString(R.string.roo_profile_text_nav_roo)
                }
                val tabViews = arrayListOf<View>()
                tab.view.findViewsWithText(
                    tabViews, tab.text,
                    View.FIND_VIEWS_WITH_TEXT
                )
                tabViews.forEach { view ->
                    (view as? TextView)?.run {
                        isAllCaps = false
                    }
                }
            }.attach()

            // For mint users the roo page opens first. Posting defers the jump until after attach
            // and layout, and false skips the scroll animation.
            if (isMint) {
                viewPager.apply {
                    post {
                        setCurrentItem(1, false)
                    }
                }
            }
        }
    }
}
