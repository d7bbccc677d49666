/*
 * Contract the activity component implements to inject MiningRecordActivity's members.
 */
package me.selledex.uc.module.miningRecord;

public interface MiningRecordInjector {
  void injectMiningRecordActivity(MiningRecordActivity activity);
}
