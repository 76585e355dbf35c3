/*
 * Shows the promotion code input sheet. onCreateView inflates the binding, and onViewCreated gives
 * the layout this fragment and the sheet's own PromotionViewModel. It then watches the
 * activity-shared order's selected list and events, and the sheet's loading flag, through
 * PromotionObserver instances told apart by the index 0, 1 or 2. The binding is lateinit and set
 * only in onCreateView, so nothing may use it before then.
 */
package com.cylador.foodproapp.syvavia.ui.order.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel
import app.databinding.PromotionInputBinding
import kotlinx.coroutines.Job

class PromotionDialogFragment: PromotionFragmentBase() {
    lateinit var binding: PromotionInputBinding

    @Volatile
    var promotionAdapter: ((List<*>) -> Unit)? = null
    /**
     * Scoped to the activity, so this is the same order view model the activity's other screens
     * use, while promotionViewModel belongs to this fragment alone.
     */
    val orderViewModel: OrderCheckViewModel by activityViewModels()
    val promotionViewModel: PromotionViewModel by viewModels()
    @JvmField var promotions: List<Any> = emptyList()
    @JvmField var filteredPromotions: List<Any> = promotions
    @JvmField var loadJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PromotionInputBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view's lifecycle, not the fragment's, stops the layout's LiveData updates once the
        // view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.promotion = promotionViewModel
        binding.fragment = this

        orderViewModel.selectedList.observe(
            viewLifecycleOwner,
            PromotionObserver(this, 0)
        )
        orderViewModel.events.observe(viewLifecycleOwner, PromotionObserver(this, 1))
        promotionViewModel.isLoadingFlow.observe(viewLifecycleOwner, PromotionObserver(this, 2))
    }

    /** The sheet's view model, as its binding and the code check name it. */
    fun getViewModel(): PromotionViewModel = promotionViewModel
}
