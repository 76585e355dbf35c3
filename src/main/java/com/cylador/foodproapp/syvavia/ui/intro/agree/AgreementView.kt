package com.cylador.foodproapp.syvavia.ui.intro.agree

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import terms.AgreementType

/**
 * The sign-up step's list of agreements (the class was not in the tree; IntroAgreementFragment
 * names it): one check box per [AgreementType], tagged with the type's name in the layout.
 */
class AgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The check box of [type]. */
    fun box(type: AgreementType): CheckBox = findViewWithTag(type.name)

    /** Whether every agreement is checked. */
    fun isAllChecked(): Boolean = AgreementType.values().all { box(it).isChecked }

    /** The rows' check boxes, in their order. */
    val boxes: List<CheckBox>
        get() = AgreementType.values().map { box(it) }
}
