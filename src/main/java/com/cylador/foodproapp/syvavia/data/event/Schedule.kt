package com.cylador.foodproapp.syvavia.data.event

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * 달력 DTO
**/
@Keep
@Parcelize
data class Schedule(
    val cno: Int,
    val allDay: Boolean,
    val title: String,
    val text: String,
    val dateStart: String,
    val dateEnd: String
) : Parcelable {

    // Builds a schedule from src, overriding only the given values
    constructor(
        src: Schedule,
        cno: Int = src.cno,
        allDay: Boolean = src.allDay,
        title: String = src.title,
        text: String = src.text,
        dateStart: String = src.dateStart,
        dateEnd: String = src.dateEnd
    ) : this(cno, allDay, title, text, dateStart, dateEnd)
}
