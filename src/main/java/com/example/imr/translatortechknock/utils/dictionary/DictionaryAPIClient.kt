/*
 * Lazily builds and caches one Retrofit instance that uses Gson conversion and 60-second connect
 * and read timeouts.
 */
package com.example.imr.translatortechknock.utils.dictionary

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DictionaryAPIClient {

    private var retrofit: Retrofit? = null

    fun getRetrofitInstance(base:String): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        // Only the first call's base URL is used; later calls return the cached instance whatever
        // base they pass.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
        }
        return retrofit!!
    }
}
