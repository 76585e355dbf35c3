/*
 * Holds the Gson request body for a delivery check: branch codes, the destination address in plain
 * and road forms, coordinates as strings, and two ktm values that are empty unless given. The
 * secondary constructor builds a new request from an existing one and takes named overrides.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VroongCheckDeliveryRequest(
    @SerializedName("branch_codes")
    val branchCodes: List<String>,
    @SerializedName("dest_address")
    val destAddress: String,
    @SerializedName("dest_address_detail")
    val destAddressDetail: String,
    @SerializedName("dest_address_road")
    val destAddressRoad: String,
    @SerializedName("dest_address_detail_road")
    val destAddressDetailRoad: String,
    @SerializedName("dest_lat")
    val destLat: String,
    @SerializedName("dest_lng")
    val destLng: String,
    //기본값은 빈값
    @SerializedName("ktm_dest_easting")
    val ktmDestEasting: String = "",
    @SerializedName("ktm_dest_northing")
    val ktmDestNorthing: String = ""
) {
    // 지정하지 않은 값은 기존 요청의 값을 그대로 사용
    constructor(
        request: VroongCheckDeliveryRequest,
        branchCodes: List<String> = request.branchCodes,
        destAddress: String = request.destAddress,
        destAddressDetail: String = request.destAddressDetail,
        destAddressRoad: String = request.destAddressRoad,
        destAddressDetailRoad: String = request.destAddressDetailRoad,
        destLat: String = request.destLat,
        destLng: String = request.destLng,
        ktmDestEasting: String = request.ktmDestEasting,
        ktmDestNorthing: String = request.ktmDestNorthing
    ) : this(
        branchCodes,
        destAddress,
        destAddressDetail,
        destAddressRoad,
        destAddressDetailRoad,
        destLat,
        destLng,
        ktmDestEasting,
        ktmDestNorthing
    )
}
