/*
 * Passes the AppsErrorCause enum class to EnumInfo as one internal object.
 */
package com.kakao.sdk.common.model

import serializer.EnumInfo

internal object AppsErrorCauseSerializer : EnumInfo<AppsErrorCause>(AppsErrorCause::class.java)
