/*
 * Holds one int constant, DEFAULT_VALUE, fixed at zero.
 */
package me.selledex.uc.module.chatRoom;

public final class ChatRoomDefaults {
    public static final int DEFAULT_VALUE = 0;
}
