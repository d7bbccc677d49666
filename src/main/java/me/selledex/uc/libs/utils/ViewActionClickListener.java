/*
 * Click listener whose action depends on an integer kind. Kind 0 treats the target as an
 * NftCollectionAdapter and reports an item click at position 0 to that adapter's fragment. Any
 * other kind treats the target as an InstantChatFilterDialog and dismisses it.
 */
package me.selledex.uc.libs.utils;

import android.view.View;

import me.selledex.uc.libs.view.base.BaseBindingFragment;
import me.selledex.uc.module.instantchatfilter.InstantChatFilterDialog;
import me.selledex.uc.module.nftcollections.NftCollectionAdapter;

public final class ViewActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. The target must be the matching type, or the cast throws
     * ClassCastException.
     */
    public final int kind;

    public final Object target;

    public ViewActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                NftCollectionAdapter nftCollectionAdapter = (NftCollectionAdapter) this.target;
                BaseBindingFragment baseBindingFragment = nftCollectionAdapter.fragment;
                // A null fragment makes the click a no-op. A non-null fragment must implement
                // OnItemClickListener, or the cast throws.
                if (baseBindingFragment != null) {
                    ((NftCollectionAdapter.OnItemClickListener) baseBindingFragment).onItemClick(0);
                    return;
                }
                return;
            default:
                ((InstantChatFilterDialog) this.target).dismiss();
                return;
        }
    }
}
