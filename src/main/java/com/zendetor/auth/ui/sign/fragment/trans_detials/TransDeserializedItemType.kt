package com.zendetor.auth.ui.sign.fragment.trans_detials

/** The row types of the transaction details list. */
object TransDeserializedItemType {
    const val allTextContent = 1
    const val fromTo = 2
}
