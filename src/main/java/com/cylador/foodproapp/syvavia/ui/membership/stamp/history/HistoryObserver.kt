package com.cylador.foodproapp.syvavia.ui.membership.stamp.history

/** HistoryObserver as CardRegisterActivity, CardRegisterViewModel import it: the class the build holds as com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter. */
typealias HistoryObserver = com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter
