package me.selledex.uc.module.miningRecord;

import android.view.View;

/**
 * Close mining record activity
 * @property activity Parent mining record activity to close
 */
public final class MiningRecordCloseListener implements View.OnClickListener {
  public final MiningRecordActivity activity;

  /**
   * Public constructor
   * @param activity Parent mining record activity to close
   */
  public MiningRecordCloseListener(MiningRecordActivity activity) {
    this.activity = activity;
  }

  /**
   * This only finishes the activity. No result is set before the screen closes.
   */
  @Override
  public final void onClick(View v) {
    this.activity.finish();
  }
}
