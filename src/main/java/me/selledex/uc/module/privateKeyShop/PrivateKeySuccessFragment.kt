/*
 * Shows the result of a private key checkout: newInstance stores the checkout response as a
 * Parcelable argument, onCreate reads it back into a field, and setupUI fills the key and topic
 * text once the base class calls onCreateView. The screen lets the user copy the key or open the
 * key input dialog with the key filled in, and it sets the host activity's title when that
 * activity implements TitleUpdater.
 */
package me.selledex.uc.module.privateKeyShop

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentPrivateKeySuccessBinding
import me.selledex.uc.libs.extension.copy
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.PrivateKeyCheckoutResponse
import me.selledex.uc.module.dialog.privatekeyinput.PrivateKeyInputDialog

class PrivateKeySuccessFragment : BaseBindingFragment<FragmentPrivateKeySuccessBinding>() {

    companion object {
        /**
         * Use [PrivateKeySuccessFragment.newInstance] to create [PrivateKeySuccessFragment] instance.
         */
        private const val ARG_PRIVATE_KEY_RESPONSE = "ARG_PRIVATE_KEY_RESPONSE"

        @JvmStatic
        fun newInstance(privateKeyCheckoutResponse: PrivateKeyCheckoutResponse): PrivateKeySuccessFragment {
            // The response goes into the fragment arguments rather than a constructor parameter,
            // so it is restored when the system recreates the fragment.
            return PrivateKeySuccessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        ARG_PRIVATE_KEY_RESPONSE,
                        privateKeyCheckoutResponse
                    )
                }
            }
        }
    }

    private var privateKeyCheckoutResponse: PrivateKeyCheckoutResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // API 33 and later use the typed getParcelable, while older versions use the
            // deprecated untyped call with a safe cast, so a missing or mismatched value leaves
            // the field null.
            privateKeyCheckoutResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(ARG_PRIVATE_KEY_RESPONSE, PrivateKeyCheckoutResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(ARG_PRIVATE_KEY_RESPONSE) as? PrivateKeyCheckoutResponse
            }
        }
    }


    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        binding?.apply {
            // setupUI runs after onCreate has set the field, and both text views are still set
            // when the response is null, just with null values.
            communityCodeTextView.text = privateKeyCheckoutResponse?.key
            descriptionTextView.text = getString(
                R.string.private_key_buy_page_text_description,
                privateKeyCheckoutResponse?.topicName
            )
            toCommunityButton.setOnClickListener {
                PrivateKeyInputDialog.Builder()
                    .setKey(privateKeyCheckoutResponse?.key)
                    .setIsOnBoarding(false)
                    .show(parentFragmentManager)
            }

            copyButton.setOnClickListener {
                context?.let { context ->
                    privateKeyCheckoutResponse?.key?.copy(context)
                }
            }
        }
        (activity as? TitleUpdater)?.apply {
            updateTitle(getString(R.string.private_key_buy_page_text_title))
        }
    }

}
