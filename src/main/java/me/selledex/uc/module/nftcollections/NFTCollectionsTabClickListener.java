/*
 * Click listener that reports its fixed position to the adapter's fragment, treating that fragment
 * as the item-click listener.
 */
package me.selledex.uc.module.nftcollections;

import android.view.View;

import me.selledex.uc.libs.view.base.BaseBindingFragment;

public final class NFTCollectionsTabClickListener implements View.OnClickListener {
    public final NftCollectionAdapter host;
    public final int position;

    public NFTCollectionsTabClickListener(NftCollectionAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    final public void onClick(View view) {
        BaseBindingFragment fragment = host.fragment;
        // A null fragment drops the click; a fragment that does not implement the listener throws
        // ClassCastException.
        if (fragment != null) {
            ((NftCollectionAdapter.OnItemClickListener) fragment).onItemClick(position);
        }
    }
}
