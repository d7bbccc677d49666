/*
 * Function2 wrapper that calls PeekSettingsActivity.Content with the first argument cast to q. The
 * second argument is checked only by the Integer cast and getClass call, and the value from
 * i3.b(1) is passed in its place.
 */
package me.selledex.uc.module.profile.peek;

import androidx.compose.runtime.i3;
import androidx.compose.runtime.q;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PeekContentLambda implements Function2 {

  public final PeekSettingsActivity arg0;

  public PeekContentLambda(PeekSettingsActivity arg0, int changed) {
    this.arg0 = arg0;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    q composer = (q) arg1;
    ((Integer) arg2).getClass();
    int $changed = PeekSettingsActivity.STABILITY;
    int $changed1 = i3.b(1);
    arg0.Content(composer, $changed1);
    Unit $result = Unit.INSTANCE;
    return $result;
  }
}
