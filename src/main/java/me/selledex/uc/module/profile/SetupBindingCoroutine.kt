/*
 * Wires the profile tab layout and view pager once the view model's me state first holds a value.
 * While the fragment is at least CREATED, it waits for the first non-null state, then sets up the
 * two-page adapter, bold tab styling and a TabLayoutMediator built from that state.
 */
package me.selledex.uc.module.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take

@Suppress("FunctionName")
internal suspend fun ProfileFragment.SetupBindingCoroutine(){
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        (viewModel.value).getViewModel().meState.mapNotNull { it }.take(1).collect {
            // Skips setup if the binding is already gone.
            val binding=this@SetupBindingCoroutine.binding ?: return@collect
            val tabLayout = binding.tabLayout
            val viewPager = binding.viewPager
            viewPager.isSaveEnabled = true
            viewPager.isUserInputEnabled = false
            viewPager.offscreenPageLimit=1
            val adapter = ProfilePagerAdapter(this@SetupBindingCoroutine)
            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            viewPager.adapter = adapter
            tabLayout.addOnTabSelectedListener(BoldTabListener())
            TabLayoutMediator(tabLayout, viewPager, ProfileTabConfigurator(it,this@SetupBindingCoroutine))
                .attach()
        }
    }
}
