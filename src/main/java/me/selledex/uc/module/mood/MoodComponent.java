/*
 * Empty type that MoodBottomSheetBase casts its fragment component to on attach.
 */
package me.selledex.uc.module.mood;

public interface MoodComponent {
}
