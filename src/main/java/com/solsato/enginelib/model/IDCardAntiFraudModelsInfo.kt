/*
 * Same shape as the FAS holder but sized for five: names and versions share indexes, start as
 * empty strings, and modelNumber starts at zero.
 */
package com.solsato.enginelib.model

class IDCardAntiFraudModelsInfo {
    var modelNumber: Int = 0
    var names: Array<String> = Array(IDCARD_ANTI_FRAUD_MODEL_NUM) {""}
    var versions: Array<String> = Array(IDCARD_ANTI_FRAUD_MODEL_NUM) {""}
    companion object {
        const val IDCARD_ANTI_FRAUD_MODEL_NUM: Int = 5
    }
}
