package com.cylador.foodproapp.syvavia.ui.main

// The names MenuCartSyncLambda's main-screen refresh (case 0) reads on MainViewModel, joined to the
// members that hold them.

/** The main screen's order badge ([MainViewModel.moreState]). */
val MainViewModel.orderStatus get() = moreState

/** The number of the member's orders loaded last ([MainViewModel.countLiveData]). */
val MainViewModel.orderCountFlow get() = countLiveData

/** The back end and the member signed in ([app.address.AppRepository.orderRepository]). */
val MainViewModel.orderRepository get() = appRepository.orderRepository
