package com.solsato.lib.model.repository

import com.solsato.enginelib.engine.ModelVersion
import com.solsato.lib.AuthMe
import com.solsato.lib.model.network.ModelResponse
import com.solsato.lib.model.network.ModelsResponse
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class ModelMockDataSource : IModelDataSource {
    override suspend fun checkVersion(info: List<ModelVersion>): ModelsResponse {
        return ModelsResponse(models = AuthMe.customModelList)
    }

    override suspend fun download(info: ModelResponse): Response<ResponseBody?> {
        val errorBody = "".toResponseBody(null)
        return Response.error(400, errorBody)
    }
}
