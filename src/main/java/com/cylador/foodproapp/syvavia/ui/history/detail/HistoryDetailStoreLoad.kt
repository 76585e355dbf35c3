package com.cylador.foodproapp.syvavia.ui.history.detail

import app.address.AppRepository

// The store and menu loads of AppRepository under the names the order detail (HistoryDetailFlow) calls.

/** True when the store list is to be loaded first ([AppRepository.isStoreListExpired]). */
fun AppRepository.Companion.isValid(repository: AppRepository): Boolean = repository.isStoreListExpired()

/** Loads the store list ([AppRepository.loadStoreList]). */
suspend fun AppRepository.refreshConfig() = loadStoreList()

/** True when the menus held are not those of store [fcode] ([AppRepository.isMenuExpired]). */
fun AppRepository.Companion.isStoreStale(repository: AppRepository, fcode: Int, delivery: Boolean): Boolean =
    repository.isMenuExpired(fcode, delivery)

