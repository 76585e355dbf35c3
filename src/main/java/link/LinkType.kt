package link

/**
 * The web step that a payment result asks for ([app.nice.NiceRequestInfo.kind], by name; an
 * unknown name is read as [Normal]), also handed to the web screen as its "KIND". The payment
 * screen (OrderPaymentActivity) opens the NICE gift payment page ([NiceGiftPayment]) and the NICE
 * verified card payment page ([NiceVerifiedPayment]) each with its own result handler; any other
 * kind needs no page.
 */
enum class LinkType {
    Normal,
    QrCode,
    NiceGiftPayment,
    NiceVerifiedPayment,
    NiceIdentification,
}
