/*
 * Reads the UnlockResult parcelable stored under the EXTRA_UNLOCK_RESULT key.
 */
package me.selledex.uc.module.unlockTopic;

import android.content.Intent;

import me.selledex.uc.model.UnlockResult;

public final class UnlockResultIntent {

  public static Object getUnlockResult(Intent intent) {
    // Returns null when the extra is missing.
    return intent.getParcelableExtra("EXTRA_UNLOCK_RESULT", UnlockResult.class);
  }
}
