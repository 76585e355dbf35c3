/*
 * Holds a coordinate conversion response read by Gson; getPositions turns each document having
 * both x and y into a scaled Position.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cylador.foodproapp.syvavia.data.common.Position

@Keep
data class KakaoTranscoord(
	@SerializedName("meta")
	val meta: KakaoTranscoordMeta?,
	@SerializedName("documents")
	val documents: List<KakaoTranscoordDocument>?
) {

	companion object {
		const val BESSEL = "BESSEL"
		const val WGS84 = "WGS84"
	}

	fun getPositions(): List<Position> {
		val ret = mutableListOf<Position>()
		// A null documents list makes forEach yield null, so the elvis returns emptyList.
		documents?.forEach { doc ->
			val pt = if (doc.x != null && doc.y != null) {
				// Scales by one million and truncates toward zero, so x 127.5 becomes 127500000.
				Position((doc.x * 1000000).toInt(), (doc.y * 1000000).toInt())
			} else {
				null
			}
			pt?.let {
				ret.add(pt)
			}
		} ?: return emptyList()

		return ret
	}
}
