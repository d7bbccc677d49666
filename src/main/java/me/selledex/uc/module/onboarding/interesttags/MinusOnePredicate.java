/*
 * Kotlin function that returns true only for an Integer argument equal to -1; null throws
 * NullPointerException.
 */
package me.selledex.uc.module.onboarding.interesttags;

import kotlin.jvm.functions.Function1;

public final class MinusOnePredicate implements Function1 {
  public MinusOnePredicate() {
  }

  @Override
  public final Object invoke(Object value) {
    return ((Integer) value).intValue() == -1;
  }
}
