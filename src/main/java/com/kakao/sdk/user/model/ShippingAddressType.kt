/*
 * Enum of shipping address kinds, serialized through ShippingAddressTypeSerializer, with UNKNOWN
 * marked by NameLabel.
 */
package com.kakao.sdk.user.model

import kotlinx.serialization.Serializable
import serializer.NameLabel

@Serializable(with = ShippingAddressTypeSerializer::class)
public enum class ShippingAddressType {
    OLD,
    NEW,
    @NameLabel
    UNKNOWN
}
