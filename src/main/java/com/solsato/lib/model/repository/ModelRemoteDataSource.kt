/*
 * Network-backed source: a version check turns each ModelVersion into a request string and calls
 * getModels, and a download fetches a model by its code. The service defaults to one created from
 * AuthMe.api, but another can be passed in.
 */
package com.solsato.lib.model.repository

import com.solsato.enginelib.engine.ModelVersion
import com.solsato.lib.AuthMe
import com.solsato.lib.model.network.ModelResponse
import com.solsato.lib.model.network.ModelsResponse
import com.solsato.lib.network.ModelManagementApiService
import okhttp3.ResponseBody
import retrofit2.Response

class ModelRemoteDataSource constructor(
    private val service: ModelManagementApiService =
        AuthMe.api.create(ModelManagementApiService::class.java)
) : IModelDataSource {

    override suspend fun checkVersion(info: List<ModelVersion>): ModelsResponse {
        val request = info.toModelRequest()
        return service.getModels(request)
    }

    override suspend fun download(info: ModelResponse): Response<ResponseBody?> {
        return service.downloadModel(info.code)
    }
}
