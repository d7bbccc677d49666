/*
 * Refreshes the content of the news feed card at one adapter position. It does so only while the
 * fragment is resumed, has a binding, and the card stack has a view holder for that position.
 */
package me.selledex.uc.module.home;

import androidx.recyclerview.widget.RecyclerView;

import me.selledex.uc.databinding.FragmentHomeBinding;

public final class HomeFragmentRefreshRunnable implements Runnable {

    public final int position;

    public final HomeFragment fragment;

    public HomeFragmentRefreshRunnable(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        if (!fragment.isResumed()) {
            return;
        }

        FragmentHomeBinding binding = fragment.getBinding$app_release();
        if (binding == null) {
            return;
        }

        // Null when no holder is laid out for this position, for example after the card has left
        // the screen.
        RecyclerView.ViewHolder holder = binding.cardStackView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }

        // Holders of any other type are skipped.
        if (holder instanceof NewsFeedAdapter.NewsFeedViewHolder) {
            ((NewsFeedAdapter.NewsFeedViewHolder) holder).content.refresh();
        }
    }
}
