/*
 * Retrofit interface that declares one POST call, which sends the personal-information request as
 * its body and returns the raw response.
 */
package com.solsato.lib.repository

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CustomerApiService {

    @POST("/api/customer/v1/personal-information")
    fun personalInformation(@Body request: PersonalInformationRequest): Call<ResponseBody>

}
