/*
 * Model count plus name and version arrays, each pre-filled with four empty strings.
 */
package com.solsato.enginelib.model

class CardOCRModelsInfo {
    var modelNumber: Int = 0
    var names: Array<String> = Array(CARD_OCR_MODEL_NUM) { "" }
    var versions: Array<String> = Array(CARD_OCR_MODEL_NUM) { "" }

    companion object {
        const val CARD_OCR_MODEL_NUM = 4
    }
}
