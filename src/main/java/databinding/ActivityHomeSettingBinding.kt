package databinding

/** ActivityHomeSettingBinding as HomeSettingActivity imports it: the class the build holds as app.databinding.HomeSettingBinding. */
typealias ActivityHomeSettingBinding = app.databinding.HomeSettingBinding
