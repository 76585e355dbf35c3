/*
 * Binds the Gender enum to the shared EnumInfo base through its Java class.
 */
package com.kakao.sdk.user.model

import serializer.EnumInfo

public object GenderSerializer : EnumInfo<Gender>(Gender::class.java)
