/*
 * Passes the ApiErrorCause enum class to EnumInfo as one internal object.
 */
package com.kakao.sdk.common.model

import serializer.EnumInfo

internal object ApiErrorCauseSerializer : EnumInfo<ApiErrorCause>(ApiErrorCause::class.java)
