/*
 * Click listener that finishes the given activity on any click, whichever view was clicked.
 */
package me.selledex.uc.module.nftbag;

import android.view.View;

public final class NFTBagCloseClickListener implements View.OnClickListener {
    public final NFTBagActivity activity;

    public NFTBagCloseClickListener(NFTBagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
