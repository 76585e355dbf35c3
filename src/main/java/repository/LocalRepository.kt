package repository

/** LocalRepository as DeliveryAddressViewModel imports it: the class the build holds as app.address.AddressResolver. */
typealias LocalRepository = app.address.AddressResolver
