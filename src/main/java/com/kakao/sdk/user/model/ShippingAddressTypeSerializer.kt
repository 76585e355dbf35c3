/*
 * Module-internal EnumInfo binding for ShippingAddressType, referenced by that enum's Serializable
 * annotation.
 */
package com.kakao.sdk.user.model

import serializer.EnumInfo

internal object ShippingAddressTypeSerializer : EnumInfo<ShippingAddressType>(ShippingAddressType::class.java)
