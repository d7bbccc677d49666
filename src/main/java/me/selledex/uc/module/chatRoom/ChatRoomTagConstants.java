/*
 * Holds a single int constant, DEFAULT_VALUE, set to zero.
 */
package me.selledex.uc.module.chatRoom;

public final class ChatRoomTagConstants {
    public static final int DEFAULT_VALUE = 0;
}
