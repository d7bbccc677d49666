/*
 * Supplies one NftDetailFragment per NFT to a ViewPager2, in list order. Each NFT goes into the
 * fragment's arguments under the key "NFT", which the fragment reads back.
 */
package me.selledex.uc.module.nftcollections

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.selledex.uc.model.NFT

class NftPagerAdapter(
    private val nfts: List<NFT>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return nfts.size
    }

    /**
     * A new fragment is built on each call. It receives its NFT through arguments, which the
     * fragment manager keeps when it recreates fragments.
     */
    override fun createFragment(position: Int): Fragment {
        val nft = nfts[position]
        return NftDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("NFT", nft)
            }
        }
    }
}
