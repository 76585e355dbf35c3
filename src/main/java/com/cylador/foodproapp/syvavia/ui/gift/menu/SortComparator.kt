package com.cylador.foodproapp.syvavia.ui.gift.menu

/** SortComparator as HistoryDetailFlow imports it: the class the build holds as app.remote.SortComparator. */
typealias SortComparator = app.remote.SortComparator
