package result

/** ResultObserver as NormalStoreResultFragment imports it: the class the build holds as com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter. */
typealias ResultObserver = com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter
