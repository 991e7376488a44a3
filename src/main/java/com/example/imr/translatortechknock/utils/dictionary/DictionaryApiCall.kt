package com.example.imr.translatortechknock.utils.dictionary

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/** The free dictionary API (base https://api.dictionaryapi.dev/): English entries of one word. */
interface DictionaryApiCall {
    @GET("api/v2/entries/en/{word}")
    fun lookUpWord(@Path("word") word: String): Call<List<DictionaryResponse>>
}
