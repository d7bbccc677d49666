/*
 * Function2 wrapper bound to one activity and one UserPeek that calls PeekItem for that peek. It
 * passes the first argument cast to q, and uses the value from i3.b(1) in place of the second
 * argument.
 */
package me.selledex.uc.module.profile.peek;

import androidx.compose.runtime.i3;
import androidx.compose.runtime.q;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.UserPeek;

public final class PeekItemContentLambda implements Function2 {

  public final PeekSettingsActivity arg0;

  /**
   * The peek passed to PeekItem on every invoke.
   */
  public final UserPeek arg1;

  public PeekItemContentLambda(PeekSettingsActivity arg0, UserPeek arg1, int changed) {
    this.arg0 = arg0;
    this.arg1 = arg1;
  }

  @Override
  public final Object invoke(Object arg2, Object arg3) {
    q composer = (q) arg2;
    ((Integer) arg3).getClass();
    int $changed = PeekSettingsActivity.STABILITY;
    int $changed1 = i3.b(1);
    arg0.PeekItem(this.arg1, composer, $changed1);
    Unit result = Unit.INSTANCE;
    return result;
  }
}
