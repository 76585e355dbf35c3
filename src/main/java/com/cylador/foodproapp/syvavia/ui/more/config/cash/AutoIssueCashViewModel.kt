/*
 * Maps each store cash-flow value to a receipt setting through LoginOrderRepository.getCashReceipt
 * and splits it into pay-type and name LiveData for the layout. asLiveData only collects while
 * something observes, so the mediators fill once the layout binds them. setPayType writes the
 * user's choice into the same LiveData, so a later cash-flow emission overwrites it.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.cash

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.mapLatest
import z6.BusinessType
import app.address.AppRepository
import app.address.LoginOrderRepository

@HiltViewModel
class AutoIssueCashViewModel @Inject constructor(
    val appRepository: AppRepository,
    val propertiesRepository: LoginOrderRepository
) : ViewModel() {

    val cashFlow = appRepository.store.cashFlow

    val statusLiveData = MediatorLiveData<BusinessType>()

    val status = statusLiveData

    val nameLiveData = MediatorLiveData<String>()

    val name = nameLiveData

    init {
        // mapLatest cancels a lookup still suspended when a newer cash value arrives, so only the
        // latest setting's result is delivered.
        val cashSetting = cashFlow.mapLatest { propertiesRepository.getCashReceipt(it) }.asLiveData()

        status.addSource(cashSetting) {
            status.value = it.payType
        }

        name.addSource(cashSetting) {
            name.value = it.name
        }
    }

    // The names under which the sheet's layout (CashConfigSheetBinding) reads and writes these.
    @JvmField val statusView = status
    @JvmField val nameView = name
    @JvmField val nameText = nameLiveData

    /**
     * Forwards to setPayType so both binding names take the same path.
     */
    fun setDisclosure(type: BusinessType) = setPayType(type)

    fun setPayType(type: BusinessType) {
        if (statusLiveData.value != type) {
            statusLiveData.value = type

            // Only a private receipt is issued to the stored name
            val businessName = if (type == BusinessType.Private) appRepository.store.name else ""
            if (nameLiveData.value != businessName) {
                // Posted rather than set, so the name lands on a later main-loop pass after the
                // status set above; for Private it becomes the stored name, otherwise empty.
                nameLiveData.postValue(businessName)
            }
        }
    }
}
