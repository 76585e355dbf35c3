package app.observer

/** ValueRef as StoreCategoryFragment, StoreListFragment import it: the class the build holds as com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter. */
typealias ValueRef = com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter
