/*
 * Declares Retrofit POST endpoints that send raw JSON string bodies and return the response as a
 * nullable string. execute takes its target URL on each call, while login and query use fixed
 * paths relative to the base URL.
 */
package com.cylador.web

import androidx.annotation.Keep
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

@Keep
interface CyladorWebQueryApi
{
    @Headers("Accept:application/json; charset=utf-8", "Content-Type:application/json")
    @POST
    suspend fun execute(@Url url: String, @Body body: String): String?

    @POST("login")
    @Headers("Accept:application/json; charset=utf-8", "Content-Type:application/json")
    suspend fun login(@Body body: String): String?

    @POST("query")
    @Headers("Accept:application/json; charset=utf-8", "Content-Type:application/json")
    suspend fun query(@Body body: String): String?

    companion object;
}
