package base

import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Common base of the app's dialog fragments that slide up from the bottom (the order screen's
 * choices: payment success, coupons, carrier, cash receipt, promotion code ...). The subclass
 * inflates its [binding] in onCreateView; callers show it with show(fragmentManager, tag).
 */
abstract class BaseBottomSheetFragment<T : ViewDataBinding> : BottomSheetDialogFragment() {
    abstract var binding: T

    /** The sheet's fixed height in pixels; 0 (the default) leaves it as high as its content. */
    open fun getDialogHeight(): Int = 0

    override fun onStart() {
        super.onStart()
        val height = getDialogHeight()
        if (height > 0) {
            dialog?.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                it.layoutParams.height = height
                it.requestLayout()
            }
        }
    }
}
