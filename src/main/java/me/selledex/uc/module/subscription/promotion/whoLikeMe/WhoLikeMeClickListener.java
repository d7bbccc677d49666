/*
 * Passes the fragment's host activity to the promotion view model's input activity consumer on
 * each click.
 */
package me.selledex.uc.module.subscription.promotion.whoLikeMe;

import android.view.View;

public final class WhoLikeMeClickListener implements View.OnClickListener {

  public final WhoLikeMeFragment fragment;

  public WhoLikeMeClickListener(WhoLikeMeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // requireActivity throws if the fragment is detached.
    fragment.promotionViewModel().input().activityConsumer.accept(fragment.requireActivity());
  }
}
