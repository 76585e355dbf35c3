package app.databinding

/**
 * OrderSettingStoreBinding as OrderSettingStoreFragment imports it: the decompiled binding base of its
 * layout fragment_order_setting_store, StoreSettingBinding (bound by StoreSearchBinding3 through DataBinderMapperImpl).
 */
typealias OrderSettingStoreBinding = StoreSettingBinding
