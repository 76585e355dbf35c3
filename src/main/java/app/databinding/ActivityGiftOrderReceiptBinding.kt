package app.databinding

/** ActivityGiftOrderReceiptBinding as GiftOrderReceiptActivity imports it: the class the build holds as app.databinding.GiftOrderReceiptBinding. */
typealias ActivityGiftOrderReceiptBinding = app.databinding.GiftOrderReceiptBinding
