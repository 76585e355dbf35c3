package setting

/**
 * The loading state of the order settings' delivery page (the class is not in the decompile;
 * DeliveryAddressViewModel names it and keeps one, created empty, as its loadingSettings).
 */
class DeliverySetting
