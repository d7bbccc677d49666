/*
 * Sets up the who-like-me promotion screen. onCreateView fills the title, puts the adapter into a
 * spaced two-column staggered grid, wires the confirm, cancel and back actions, and subscribes to
 * the promotion view model's LiveData before reporting the view. The view model comes from the
 * activity's store, so its state is shared with other fragments of that activity. Every observer
 * is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
 */
package me.selledex.uc.module.subscription.promotion.whoLikeMe

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.solsato.lib.liveness.ui.e0
import com.solsato.lib.liveness.ui.j0
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.FunctionAdapter
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentSubscriptionWhoLikeMeBinding
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.view.decoration.GridSpacingDecoration
import me.selledex.uc.local.dao.ChatRoomActionFunction
import me.selledex.uc.local.dao.MixedDaoLambda
import me.selledex.uc.module.missionBoard.ViewBindingConsumer
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModel
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionViewModelProvider

@AndroidEntryPoint
class WhoLikeMeFragment :
    Hilt_WhoLikeMeFragment<FragmentSubscriptionWhoLikeMeBinding>() {
    /**
     * The store, factory and extras all come from requireActivity(), so this can only be read
     * while the fragment is attached.
     */
    private val viewModelLazy = ViewModelLazy(
        SubscriptionPromotionViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )
    /**
     * Created on first access; onCreateView casts the result to WhoLikeMeAdapter.
     */
    private val adapterLazy = lazy(j0(this, 1))

    /**
     * The cast throws ClassCastException if the view model does not implement the provider type.
     */
    fun promotionViewModel() = viewModelLazy.value as SubscriptionPromotionViewModelProvider

    /**
     * When binding is null, all view setup is skipped, but the observers and the onViewed call
     * still run.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        /**
         * Bind views
         */
        binding?.let { b ->
            b.titleTextView.text = String.format(
                getString(R.string.promotion_page_unlock_who_like_me_text_many_likes),
                ""
            )

            // RecyclerView
            val adapter = adapterLazy.value as WhoLikeMeAdapter
            b.recyclerView.run {
                // 8 dp spacing between cells, converted to pixels for the current screen density.
                addItemDecoration(GridSpacingDecoration(8.dpToPxInt()))
                // Two columns scrolling vertically; item heights may differ per column.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                setAdapter(adapter)
            }

            // Buttons
            b.confirmButton.setOnClickListener(WhoLikeMeClickListener(this))
            b.cancelButton.setOnClickListener(e0(this, 2))

            activity?.onBackPressedDispatcher?.a(
                BackPressCallback(this),
                viewLifecycleOwner
            )
        }

        /**
         * Observe LiveData
         */
        promotionViewModel().eventViewModel.sourceStateAlias.observe(
            viewLifecycleOwner,
            ObserverWrapper(ViewBindingConsumer(this, 1))
        )

        promotionViewModel().eventViewModel.subscriptionStateAlias.observe(
            viewLifecycleOwner,
            ObserverWrapper(androidx.credentials.playservices.controllers.identityauth.getsigninintent.b(this, 2))
        )

        promotionViewModel().eventViewModel.planStateAlias.observe(
            viewLifecycleOwner,
            ObserverWrapper(androidx.window.embedding.t(this, 3))
        )

        promotionViewModel().promotionState.observe(
            viewLifecycleOwner,
            ObserverWrapper(ChatRoomActionFunction(this, 2))
        )

        promotionViewModel().eventViewModel.priceStateAlias.observe(
            viewLifecycleOwner,
            ObserverWrapper(MixedDaoLambda(this, 1))
        )

        // Runs after all observers are registered and again every time the view is recreated.
        promotionViewModel().actionViewModel.onViewed()
    }

    /**
     * Adapts a plain function into an Observer. Equality and hash come from the wrapped function,
     * so two wrappers around the same function count as the same observer.
     */
    private class ObserverWrapper<T>(private val function: Function1<T, *>) :
        Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        /**
         * Matches any Observer that is also a FunctionAdapter, not only this class.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return getFunctionDelegate() == other.getFunctionDelegate()
            }
            return false
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode() = getFunctionDelegate().hashCode()
    }
}
