/*
 * Shows one NFT's image, name, description and a list of detail rows, all read from the NFT stored
 * in the fragment arguments by create. setupUI starts the image load through ImageUtils. A
 * listener then either hides the loading animation or swaps in the not-supported panel. It then
 * appends four rows through createDetailView, and each row's value view comes from
 * createDescTextView. Rows appear in detailLinearLayout in the order the calls are made.
 */
package me.selledex.uc.module.nftcollections

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentNftCollectionDetailBinding
import me.selledex.uc.libs.extension.px
import me.selledex.uc.libs.utils.ImageUtils
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.NFT

class NFTCollectionDetailFragment : BaseBindingFragment<FragmentNftCollectionDetailBinding>() {
    companion object {
        private const val NFT = "NFT"
        /**
         * Stores the NFT as a parcelable under the NFT key, which setupUI reads back; fragments
         * built any other way show nothing.
         */
        fun create(nft: NFT): NFTCollectionDetailFragment {
            val fragment = NFTCollectionDetailFragment()
            fragment.arguments = bundleOf(NFT to nft)
            return fragment
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        binding?.let { binding ->
            // Unwrapping NFT
            val nft = (arguments?.getParcelable(NFT) as NFT?) ?: return
            val url = nft.nftUri

            // A null isSupported counts as supported, so only an explicit false or an empty URI
            // skips the load.
            if (nft.isSupported != false && !url.isNullOrEmpty()) {
                ImageUtils.show(url, binding.imageView, listener = object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        // On success only the loading animation is removed; the not-supported
                        // panel stays hidden.
                        clearAnimation()
                    }

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)
                        showNotSupported()
                        // Records the failure on the NFT instance read from the arguments, so a
                        // later setupUI on that same instance goes straight to the not-supported
                        // panel.
                        nft.isSupported = false
                    }
                })
            } else {
                showNotSupported()
            }

            binding.nameTextView.text = nft.name
            binding.descTextView.text = nft.description

            // Only the contract address row gets a link (tokenUri) and address styling; the other
            // rows are plain, non-clickable text.
            createDetailView(
                getString(R.string.nft_collection_page_text_contract_address),
                nft.tokenAddress,
                nft.tokenUri,
                true
            )
            createDetailView(
                getString(R.string.nft_collection_page_text_token_id),
                nft.tokenId,
                null,
                false
            )
            createDetailView(
                getString(R.string.nft_collection_page_text_blockchain),
                nft.blockchain,
                null,
                false
            )
            createDetailView(
                getString(R.string.nft_collection_page_text_token_standard),
                nft.contractType,
                null,
                false
            )
        }
    }

    /**
     * Wraps a title line and a value line in a vertical container with a bottom margin between
     * rows. If the binding or detailLinearLayout is null, nothing is added.
     */
    private fun createDetailView(title: String, desc: String?, link: String?, isAddress: Boolean) {
        binding?.detailLinearLayout?.let {
            val layout = LinearLayoutCompat(requireContext())
            layout.id = View.generateViewId()
            layout.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = 16.px
            }
            layout.orientation = LinearLayoutCompat.VERTICAL

            val textView = AppCompatTextView(requireContext())
            textView.id = View.generateViewId()
            textView.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.text = title
            textView.setTextAppearance(R.style.Selledex_TextAppearance_Medium_14)
            textView.setTextColor(Color.WHITE)

            layout.addView(textView)
            layout.addView(createDescTextView(desc, link, isAddress))
            it.addView(layout)
        }
    }

    private fun createDescTextView(desc: String?, link: String?, isAddress: Boolean): AppCompatTextView {
        val textView = AppCompatTextView(requireContext())
        textView.id = View.generateViewId()
        // Address values get a fixed 100.px width. With single-line and middle ellipsizing, a long
        // address keeps its start and end visible.
        val width = if (isAddress) {
            100.px
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
        textView.layoutParams = LinearLayoutCompat.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The colour, end icon and click handler all depend only on whether link is non-null. With
        // no link, onClick is null, so setOnClickListener(null) leaves the view without a click
        // action.
        val color = link?.let {
            Color.parseColor("#5AC5FF")
        } ?: Color.parseColor("#B3FFFFFF")
        val icon = link?.let {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_nft_address_link)
        }
        val onClick = link?.let {
            View.OnClickListener { IntentUtils.openUrl(requireContext(), link) }
        }
        if (isAddress) {
            textView.isSingleLine = true
            textView.ellipsize = TextUtils.TruncateAt.MIDDLE
        }
        textView.setTextAppearance(R.style.Selledex_TextAppearance_Medium_12)
        textView.setTextColor(color)
        // The icon goes in the end slot (the right side in left-to-right layouts), after the value
        // text.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            icon,
            null
        )
        textView.setOnClickListener(onClick)
        // The two trailing spaces keep the text from touching the end icon.
        textView.text = "${desc.orEmpty()}  "
        return textView
    }

    private fun showNotSupported() {
        // Stops the loading animation first so it does not keep playing behind the panel.
        clearAnimation()
        binding?.notSupportedConstraintLayout?.visibility = View.VISIBLE
    }

    private fun clearAnimation() {
        // Used on both image success and failure; it stops the Lottie animation and removes it
        // from the layout with GONE.
        binding?.lottieAnimationView?.apply {
            cancelAnimation()
            clearAnimation()
            visibility = View.GONE
        }
    }
}
