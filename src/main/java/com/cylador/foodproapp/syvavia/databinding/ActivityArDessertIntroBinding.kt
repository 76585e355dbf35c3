package com.cylador.foodproapp.syvavia.databinding

import android.view.LayoutInflater
import android.view.View
import com.cylador.foodproapp.syvavia.R

/**
 * The AR dessert intro's views (layout activity_ar_dessert_intro; the class is not in the decompile,
 * ARDessertIntroActivity names it): its close and start buttons.
 */
class ActivityArDessertIntroBinding private constructor(val root: View) {

    val btnClose: View = root.findViewById(R.id.btn_close)
    val btnStart: View = root.findViewById(R.id.btn_start)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityArDessertIntroBinding =
            ActivityArDessertIntroBinding(inflater.inflate(R.layout.activity_ar_dessert_intro, null, false))
    }
}
