package com.solsato.lib.liveness.repository

import com.solsato.common.data.model.ClientInfo
import com.solsato.lib.extension.executeCall
import com.solsato.lib.liveness.model.LivenessFrameFileRequest
import com.solsato.lib.liveness.model.LivenessInitRequest
import com.solsato.lib.liveness.model.LivenessMetaDataRequest
import com.solsato.lib.liveness.model.LivenessResult
import com.solsato.lib.liveness.repository.models.InitResponseModel
import com.solsato.lib.liveness.repository.models.LivenessDetectRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

/**
 * clientInfo is attached only to the init request, not to any later call.
 */
class LivenessRepository(
    private val apiService: LivenessApiService,
    private val clientInfo: ClientInfo
) {
    /**
     * encrypt is passed unchanged into LivenessInitRequest together with the stored clientInfo.
     */
    suspend fun init(encrypt: Boolean): Result<InitResponseModel> {
        return withContext(Dispatchers.IO) {
            apiService.init(
                    LivenessInitRequest(
                        encrypt,
                        clientInfo
                    )
                ).executeCall()
        }
    }

    suspend fun uploadMetaData(request: LivenessMetaDataRequest): Result<ResponseBody> {
        return withContext(Dispatchers.IO) {
            apiService.uploadMetaData(request).executeCall()
        }
    }

    suspend fun uploadFrameFile(request: LivenessFrameFileRequest): Result<ResponseBody> {
        return withContext(Dispatchers.IO) {
            // A single frame is sent as form fields id and index plus a file part "data" named
            // after the index, so index 3 uploads as 3.png.
            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(MultipartBody.Part.createFormData("id", request.id))
                .addPart(MultipartBody.Part.createFormData("index", request.index.toString()))
                .addPart(
                    MultipartBody.Part.createFormData(
                        "data",
                        "${request.index}.png",
                        request.data.asRequestBody("image/*".toMediaType())
                    )
                )
                .build()

            apiService.uploadFrameFile(multipartBody).executeCall()
        }
    }

    suspend fun detect(request: LivenessDetectRequestModel): Result<ResponseBody> {
        return withContext(Dispatchers.IO) {
            // Parts are written in builder order: id, every frame, isLiveness, score, then the
            // per-stage results.
            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(MultipartBody.Part.createFormData("id", request.id))
                .apply {
                    // All frames share the field name "frames" and differ only by a filename taken
                    // from their list position, so two files become 0.png and 1.png; an empty list
                    // adds no frame parts.
                    request.frames.forEachIndexed { index, file ->
                        addPart(
                            MultipartBody.Part.createFormData(
                                "frames",
                                "$index.png",
                                file.asRequestBody("image/*".toMediaType())
                            )
                        )
                    }
                }
                .addPart(MultipartBody.Part.createFormData("isLiveness", request.isLiveness.toString()))
                .addPart(MultipartBody.Part.createFormData("score", request.score.toString()))
                .apply {
                    // Each result becomes two bracket-indexed fields, so the first entry yields
                    // results[0][status] and results[0][stage]; an empty list adds no result
                    // fields.
                    request.results.forEachIndexed { index, fasServiceResult ->
                        addPart(
                            MultipartBody.Part.createFormData(
                                "results[$index][status]",
                                fasServiceResult.status.name
                            )
                        )
                        // stage is sent as its name string, in the same way as status.
                        addPart(
                            MultipartBody.Part.createFormData(
                                "results[$index][stage]",
                                fasServiceResult.stage.name
                            )
                        )
                    }
                }
                .build()

            apiService.detect(multipartBody).executeCall()
        }
    }

    /**
     * The id travels in the URL path, not in a request body.
     */
    suspend fun getResult(id: String): Result<LivenessResult.Response> {
        return withContext(Dispatchers.IO) {
            apiService.getResult(id).executeCall()
        }
    }
}
