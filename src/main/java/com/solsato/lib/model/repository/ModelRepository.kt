/*
 * Keeps one process-wide ModelRepository that decides whether model files must be fetched. The
 * companion builds it on the first call from a Context, with either the network data source or a
 * mock one, and later calls return that same instance. prepare asks the remote source for current
 * versions and compares them with the list stored in preferences. It downloads and saves files
 * only when the two lists differ or the stored files fail the local check.
 */
package com.solsato.lib.model.repository

import android.content.Context
import com.solsato.enginelib.engine.ModelVersion
import com.solsato.lib.common.AuthMeResult
import com.solsato.lib.common.DefaultAuthMeModelPreferencesHelper
import com.solsato.lib.model.network.ModelResponse
import com.solsato.lib.model.network.ModelsResponse
import timber.log.Timber

class ModelRepository(
    private val localDataSource: ModelLocalDataSource,
    private val remoteDataSource: IModelDataSource = ModelRemoteDataSource()
) {
    companion object {
        /**
         * Both factories share this field, so whichever runs first fixes the remote source for the
         * rest of the process.
         */
        private var repository: ModelRepository? = null

        fun getRepository(context: Context?): Result<ModelRepository> {
            if (repository != null) {
                return Result.success(repository!!)
            } else if (context == null) {
                return Result.failure(AuthMeResult.UnInitialized)
            } else {
                val localDataSource =
                    ModelLocalDataSource(DefaultAuthMeModelPreferencesHelper(context))
                repository = ModelRepository(localDataSource = localDataSource)
                return Result.success(repository!!)
            }
        }

        /**
         * This caches the same way as getRepository, so an existing repository is returned
         * unchanged even if it was built with the network source.
         */
        fun getOfflineRepository(context: Context?): Result<ModelRepository> {
            if (repository != null) {
                return Result.success(repository!!)
            } else if (context == null) {
                return Result.failure(AuthMeResult.UnInitialized)
            } else {
                val localDataSource =
                    ModelLocalDataSource(DefaultAuthMeModelPreferencesHelper(context))
                val remoteDataSource = ModelMockDataSource()
                repository = ModelRepository(localDataSource, remoteDataSource)
                return Result.success(repository!!)
            }
        }
    }

    fun getModelPathList(models: List<ModelInfo>): List<String> {
        return localDataSource.getModelPathList(models)
    }

    suspend fun prepare(models: List<ModelVersion>):
            List<ModelInfo> {
        val modelsResponse: ModelsResponse = remoteDataSource.checkVersion(models)

        /**
         * 모델 정보
         */
        val modelsInfoModel: List<ModelInfo> = modelsResponse.models
            .map { ModelInfo(it.name, it.majorVersion, it.minorVersion) }

        /**
         * 로컬 프리퍼런스 모델 정보
         */
        val modelsInfoLocal: List<ModelInfo>? = localDataSource.getModelList(models).getOrNull()

        // List equality compares elements pairwise in order using ModelInfo.equals, so names,
        // versions and order must all match, and a null local list never matches.
        if (modelsInfoModel == modelsInfoLocal) {
            localDataSource.checkLocalModels(modelsInfoLocal).let {
                if (it) {
                    return modelsInfoModel
                } else {
                    Timber.e("get models file error, clear sharedPreference")
                    localDataSource.clearInfo()
                }
            }
        }
        // map keeps the response order, so modelsInfoModel[index] is the info for this response. A
        // download whose body is null is skipped without error.
        for ((index, modelResponse: ModelResponse) in modelsResponse.models.withIndex()) {
            val modelInfo: ModelInfo = modelsInfoModel[index]
            remoteDataSource.download(modelResponse).body()?.let {
                localDataSource.saveModelToLocal(it, modelInfo)
            }
        }

        return modelsInfoModel
    }

}
