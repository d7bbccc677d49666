/*
 * Empty marker type that MeProfileHiltFragment casts its component to on first attach.
 */
package me.selledex.uc.module.profile.me;

public interface MeProfileInjector {
}
