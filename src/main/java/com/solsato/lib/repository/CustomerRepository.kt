/*
 * Wraps the personal-information call and reduces its outcome to a success flag.
 */
package com.solsato.lib.repository

import retrofit2.Retrofit

internal class CustomerRepository(api: Retrofit) {

    private val apiService: CustomerApiService = api.create(CustomerApiService::class.java)

    fun personalInformation(request: PersonalInformationRequest): Boolean {
        // execute() runs synchronously and blocks the calling thread, and network errors throw
        // instead of returning false.
        val resource = apiService.personalInformation(request).execute()
        return resource.isSuccessful
    }
}
