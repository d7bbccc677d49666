package me.selledex.uc.local

import android.content.SharedPreferences
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.dao.RealmGatewayHolder2
import me.selledex.uc.network.socket.SocketManager

/**
 * Stores the application component hands out to code that is not injected.
 */
object DaoRegistry {

    interface DaoAccessors {
        fun getChatDao(): RealmGatewayHolder2
        fun getMessageDao(): MeDao
        fun getSharedPreferences(): SharedPreferences
        fun getSocketManager(): SocketManager
    }
}
