/*
 * Keeps the generic type List<ChatRoomLeavingReason> available at runtime through Guava's
 * TypeToken.
 */
package me.selledex.uc.module.chatRoom

import com.google.common.reflect.TypeToken
import me.selledex.uc.model.ChatRoomLeavingReason

class LeavingReasonListToken: TypeToken<List<ChatRoomLeavingReason>>()
