package com.cylador.foodproapp.syvavia.ui.membership.stamp

/** StampCallback as CardRegisterActivity, CardRegisterViewModel import it: the class the build holds as com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda. */
typealias StampCallback = com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda
