package me.selledex.uc.module.dialog.changedisplayname;

/**
 * Type of the Hilt component used by {@link ChangeDisplayNameBaseDialog}.
 */
public interface ChangeDisplayNameEntryPoint {
}
