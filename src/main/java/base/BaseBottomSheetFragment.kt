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
}
