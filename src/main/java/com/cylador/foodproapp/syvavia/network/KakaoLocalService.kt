/*
 * Declares a Retrofit interface to a local-search REST API for address and keyword search,
 * coordinate-to-address and coordinate-to-region lookups, and coordinate-system conversion. Each
 * call is a suspend GET that takes the Authorization header value from the caller and returns a
 * parsed model type.
 */
package com.cylador.foodproapp.syvavia.network

import androidx.annotation.Keep

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import com.cylador.foodproapp.syvavia.network.model.KakaoAddress
import com.cylador.foodproapp.syvavia.network.model.KakaoCoord2Address
import com.cylador.foodproapp.syvavia.network.model.KakaoCoord2Region
import com.cylador.foodproapp.syvavia.network.model.KakaoKeyword
import com.cylador.foodproapp.syvavia.network.model.KakaoTranscoord

@Keep
interface KakaoLocalService {

    @GET("v2/local/search/address.json")
    suspend fun address(@Header("Authorization") authorization: String, @Query("query") query: String): KakaoAddress

    /**
     * y carries the latitude and x the longitude, as the endpoint names them.
     */
    @GET("v2/local/geo/coord2address.json")
    suspend fun coord2Address(@Header("Authorization") authorization: String, @Query("y") latitude: String, @Query("x") longitude: String): KakaoCoord2Address

    @GET("v2/local/geo/coord2regioncode.json")
    suspend fun coord2RegionCode(@Header("Authorization") authorization: String, @Query("y") latitude: String, @Query("x") longitude: String): KakaoCoord2Region

    /**
     * Unless given, page is 1 and size is 15.
     */
    @GET("v2/local/search/keyword.json")
    suspend fun keyword(@Header("Authorization") authorization: String, @Query("query") query: String, @Query("page") page: Int = 1, @Query("size") size: Int = 15): KakaoKeyword

    /**
     * Takes Double coordinates, unlike the String ones in the other geo calls, and by default
     * converts WGS84 input to BESSEL output.
     */
    @GET("v2/local/geo/transcoord.json")
    suspend fun transcoord(@Header("Authorization") authorization: String, @Query("y") latitude: Double, @Query("x") longitude: Double, @Query("input_coord") inputCoord: String = "WGS84", @Query("output_coord") outputCoord: String = "BESSEL"): KakaoTranscoord

    /**
     * The empty companion gives KakaoLocalService.Companion as a receiver for extension functions.
     */
    companion object
}
