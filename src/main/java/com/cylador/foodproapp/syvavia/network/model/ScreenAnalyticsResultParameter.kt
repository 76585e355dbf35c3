package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import cg.b_2

/**
 * Carries only the id returned for a submitted analytics entry.
 */
@Keep
data class ScreenAnalyticsResultParameter(

    @b_2("id")
    val id: Int
)
