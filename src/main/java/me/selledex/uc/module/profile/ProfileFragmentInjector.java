/*
 * Empty; HiltProfileFragment only casts its component to it on attach.
 */
package me.selledex.uc.module.profile;

public interface ProfileFragmentInjector {
}
