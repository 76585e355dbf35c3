/*
 * Binds the BirthdayType enum to the shared EnumInfo base through its Java class.
 */
package com.kakao.sdk.user.model

import serializer.EnumInfo

public object BirthdayTypeSerializer : EnumInfo<BirthdayType>(BirthdayType::class.java)
