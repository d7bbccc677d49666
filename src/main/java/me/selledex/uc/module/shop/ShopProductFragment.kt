/*
 * Shows a list of products bought with rStar, the current rStar balance, and links to an info
 * page, a lottery form and the mining record. On creation, setupUI wires the views and the list
 * adapter, and setupBinding then starts collecting the view model's outputs for the lifetime of
 * the view. Tapping buy logs an analytics event and opens a confirmation dialog. Only the confirm
 * action pushes the item into the shared view model. The view model replies through uiEvent, which
 * handleUi turns into a loading state, a not-enough dialog or the checkout screen.
 */
package me.selledex.uc.module.shop

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentShopProductBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.formatted
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.UiUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.ChatToEarnProduct
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.maintab.NavigationHost

class ShopProductFragment : BaseBindingFragment<FragmentShopProductBinding>(), ShopProductRecyclerViewAdapter.Delegate {
    /**
     * The view model is scoped to the nav_main graph, so it is shared with other destinations in
     * that graph and lives as long as the graph stays on the back stack.
     */
    private val viewModel: ShopViewModel.Type by navGraphViewModels<ShopViewModel.ViewModel>(R.id.nav_main)

    private val adapter = ShopProductRecyclerViewAdapter()

    /**
     * setupUI runs first, so the recycler view has its adapter and delegate before any products or
     * events are collected.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    /**
     * The adapter calls this as its delegate. No purchase starts here; cancelling the dialog
     * leaves the view model untouched.
     */
    override fun onBuy(item: ChatToEarnProduct) {
        Analytics.Builder()
            .setEventProperty("product_name", item.title)
            .setEventProperty("product_region", item.region)
            .setEventProperty("product_id", item.id)
            .logEvent(context, "shop_tab_button_item_buy_clicked")
        CommonDialog.Builder()
            .setTitle(R.string.dialog_double_check_spend_rstar_text_title)
            .setDesc(getString(R.string.dialog_double_check_spend_rstar_text_description).format(item.title))
            .setNegativeButton(R.string.dialog_double_check_spend_rstar_button_cancel)
            .setPositiveButton(
                R.string.dialog_double_check_spend_rstar_button_confirm,
                object : DialogAction() {
                    override fun action() {
                        Analytics.Builder()
                            .logEvent(context, "shop_tab_dialog_button_rstar_spend_confirm_clicked")
                        // This is the only place a purchase is sent to the view model, and it runs
                        // only after confirmation.
                        viewModel.inputs.buy.accept(item)
                    }
                }
            ).show(childFragmentManager)
    }

    private fun setupUI() {
        // Without a binding, no listeners, toolbar or adapter are set up.
        val b = binding ?: return

        (activity as NavigationHost).hideBottomTab()

        setupToolbar()

        b.infoImageView.setOnClickListener {
            Analytics.Builder()
                .logEvent(context, "shop_tab_button_info_clicked")
            IntentUtils.startWebView(requireContext(), "", getString(R.string.rstar_mining_record_button_shop_explain_cta))
        }
        b.lotteryButton.setOnClickListener {
            // The links are loaded on Dispatchers.IO, and the callback opens the browser with each
            // link it receives.
            launch(Dispatchers.IO) {
                UiUtils.loadTypeformLinks("https://form.typeform.com/to/egDomifa#") {
                    IntentUtils.openUrl(requireContext(), it)
                }
            }
        }
        b.recordCardView.setOnClickListener {
            IntentUtils.startMiningRecord(requireContext())
        }
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        b.recyclerView.adapter = adapter
        adapter.setDelegate(this)
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.run {
            // This return exits setupToolbar itself, not just the run block.
            val b = binding ?: return

            setSupportActionBar(b.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // The safe calls skip tinting when the toolbar has no navigation or overflow icon.
            b.toolbar.navigationIcon?.setTint(Color.WHITE)
            b.toolbar.overflowIcon?.setTint(Color.WHITE)
            b.toolbar.setNavigationOnClickListener {
                // Up navigation goes through the nav controller, so it pops within the nav graph.
                findNavController().navigateUp()
            }
        }
    }

    private fun setupBinding() {
        // repeatOnLifecycle stops collection when the view drops below STARTED and restarts it on
        // start. collectLatest cancels a still-running submitData when newer paging data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.productsFlow.collectLatest {
                    adapter.submitData(it)
                }
            }
        }
        // UI events use a separate coroutine, so a suspended submitData in the product collector
        // cannot delay them.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .outputs
                    .uiEvent
                    .handleErrors()
                    .collect { handleUi(it) }
            }
        }
        viewModel
            .outputs
            .rStar
            .observe(viewLifecycleOwner) {
                // These observers are bound to viewLifecycleOwner, but binding is still read with
                // safe calls because it may be null.
                binding?.amountTextView?.text = it!!.formatted()
            }
        viewModel
            .outputs
            .language
            .observe(viewLifecycleOwner) { language ->
                if (language == "zh") {
                    // isInvisible keeps the view's layout space, so swapping the info image and
                    // the lottery button does not shift the views around them.
                    binding?.infoImageView?.isInvisible = true
                    binding?.lotteryButton?.isVisible = true
                } else {
                    binding?.infoImageView?.isVisible = true
                    binding?.lotteryButton?.isInvisible = true
                }
            }
    }

    private fun handleUi(it: ShopViewModel.UiEvent) {
        when (it) {
            is ShopViewModel.UiEvent.Loading -> {
                setLoading(it.isLoading)
            }
            is ShopViewModel.UiEvent.NotEnough -> {
                // A single-button dialog with no action, so the user can only dismiss it.
                CommonDialog.Builder()
                    .setTitle(R.string.dialog_not_enough_rstar_text_title)
                    .setDesc(R.string.dialog_not_enough_rstar_text_description)
                    .setPositiveButton(
                        R.string.dialog_not_enough_rstar_button_confirm)
                    .singleButton()
                    .show(childFragmentManager)
            }
            is ShopViewModel.UiEvent.Checkout -> {
                // Checkout opens with the order id and url carried on the event.
                IntentUtils.startShopCheckout(requireContext(), it.orderId, it.url)
            }
        }
    }
}
