package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep

import json.JsonKey

/**
 * Request body for the delivery check, with JSON keys set by JsonKey and kept under shrinking by
 * Keep. The KTM easting and northing default to empty strings when not given. The secondary
 * constructor copies an existing request and replaces only the arguments passed by name, so one
 * field can change without restating the others.
 */
@Keep
data class VroongCheckDeliveryRequest(
    @JsonKey("branch_codes")
    val branchCodes: List<String>,
    @JsonKey("dest_address")
    val destAddress: String,
    @JsonKey("dest_address_detail")
    val destAddressDetail: String,
    @JsonKey("dest_address_road")
    val destAddressRoad: String,
    @JsonKey("dest_address_detail_road")
    val destAddressDetailRoad: String,
    @JsonKey("dest_lat")
    val destLat: String,
    @JsonKey("dest_lng")
    val destLng: String,
    //기본값은 빈값
    @JsonKey("ktm_dest_easting")
    val ktmDestEasting: String = "",
    @JsonKey("ktm_dest_northing")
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
