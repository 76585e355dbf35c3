package com.cylador.foodproapp.syvavia.ui.membership

/** FunctionObserver as MenuDetailActivity imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter. */
typealias FunctionObserver = com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter
