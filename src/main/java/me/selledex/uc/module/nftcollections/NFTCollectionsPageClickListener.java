/*
 * Click listener bound to one thumbnail position. It marks that position selected in the adapter,
 * then moves the activity's detail pager to the same page.
 */
package me.selledex.uc.module.nftcollections;

import android.view.View;

import me.selledex.uc.databinding.ActivityNftCollectionsBinding;

public final class NFTCollectionsPageClickListener implements View.OnClickListener {
    public final NftThumbnailAdapter owner;
    public final int position;

    public NFTCollectionsPageClickListener(NftThumbnailAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    final public void onClick(View view) {
        owner.setSelectedPosition(position);
        ((ActivityNftCollectionsBinding) owner.activity.getBinding$app_release()).detailViewPager.setCurrentItem(position);
    }
}
