package com.cylador.foodproapp.syvavia.ui.membership.stamp

/** RunnableCallback as MenuDetailActivity imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda. */
typealias RunnableCallback = com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
