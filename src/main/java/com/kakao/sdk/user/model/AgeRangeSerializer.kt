/*
 * Binds the AgeRange enum to the shared EnumInfo base through its Java class.
 */
package com.kakao.sdk.user.model

import serializer.EnumInfo

public object AgeRangeSerializer : EnumInfo<AgeRange>(AgeRange::class.java)
