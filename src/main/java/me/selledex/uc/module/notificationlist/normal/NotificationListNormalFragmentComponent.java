/*
 * Empty marker type that the fragment base casts its component to.
 */
package me.selledex.uc.module.notificationlist.normal;

public interface NotificationListNormalFragmentComponent {}
