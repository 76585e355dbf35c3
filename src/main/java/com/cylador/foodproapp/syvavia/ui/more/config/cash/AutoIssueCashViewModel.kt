package com.cylador.foodproapp.syvavia.ui.more.config.cash

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.mapLatest
import model.PayType
import app.address.AppRepository
import repository.OrderRepository

@HiltViewModel
class AutoIssueCashViewModel @Inject constructor(
    val appRepository: AppRepository,
    val propertiesRepository: OrderRepository
) : ViewModel() {

    val cashFlow = appRepository.store.cashFlow

    val statusLiveData = MediatorLiveData<PayType>()

    val status = statusLiveData

    val nameLiveData = MediatorLiveData<String>()

    val name = nameLiveData

    init {
        // mapLatest drops a lookup still running when a new cash value arrives, so only the newest
        // receipt setting reaches status and name.
        val cashSetting = cashFlow.mapLatest { propertiesRepository.getCashReceipt(it) }.asLiveData()

        status.addSource(cashSetting) {
            status.value = it.payType
        }

        name.addSource(cashSetting) {
            name.value = it.name
        }
    }

    fun setPayType(type: PayType) {
        // Re-selecting the current pay type leaves both status and name untouched.
        if (statusLiveData.value != type) {
            statusLiveData.value = type

            // Only a private receipt is issued to the stored name
            val businessName = if (type == PayType.Private) appRepository.store.name else ""
            if (nameLiveData.value != businessName) {
                // Posted rather than set, so the name updates on a later main-thread pass after
                // the status.
                nameLiveData.postValue(businessName)
            }
        }
    }
}
