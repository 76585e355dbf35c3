package com.cylador.foodproapp.syvavia.ui.intro.agree

import android.widget.Checkable

/**
 * The sign-up step's agreement boxes (the class is not in the decompile; IntroAgreementFragment
 * names it as its binding's `agreementView`): the six rows' boxes of
 * IntroAgreementBinding2 (slots 6, 9, 18, 15, 12, 21, in terms.AgreementType's order).
 */
class AgreementView(private vararg val boxes: Checkable) {

    /** Whether every agreement is checked. */
    fun isAllChecked(): Boolean = boxes.all { it.isChecked }
}
