/*
 * Handles a toolbar click in one of two ways, chosen by a kind fixed at construction. Kind 0
 * passes the stored context and the view to BaseBToolbar.onCloseClicked, and any other kind
 * triggers a swipe through the mutual like screen's view model actions.
 */
package com.solsato.lib.ui.view;

import android.content.Context;
import android.view.View;

import me.selledex.uc.module.mutuallike.MutualLikeActivity;

/** Click listener that runs one of two actions, chosen by {@code kind}. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final Context context;
    public final int kind;

    public ToolbarClickListener(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                BaseBToolbar.onCloseClicked(context, view);
                break;
            default:
                // Any kind other than 0 needs the stored context to be a MutualLikeActivity, or
                // this cast throws at click time.
                MutualLikeActivity this_$this$setupSwipeRecycleView = (MutualLikeActivity)context;
                int i = MutualLikeActivity.DEFAULT_POSITION;
                this_$this$setupSwipeRecycleView.getViewModel().getActions().swipe();
        }
    }
}
