/*
 * Pages through a list of NFTs, showing one NFTCollectionDetailFragment per page and a horizontal
 * thumbnail list underneath, and keeps the two in sync. The start index and the list come from the
 * intent. Swiping the pager scrolls the list and selects the matching item. Tapping an item calls
 * onSelected, which moves the pager.
 */
package me.selledex.uc.module.nftcollections

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityNftCollectionsBinding
import me.selledex.uc.model.NFT

class NFTCollectionsActivity : Hilt_NFTCollectionsActivity<ActivityNftCollectionsBinding>(),
    NFTCollectionsDetailRecyclerViewAdapter.Delegate {
    companion object {
        const val EXTRA_INDEX = "EXTRA_INDEX"
        const val EXTRA_NFTS = "EXTRA_NFTS"
    }

    lateinit var recyclerViewAdapter: NFTCollectionsDetailRecyclerViewAdapter
    private lateinit var viewPagerAdapter: FragmentStateAdapter

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI() {
        // Defaults to 0 when the extra is missing; -1 means no initial page jump.
        val currentIndex = intent.getIntExtra(EXTRA_INDEX, 0)
        // A missing list becomes empty, giving a title count of 0 and an empty pager.
        val nfts: List<NFT> = intent.getParcelableArrayListExtra<NFT>(EXTRA_NFTS) ?: emptyList()

        setupToolbar(nfts.size)

        viewPagerAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = nfts.size
            override fun createFragment(position: Int): Fragment =
                NFTCollectionDetailFragment.create(nfts[position])
        }
        binding.detailViewPager.apply {
            adapter = viewPagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Dispatchers.Main posts this block rather than running it at once. So a
                    // callback fired during setup runs only after recyclerViewAdapter, a lateinit,
                    // is assigned below.
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.listRecyclerView.smoothScrollToPosition(position)
                        // The selection is applied 200 ms after the smooth scroll begins.
                        delay(200)
                        recyclerViewAdapter.select(position)
                    }
                }
            })
            if (currentIndex != -1) {
                // Jumps to the start page without animation.
                setCurrentItem(currentIndex, false)
            }
        }

        // currentIndex is passed as the list's initial selection, matching the pager's start page.
        recyclerViewAdapter = NFTCollectionsDetailRecyclerViewAdapter(nfts, currentIndex, this)
        binding.listRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@NFTCollectionsActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = recyclerViewAdapter
        }
    }

    private fun setupToolbar(size: Int) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            title = String.format(getString(R.string.nft_collection_page_text_title_number_of_nft), size)
        }
    }

    override fun onSelected(position: Int) {
        // Animates to the page, which fires onPageSelected and so re-scrolls and re-selects the
        // list.
        binding.detailViewPager.setCurrentItem(position)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
