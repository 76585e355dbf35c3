package com.cylador.foodproapp.syvavia.ui.order.store

/** StoreConfirmDialog as the pay button's checks (app/coroutine2/ResumableTask.kt, case 18) import it: the order's store confirm sheet, StoreFragment2. */
typealias StoreConfirmDialog = StoreFragment2
