package com.cylador.foodproapp.syvavia.databinding

/**
 * The order settings' history page's binding under the name OrderSettingHistoryFragment imports: the
 * decompiled binding of fragment_order_setting_history, app.databinding.OrderSettingHistoryBinding (its
 * OrderSettingHistoryBinding2 the mapper's case), whose inflate the page calls.
 */
typealias FragmentOrderSettingHistoryBinding = app.databinding.OrderSettingHistoryBinding
