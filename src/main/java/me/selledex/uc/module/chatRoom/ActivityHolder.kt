/*
 * Holds one reference to a ChatRoomActivity and adds no behavior of its own.
 */
package me.selledex.uc.module.chatRoom

class ActivityHolder(val activity: ChatRoomActivity)
