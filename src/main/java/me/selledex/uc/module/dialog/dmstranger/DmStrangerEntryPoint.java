package me.selledex.uc.module.dialog.dmstranger;

/**
 * Type of the Hilt component used by {@link DmStrangerBaseDialog}.
 */
public interface DmStrangerEntryPoint {
}
