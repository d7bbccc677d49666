/*
 * Click listener whose handler only reads NewsFeedCardHolder.shadowColor and has no visible
 * effect.
 */
package me.selledex.uc.libs.view;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = NewsFeedCardHolder.shadowColor;
    }
}
