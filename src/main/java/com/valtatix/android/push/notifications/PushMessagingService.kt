package com.valtatix.android.push.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valtatix.android.CoreProtocol
import com.valtatix.android.internal.common.crypto.Codec
import com.valtatix.android.push.client.PushClient
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries

/**
 * Receives the push server's messages: a new token is registered again, and an encrypted
 * message is decrypted with its topic's key and kept until the relay delivers it too.
 */
open class PushMessagingService : FirebaseMessagingService() {

    @Suppress("UNCHECKED_CAST")
    override fun onNewToken(token: String) {
        val koin = CoreProtocol.instance.koinApp.koin
        koin.getOrNull<PushClient>()?.register(token, onSuccess = PushMessagingIdSupplier() as () -> Unit, onError = { onError(it) })
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val koin = CoreProtocol.instance.koinApp.koin
        val topic = message.data["topic"] ?: return
        val blob = message.data["blob"] ?: return
        val id = message.data["id"] ?: message.messageId ?: return
        try {
            val decrypted = koin.get<Codec>().decrypt(topic, blob)
            koin.get<PushMessageQueries>().upsertMessage(id, topic, decrypted)
            onMessage(topic, decrypted, PushMessagingTokenSupplier() as () -> Unit)
        } catch (e: Exception) {
            onError(e)
        }
    }

    /** Override to show the decrypted message; done is called once it has been handled. */
    open fun onMessage(topic: String, message: String, done: () -> Unit) = done()

    open fun onError(throwable: Throwable) {}

    companion object {
        @JvmStatic fun c(): Any = Unit
        @JvmStatic fun d(): Any = Unit
    }
}
