/*
 * Lets the user enter a destination address and an amount for the balance passed in the navigation
 * arguments, checks both as they are typed, and forwards them to the confirm screen. Text watchers
 * on the two fields update the hint texts after every edit and then call updateSubmitButtonState.
 * That method re-checks both fields and enables the continue button only when both pass. The full
 * address is kept in actualAddress while the field may show a shortened copy, so later steps read
 * actualAddress rather than the field.
 */
package me.selledex.uc.module.wallet.send

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentSendBinding
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.isNotNullOrEmpty
import me.selledex.uc.libs.extension.isValidEthereumAddress
import me.selledex.uc.libs.extension.truncateMiddleWithEllipsis
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.formatAmountWithCommas
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.Balance
import me.selledex.uc.remote.repository.SymbolEnum

class SendFragment : BaseBindingFragment<FragmentSendBinding>() {
    private var balance: Balance? = null
    private val args by navArgs<SendFragmentArgs>()
    /**
     * Holds the full address text. It starts empty, so the continue button cannot be enabled until
     * it holds something.
     */
    var actualAddress = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copied from the arguments so the balance line can use its decimal count.
        balance = args.balance
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        setupToolbar()
        setupAddressEditText()
        setupAmountEditText()
        setupMaxButton()
        setupContinueButton()
        binding?.apply {
            // Starts disabled. Only updateSubmitButtonState turns it on.
            continueButton.isEnabled = false
            // USDT is shown by its display value. Any other symbol is shown as stored.
            val balanceSymbol = when (args.balance.symbol) {
                SymbolEnum.USDT.value -> SymbolEnum.USDT.displayValue
                else -> args.balance.symbol
            }
            // A null or non-numeric amount leaves formattedBalance null instead of throwing.
            val formattedBalance = args.balance.amount?.toDoubleOrNull()?.let {
                formatAmountWithCommas(it, decimalPlaces = balance?.decimal ?: 2)
            }
            amountBalanceTitleTextView.text = getString(
                R.string.wallet_send_page_text_current_balance,
                formattedBalance,
                balanceSymbol,
            )
            chainInfoTextView.text = args.chain
        }
    }

    private fun setupAmountEditText() {
        binding?.apply {
            // Passing true makes the watcher trim the text to two decimals before this callback
            // runs.
            amountEditText.addTextChangedListener(createTextWatcher({ text ->
                val amountErrorString = getAmountErrorString(text)
                // The selected state flags the field as being in error.
                amountEditText.isSelected = amountErrorString != null
                amountHintTextView.text = amountErrorString
                setHintTextColor(amountHintTextView, amountErrorString == null)
                updateSubmitButtonState()
            }, true))
        }
    }

    private fun setupAddressEditText() {
        binding?.apply {
            addressEditText.addTextChangedListener(createTextWatcher({ text ->
                val isValidEthAddress = text.isValidEthereumAddress()
                // Selected means invalid. handleAddressHintTextClick and updateSubmitButtonState
                // both read this flag.
                addressEditText.isSelected = !isValidEthAddress
                updateAddressHint(isValidEthAddress)
                updateSubmitButtonState()
            }))
            addressHintTextView.setOnClickListener { handleAddressHintTextClick() }
            addressHintClickTextView.setOnClickListener { handleAddressHintTextClick() }

            // When an address is already held, it is written back after layout through post. The
            // watcher then sees the full text again and re-shortens it.
            if (actualAddress.isNotNullOrEmpty()) {
                addressEditText.post {
                    addressEditText.setText(actualAddress)
                }
            }
        }
    }

    private fun handleAddressHintTextClick() {
        binding?.apply {
            // The link opens only while the address is not flagged invalid. The flag is false
            // before the first edit, so a tap before typing also opens it.
            if (addressEditText?.isSelected == false) {
                context?.let {
                    IntentUtils.openUrl(
                        it,
                        getString(R.string.wallet_send_page_text_erc_only_cta),
                    )
                }
            }
        }
    }

    private fun updateAddressHint(isValidEthAddress: Boolean) {
        binding?.apply {
            // A valid address shows the informational hint in white with the link text visible.
            // Otherwise the error hint is shown and the link is made INVISIBLE, so it still keeps
            // its space in the layout.
            if (isValidEthAddress) {
                addressHintTextView.text = getString(R.string.wallet_send_page_text_erc_only)
                addressHintClickTextView.visibility = View.VISIBLE
                context?.let { context ->
                    addressHintTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                addressHintTextView.text =
                    getString(R.string.wallet_send_page_text_error_erc_20)
                addressHintClickTextView.visibility = View.INVISIBLE
                context?.let { context ->
                    addressHintTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.errorColor,
                        ),
                    )
                }
            }
        }
    }

    private fun setHintTextColor(textView: android.widget.TextView, isValid: Boolean) {
        context?.let { context ->
            val colorId = if (isValid) R.color.secondaryTextColor else R.color.errorColor
            textView.setTextColor(ContextCompat.getColor(context, colorId))
        }
    }

    private fun setupMaxButton() {
        binding?.apply {
            maxTextView.setOnClickListener {
                // The raw, unformatted balance string is filled in, so the amount watcher then
                // trims it; for example, 12.3456 becomes 12.34.
                amountEditText.setText(args.balance.amount.toString())
            }
        }
    }

    private fun setupContinueButton() {
        binding?.apply {
            continueButton.setOnClickListener {
                Analytics.Builder().logEvent(context, "wallet_send_page_send_button_clicked")
                // Reads actualAddress because the field may hold only the shortened copy.
                val address = actualAddress
                val amount = amountEditText.text.toString()
                val symbol = args.balance.symbol
                val type = args.balance.paymentType
                // Navigation happens only when both symbol and payment type are non-null.
                // Otherwise the click only logs the event.
                if (symbol != null && type != null) {
                    val directions = SendFragmentDirections.navigateToSendConfirmFragment(
                        address,
                        amount,
                        symbol,
                        type,
                    )
                    findNavController().navigate(directions)
                }
            }
        }
    }

    private fun createTextWatcher(
        onTextChanged: (String) -> Unit,
        isAmountEditText: Boolean = false,
    ): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (isAmountEditText) {
                        // Keep at most two digits after the decimal point
                        val text = it.toString()
                        val decimalIndex = text.indexOf('.')
                        // For example, with 12.3456 the point is at index 2 and 7 - 2 - 1 = 4
                        // digits follow, so characters 5 to 7 are deleted, leaving 12.34.
                        if (decimalIndex >= 0 && text.length - decimalIndex - 1 > 2) {
                            // Editing the Editable here triggers afterTextChanged again. That
                            // second pass finds two decimals and deletes nothing.
                            it.delete(decimalIndex + 3, text.length)
                        }
                        onTextChanged(it.toString())
                    } else {
                        // Long addresses are stored in full and shown shortened
                        val address = it.toString()
                        // Only input longer than 35 characters is stored in actualAddress and
                        // replaced by a shortened copy.
                        if (address.length > 35) {
                            actualAddress = address
                            val truncatedAddress =
                                actualAddress.truncateMiddleWithEllipsis(16)

                            // The watcher is detached around setText; otherwise the shortened text
                            // would re-enter this watcher and overwrite actualAddress.
                            binding?.addressEditText?.removeTextChangedListener(this)
                            binding?.addressEditText?.setText(truncatedAddress)
                            // Moves the cursor to the end of the shortened text.
                            binding?.addressEditText?.setSelection(truncatedAddress.length)
                            binding?.addressEditText?.addTextChangedListener(this)
                            // Validation gets the full address, not the shortened text shown in
                            // the field.
                            onTextChanged(actualAddress)
                        } else {
                            onTextChanged(address)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null only for a valid amount. For example, with a balance of 50, input 20 is valid,
     * 5 or empty text gives the minimum-amount error, and 60 gives the not-enough-balance error. A
     * null balance returns an empty string, which is non-null and so keeps the button disabled.
     */
    private fun getAmountErrorString(string: String): String? {
        val amount = string.toDoubleOrNull()
        val availableAmountString = args.balance.amount
        availableAmountString?.let { availableAmount ->
            val availableAmount = availableAmount.toDouble()
            return if (amount == null) {
                getString(R.string.wallet_send_page_text_error_minimum_amount)
            } else if (amount < 10) {
                getString(R.string.wallet_send_page_text_error_minimum_amount)
            } else {
                if (amount <= availableAmount) null else getString(R.string.wallet_send_page_text_error_not_enough_balance)
            }
        } ?: run {
            return ""
        }
    }

    private fun updateSubmitButtonState() {
        // addressEmpty is true when the address is not flagged invalid and actualAddress holds
        // non-blank text.
        val addressEmpty =
            binding?.addressEditText?.isSelected == false && actualAddress.isNotBlank()
        val amountErrorString = getAmountErrorString(binding?.amountEditText?.text.toString())
        // Both checks must pass, so any amount error message keeps the button off.
        binding?.continueButton?.isEnabled = addressEmpty && amountErrorString == null
    }


    /**
     * Uses the toolbar as the support action bar with its title hidden and its icons tinted white.
     * The back arrow navigates up.
     */
    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.let { activity ->
            binding?.apply {
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowTitleEnabled(false)
                toolbar.navigationIcon?.setTint(
                    Color.WHITE,
                )
                toolbar.overflowIcon?.setTint(
                    Color.WHITE,
                )

                toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }
    }
}
