package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import cg.b_2

/**
 * Only the category fields and insertId vary per event; the other four default to fixed values,
 * ano and phone from ScreenAnalyticsLog constants.
 */
@Keep
data class ScreenAnalyticsRequestParameter(

    @b_2("nFCode")
    val fcode: Int = 200000,

    @b_2("nANo")
    val ano: Int = ScreenAnalyticsLog.ANO,

    @b_2("sPhone")
    val phone: String = ScreenAnalyticsLog.PHONE,

    @b_2("operating_system")
    val device: String = "ANDROID_2.05.59",

    @b_2("main_category")
    val mainCategory: String,

    @b_2("sub_category")
    val subCategory: String,

    @b_2("description")
    val description: String,

    @b_2("insert_id")
    val insertId: Int
)
