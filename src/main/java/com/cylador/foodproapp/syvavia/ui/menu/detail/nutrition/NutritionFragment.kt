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
    val detailViewModel: MenuDetailViewModel by activityViewModels()
    val nutritionViewModel: NutritionViewModel by viewModels()
    /**
     * Created once per fragment instance, so the adapter outlives each view; the lists are
     * re-attached to it in onViewCreated.
     */
    @JvmField
    val nutritionAdapter = DetailListAdapter(9, false).apply { items = emptyList<Any>() }
    @JvmField
    val pickupSectionAdapter = CalorieAdapter()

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
                    flexDelegate.mode = 1
                    isAutoMeasureEnabled = true
                }
            secondList.adapter = nutritionAdapter
            itemList.adapter = pickupSectionAdapter
        }
        // Observers use viewLifecycleOwner so they are removed with the view and not stacked on
        // re-creation.
        // The observers' bodies are the decompiled CalorieFragmentCollector's cases: 0 the
        // menu (its tabs and the temperature chosen on the detail), 2 the menu's nutrition rows
        // (merged by UiSuspendAction case 18), 3 the taste rows, 4 the chosen tab's nutrients.
        // Case 1 (the taste words) has no source in the tree: the taste group stays hidden.
        detailViewModel.pendingOptionsFlow.observe(viewLifecycleOwner) {
            CalorieFragmentCollector(this, 0).invoke(it.item)
        }
        detailViewModel.selectedDateFlow.observe(viewLifecycleOwner) {
            CalorieFragmentCollector(this, 2).invoke(it)
        }
        nutritionViewModel.selectedListAlias.observe(viewLifecycleOwner) {
            CalorieFragmentCollector(this, 3).invoke(it)
        }
        nutritionViewModel.toggleAlias.observe(viewLifecycleOwner) {
            CalorieFragmentCollector(this, 4).invoke(it)
        }
    }
}
