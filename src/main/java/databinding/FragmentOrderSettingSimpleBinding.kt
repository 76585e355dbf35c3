package databinding

/**
 * The order settings' presets page's binding under the name OrderSettingSimpleFragment imports: the decompiled
 * binding of fragment_order_setting_simple, app.databinding.OrderSettingSimpleBase (its
 * OrderSettingSimpleBinding2 the mapper's case), whose inflate the page calls.
 */
typealias FragmentOrderSettingSimpleBinding = app.databinding.OrderSettingSimpleBase
