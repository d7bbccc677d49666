/*
 * Click listener whose onClick ignores every click; it holds no state.
 */
package me.selledex.uc.module.unlockTopic;

import android.view.View;

public final class TopicClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
  }
}
