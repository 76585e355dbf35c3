package com.cylador.foodproapp.syvavia.databinding

/**
 * The order settings' delivery page's binding under the name OrderSettingDeliveryFragment imports: the
 * decompiled binding of fragment_order_setting_delivery, app.databinding.OrderSettingDeliveryFragmentBinding (its
 * OrderSettingDeliveryBinding the mapper's case), whose inflate the page calls.
 */
typealias FragmentOrderSettingDeliveryBinding = app.databinding.OrderSettingDeliveryFragmentBinding
