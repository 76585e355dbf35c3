package com.cylador.foodproapp.syvavia.ui.gift.card.detail

/**
 * What the gift card detail draws its QR code and message lines from: the code's [content] and
 * the measured width of the message column in pixels (0 until it is measured).
 */
data class QrCodeInfo(val content: String, val width: Int)
