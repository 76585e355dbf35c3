package com.cylador.foodproapp.syvavia.databinding

/** DialogFragmentOrderGroupRankBinding as GroupRankFragment imports it: the class the build holds as app.databinding.RankBinding. */
typealias DialogFragmentOrderGroupRankBinding = app.databinding.RankBinding
