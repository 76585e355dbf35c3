package com.cylador.foodproapp.syvavia.ui.history

/** ScheduleTask as HistoryDetailActivity imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.history.RefreshTask. */
typealias ScheduleTask = com.cylador.foodproapp.syvavia.ui.history.RefreshTask
