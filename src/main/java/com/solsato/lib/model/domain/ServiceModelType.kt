/*
 * Lists the model kinds the library tells apart; only NONE carries data, a list of ModelVersion
 * entries.
 */
package com.solsato.lib.model.domain

import com.solsato.enginelib.engine.ModelVersion

sealed class ServiceModelType {
    class NONE(val list: List<ModelVersion>) : ServiceModelType()
    object IdCardAntiFraud : ServiceModelType()
    object MRZ : ServiceModelType()
    object OCR : ServiceModelType()
    object FAS : ServiceModelType()
}
