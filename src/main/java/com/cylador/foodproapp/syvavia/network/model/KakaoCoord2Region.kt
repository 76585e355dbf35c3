/*
 * Merges region documents from a parsed response into an existing Address, filling its H and B
 * dong names and codes.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cylador.foodproapp.syvavia.data.common.Address

@Keep
data class KakaoCoord2Region(
    @SerializedName("documents")
    val documents: List<KakaoRegionDocument>?,
){
    fun region(address: Address): Address {
        // Only the first H-type document and the first B-type document with a non-empty dong are
        // used; later matches of the same type are ignored.
        val hDocument = documents?.firstOrNull { it.regionType == "H" && !it.dong.isNullOrEmpty() }
        val bDocument = documents?.firstOrNull { it.regionType == "B" && !it.dong.isNullOrEmpty() }

        // With neither document found, the input address is returned unchanged.
        if (hDocument == null && bDocument == null) {
            return address
        }

        // Each field falls back to the input address's value when its document is missing or the
        // value is empty. For example, an H document with a dong but an empty code keeps
        // address.hCode.
        var addressHDong = hDocument?.dong.orEmpty()
        if (addressHDong.isEmpty()) {
            addressHDong = address.hDong
        }

        var addressHCode = hDocument?.code.orEmpty()
        if (addressHCode.isEmpty()) {
            addressHCode = address.hCode
        }

        var addressBDong = bDocument?.dong.orEmpty()
        if (addressBDong.isEmpty()) {
            addressBDong = address.bDong
        }

        var addressBCode = bDocument?.code.orEmpty()
        if (addressBCode.isEmpty()) {
            addressBCode = address.bCode
        }

        // The input address is the base; only the four region fields are replaced.
        return Address(
            address,
            hDong = addressHDong,
            hCode = addressHCode,
            bDong = addressBDong,
            bCode = addressBCode
        )
    }
}
