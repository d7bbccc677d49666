/*
 * Contract for building engine models: prepare resolves model entries for a type, and createModel
 * turns them into an engine object. The prepare* calls return ready services, which
 * releaseServices frees.
 */
package com.solsato.lib.model.domain

import com.solsato.enginelib.engine.CardOCRService
import com.solsato.enginelib.engine.IDCardAntiFraudService
import com.solsato.enginelib.engine.ModelObject
import com.solsato.enginelib.engine.PassportService
import com.solsato.lib.model.repository.ModelInfo

interface ModelFactory {

    suspend fun prepare(type: ServiceModelType): List<ModelInfo>

    fun createModel(type: ServiceModelType, modelInfoList: List<ModelInfo>): ModelObject?

    suspend fun prepareOCR(): CardOCRService?

    suspend fun prepareAntiFraud(): IDCardAntiFraudService?

    suspend fun prepareMRZ(modelType: ServiceModelType): PassportService?

    suspend fun releaseServices()

}
