package com.cylador.foodproapp.syvavia.ui.gift

/**
 * What the gift card flow reports to its host (GiftCardFragment follows [GiftViewModel.giftState]):
 * a gift card order paid ([Success]) or a card sent back ([SendRefund]); both open the received tab.
 */
enum class GiftState {
    Success,
    SendRefund,
}
