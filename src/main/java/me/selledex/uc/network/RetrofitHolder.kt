/*
 * Holds one Retrofit instance and names integer ranges for sorting codes.
 */
package me.selledex.uc.network

import retrofit2.Retrofit

class RetrofitHolder(retrofit: Retrofit) {

    val retrofit: Retrofit

    init {
        this.retrofit = retrofit
    }

    companion object {
        /**
         * Ranges are inclusive at both ends, so 499 is BadRequest and 500 is not.
         */
        val BadRequest = 400..499
        val InternalServerError = 500..599
        val CustomError = 600..699
        val JsonError = 90000..99999
    }

}
