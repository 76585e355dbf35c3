package com.cylador.foodproapp.syvavia.ui.gift.card.detail

/**
 * What the gift card detail breaks its message into lines from: the message and the measured width
 * of the message column in pixels (0 until it is measured); the tree's [MessageBoxParameter].
 */
typealias QrCodeInfo = MessageBoxParameter
