package com.cylador.foodproapp.syvavia.databinding

/** ActivityPointHistoryBinding as PointHistoryActivity imports it: the class the build holds as app.databinding.PointHistoryBinding. */
typealias ActivityPointHistoryBinding = app.databinding.PointHistoryBinding
