package com.cylador.foodproapp.syvavia.ui.history.detail

/** HiltHistoryDetailFragment as HistoryDetailFragment names its base: Hilt's generated Hilt_HistoryDetailFragment. */
typealias HiltHistoryDetailFragment = Hilt_HistoryDetailFragment
