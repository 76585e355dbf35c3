/*
 * Holds the fields sent under params. fcode, ano, phone and device have defaults, with ano and
 * phone taken from ScreenAnalyticsLog constants, while the categories, description and insertId
 * must always be supplied.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScreenAnalyticsRequestParameter(

    @SerializedName("nFCode")
    val fcode: Int = 200000,

    @SerializedName("nANo")
    val ano: Int = ScreenAnalyticsLog.ANO,

    @SerializedName("sPhone")
    val phone: String = ScreenAnalyticsLog.PHONE,

    @SerializedName("operating_system")
    val device: String = "ANDROID_2.05.59",

    @SerializedName("main_category")
    val mainCategory: String,

    @SerializedName("sub_category")
    val subCategory: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("insert_id")
    val insertId: Int
)
