/*
 * Cast target for the activity's component when injecting a BlockListActivity.
 */
package me.selledex.uc.module.profile.blocklist;

public interface BlockListInjector {
  void injectBlockListActivity(BlockListActivity blockListActivity);
}
