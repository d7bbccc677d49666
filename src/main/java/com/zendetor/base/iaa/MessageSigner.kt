package com.zendetor.base.iaa

import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback

/** The owner wallet of a smart account: its address, and signing a message with it. */
interface MessageSigner {
    fun eoaAddress(): String

    fun signMessage(message: String, callback: WebServiceCallback<SignOutput>, chainId: Long? = null)
}
