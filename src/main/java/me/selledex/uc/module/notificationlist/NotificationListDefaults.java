/*
 * Holds a single public int constant, VALUE, fixed at zero.
 */
package me.selledex.uc.module.notificationlist;

public final class NotificationListDefaults {
    public static final int VALUE = 0;
}
