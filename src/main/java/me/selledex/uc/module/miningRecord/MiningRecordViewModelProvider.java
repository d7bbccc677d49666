/*
 * Zero-argument function returning a fresh MiningRecordAdapter.GiftDiffCallback on every invoke.
 */
package me.selledex.uc.module.miningRecord;

import kotlin.jvm.functions.Function0;

public final class MiningRecordViewModelProvider implements Function0 {
  @Override
  public final Object invoke() {
    return new MiningRecordAdapter.GiftDiffCallback();
  }
}
