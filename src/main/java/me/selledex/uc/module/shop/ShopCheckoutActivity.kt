/*
 * Shows the result of a shop order from two extras in the launching intent: the order ID is
 * formatted into the description text, the button opens the given URL in a browser, and the close
 * icon finishes the activity.
 */
package me.selledex.uc.module.shop

import android.os.Bundle
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityShopCheckoutBinding
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingActivity

class ShopCheckoutActivity : BaseBindingActivity<ActivityShopCheckoutBinding>() {

    companion object {

        /**
         * Keys a caller must put in the intent extras; both are read with getString, so a missing
         * key yields null.
         */
        const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        const val EXTRA_URL = "EXTRA_URL"
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() = binding.run {
        setupToolbar()

        closeImageView.setOnClickListener { finish() }

        // With no extras at all, the text keeps its layout value and the button gets no click
        // listener.
        intent.extras?.let {
            orderIdTextView.text = getString(R.string.shop_order_successfully_text_description_fill_in_receiver)
                .format(it.getString(EXTRA_ORDER_ID))
            button.setOnClickListener { view ->
                IntentUtils.openUrl(this@ShopCheckoutActivity, it.getString(EXTRA_URL))
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
