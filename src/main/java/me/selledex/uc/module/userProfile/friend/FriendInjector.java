/*
 * Empty type that the friend fragment's generated component is cast to on attach.
 */
package me.selledex.uc.module.userProfile.friend;

public interface FriendInjector {
}
