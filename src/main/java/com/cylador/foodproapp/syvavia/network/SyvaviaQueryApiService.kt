/*
 * Declares the Retrofit calls to the query server and to delivery and gift-coupon partners: a
 * screen analytics log, cancellations for Barogo, Baedalyo, NiceGift and Vroong, and a Vroong
 * delivery check. Calls with a relative path resolve against the base URL of the Retrofit instance
 * that builds this interface, while the @Url calls take their address from the caller. Every
 * method is suspend, so it must run inside a coroutine, and HTTP or parsing failures reach the
 * caller as exceptions.
 */
package com.cylador.foodproapp.syvavia.network

import androidx.annotation.Keep
import com.cylador.foodproapp.syvavia.network.model.BaedalyoCancelRequest
import com.cylador.foodproapp.syvavia.network.model.BaedalyoCancelResult
import com.cylador.foodproapp.syvavia.network.model.BarogoCancelRequest
import com.cylador.foodproapp.syvavia.network.model.BarogoCancelResult
import com.cylador.foodproapp.syvavia.network.model.NiceGiftCancelRequest
import com.cylador.foodproapp.syvavia.network.model.NiceGiftCancelResult
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsRequest
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsResult
import com.cylador.foodproapp.syvavia.network.model.VroongCancelRequest
import com.cylador.foodproapp.syvavia.network.model.VroongCancelResult
import com.cylador.foodproapp.syvavia.network.model.VroongCheckDeliveryRequest
import com.cylador.foodproapp.syvavia.network.model.VroongCheckDeliveryResult
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 *
 * For QueryApiService
 *
 */
@Keep
interface SyvaviaQueryApiService {
    companion object

    /**
     * These fixed headers mark the body as JSON and ask for a UTF-8 JSON reply.
     */
    @Headers(
        "accept: application/json; charset=utf-8",
        "content-type: application/json"
    )
    /**
     * The relative path "query" is appended to the base URL.
     */
    @POST("query")
    suspend fun log(
        @Body
        request: ScreenAnalyticsRequest,
    ): ScreenAnalyticsResult


    /**
     * 바로고 취소 요청
     *
     * @param url
     * : 요청 url
     * @param request
     * : 요청 param
     * @return 결과 param
     */
    @Headers(
        "accept: application/json; charset=utf-8",
        "content-type: application/json"
    )
    @POST
    suspend fun cancelBarogo(
        @Url
        url: String,
        @Body
        request: BarogoCancelRequest,
    ): BarogoCancelResult


    /**
     * 배달요 취소 요청
     *
     * @param url
     * : 요청 url
     * @param request
     * : 요청 param
     * @return 결과 param
     */
    @Headers(
        "accept: application/json; charset=utf-8",
        "content-type: application/json"
    )
    /**
     * Same pattern as cancelBarogo: the caller supplies the whole address.
     */
    @POST
    suspend fun cancelBaedalyo(
        @Url
        url: String,
        @Body
        request: BaedalyoCancelRequest,
    ): BaedalyoCancelResult

    /**
     * 나이스기프트 쿠폰 사용취소 요청.
     *
     * @param request
     * :취소 요청 param
     *
     * @return 취소 결과 param
     */
    @Headers(
        "accept: application/json; charset=utf-8",
        "content-type: application/json"
    )
    /**
     * Unlike the partner cancellations, this call posts to the fixed path "open_api" under the
     * base URL.
     */
    @POST("open_api")
    suspend fun cancelNiceGift(
        @Body
        request: NiceGiftCancelRequest,
    ): NiceGiftCancelResult

    /***
     * 부릉 배송 취소
     *
     * @param headers
     *
     * @param request
     *
     * @return
     * : 부릉 배송 취소 결과 반환
     *
     */
    @POST
    suspend fun cancelVroong(
        @Url
        url: String,
        @HeaderMap
        headers: MutableMap<String, String>,
        @Body
        request: VroongCancelRequest
    ): VroongCancelResult

    /**
     * cancelVroong above has no fixed headers and takes every header from the caller's map, but
     * this check sends the same JSON headers as the other calls.
     */
    @Headers(
        "accept: application/json; charset=utf-8",
        "content-type: application/json"
    )
    /**
     * The reply is a JSON array that is decoded into a list, one element per result.
     */
    @POST("query/vroong/check_deveriy_ok")
    suspend fun checkDelivery(
        @Body
        request: VroongCheckDeliveryRequest
    ): List<VroongCheckDeliveryResult>

}
