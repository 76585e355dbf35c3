package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import cg.b_2

/**
 * The params block is nullable, so callers must handle a response that lacks it.
 */
@Keep
data class ScreenAnalyticsResult(

    @b_2("params")
    val parameter: ScreenAnalyticsResultParameter?
)
