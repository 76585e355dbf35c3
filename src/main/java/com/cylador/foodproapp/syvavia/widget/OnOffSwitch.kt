package com.cylador.foodproapp.syvavia.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** The on/off switch of the menu detail screen (its binding's switchView): [isOn] is its state. */
class OnOffSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {
    fun isOn(): Boolean = isChecked
}
