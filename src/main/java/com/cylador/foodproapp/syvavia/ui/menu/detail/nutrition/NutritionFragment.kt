package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel
import com.cylador.foodproapp.syvavia.widget.flow.FlowLayoutManager
import app.databinding.ViewPagerTabsBinding

class NutritionFragment : HiltCalorieFragment() {
    private val detailViewModel: MenuDetailViewModel by activityViewModels()
    private val nutritionViewModel: NutritionViewModel by viewModels()
    /**
     * Created once per fragment instance, so the adapter outlives each view; the lists are
     * re-attached to it in onViewCreated.
     */
    private val nutritionAdapter = DetailListAdapter(9, false).apply { items = emptyList() }
    private val pickupSectionAdapter = CalorieAdapter()

    private lateinit var binding: ViewPagerTabsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_menu_nutrition,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Binding to the view lifecycle rather than the fragment stops LiveData updates from
            // reaching a destroyed view after the back stack keeps the fragment.
            lifecycleOwner = viewLifecycleOwner
            viewModel = nutritionViewModel
            headerView.setOnClickListener {
                // Allowing state loss lets the header close the dialog even after the host has
                // saved its state, where plain dismiss would throw.
                dismissAllowingStateLoss()
            }
            // A flow layout wraps items onto new lines, so the list's height depends on its
            // content; auto-measure lets the RecyclerView size to it.
            secondList.layoutManager =
                FlowLayoutManager().apply {
                    options.mode = 1
                    isAutoMeasureEnabled = true
                }
            secondList.adapter = nutritionAdapter
            itemList.adapter = pickupSectionAdapter
        }
        // Observers use viewLifecycleOwner so they are removed with the view and not stacked on
        // re-creation.
        detailViewModel.pendingOptionsFlow.observe(viewLifecycleOwner) {
        }
        detailViewModel.cartFlow.observe(viewLifecycleOwner) {
        }
        detailViewModel.selectedDateFlow.observe(viewLifecycleOwner) {
        }
        nutritionViewModel.selectedListAlias.observe(viewLifecycleOwner) {
        }
        nutritionViewModel.toggleAlias.observe(viewLifecycleOwner) {
        }
    }
}
