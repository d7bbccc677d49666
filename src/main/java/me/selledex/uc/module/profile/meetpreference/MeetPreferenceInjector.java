/*
 * Empty marker type that MeetPreferenceHiltFragment casts its component to when first attached.
 */
package me.selledex.uc.module.profile.meetpreference;

public interface MeetPreferenceInjector {
}
