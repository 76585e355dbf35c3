package com.cylador.foodproapp.syvavia.ui.order.cash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import model.BusinessType
import app.address.AppRepository
import app.address.LoginOrderRepository
import request.CashRequest
import repository.PropertiesRepository

@HiltViewModel
class CashSettingViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val propertiesRepository: PropertiesRepository
) : ViewModel() {

    val appConfig = appRepository.store.cashFlow

    private val _input = MutableLiveData(CashRequest())
    @JvmField
    val accountType = MediatorLiveData<BusinessType>()
    /**
     * This is the same object as accountType, under a private name, used only to attach the _input
     * source.
     */
    private val accountTypeSource: MediatorLiveData<BusinessType> = accountType
    @JvmField
    val accountNumber = MediatorLiveData<String>()
    private val accountNumberSource: MediatorLiveData<String> = accountNumber

    private val _enabledConfirm = MutableLiveData(true)
    val enableConfirm: LiveData<Boolean> = _enabledConfirm

    init {
        // The type and number come from _input (CashStatusCollector): an unknown type code is None.
        accountTypeSource.addSource(_input) { CashStatusCollector(this, 0).invoke(it) }
        accountNumberSource.addSource(_input) { CashStatusCollector(this, 1).invoke(it) }
    }

    /**
     * A null newValue is also stored, which makes confirmIssue do nothing.
     */
    fun setAccountType(newValue: BusinessType?) {
        if(accountType.value != newValue) {
            accountType.value = newValue

            // Private receipts default to the stored phone number
            val newAccountNumber = if(newValue == BusinessType.Private) { appRepository.store.name } else ""
            if(accountNumber.value != newAccountNumber) {
                // Set at once, so accountNumber.value holds the new number right after this call.
                accountNumber.value = newAccountNumber
            }
        }
    }

    // The names the sheet's binding (CashOrderFormBinding) reads and writes: the check of the sheet and the
    // number typed.
    @JvmField val confirmEnabled: LiveData<Boolean> = _enabledConfirm
    @JvmField val confirmEnabledInput = _enabledConfirm
    @JvmField val accountNumberInput: MutableLiveData<String> = accountNumber

    // The names of the sheet's input and its two fields in the decompiled collectors (CashStatusCollector,
    // StampActionLambda kind 23).
    @JvmField val mutableInput: MutableLiveData<CashRequest> = _input
    @JvmField val mutableAccountType: MediatorLiveData<BusinessType> = accountType
    @JvmField val mutableAccountNumber: MediatorLiveData<String> = accountNumber
}
