/*
 * Passes the AuthErrorCause enum class to EnumInfo as one internal object.
 */
package com.kakao.sdk.common.model

import serializer.EnumInfo

internal object AuthErrorCauseSerializer : EnumInfo<AuthErrorCause>(AuthErrorCause::class.java)
