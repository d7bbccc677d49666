/*
 * Holds the data for one row of a multi-type list. itemType selects the provider, which reads only
 * the fields it needs, so all other fields can stay null.
 */
package com.zendetor.auth.ui.sign.fragment.trans_detials

import com.google.gson.JsonObject
import com.zendetor.auth.data.SignedType

data class ProviderMultiEntity constructor(val itemType: Int) {

    var type: SignedType? = null
    var data: String? = null
    var resultJsonObject: JsonObject? = null

    var key: String? = null
    var value: String? = null
    var keyColor: Int? = null
    var valueColor: Int? = null
    var keyBold: Boolean? = null
    var valueBold: Boolean? = null

    var copiedStr: String? = null
}
