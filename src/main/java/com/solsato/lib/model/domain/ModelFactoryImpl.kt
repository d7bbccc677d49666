/*
 * Builds and caches engine services from model files supplied by ModelRepository. Each prepare*
 * call asks getVersions which model versions a type needs and has the repository prepare them into
 * ModelInfo entries. It then maps those entries to file paths, constructs the matching engine
 * object and enables it. The OCR, anti-fraud and MRZ services are held in fields, so repeat calls
 * return the same instance until releaseServices releases and clears all three.
 */
package com.solsato.lib.model.domain

import com.solsato.enginelib.engine.CardOCRService
import com.solsato.enginelib.engine.FASService
import com.solsato.enginelib.engine.IDCardAntiFraudService
import com.solsato.enginelib.engine.ModelObject
import com.solsato.enginelib.engine.ModelVersion
import com.solsato.enginelib.engine.NonModelObject
import com.solsato.enginelib.engine.PassportService
import com.solsato.enginelib.model.MrzType
import com.solsato.lib.model.domain.ServiceModelType.FAS
import com.solsato.lib.model.domain.ServiceModelType.IdCardAntiFraud
import com.solsato.lib.model.domain.ServiceModelType.MRZ
import com.solsato.lib.model.domain.ServiceModelType.NONE
import com.solsato.lib.model.domain.ServiceModelType.OCR
import com.solsato.lib.model.repository.ModelInfo
import com.solsato.lib.model.repository.ModelRepository

class ModelFactoryImpl(private val modelRepository: ModelRepository) : ModelFactory {

    private var ocrService: CardOCRService? = null

    private var antiFraudService: IDCardAntiFraudService? = null

    private var mrzService: PassportService? = null

    /**
     * Each call creates a new object. The when has no else branch, so every ServiceModelType must
     * be handled here.
     */
    private fun getModel(type: ServiceModelType): ModelObject? {
        return when (type) {
            is NONE -> NonModelObject()
            is MRZ -> PassportService(Any())
            is FAS -> FASService(Any())
            is OCR -> CardOCRService(Any())
            is IdCardAntiFraud -> IDCardAntiFraudService(Any())
        }
    }

    /**
     * NONE supplies its own list. MRZ always asks for the versions of MrzType.TD3.
     */
    private fun getVersions(type: ServiceModelType): List<ModelVersion> {
        return when (type) {
            is NONE -> type.list
            is MRZ -> PassportService.getVersion(MrzType.TD3.ordinal).toList()
            is FAS -> FASService.getVersion().toList()
            is OCR -> CardOCRService.getVersion().toList()
            is IdCardAntiFraud -> IDCardAntiFraudService.getVersion().toList()
        }
    }

    /**
     * The returned function passes the path list through unchanged.
     */
    private fun pathMap(type: ServiceModelType): (List<String>) -> List<String> = { files -> files }

    override fun createModel(type: ServiceModelType, modelInfoList: List<ModelInfo>): ModelObject? {
        val modelPaths = modelRepository.getModelPathList(modelInfoList)
        return getModel(type)?.apply {
            // Paths are set on the object before it is handed back, so the caller gets a fully
            // configured model.
            setPath(pathMap(type).invoke(modelPaths))
        }
    }

    override suspend fun prepare(type: ServiceModelType): List<ModelInfo> {
        val versions = getVersions(type)
        return modelRepository.prepare(versions)
    }

    override suspend fun prepareOCR(): CardOCRService? {
        if (ocrService != null) {
            return ocrService
        }
        val modelInfoList = prepare(OCR)
        // as? gives null if the built object is another type. Then enable is skipped, null is
        // returned and the cache stays empty for the next call.
        ocrService = createModel(OCR, modelInfoList) as? CardOCRService
        ocrService?.enable(true)
        return ocrService
    }

    override suspend fun prepareAntiFraud(): IDCardAntiFraudService? {
        if (antiFraudService != null) {
            return antiFraudService
        }
        val modelInfoList = prepare(IdCardAntiFraud)
        antiFraudService = createModel(IdCardAntiFraud, modelInfoList) as? IDCardAntiFraudService
        antiFraudService?.enable(true)
        return antiFraudService
    }

    /**
     * The first modelType builds the service. Later calls return that cached instance whatever
     * type they pass.
     */
    override suspend fun prepareMRZ(modelType: ServiceModelType): PassportService? {
        if (mrzService != null) {
            return mrzService
        }
        val modelInfoList = prepare(modelType)
        mrzService = createModel(modelType, modelInfoList) as? PassportService
        mrzService?.enable(true)
        return mrzService
    }

    override suspend fun releaseServices() {
        ocrService?.releaseModel()
        mrzService?.releaseModel()
        antiFraudService?.releaseModel()
        // Clearing the fields after release makes the next prepare* call rebuild its service.
        ocrService = null
        mrzService = null
        antiFraudService = null
    }


}
