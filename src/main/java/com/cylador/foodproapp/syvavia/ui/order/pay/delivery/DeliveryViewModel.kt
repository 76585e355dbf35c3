package com.cylador.foodproapp.syvavia.ui.order.pay.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.address.AppRepository
import kotlinx.coroutines.flow.map
import type.mobilePayStoreIds
import types.ChannelType

/**
 * The delivery order's pay channel sheet (DeliveryPayFragment, PaymentMethodBinding): the channel
 * chosen, and whether the order is paid in the app only (a pickup order, or a delivery from a store
 * whose delivery orders are paid in the app, as the order check switches them to mobile pay), when
 * paying the rider by card or cash is not offered.
 */
class DeliveryViewModel(appRepository: AppRepository) : ViewModel() {
    @JvmField val deliveryData = MutableLiveData<ChannelType>()

    @JvmField val deliveryLiveData: LiveData<Boolean> =
        appRepository.configFlow.map { !it.isPlaceTwo || it.fcode in mobilePayStoreIds() }.asLiveData()

    fun setDelivery(channel: ChannelType) {
        if (deliveryData.value != channel) deliveryData.value = channel
    }
}
