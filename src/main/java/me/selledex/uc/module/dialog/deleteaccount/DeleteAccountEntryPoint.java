package me.selledex.uc.module.dialog.deleteaccount;

/**
 * Type of the Hilt component used by {@link DeleteAccountBaseDialog}.
 */
public interface DeleteAccountEntryPoint {
}
