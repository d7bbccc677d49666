package me.selledex.uc.module.dialog.changebirthday;

/**
 * Type of the Hilt component used by {@link ChangeBirthdayBaseDialog}.
 */
public interface ChangeBirthdayEntryPoint {
}
