package databinding

/** ActivityDeliveryAddressMapBinding as DeliveryAddressMapActivity imports it: the class the build holds as app.databinding.ToolbarBinding. */
typealias ActivityDeliveryAddressMapBinding = app.databinding.ToolbarBinding
