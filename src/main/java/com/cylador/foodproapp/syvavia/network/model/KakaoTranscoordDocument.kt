/*
 * Holds one converted point's nullable x and y, which getPositions scales into a Position.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoTranscoordDocument(
	@SerializedName("x")
	val x: Double?,
	@SerializedName("y")
	val y: Double?,
)
