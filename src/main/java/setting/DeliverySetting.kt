package setting

/**
 * The loading state of the order settings' delivery page (the class was not in the tree;
 * DeliveryAddressViewModel names it and keeps one, created empty, as its loadingSettings).
 */
class DeliverySetting
