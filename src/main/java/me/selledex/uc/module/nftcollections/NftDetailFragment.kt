/*
 * Shows one NFT's detail page. It reads the NFT from the fragment arguments, then either loads its
 * image or shows the not-supported layout. It fills in the name and description and appends four
 * title/value rows to detailLinearLayout. Image loading reports back through
 * NftDetailImageListener, which calls hideLoading on success or failure. A row built with a URL
 * gets an NftLinkClickListener that opens that URL. Each method that touches the views first
 * checks that binding is non-null and quietly stops otherwise.
 */
package me.selledex.uc.module.nftcollections

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentNftCollectionDetailBinding
import me.selledex.uc.libs.extension.dpToPxInt
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.NFT

class NftDetailFragment : BaseBindingFragment<FragmentNftCollectionDetailBinding>() {

    /**
     * If the binding, the arguments or the NFT entry is missing, the method returns before
     * touching any view, so the page keeps what its layout shows by default.
     */
    override fun onCreateView(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val args = arguments ?: return

        // The key "NFT" must match the one NftPagerAdapter writes. From API 33 the typed overload
        // is used. Older releases use the deprecated untyped call with a safe cast, so a value of
        // another type yields null and the method returns.
        val nft = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("NFT", NFT::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>("NFT") as? NFT
        } ?: return
        val nftUrl = nft.nftUri
        // isSupported is compared to false, so null counts as supported. A false flag, or a null
        // or empty URL, skips loading and shows the not-supported layout. Otherwise the loading
        // view stays until the listener hides it on success or failure.
        if (nft.isSupported == false || nftUrl.isNullOrEmpty()) {
            hideLoading()
            binding.notSupportedConstraintLayout.isVisible = true
        } else {
            ImageUtils.loadImageWithListener(
                url = nftUrl,
                view = binding.imageView,
                listener = NftDetailImageListener(this, nft),
                imageRoundDp = 12
            )
        }

        // Name, description and rows are filled in both branches, so an unsupported NFT still
        // shows its details.
        binding.nameTextView.text = nft.name
        binding.descTextView.text = nft.description
        // Only this row gets a URL and ellipsizing. If tokenUri is null, the row falls back to the
        // plain, non-clickable style.
        addInfoRow(
            getString(R.string.nft_collection_page_text_contract_address),
            nft.tokenAddress,
            nft.tokenUri,
            true
        )
        addInfoRow(getString(R.string.nft_collection_page_text_token_id), nft.tokenId)
        addInfoRow(getString(R.string.nft_collection_page_text_blockchain), nft.blockchain)
        addInfoRow(getString(R.string.nft_collection_page_text_token_standard), nft.contractType)
    }

    /**
     * Stops and hides the loading animation, and is also called by NftDetailImageListener. Returns
     * null when the binding is gone and Unit when the animation was stopped.
     */
    fun hideLoading(): Unit? {
        val binding = binding ?: return null
        binding.lottieAnimationView.apply {
            cancelAnimation()
            clearAnimation()
            isGone = true
        }
        return Unit
    }

    /**
     * Each call appends one vertical row, title above value, to detailLinearLayout, so rows appear
     * in call order.
     */
    private fun addInfoRow(
        title: String,
        text: String?,
        url: String? = null,
        isEllipsize: Boolean = false
    ) {
        val binding = binding ?: return

        val linearLayout = binding.detailLinearLayout

        val constraintLayoutId = View.generateViewId()
        val constraintLayout = LinearLayoutCompat(requireContext(), null).apply {
            id = constraintLayoutId
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 16 dp bottom margin is what separates consecutive rows.
                bottomMargin = 16.dpToPxInt()
            }
            orientation = LinearLayout.VERTICAL
        }

        val titleLayoutId = View.generateViewId()
        val clLayoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        val titleTextView = AppCompatTextView(requireContext()).apply {
            id = titleLayoutId
            layoutParams = clLayoutParams
            setText(title)
            setTextAppearance(R.style.SelledexTextAppearanceMedium14)
            setTextColor(Color.WHITE)
        }
        constraintLayout.addView(titleTextView)

        val descriptionLayoutId = View.generateViewId()
        val descriptionTextView = AppCompatTextView(requireContext()).apply {
            id = descriptionLayoutId
            layoutParams = LinearLayoutCompat.LayoutParams(
                if (isEllipsize) 100.dpToPxInt() else LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            if (isEllipsize) {
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.MIDDLE
            }
            setTextAppearance(R.style.SelledexTextAppearanceMedium12)
            // A non-null url turns the value into a link: link colour, an end-side link icon, and
            // a click that opens the url through NftLinkClickListener. Otherwise colour, icon and
            // listener are set back to the plain state.
            if (url != null) {
                setTextColor(requireContext().getColor(R.color.privatekey_input_link_text_color))
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    requireContext().getDrawable(R.drawable.ic_nft_address_link),
                    null
                )
                setOnClickListener(NftLinkClickListener(this@NftDetailFragment, url))
            } else {
                setTextColor(requireContext().getColor(R.color.white_70))
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                setOnClickListener(null)
            }
            // Two spaces follow the text. Through the string template, a null text is shown as the
            // literal "null" followed by those spaces.
            setText("$text  ")
        }
        constraintLayout.addView(descriptionTextView)

        linearLayout.addView(constraintLayout)
    }
}
